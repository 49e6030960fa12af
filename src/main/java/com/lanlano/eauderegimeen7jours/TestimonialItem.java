/*
 * Shows one of thirteen testimonial images, chosen by the "page" extra, with a label such as
 * result 1 of 13. Each Back or Next tap starts a new instance with page minus or plus one and
 * finishes the current one, so only one page sits on the back stack. The buttons are hidden at the
 * two ends so the index stays inside testiImgs. Moving forward from pages 2 and 10 also asks
 * EuConsent to show an interstitial.
 */
package com.lanlano.eauderegimeen7jours;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

public class TestimonialItem extends Activity {

    Button btnNext;
    Button btnBack;
    TextView pagination;
    ImageView imageView;
    AdView mAdView;
    TextView brief;



    /**
     * page is a zero-based index into testiImgs and must stay in 0 to 12, or the image lookup in
     * onCreate throws.
     */
    int page = 0;
    EuConsent euConsent;

    int testiImgs[] = {R.drawable.testimonial1,R.drawable.testimonial2,R.drawable.testimonial3,R.drawable.testimonial4,R.drawable.testimonial5,R.drawable.testimonial6,R.drawable.testimonial7,R.drawable.testimonial8,R.drawable.testimonial9,R.drawable.testimonial10,R.drawable.testimonial11,R.drawable.testimonial12,R.drawable.testimonial13};



    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testimonial_item);


        mAdView = (AdView) findViewById(R.id.adView);

        euConsent = new EuConsent(this, view, mAdView);
        euConsent.euConsentFunc(this,true,view,true,true);


        imageView = (ImageView) findViewById(R.id.imageView);
        pagination = (TextView) findViewById(R.id.pagination);
        brief = (TextView) findViewById(R.id.brief);


        btnNext = (Button) findViewById(R.id.btnNext);
        btnBack = (Button) findViewById(R.id.btnBack);


        Bundle extras = getIntent().getExtras();

        if (extras != null) {

            // getInt returns 0 when the key is missing, so a launch with extras but no "page" also
            // starts at the first image.
            page = extras.getInt("page");

        }else {
            page = 0;
        }

        imageView.setImageResource(testiImgs[page]);
        // Example: page 0 gives result 1 of 13, and page 12 gives result 13 of 13.
        pagination.setText("النتيجة رقم "+(page+1)+" من "+testiImgs.length+" نتيجة ");

        // Hiding Back on the first page and Next on the last is what keeps btnBack and btnNext
        // from sending page -1 or 13. With one image both would be hidden.
        if (page==0){
            btnBack.setVisibility(View.GONE);
        }
        if (page==testiImgs.length-1){
            btnNext.setVisibility(View.GONE);
        }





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
                euConsent.euConsentFunc(this,false,view,true,true);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    public void btnBack(View view) {

        Intent intent = new Intent(getApplicationContext(),TestimonialItem.class);
        intent.putExtra("page", page-1);
        startActivity(intent);
        // Finishing replaces this page with the new one, so pressing Back leaves the testimonials
        // and does not step to earlier pages.
        finish();
    }

    public void btnNext(View view) {

        Intent intent = new Intent(getApplicationContext(),TestimonialItem.class);
        intent.putExtra("page", page+1);
        startActivity(intent);
        finish();
        // page is still the old value here, so the interstitial is tried when moving from the
        // third to the fourth image and from the eleventh to the twelfth.
        if (page==2){
            euConsent.showInterstitialIfLoaded();
        }
        if (page==10){
            euConsent.showInterstitialIfLoaded();
        }

    }

    View view;
}
