/*
 * Shows the seven-day program as a grid of day images, one cell per entry in daysImages. A tap
 * passes the zero-based cell position to ProgramDay as the "dayNumber" extra. The screen also sets
 * up consent and ads through EuConsent. Its options menu closes the screen for the home item and
 * reopens the consent flow for the gdpr item.
 */
package com.lanlano.eauderegimeen7jours;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class Program extends Activity {
    ArrayList daysList;
    Context context;
    EuConsent euConsent;
    AdView mAdView;
    View view;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program);


        mAdView = (AdView) findViewById(R.id.adView);

        euConsent = new EuConsent(this, view, mAdView);
        euConsent.euConsentFunc(this,true,view,true,false);



        gridView = (GridView) findViewById(R.id.gridview);
        // The grid gets its cell count from daysImages, so adding a drawable there adds a day
        // cell.
        gridView.setAdapter(new CustomAdapter(this, daysImages));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getApplicationContext(),ProgramDay.class);
                // i is zero-based, so the first cell sends dayNumber 0 even though its label reads
                // day 1.
                intent.putExtra("dayNumber", i);
                startActivity(intent);
            }
        });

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
                // Passing false as the second argument, where onCreate passes true, is the only
                // difference in this call.
                euConsent.euConsentFunc(this,false,view,true,false);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    GridView gridView;
    public static int[] daysImages = {R.drawable.day1,R.drawable.day2,R.drawable.day3,R.drawable.day4,R.drawable.day5,R.drawable.day6,R.drawable.day7};

    /**
     * Static adapter, so it holds the activity in its own context field rather than as an outer
     * instance.
     */
    static class CustomAdapter extends BaseAdapter {
        Context context;
        int imageId[];
        /**
         * This inflater is static and shared by every CustomAdapter, so each new adapter
         * overwrites it with one from its own context.
         */
        private static LayoutInflater inflater = null;

        @SuppressLint("WrongConstant")
        public CustomAdapter(Program program, int[] img) {
            context = program;
            imageId = img;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return imageId.length;
        }

        @Override
        public Object getItem(int position) {
            // getItem returns the position itself, not the drawable id.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class Holder {
            ImageView img;
            TextView title;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // A new Holder and a new row are made on each call, and the holder is only used as a
            // local bundle of views.
            Holder holder = new Holder();
            View rowView;

            rowView = inflater.inflate(R.layout.row_program, null);
            holder.img = (ImageView) rowView.findViewById(R.id.imageView);

            holder.img.setImageResource(imageId[i]);
            holder.title = (TextView) rowView.findViewById(R.id.title);
            // The label adds 1 to the zero-based position, so cell 0 shows day 1 and cell 6 shows
            // day 7.
            holder.title.setText("اليوم " + (i + 1));

            return rowView;
        }

    }
}
