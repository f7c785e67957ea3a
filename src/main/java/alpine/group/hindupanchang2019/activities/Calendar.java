/*
 * Shows one month at a time as a full-screen image in a WebView and heads the screen with today's
 * date and its weekday name in Gujarati. The month field is the shared state. onCreate sets it to
 * today's 0-based month from android.text.format.Time. Prev and next clicks in onClick step it
 * down or up, wrapping between 0 and 11, and call showMonth. The holiday and chogadiya listeners
 * send its current value as the "Monthname" extra to Festival or Choghdaiya. onCreate must run
 * first, since it finds every view and sets month before any listener reads them.
 */
package alpine.group.hindupanchang2019.activities;

import database.DatabaseHelper;

import alpine.group.hindupanchang2019.R;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Time;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Calendar extends Activity implements
        View.OnClickListener, View.OnTouchListener {

    /**
     * 0-based month index, 0 to 11, that selects the image in getMonthHtml; changed by prev, next
     * and the date click.
     */
    public int month;
    public int year;
    /**
     * Counts prev and next clicks in a cycle: from 0 it runs 1 through 6, and the seventh click
     * takes it to 7, which resets it to 0.
     */
    public int weekCounter = 0;
    TextView dateView;
    TextView dayNameView;
    private Button currentButton = null;
    /**
     * Grows by one on every prev or next click and is never reset.
     */
    public int pageCounter = 0;
    private ImageView nextButton = null;
    private ImageView prevButton = null;
    private java.util.Calendar calendar;
    /**
     * Today's day of month as two digits, for example "05" on the fifth; written back to the curr
     * button after each month change.
     */
    private String dayOfMonth;
    private SimpleDateFormat dayFormat;
    private ImageView chogadiyaButton;
    private ImageView holidayButton;
    private DatabaseHelper dbHelper;

    /**
     * Maps a 0-based month index to its image asset name and wraps it in an HTML page whose body
     * background is that image, stretched to fill the page both ways; index 3, for example, gives
     * april.png. An index outside 0 to 11 throws ArrayIndexOutOfBoundsException.
     */
    public String getMonthHtml(int index) {

        String[] months = {"jan.png", "feb.png", "mar.png", "april.png", "may.png", "jun.png", "july.png", "aug.png", "sep.png", "oct.png", "nov.png", "dec.png"};

        System.out.println("" + months[index]);
        String htmlData = "<html><body style=\"background: url(file:///android_asset/image/" + months[index] + ");background-size: 100% 100%;background-repeat: no-repeat;\"></body></html>";
        return htmlData;
    }

    /**
     * Loads the page for month index i into the imageView WebView, with zoom enabled and the page
     * fitted to the view's width.
     */
    public void showMonth(int i) {
        WebView wv = findViewById(R.id.imageView);
        String content = getMonthHtml(i);
        wv.getSettings().setBuiltInZoomControls(true);
        wv.getSettings().setSupportZoom(true);
        wv.getSettings().setUseWideViewPort(true);
        wv.getSettings().setLoadWithOverviewMode(true);
        wv.loadDataWithBaseURL("file:///android_asset/", content, "text/html", "utf-8", null);

        wv.getSettings().setUseWideViewPort(true);

    }

    /**
     * Returns its argument unchanged, so calls that drop the result have no effect.
     */
    public int passMonth(int i) {
        return i;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @SuppressLint("ResourceType")
    @Override
    public void onClick(View v) {
        // Any exception raised while handling a click is caught and dropped, so a failed step
        // leaves the screen as it was.
        try {
            switch (v.getId()) {

                // Clicks on the curr button do nothing.
                case R.id.curr: {
                    break;
                }

                case R.id.prev:

                    weekCounter++;
                    if (weekCounter == 6) {
                    } else if (weekCounter > 6) {

                        weekCounter = 0;
                    }
                    pageCounter++;
                    nextButton.setClickable(true);
                    // Example: from January (0) the decrement gives -1, which the wrap below turns
                    // into 11, so December's image is shown; the wrap does not change year.
                    month--;

                    // Every path below ends in break, so this case never falls through into the
                    // next case.
                    if (year == 2019) {
                        if (month == 11) {
                            showMonth(10);
                            passMonth(10);

                            currentButton.setText(dayOfMonth);
                            break;
                        }

                        if (month < 0) {
                            month = 11;
                            showMonth(11);
                            passMonth(11);
                            currentButton.setText(dayOfMonth);
                            break;

                        }

                        if (month < 0) {

                            month = 11;
                            showMonth(month);
                            passMonth(month);
                            currentButton.setText(dayOfMonth);
                            break;
                        } else {
                            showMonth(month);
                            passMonth(month);
                            currentButton.setText(dayOfMonth);
                            break;
                        }

                    } else {

                        if (month < 0) {
                            month = 11;
                            showMonth(month);
                            passMonth(month);
                            currentButton.setText(dayOfMonth);
                            break;

                        } else {
                            showMonth(month);
                            passMonth(month);
                            currentButton.setText(dayOfMonth);
                            break;
                        }

                    }

                case R.id.next:


                    weekCounter++;
                    if (weekCounter == 6) {
                    } else if (weekCounter > 6) {

                        weekCounter = 0;
                    }
                    pageCounter++;
                    // Example: from December (11) the increment gives 12, which the first check
                    // below wraps to 0, so January's image is shown; every path ends in break.
                    month++;

                    if (year == 2019) {
                        if (month > 11) {
                            month = 0;
                            showMonth(month);
                            passMonth(month);
                            currentButton.setText(dayOfMonth);
                            break;
                        }


                        if (month == 11) {
                            showMonth(11);
                            passMonth(11);
                            currentButton.setText(dayOfMonth);
                            break;
                        }


                        if (month == 10) {
                            month = 10;
                            showMonth(month);
                            passMonth(month);
                            currentButton.setText(dayOfMonth);
                            break;
                        } else {
                            showMonth(month);
                            passMonth(month);
                            currentButton.setText(dayOfMonth);
                            break;

                        }

                    } else {

                        if (month > 11) {
                            month = 0;
                            showMonth(month);
                            passMonth(month);
                            currentButton.setText(dayOfMonth);
                            break;

                        } else {
                            showMonth(month);
                            passMonth(month);
                            currentButton.setText(dayOfMonth);
                            break;
                        }

                    }

            }

        } catch (Exception e) {


        }
    }


    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView adds the content, because
        // requesting it afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.main);

        Time today = new Time(Time.getCurrentTimezone());
        today.setToNow();

        // Time.month is 0-based, with January as 0, which matches the index getMonthHtml expects.
        month = today.month;
        year = today.year;

        calendar = java.util.Calendar.getInstance();
        dayFormat = new SimpleDateFormat("dd");
        dayOfMonth = dayFormat.format(calendar.getTime());

        holidayButton = findViewById(R.id.holiday);
        chogadiyaButton = findViewById(R.id.chogadiya);

        prevButton = findViewById(R.id.prev);
        currentButton = findViewById(R.id.curr);
        nextButton = findViewById(R.id.next);

        dateView = findViewById(R.id.text_date);
        // Tapping the date jumps back to today's month; year and the header texts are left as they
        // are.
        dateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Time today = new Time(Time.getCurrentTimezone());
                today.setToNow();

                month = today.month;
                showMonth(month);


            }
        });
        dayNameView = findViewById(R.id.text_day);
        System.out.println("==== month  " + month);

        // For the special-cased year, months 10 and 11 take their own branches, but every branch
        // shows month's own image, so the screen always opens on today's month.
        if (year == 2018) {
            if (month == 10) {
                showMonth(10);
                passMonth(10);
            } else if (month == 11) {
                showMonth(11);
                passMonth(11);
            } else {
                showMonth(month);
            }
        } else {

            showMonth(month);

        }

        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        // "EEEE" formats the weekday in the default locale. The English comparisons below match
        // only when that locale gives English names; otherwise no branch runs and neither dateView
        // nor dayNameView is set.
        SimpleDateFormat day = new SimpleDateFormat("EEEE");
        Date date = new Date();
        String weekday = day.format(new Date());
        String date1 = (formatter.format(date));

        currentButton.setText(dayOfMonth);
        if (weekday.equals("Monday")) {
            dateView.setText(date1);
            dayNameView.setText("સોમવાર");
        }
        if (weekday.equals("Tuesday")) {
            dateView.setText(date1);
            dayNameView.setText("મંગળવાર");
        }
        if (weekday.equals("Wednesday")) {
            dateView.setText(date1);
            dayNameView.setText("બુધવાર");
        }
        if (weekday.equals("Thursday")) {
            dateView.setText(date1);
            dayNameView.setText("ગુરુવાર");
        }
        if (weekday.equals("Friday")) {
            dateView.setText(date1);
            dayNameView.setText("શુક્રવાર");

        }
        if (weekday.equals("Saturday")) {
            dateView.setText(date1);
            dayNameView.setText("શનિવાર");
        }
        if (weekday.equals("Sunday")) {
            dateView.setText(date1);
            dayNameView.setText("રવિવાર");
        }

        // holiday and chogadiya receive this listener here, but the listeners set further down
        // replace it.
        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        currentButton.setOnClickListener(this);
        holidayButton.setOnClickListener(this);
        chogadiyaButton.setOnClickListener(this);

        // createDatabase is tried on every onCreate; an IOException is printed and the screen
        // opens anyway.
        dbHelper = new DatabaseHelper(this);

        try {
            dbHelper.createDatabase();
            Log.d("DBCreate", "Creating DB");
        } catch (IOException e) {
            e.printStackTrace();
        }


        try {

            // Replaces the listener set above, so holiday clicks come here rather than to onClick.
            holidayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int monthName;

                    Intent holiday = null;

                    // In every branch monthName ends up equal to month, for example 4 when month
                    // is 4. This holds because passMonth returns its argument and the special-year
                    // branches pick 10 or 11 only when month already holds that value.
                    if (year != 2018) {
                        holiday = new Intent(Calendar.this, Festival.class);
                        monthName = passMonth(month);
                        month = monthName;
                    } else {
                        if (month == 10) {
                            holiday = new Intent(Calendar.this, Festival.class);
                            monthName = 10;
                        } else if (month == 11) {
                            holiday = new Intent(Calendar.this, Festival.class);
                            monthName = 11;
                        } else {
                            holiday = new Intent(Calendar.this, Festival.class);
                            monthName = passMonth(month);
                            month = monthName;
                        }
                    }

                    // The 0-based index is sent under the key "Monthname", which Festival reads
                    // with getInt.
                    holiday.putExtra("Monthname", monthName);
                    startActivity(holiday);
                }
            });

            // Same flow as the holiday listener, but starts Choghdaiya.
            chogadiyaButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int monthName;

                    Intent intent = null;

                    if (year != 2018) {
                        intent = new Intent(Calendar.this, Choghdaiya.class);
                        monthName = passMonth(month);
                        month = monthName;
                    } else {
                        if (month == 10) {
                            intent = new Intent(Calendar.this, Choghdaiya.class);
                            monthName = 10;
                        } else if (month == 11) {
                            intent = new Intent(Calendar.this, Choghdaiya.class);
                            monthName = 11;
                        } else {
                            intent = new Intent(Calendar.this, Choghdaiya.class);
                            monthName = passMonth(month);
                            month = monthName;
                        }
                    }

                    intent.putExtra("Monthname", monthName);
                    startActivity(intent);
                }
            });

        } catch (Exception e) {

        }


    }

    /**
     * Returns false, so touch events passed here are not consumed and go on to the view's other
     * handling.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

}
