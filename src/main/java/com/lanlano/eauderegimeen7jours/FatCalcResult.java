/*
 * Shows a BMI verdict computed from the weight and height ints passed by FatCalc. onCreate loads a
 * banner only, reads the extras and checks them. It then picks a status text, a description and
 * one of three images from the BMI band that calc's result falls in. The value 10000 gives an
 * error message, and zero or negative values leave the layout's own texts unchanged.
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

public class FatCalcResult extends Activity {
    TextView statut, result_desc;
    ImageView img;
    View view;
    /**
     * Three images shared by the twelve bands; index 0 covers the middle bands, and 1 and 2 are
     * used toward and beyond the ends.
     */
    int[] emoticones;
    AdView mAdView;
    EuConsent euConsent;
    /**
     * Stays 0 when the intent has no extras, which leads to the branch that sets nothing.
     */
    int height = 0;
    int weight = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fat_calc_result);

        // EuConsent
        mAdView = (AdView) findViewById(R.id.adView);
        euConsent = new EuConsent(this, view, mAdView);
        // Only a banner is requested, since this screen never calls showInterstitialIfLoaded.
        euConsent.euConsentFunc(this, true, view,true, false);



        emoticones = new int[3];
        emoticones[0] = R.drawable.result4;
        emoticones[1] = R.drawable.result2;
        emoticones[2] = R.drawable.result6;



        statut = (TextView)findViewById(R.id.statut);
        result_desc =(TextView)findViewById(R.id.result_desc);
        img= (ImageView)findViewById(R.id.img);

        Bundle extra = getIntent().getExtras();
        if (extra != null)
        {
            // Bundle.getInt returns 0 for a missing key, so a missing value is treated like an
            // invalid one below.
            weight = extra.getInt("weight");
            height = extra.getInt("height");
        }

        // Non-positive values set no text; this also keeps calc from dividing by a zero height.
        if (weight <= 0 || height <= 0) {

        } else  if (weight == 10000 || height == 10000) {
            statut.setText("لقد حصل مشكل أثناء إدخال بياناتك الخاصة، المرجوا التأكد من إدخال البيانات المطلوبة");
            result_desc.setVisibility(View.GONE);
        } else {

        // Example: 70 and 175 give 70 / (1.75 × 1.75) ≈ 22.86. That is above 21 and at most 24, so
        // result_4 with emoticones[0].
        double bmi = this.calc(weight, height);
        // Bands are tested in ascending order with inclusive upper bounds, and the first match
        // wins. Example: exactly 19 gives result_2, and 19.01 gives result_3.
        if (bmi < 17) {
            statut.setText(getString(R.string.result_1));
            result_desc.setText(getString(R.string.desc_1));
            img.setImageResource(emoticones[2]);
        } else if (bmi <= 19) {
            statut.setText(getString(R.string.result_2));
            result_desc.setText(getString(R.string.desc_2));
            img.setImageResource(emoticones[1]);
        } else if (bmi <= 21) {
            statut.setText(getString(R.string.result_3));
            result_desc.setText(getString(R.string.desc_3));
            img.setImageResource(emoticones[0]);
        } else if (bmi <= 24) {
            statut.setText(getString(R.string.result_4));
            result_desc.setText(getString(R.string.desc_4));
            img.setImageResource(emoticones[0]);
        } else if (bmi <= 27) {
            statut.setText(getString(R.string.result_5));
            result_desc.setText(getString(R.string.desc_5));
            img.setImageResource(emoticones[1]);
        } else if (bmi <= 28) {
            statut.setText(getString(R.string.result_6));
            result_desc.setText(getString(R.string.desc_6));
            img.setImageResource(emoticones[1]);
        } else if (bmi <= 29) {
            statut.setText(getString(R.string.result_7));
            result_desc.setText(getString(R.string.desc_7));
            img.setImageResource(emoticones[2]);
        } else if (bmi <= 30) {
            statut.setText(getString(R.string.result_8));
            result_desc.setText(getString(R.string.desc_8));
            img.setImageResource(emoticones[2]);
        } else if (bmi <= 32) {
            statut.setText(getString(R.string.result_9));
            result_desc.setText(getString(R.string.desc_9));
            img.setImageResource(emoticones[2]);
        } else if (bmi <= 35) {
            statut.setText(getString(R.string.result_10));
            result_desc.setText(getString(R.string.desc_10));
            img.setImageResource(emoticones[2]);
        } else if (bmi <= 38) {
            statut.setText(getString(R.string.result_11));
            result_desc.setText(getString(R.string.desc_11));
            img.setImageResource(emoticones[2]);
        } else if (bmi > 38) {
            statut.setText(getString(R.string.result_12));
            result_desc.setText(getString(R.string.desc_12));
            img.setImageResource(emoticones[2]);
        }

        }
    }


    /**
     * Treats taille as centimetres and returns poid divided by height in metres squared. The 100.0
     * forces floating-point division: integer division would turn 175 into 1 and give 70 instead
     * of about 22.86.
     */
    public double calc(int poid, int taille) {
        double res = poid / ((taille / 100.0) * (taille / 100.0));
        return res;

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
                euConsent.euConsentFunc(this, false, view, true, false);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
