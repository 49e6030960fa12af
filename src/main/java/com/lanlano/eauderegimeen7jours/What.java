/*
 * Shows a static screen with an ad banner and consent handling, plus a step that moves on to How.
 * The options menu works as in Tips: home finishes the activity, and gdpr calls euConsentFunc
 * again with false as its second argument.
 */
package com.lanlano.eauderegimeen7jours;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdView;

public class What extends Activity {

    AdView mAdView;

    View view;

    EuConsent euConsent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_what);

        mAdView = (AdView) findViewById( R.id.adView );

        // Built after findViewById so that it receives the banner.
        euConsent = new EuConsent(this, view, mAdView);

        euConsent.euConsentFunc(this,true,view,true,false);

    }

    /**
     * Takes a View so it can serve as a layout click handler; it opens How and finishes this
     * activity, so pressing back skips this screen.
     */
    public void goHow(View vi){

        Intent intent = new Intent(getApplicationContext(), How.class);
        startActivity(intent);
        finish();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mainmenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){



            case android.R.id.home:
                finish();
                return true;

            case R.id.gdpr:
                euConsent.euConsentFunc(this,false,view,true,false);



                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
