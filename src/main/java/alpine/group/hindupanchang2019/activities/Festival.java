/*
 * Lists festivals and holidays month by month. loadEvents reads each month's rows through
 * DatabaseHelper, puts a label row before them and scrolls to the current month. The public events
 * list is handed to FestivalAdapter before it is filled, and each add is followed by
 * notifyDataSetChanged. The database is created in onCreate before loadEvents queries it. Tapping
 * an entry that has a comment opens a dialog built from a custom title layout.
 */
package alpine.group.hindupanchang2019.activities;

import database.DatabaseHelper;

import ads.info.AdInfo;

import alpine.group.hindupanchang2019.R;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.FestivalAdapter;
import app.touch.RecyclerTouchListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Festival extends AppCompatActivity {

    /**
     * Holds month label rows and event rows in display order; RecyclerView positions index into
     * this list.
     */
    public List<AdInfo> events = new ArrayList<AdInfo>();
    private Toolbar toolbar;
    private Cursor eventCursor;
    private RecyclerView eventList;
    private FestivalAdapter eventAdapter;
    private RecyclerView.LayoutManager layoutManager;
    private TextView monthTitleView;
    private Typeface typeface;
    private RelativeLayout dialogLayout;
    private DatabaseHelper dbHelper;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super, which closes the activity, so the slide animation applies to this
        // exit.
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_festival);

        // The system-bar background flag exists only from Lollipop on, so older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        dbHelper = new DatabaseHelper(this);

        // An IOException from createDatabase is printed and onCreate continues.
        try {
            dbHelper.createDatabase();
            Log.d("DBCreate", "Creating DB");
        } catch (IOException e) {
            e.printStackTrace();
        }

        toolbar = findViewById(R.id.toolbar);

        Bundle extras = getIntent().getExtras();
        // Throws if the intent has no extras, since getExtras then returns null.
        int monthName = extras.getInt("Monthname");


        eventList = findViewById(R.id.recycler_view);

        // The adapter receives the events list while it is still empty; loadEvents fills it later.
        eventAdapter = new FestivalAdapter(Festival.this, events);
        layoutManager = new LinearLayoutManager(getApplicationContext());

        eventList.setLayoutManager(layoutManager);

        eventList.setItemAnimator(new DefaultItemAnimator());
        eventList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        eventList.setAdapter(eventAdapter);

        typeface = Typeface.createFromAsset(getAssets(), "Noto.ttf");

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        monthTitleView = findViewById(R.id.currentMonth);
        monthTitleView.setText("તહેવારો અને રજાઓ");
        monthTitleView.setTextSize(25);
        monthTitleView.setTypeface(typeface);

        loadEvents();

        eventList.addOnItemTouchListener(new RecyclerTouchListener(Festival.this, eventList, new RecyclerTouchListener.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only entries with a non-empty comment open a dialog. Taps on other entries do
                // nothing.
                if (events.get(position).getComment() != null && events.get(position).getComment().length() > 0) {
                    // Show the event details in a dialog with a custom title view
                    android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(
                            Festival.this);
                    // An empty-label positive button whose listener does nothing; clicking it
                    // still closes the dialog, as AlertDialog does for its buttons by default.
                    alertDialogBuilder.setPositiveButton("", new
                            DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                    final android.app.AlertDialog dialog = alertDialogBuilder.create();

                    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // Inflated with a null parent because the view becomes the dialog's custom
                    // title.
                    View v = inflater.inflate(R.layout.custom_titlebar, null);
                    dialogLayout = v.findViewById(R.id.dialogLayout);

                    TextView title = v.findViewById(R.id.title);
                    TextView message = v.findViewById(R.id.message);
                    // Prefixing with "" turns a null event or comment into the text "null".
                    title.setText("" + events.get(position).getEvent());
                    message.setText("" + events.get(position).getComment());
                    title.setTypeface(typeface);
                    message.setTypeface(typeface);

                    dialog.setCustomTitle(v);
                    dialog.show();

                    // getButton returns the button only after show has built the dialog's views,
                    // so the color is set after show.
                    dialog.getButton(dialog.BUTTON_POSITIVE).setTextColor(
                            ContextCompat.getColor(Festival.this, R.color.colorPrimary));
                }
            }

            // Long presses do nothing.
            @Override
            public void onItemLongClick(View view, final int position) {
            }
        }));
    }

    /**
     * The toolbar's up arrow closes the screen.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Walks 14 consecutive months. For each one it adds a label row from AdInfo.forMonthLabel,
     * then one AdInfo per row that getMonthEvents returns for that month and year. At the end it
     * scrolls so the current month's label is at the top.
     */
    private void loadEvents() {

        java.util.Calendar calendar = java.util.Calendar.getInstance(Locale.getDefault());
        // Calendar.MONTH is 0-based, so one is added to compare it with the 1-based month used in
        // this loop.
        int currentMonth = calendar.get(java.util.Calendar.MONTH) + 1;
        int currentYear = calendar.get(java.util.Calendar.YEAR);
        // Starting at month 11, the wrap below turns month 12 of the starting year into month 1 of
        // the next. The 14 passes therefore cover months 11 and 12, then 1 through 12.
        int month = 11;
        int year = 2018;
        int currentPosition = 0;

        for (int i = 1; i <= 14; i++) {
            // The current month's heading is scrolled to; 0, the top, when no month matches.
            if (month == currentMonth && year == currentYear) {
                // events.size() before the label is added is the label's position. Example: if the
                // first two months hold 3 and 4 events, their labels sit at 0 and 4, and the third
                // month's label sits at 9.
                currentPosition = events.size();
            }
            events.add(AdInfo.forMonthLabel(month, year));
            eventAdapter.notifyDataSetChanged();

            eventCursor = dbHelper.getMonthEvents(month, year);

            // On an empty cursor moveToFirst leaves it after the last row, so the loop adds
            // nothing and only the label appears for that month.
            eventCursor.moveToFirst();
            while (eventCursor.isAfterLast() == false) {

                events.add(AdInfo.create(eventCursor.getString(eventCursor.getColumnIndex("Date")),
                        eventCursor.getString(eventCursor.getColumnIndex("Month")),
                        eventCursor.getString(eventCursor.getColumnIndex("Year")),
                        eventCursor.getString(eventCursor.getColumnIndex("Main_Event")),
                        eventCursor.getString(eventCursor.getColumnIndex("Comment")),
                        eventCursor.getString(eventCursor.getColumnIndex("Day"))
                ));

                eventAdapter.notifyDataSetChanged();

                eventCursor.moveToNext();
            }
            // Each month's cursor is closed before the next query reassigns eventCursor.
            eventCursor.close();

            // The wrap applies only to the starting year; in the next year month simply counts up
            // and reaches 12 on the last pass.
            if (month == 12 && year == 2018) {
                month = 1;
                year = 2019;
            } else {
                month = month + 1;
            }
        }

        LinearLayoutManager llm = (LinearLayoutManager) eventList.getLayoutManager();
        // Offset 0 puts the label row flush with the top of the list.
        llm.scrollToPositionWithOffset(currentPosition, 0);

    }

}
