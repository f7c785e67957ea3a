/*
 * Shows the chogadiya screen: a Gujarati title in the Noto font, two tables filled by
 * GridTextAdapter and AltGridTextAdapter, and section headings in two asset fonts. Everything is
 * built once in onCreate, which expects the starting intent to carry a "Monthname" int extra, as
 * Calendar and HomeMainActivity supply.
 */
package alpine.group.hindupanchang2019.activities;

import alpine.group.hindupanchang2019.R;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.calendar.AltGridTextAdapter;
import app.calendar.GridTextAdapter;

public class Choghdaiya extends AppCompatActivity {

    TextView currentMonthView;
    Toolbar toolbar;
    TextView titleView;
    TextView blankView;
    TextView blankSecondView;
    TextView bottomTitleView;
    TextView ratriBottomTitleView;
    TextView dayChogadiyaView;
    TextView nightTitleView;
    ScrollView scrollView;
    GridView customGrid;
    GridTextAdapter chogadiyaAdapter;
    AltGridTextAdapter bottomGridAdapter;
    GridView bottomGrid;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Called right after finish, which is the point at which the platform applies it to this
        // screen's closing transition.
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    @SuppressLint({"NewApi", "ResourceAsColor"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choghdaiya);


        // Noto.ttf is used for the title, description and blank views, and BGOT.TTF for the day
        // and night headings.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "Noto.ttf");
        Typeface font = Typeface.createFromAsset(getAssets(), "BGOT.TTF");


        Bundle extras = getIntent().getExtras();
        // getExtras returns null for an intent without extras, and then this call throws; every
        // caller in these files adds "Monthname".
        int monthName = extras.getInt("Monthname");

        toolbar = findViewById(R.id.toolbar);

        currentMonthView = findViewById(R.id.currentMonth);
        currentMonthView.setText("ચોઘડિયા");
        currentMonthView.setTextSize(25);
        currentMonthView.setTypeface(typeface);

        scrollView = findViewById(R.id.ScrollView1);
        scrollView.scrollTo(5,10);

        customGrid = findViewById(R.id.gridViewCustom);
        bottomGrid = findViewById(R.id.gridViewbottom);
        titleView = findViewById(R.id.titledes);
        blankView = findViewById(R.id.blank);
        blankSecondView = findViewById(R.id.blankk);
        bottomTitleView = findViewById(R.id.bottomtitledes);
        ratriBottomTitleView = findViewById(R.id.ratrichogadiyatitlebottom);
        dayChogadiyaView = findViewById(R.id.daychogadiya);
        nightTitleView = findViewById(R.id.nightchogadiya);
        nightTitleView.setTypeface(font);
        titleView.setTypeface(typeface);
        blankView.setTypeface(typeface);
        blankSecondView.setTypeface(typeface);
        dayChogadiyaView.setTypeface(font);
        bottomTitleView.setTypeface(typeface);
        ratriBottomTitleView.setTypeface(typeface);
        // Each grid gets its own adapter: the top grid uses GridTextAdapter and the bottom grid
        // uses AltGridTextAdapter.
        chogadiyaAdapter = new GridTextAdapter(this);
        bottomGridAdapter = new AltGridTextAdapter(this);
        customGrid.setAdapter(chogadiyaAdapter);
        bottomGrid.setAdapter(bottomGridAdapter);

        // setSupportActionBar must come before getSupportActionBar, which returns the toolbar
        // wrapper only after it. The toolbar's own title is hidden so the currentMonth view serves
        // as the heading.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }
}
