/*
 * Shows the testimonials intro screen with consent and ad setup, plus the same options menu as the
 * other screens: home closes it and gdpr reopens consent. goTestimonialitems opens the paged
 * viewer without a "page" extra, so it starts on the first testimonial. This screen is not
 * finished, so Back from the viewer returns here.
 */
package com.lanlano.eauderegimeen7jours;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdView;

public class Testimonials extends Activity {

    EuConsent euConsent;
    AdView mAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testimonials);


        mAdView = (AdView) findViewById(R.id.adView);

        euConsent = new EuConsent(this, view, mAdView);
        euConsent.euConsentFunc(this,true,view,true,false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainmenu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {

            case android.R.id.home:
                finish();
                return  true;

            case R.id.gdpr:
                euConsent.euConsentFunc(this,false,view,true,false);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    View view;
    public void goTestimonialitems(View view) {
        // No extras are attached, so TestimonialItem falls back to page 0.
        startActivity(new Intent(getApplicationContext(),TestimonialItem.class));
    }
}
