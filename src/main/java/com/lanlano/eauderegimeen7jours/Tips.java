/*
 * Shows the fixed tips in listOfTexts as a scrolling list under an ad banner. onCreate loads the
 * layout, gives the AdView to EuConsent and calls euConsentFunc, then wraps each string in a
 * tipsListview and binds the list through ListAdaper, whose rows show each item's text. The
 * options menu closes the screen on home and, on the gdpr item, calls euConsentFunc again with
 * false as its second argument.
 */
package com.lanlano.eauderegimeen7jours;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;

public class Tips extends Activity {

    AdView mAdView;

    View view;

    ListView listView;

    EuConsent euConsent;

    /**
     * Nine tip strings; their order in the array is the order of the rows on screen.
     */
    String[] listOfTexts = {"يجب شرب أكثر من 6 أكواب من الماء على مدار اليوم، يعنى ليس بالضرورة مع كل وجبة فقط", "من المفيد أيضا الحركة والمشي لمدة لا تقل عن 20 دقيقة يوميا كنشاط يومي صحي، هذا يزيد من فائدة الرجيم بشكل ملحوظ جدا", "لا تنتظر حتى تشعر بالعطش حتى تشرب، فمرحلة العطش هي مرحلة الجفاف أي أنك تعوض الماء المفقود فقط ولا تروي الجسم بمياه إضافية.", "احرض على شرب الماء البارد أكثر فهو يحرق سعرات حرارية أكثر", "من المفيد شرب الشاي الأخضر في هذه الفترة", "اخراج الفضلات قدر المستطاع دون التأخر في ذلك", "الأكل ببطء والمضغ بشكل جيد", "عدم الجلوس لفترات طويلة جدا، إذا اضطررت لذلك فحاول الوقوف المشي قليلا والعودة", "استعن بمنبه لعدم نسيان شرب كمية الماء المطلوبة أن تطلب الأمر ذلك"};

    ArrayList<tipsListview> tipsListview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);


        mAdView = (AdView) findViewById( R.id.adView );

        // The consent helper is built after findViewById so that it gets the banner rather than
        // null.
        euConsent = new EuConsent(this, view, mAdView);

        euConsent.euConsentFunc(this,true,view,true,false);


        // Copies the array into a growable list, which the loop below reads by index.
        ArrayList<String> texts = new ArrayList<String>(Arrays.asList(listOfTexts));

        final ListView listView = findViewById(R.id.listView);

        tipsListview = new ArrayList<>();

        // Makes one tipsListview per string in the same order, so row i shows listOfTexts[i].
        for (int i = 0; i < texts.size(); i++){
            tipsListview.add(new tipsListview(texts.get(i)));
        }

        final ListAdaper listAdaper = new ListAdaper(tipsListview);

        // The adapter keeps this same ArrayList rather than a copy, so tipsListview and the
        // adapter's list are one object.
        listView.setAdapter(listAdaper);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });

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


    //ListView Adaper

    class ListAdaper extends BaseAdapter {

        ArrayList<tipsListview> listItem = new ArrayList<>();

        /**
         * Keeps the caller's list by reference, which replaces the empty list from the field
         * initializer.
         */
        ListAdaper(ArrayList<tipsListview> l){
            listItem = l;

        }

        @Override
        public int getCount() {
            return listItem.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the tip string itself rather than its tipsListview wrapper.
            return listItem.get(i).text;
        }


        @Override
        public long getItemId(int i) {
            // The id is just the position, so row 3 gets id 3.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            // Inflates a new row_tips layout on every call and fills its text view with item i.
            view = getLayoutInflater().inflate(R.layout.row_tips,null);

            TextView txt = (TextView) view.findViewById(R.id.text);

            txt.setText(listItem.get(i).text);

            return view;
        }
    }

}
