/*
 * Displays one day of the program. The zero-based dayNumber extra selects the image from
 * Program.daysImages and is shown one higher in the title. EuConsent is set up with the ad view on
 * creation. The gdpr menu item runs it again, and the home item closes the screen.
 */
package com.lanlano.eauderegimeen7jours;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

public class ProgramDay extends Activity {
    AdView mAdView;
    EuConsent euConsent;
    View view;
    ImageView imageView;
    TextView title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_day);

        mAdView = (AdView) findViewById(R.id.adView);
        euConsent = new EuConsent(this, view, mAdView);
        euConsent.euConsentFunc(this,true,view,true,false);

        imageView = (ImageView) findViewById(R.id.imageView);
        title = (TextView) findViewById(R.id.title);

        // A missing extra gives 0, the first day. For example, dayNumber 3 shows the image at
        // index 3 and a title ending in 4. An index past the end of Program.daysImages throws.
        int dayNumber = getIntent().getIntExtra("dayNumber", 0);
        imageView.setImageResource(Program.daysImages[dayNumber]);
        title.setText("اليوم " + (dayNumber + 1));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainmenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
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
