/*
 * A step-by-step questionnaire in which one button, btnCalc, walks the user through weight,
 * height, age, sex and body-shape panels, with step holding the current stage. The click listener
 * checks the input for the current step and calls btnClick only when it is present. btnClick hides
 * the current panel, shows the next one, raises the progress bar by 20 and increments step. After
 * the body-shape panel appears the button is hidden until finals brings it back. The next click
 * then sends weight and height to FatCalcResult and shows an interstitial from the EuConsent built
 * in onCreate.
 */
package com.lanlano.eauderegimeen7jours;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

public class FatCalc extends Activity {
    /**
     * Stages: 0 intro, 1 weight, 2 height, 3 age, 4 sex, 5 body shape or confirmation, 6
     * submitted. The listener's branches and btnClick's branches must use the same numbers.
     */
    int step;
    TextView title, description, warning;
    LinearLayout LinearLayout_weight, LinearLayout_height, LinearLayout_age, LinearLayout_sex, LinearLayout_body;
    View view;
    ProgressBar progressBar;
    Button btnCalc, body1, body2, body3, body4, body5, body6;
    EditText weight, height, age;
    RadioButton male, female;
    EuConsent euConsent;
    AdView mAdView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fat_calc);

        // EuConsent

        mAdView = (AdView) findViewById(R.id.adView);
        euConsent = new EuConsent(this, view, mAdView);
        // Passing true for useStoredConsent lets a saved choice load ads without the form. Passing
        // true for the interstitial is what lets submitResultPage show one later.
        euConsent.euConsentFunc(this, true, view,true, true);

        title = (TextView)findViewById(R.id.title);
        description = (TextView)findViewById(R.id.description);
        warning = (TextView)findViewById(R.id.warning);

        btnCalc = (Button)findViewById(R.id.btn_calc);
        LinearLayout_weight = (LinearLayout)findViewById(R.id.LinearLayout_weight);
        LinearLayout_height = (LinearLayout)findViewById(R.id.LinearLayout_height);
        LinearLayout_age = (LinearLayout)findViewById(R.id.LinearLayout_age);
        LinearLayout_sex = (LinearLayout)findViewById(R.id.LinearLayout_sex);
        LinearLayout_body = (LinearLayout)findViewById(R.id.LinearLayout_body);
        progressBar = (ProgressBar)findViewById(R.id.progressBar);

        weight = (EditText)findViewById(R.id.weight);
        height = (EditText)findViewById(R.id.height);
        age = (EditText)findViewById(R.id.age);

        body1 = (Button)findViewById(R.id.body1);
        body2 = (Button)findViewById(R.id.body2);
        body3 = (Button)findViewById(R.id.body3);
        body4 = (Button)findViewById(R.id.body4);
        body5 = (Button)findViewById(R.id.body5);
        body6 = (Button)findViewById(R.id.body6);

        male = (RadioButton)findViewById(R.id.sex_male);
        female = (RadioButton)findViewById(R.id.sex_female);

        // Every input panel and the progress bar start hidden, so the first screen shows only the
        // texts and the button.
        step=0;
        LinearLayout_weight.setVisibility(View.GONE);
        LinearLayout_height.setVisibility(View.GONE);
        LinearLayout_age.setVisibility(View.GONE);
        LinearLayout_sex.setVisibility(View.GONE);
        LinearLayout_body.setVisibility(View.GONE);

        progressBar.setVisibility(View.GONE);
        btnCalc.setText("احسب الوزن الزائد");

        // Each click either advances exactly one stage through btnClick or shows the warning and
        // leaves step unchanged. At step 6 no branch matches, so further clicks do nothing.
        btnCalc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(step == 0) {

                    btnClick();
                } else if(step == 1) {
                    // An empty weight shows the warning and keeps step at 1, so the same panel
                    // stays on screen. Any non-empty text passes here; whether it is a number is
                    // only checked when submitting.
                    if (weight.getText() == null || weight.getText().toString().equals("") || weight.getText().toString().matches("")) {
                        warning.setVisibility(View.VISIBLE);
                    } else {
                        warning.setVisibility(View.GONE);
                        btnClick();
                    }

                } else if(step == 2) {
                    if (height.getText() == null || height.getText().toString().equals("")  || height.getText().toString().matches("")) {
                        warning.setVisibility(View.VISIBLE);

                    } else {
                        warning.setVisibility(View.GONE);
                        btnClick();
                    }


                } else if(step == 3) {
                    if (age.getText() == null || age.getText().toString().equals("") || age.getText().toString().matches("")) {
                        warning.setVisibility(View.VISIBLE);
                    } else {
                        warning.setVisibility(View.GONE);
                        btnClick();
                    }
                } else if(step == 4) {
                    // Sex must be picked before the body-shape buttons can be set up for it in
                    // btnClick.
                    if (male.isChecked() || female.isChecked()) {
                        warning.setVisibility(View.GONE);
                        btnClick();
                    } else {
                        // The warning text is overwritten here, so later warnings on this screen
                        // show this sex message.
                        warning.setText("يجب تحديد الجنس");
                        warning.setVisibility(View.VISIBLE);
                    }
                } else if(step == 5) {
                    // Only reachable after finals makes the button visible again, because btnClick
                    // at step 4 hides it.
                    btnClick();
                }

            }
        });

    }

    /**
     * Assumes the caller has already checked the current step's input. Each call moves one stage
     * forward, and progress goes 0, 20, 40, 60, 80 and finally 100 on submission.
     */
    public void btnClick () {

        if(step == 0) {
            LinearLayout_weight.setVisibility(View.VISIBLE);
            description.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            btnCalc.setText("استمر");
            btnCalc.setVisibility(View.VISIBLE);
            step = 1;

        } else if(step == 1) {
            LinearLayout_height.setVisibility(View.VISIBLE);
            LinearLayout_weight.setVisibility(View.GONE);
            progressBar.setProgress(20);
            btnCalc.setVisibility(View.VISIBLE);
            step = 2;
        } else if(step == 2) {
            LinearLayout_age.setVisibility(View.VISIBLE);
            LinearLayout_height.setVisibility(View.GONE);
            progressBar.setProgress(40);
            btnCalc.setVisibility(View.VISIBLE);
            step = 3;
        } else if(step == 3) {
            LinearLayout_sex.setVisibility(View.VISIBLE);
            LinearLayout_age.setVisibility(View.GONE);
            progressBar.setProgress(60);
            btnCalc.setVisibility(View.VISIBLE);
            step = 4;
        } else if(step == 4) {

            // Male uses five shape buttons, so body6 is hidden. Each button gets its own width and
            // a height of 210 in pixels, as LinearLayout.LayoutParams takes pixel sizes.
            if (male.isChecked()) {
                body1.setBackgroundResource(R.drawable.maleshapeinversedtriangle);
                body2.setBackgroundResource(R.drawable.maleshapeoval);
                body3.setBackgroundResource(R.drawable.maleshaperectangle);
                body4.setBackgroundResource(R.drawable.maleshapetrapezoid);
                body5.setBackgroundResource(R.drawable.maleshapetriangle);
                body1.setText("مثلث مقلوب");
                body2.setText("بيضاوي");
                body3.setText("مستطيل");
                body4.setText("شبه منحرف");
                body5.setText("مثلث");
                body6.setVisibility(View.GONE);

                body1.setLayoutParams(new LinearLayout.LayoutParams(93, 210));
                body2.setLayoutParams(new LinearLayout.LayoutParams(81, 210));
                body3.setLayoutParams(new LinearLayout.LayoutParams(75, 210));
                body4.setLayoutParams(new LinearLayout.LayoutParams(84, 210));
                body5.setLayoutParams(new LinearLayout.LayoutParams(75, 210));

            }

            // Female uses all six buttons at an equal width of 76 by 210 pixels.
            if (female.isChecked()) {
                body1.setBackgroundResource(R.drawable.femaleshapeapple);
                body2.setBackgroundResource(R.drawable.femaleshapehourglass);
                body3.setBackgroundResource(R.drawable.femaleshapeinversedtriangle);
                body4.setBackgroundResource(R.drawable.femaleshapeleancolumn);
                body5.setBackgroundResource(R.drawable.femaleshapepear);
                body6.setBackgroundResource(R.drawable.femaleshapeplussize);
                body1.setText("تفاحة");
                body2.setText("ساعة رملية");
                body3.setText("مثلث مقلوب");
                body4.setText("عمود");
                body5.setText("كمثرى");
                body6.setText("ممتلئ");

                body1.setLayoutParams(new LinearLayout.LayoutParams(76, 210));
                body2.setLayoutParams(new LinearLayout.LayoutParams(76, 210));
                body3.setLayoutParams(new LinearLayout.LayoutParams(76, 210));
                body4.setLayoutParams(new LinearLayout.LayoutParams(76, 210));
                body5.setLayoutParams(new LinearLayout.LayoutParams(76, 210));
                body6.setLayoutParams(new LinearLayout.LayoutParams(76, 210));

            }


            LinearLayout_body.setVisibility(View.VISIBLE);
            LinearLayout_sex.setVisibility(View.GONE);
            progressBar.setProgress(80);
            // The button is hidden so the user picks a body shape; finals then shows it again.
            btnCalc.setVisibility(View.GONE);
            step = 5;
        } else if(step == 5) {
            LinearLayout_body.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(100);
            // Setting step to 6 before starting the result screen makes further button clicks fall
            // through every branch.
            step = 6;
            submitResultPage();
        }
    }

    /**
     * Sends only weight and height as ints; age, sex and body shape are not passed on. 10000 marks
     * a field that did not parse. Example: weight "70" and height "1.75" parse to 70 and fail on
     * height, so the extras are 70 and 10000. Each exit starts the result screen, finishes this
     * one and then tries the interstitial.
     */
    public void submitResultPage() {
        Intent intent = new Intent(this.getApplicationContext(), FatCalcResult.class);
        int weightValue;
        int heightValue;
        // 10000 marks a value that could not be read
        try {
            weightValue = Integer.parseInt(weight.getText().toString());
        } catch (NumberFormatException e) {
            // When weight fails, height is not parsed at all and both extras are set to 10000.
            intent.putExtra("weight", 10000);
            intent.putExtra("height", 10000);
            startActivity(intent);
            finish();
            euConsent.showInterstitialIfLoaded();
            return;
        }

        try {
            heightValue = Integer.parseInt(height.getText().toString());
        } catch (NumberFormatException e) {
            intent.putExtra("weight", weightValue);
            intent.putExtra("height", 10000);
            startActivity(intent);
            finish();
            euConsent.showInterstitialIfLoaded();
            return;
        }


        intent.putExtra("weight", weightValue);
        intent.putExtra("height", heightValue);

      // The interstitial is requested after finish, so if it is loaded it appears over the result
      // screen.
      startActivity(intent);
      finish();
        euConsent.showInterstitialIfLoaded();

    }

    /**
     * Changes no state; btnClick and the listener read the sex straight from male and female.
     */
    public void onRadioButtonClicked(View view) {
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch(view.getId()) {
            case R.id.sex_male:
                break;
            case R.id.sex_female:
                break;
        }
    }

    /**
     * Runs when a body shape is chosen. It keeps step at 5 and brings the button back with new
     * text. It also reuses the warning view as black information text telling the user the next
     * click gives the result.
     */
    public void finals(View view) {

        LinearLayout_body.setVisibility(View.GONE);
        btnCalc.setText("حساب الوزن الزائد");
        btnCalc.setVisibility(View.VISIBLE);
        progressBar.setProgress(100);
        step = 5;

        warning.setText("لقد ادخلت كل المعلومات المطلوبة، بالنقر على الزر اسفله ستحصل على النتيجة.");
        warning.setTextColor(Color.parseColor("#000000"));
        warning.setVisibility(View.VISIBLE);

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
            // Passing false for useStoredConsent makes EEA or unknown-region users see the consent
            // form again even when a choice is saved.
            case R.id.gdpr:
                euConsent.euConsentFunc(this, false, view, true,true);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
