/*
 * Uses the consent SDK to decide whether ads may be personalized, then loads a banner into the
 * supplied AdView and/or an interstitial. euConsentFunc asks asynchronously for the current
 * consent status and, depending on the user's region, the stored status and useStoredConsent,
 * either loads ads straight away or calls showForm. The form's close callback then picks
 * showPersonalizedAds or showNonPersonalizedAds. Both loaders share the constructor's context and
 * AdView and write mInterstitialAd, which showInterstitialIfLoaded reads later. So an interstitial
 * appears only after a load path ran with showInterstitial true and the ad finished loading.
 */
package com.lanlano.eauderegimeen7jours;

import android.content.Context;
import android.os.Bundle;
import android.text.Layout;
import android.util.Log;
import android.view.View;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.net.MalformedURLException;
import java.net.URL;

public class EuConsent {
    private AdView mAdView;
    Layout layout;
    /**
     * Used by the two ad loaders to initialize the SDK and build the interstitial; the consent
     * lookup and the form use the context passed into euConsentFunc and showForm instead.
     */
    private Context context;
    View view;
    /**
     * Kept as a field so the anonymous load listener can call show on the same instance built in
     * showForm.
     */
    public  ConsentForm form;
    /**
     * Null until a load path runs with showInterstitial true; each such run replaces it with a new
     * instance.
     */
    public InterstitialAd mInterstitialAd;



    EuConsent (Context c, View v, AdView a) {
        context = c;
        view = v;
        mAdView = a;
    }


    /**
     * With useStoredConsent true, a saved PERSONALIZED or NON_PERSONALIZED choice loads ads
     * without asking. With false, EEA or unknown-region users always get the form. Example: false
     * with a stored NON_PERSONALIZED choice skips to the final else and shows the form.
     */
    public void euConsentFunc(final Context context, final Boolean useStoredConsent, final View view, final Boolean showBanner, final Boolean showInterstitial) {
        // A list of publisher IDs to target with ads.
        String publisherId = "pub-0000000000000000";

        ConsentInformation consentInformation = ConsentInformation.getInstance(context);
        String[] publisherIds = {publisherId};

        // The result arrives later in the listener, so nothing is loaded before this method
        // returns.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {


                ConsentInformation consentInformation = ConsentInformation.getInstance(context);

                // Outside the EEA, personalized ads load whatever the stored status or
                // useStoredConsent is.
                if (!consentInformation.isRequestLocationInEeaOrUnknown()) {
                    showPersonalizedAds(showBanner, showInterstitial);
                } else if (consentStatus != ConsentStatus.PERSONALIZED && consentStatus != ConsentStatus.NON_PERSONALIZED) {

                    // Reached when no choice has been made yet, for example status UNKNOWN, so the
                    // user must be asked first.
                    showForm(context, showBanner, showInterstitial);

                } else if (useStoredConsent == true) {

                    // Only the two chosen statuses reach this branch, so exactly one of the two
                    // ifs below runs.
                    if(consentStatus == ConsentStatus.PERSONALIZED) {
                        showPersonalizedAds(showBanner, showInterstitial);
                    }

                    if(consentStatus == ConsentStatus.NON_PERSONALIZED) {
                        showNonPersonalizedAds(showBanner, showInterstitial);
                    }


                } else {
                    showForm(context, showBanner, showInterstitial);
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // On failure the error is only logged; neither ads nor the form are shown.
                Log.d("errorDescription", errorDescription);
            }
        });

    }

    /**
     * Building the form does not display it: form.load at the end starts loading, and
     * onConsentFormLoaded shows it once ready.
     */
    public void showForm(final Context context, final Boolean showBanner, final Boolean showInterstitial) {

        URL privacyUrl = null;

        // A malformed URL only prints the stack trace, leaving privacyUrl null for the builder.
        try {
            privacyUrl = new URL("http://policy.example/pp/privacy.html");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        form = new ConsentForm.Builder(context, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {

                            // Runs only after load completes, which is why show is not called
                            // right after build.
                            form.show();

                    }

                    @Override
                    public void onConsentFormOpened() {
                        // Consent form was displayed.

                    }

                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {

                        // Any other status on close, for example UNKNOWN, matches neither if, so
                        // no ads are requested.
                        if(consentStatus == ConsentStatus.PERSONALIZED) {
                            showPersonalizedAds(showBanner, showInterstitial);
                        }

                        if(consentStatus == ConsentStatus.NON_PERSONALIZED) {
                            showNonPersonalizedAds(showBanner, showInterstitial);
                        }

                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        Log.d("errorDescription", errorDescription);

                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .withAdFreeOption()
                .build();

        // Starts the loaded, then shown, then closed callback chain above.
        form.load();
    }



    /**
     * The "npa" = "1" extra attached for the AdMob adapter marks every request built here as
     * non-personalized. The one adRequest serves the banner, the first interstitial load and each
     * reload.
     */
    public void showNonPersonalizedAds(final Boolean showBanner, final Boolean showInterstitial) {

        Bundle extras = new Bundle();
        extras.putString("npa", "1");


        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(context, "ca-app-pub-0000000000000000~0000000000");
        final AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();


        if (showBanner) {
            mAdView.loadAd(adRequest);
        }

        if (showInterstitial) {
            // A new interstitial is created on every call, replacing any earlier one held in the
            // field.
            mInterstitialAd = new InterstitialAd(context);
            mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            mInterstitialAd.loadAd(adRequest);
            // Reloading after each close keeps a fresh ad ready for the next
            // showInterstitialIfLoaded call.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    mInterstitialAd.loadAd(adRequest);
                }
            });
        }

    }


    /**
     * Requests carry no extras here, so they are ordinary personalized requests. The interstitial
     * builds a new plain request for each load.
     */
    public void showPersonalizedAds(final Boolean showBanner, final Boolean showInterstitial) {

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(context, "ca-app-pub-0000000000000000~0000000000");
        final AdRequest adRequest = new AdRequest.Builder()
                .build();

            if (showBanner) {
                mAdView.loadAd(adRequest);
            }

            if (showInterstitial) {
                mInterstitialAd = new InterstitialAd(context);
                mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                });
            }

    }

    /**
     * Shows nothing and only logs when no load path with showInterstitial has run yet, or the ad
     * is still loading.
     */
    public void showInterstitialIfLoaded() {
        // Show the interstitial ad if it is ready. Otherwise proceed with the app.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");

        }
    }


}
