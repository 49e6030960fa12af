/*
 * Info screen that loads a banner and an interstitial through EuConsent. goResult opens Result,
 * closes this screen and then shows the interstitial if it is ready, and the menu offers closing
 * and re-asking for consent.
 */
package com.lanlano.eauderegimeen7jours;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdView;

public class How extends Activity {

    View view;
    AdView mAdView;
    EuConsent euConsent;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how);

        // EuConsent
        mAdView = (AdView) findViewById(R.id.adView);
        euConsent = new EuConsent(this, view, mAdView);
        euConsent.euConsentFunc(this, true, view,true, true);
    }

    /**
     * The activity is finished before the interstitial call, so any ad appears over Result.
     */
    public void goResult(View v) {
        Intent i = new Intent(getApplicationContext(), Result.class);
        startActivity(i);
        finish();

        euConsent.showInterstitialIfLoaded();
    }

    // GDPR
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainmenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        //noinspection SimplifiableIfStatement
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.gdpr:
                // false for useStoredConsent brings back the consent form for EEA or
                // unknown-region users.
                euConsent.euConsentFunc(this, false, view, true,true);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
