/*
 * Checks with Robolectric how the consent dialog decides ad loading on the How screen. Each test
 * starts How, clicks one item of the latest dialog, and inspects the banner's loaded request and
 * the interstitial. A non-personalized request is recognized by an npa extra of "1" under
 * AdMobAdapter, a personalized one by having no AdMobAdapter extras, and ad-free by nothing being
 * loaded. The choice persists, so a later What screen loads the same kind of request without a
 * second dialog.
 */
package com.lanlano.eauderegimeen7jours;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EuConsentTest {
    // The form's options, in the order EuConsent asks for them
    static final int PERSONALIZED = 0, NON_PERSONALIZED = 1, AD_FREE = 2;

    /**
     * Clicks item option of the most recently shown dialog. Asserting that it is still showing
     * makes the test fail if the form was closed or never opened.
     */
    private static AlertDialog choose(int option) {
        AlertDialog form = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(form.isShowing());
        shadowOf(form).clickOnItem(option);
        return form;
    }

    private static How how() {
        return Robolectric.buildActivity(How.class).setup().get();
    }

    private static void assertNonPersonalized(AdRequest request) {
        assertEquals("1", request.getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
    }

    @Test
    public void choiceIsKeptForTheNextScreen() {
        How how = how();
        choose(NON_PERSONALIZED);
        assertNonPersonalized(how.mAdView.getLoadedRequest());
        assertTrue(how.euConsent.mInterstitialAd.isLoaded());

        What what = Robolectric.buildActivity(What.class).setup().get();
        // Only the dialog shown on How has been counted, so What found the stored choice and
        // opened no form of its own.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertNonPersonalized(what.mAdView.getLoadedRequest());
    }

    @Test
    public void personalizedLoadsPlainRequest() {
        How how = how();
        choose(PERSONALIZED);
        assertNull(how.mAdView.getLoadedRequest().getNetworkExtrasBundle(AdMobAdapter.class));
        assertTrue(how.euConsent.mInterstitialAd.isLoaded());
    }

    @Test
    public void adFreeLoadsNothing() {
        How how = how();
        choose(AD_FREE);
        assertNull(how.mAdView.getLoadedRequest());
        // Ad-free leaves the interstitial field null rather than merely unloaded.
        assertNull(how.euConsent.mInterstitialAd);
    }

    @Test
    public void menuShowsTheFormAgain() {
        How how = how();
        AlertDialog first = choose(PERSONALIZED);
        shadowOf(how).clickMenuItem(R.id.gdpr);
        AlertDialog again = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The menu builds a fresh dialog instead of reshowing the first one.
        assertNotSame(first, again);
        assertTrue(again.isShowing());
    }
}
