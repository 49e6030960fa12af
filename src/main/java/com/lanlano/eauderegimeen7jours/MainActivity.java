/*
 * Builds the home screen as a list of seven entries, each made from the same index of four
 * parallel arrays: title, description, image and background color. Each entry becomes a
 * mainListview object and is drawn by the inner ListAdaper. A tap on a row opens the screen for
 * that position. Before the list is built, onCreate starts the consent and ad setup through
 * EuConsent, then runs secureMyApp, which can end the process.
 */
package com.lanlano.eauderegimeen7jours;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;

public class MainActivity extends Activity {


    LinearLayout leanerlayoutcolor;
    ListView listView;
    AdView mAdView;

    ArrayList<mainListview> mainListview;

    /**
     * These four arrays are read by the same index, so entry i of each belongs to row i. All hold
     * seven entries, and the colors cycle through three values. Adding a row means adding to all
     * four arrays and to the click mapping in onCreate.
     */
    Integer listOfColors[] = {R.color.colorAccent, R.color.colorOrange, R.color.colorPrimary, R.color.colorAccent,R.color.colorOrange, R.color.colorPrimary, R.color.colorAccent};
    String listOfDescs[] = {"تعرف على رجيم الماء وطريقة عمله", "طريقة استعمال رجيم الماء بالشكل الصحيح والفعال", "النتائج المرجوة من اتباع رجيم الماء لمدة اسبوع", "لمزيد من التوضيح وضعنا بين يديك البرنامج يوما بيوم", "قبل الإنطلاق في الرجيم عليك أولا معرفة أين أنت الآن", "نصائح مهمة جدا قد تغير كل المعادلة", "جمعنا لك تجارب المستخدمين لرجيم الماء على مدار 3 سنوات"};
    Integer listOfImgs[] = {R.drawable.home1, R.drawable.home2, R.drawable.home3, R.drawable.home4, R.drawable.home5, R.drawable.home6, R.drawable.home7};
    String listOfTitles[] = {"ما هو رجيم الماء", "كيفية استخدام رجيم الماء", "نتائج رجيم الماء", "البرنامج الكامل", "حساب الوزن الزائد", "تعليمات", "تجارب المستخدمين"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mAdView = (AdView) findViewById(R.id.adView);

        // The helper gets this activity, the view field and the ad view. Passing true as the
        // second argument here differs from the gdpr menu handlers in other screens, which pass
        // false.
        euConsent = new EuConsent(this, view, mAdView);
        euConsent.euConsentFunc(this,true,view,true,false);

        secureMyApp();

        // The arrays are copied into lists only so they can be read by index in the loop below.
        ArrayList<String> listTitles = new ArrayList<String>(Arrays.asList(listOfTitles));
        ArrayList<String> listDescs = new ArrayList<String>(Arrays.asList(listOfDescs));
        ArrayList<Integer> listImgs = new ArrayList<Integer>(Arrays.asList(listOfImgs));
        ArrayList<Integer> listColrs = new ArrayList<Integer>(Arrays.asList(listOfColors));

        ListView listview = (ListView) findViewById(R.id.listView);
        mainListview = new ArrayList<>();
        // The loop is bounded by the title count, so each of the other arrays must be at least
        // that long, or get(i) throws IndexOutOfBoundsException.
        for (int i = 0; i < listTitles.size(); i++) {
            mainListview.add(new mainListview(listTitles.get(i),listDescs.get(i),listImgs.get(i),listColrs.get(i)));
        }

        ListAdaper adapter = new ListAdaper(mainListview);
        listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Positions 0 to 6 follow the order of listOfTitles: position 3, the fourth title,
                // opens Program. A position with no branch does nothing when tapped.
                if (position==0){
                    startActivity(new Intent(getApplicationContext(),What.class));
                }
                if (position==1){
                    startActivity(new Intent(getApplicationContext(),How.class));
                }
                if (position==2){
                    startActivity(new Intent(getApplicationContext(),Result.class));
                }
                if (position==3){
                    startActivity(new Intent(getApplicationContext(),Program.class));
                }
                if (position==4){
                    startActivity(new Intent(getApplicationContext(),FatCalc.class));
                }
                if (position==5){
                    startActivity(new Intent(getApplicationContext(),Tips.class));
                }
                if (position==6){
                    startActivity(new Intent(getApplicationContext(),Testimonials.class));
                }

            }
        });

    }


    EuConsent euConsent;
    View view;
    /**
     * Adapter over the prepared entries; the list passed to the constructor replaces the empty
     * default.
     */
    class ListAdaper extends BaseAdapter {
        ArrayList<mainListview> listItem = new ArrayList<>();

        ListAdaper(ArrayList<mainListview> listItem) {
            this.listItem = listItem;
        }

        @Override
        public int getCount() {
            return listItem.size();
        }

        @Override
        public Object getItem(int position) {
            // getItem returns the title string, not the whole entry object.
            return listItem.get(position).title;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is never reused, so each visible
            // row gets its own view.
            View mview = getLayoutInflater().inflate(R.layout.row_main, null);
            TextView title = (TextView) mview.findViewById(R.id.title);
            TextView description = (TextView) mview.findViewById(R.id.description);
            ImageView img = (ImageView) mview.findViewById(R.id.imageView);
            // The activity field is overwritten on each call, so after a layout pass it points to
            // the row inflated last.
            leanerlayoutcolor = (LinearLayout) mview.findViewById(R.id.leanerlayoutcolor);
            leanerlayoutcolor.setBackgroundResource(listItem.get(position).color);
            title.setText(listItem.get(position).title);
            description.setText(listItem.get(position).desc);
            img.setImageResource(listItem.get(position).imageId);

            return mview;
        }
    }

    // Closes the app when the package name does not match the expected one
    private void secureMyApp(){
        String c1 = getPackageName().toString();
        String c2 = "co"+"m."+"izy"+"app"+"."+"eau"+"dere"+"gime"+"en7jo"+"urs";
        // c2 is built from pieces at run time and compared to the installed package name.
        if (c1.equals(c2)){
            Log.v("secure", "worked");
            Log.v("c1", ""+c1);
            Log.v("c2", ""+c2);
        }else {
            Log.v("secure", "not worked");
            Log.v("c1", ""+c1);
            Log.v("c2", ""+c2);
            // finish alone would only close this screen, while System.exit(0) ends the whole
            // process, so no other screen keeps running.
            finish();
            System.exit(0);
        }
    }


}
