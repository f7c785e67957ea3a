/*
 * Drives the home and calendar screens with Robolectric. Each home button must start its own
 * screen, the calendar must show today's month image and date, the arrows must step and wrap the
 * month, and the holiday and choghadiya buttons must pass the month on screen. java.util.Calendar
 * is written out in full because Calendar here names the calendar activity in this package.
 */
package alpine.group.hindupanchang2019.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alpine.group.hindupanchang2019.R;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.Button;
import android.widget.TextView;
import android.webkit.WebView;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeCalendarTest {
    /**
     * Calendar.MONTH is 0-based (for example, 2 in March), which matches the calendar's month
     * field and the PAGES index.
     */
    private final int thisMonth = java.util.Calendar.getInstance().get(java.util.Calendar.MONTH);
    /**
     * Asset image names indexed by 0-based month; index 2 gives "mar", so March loads
     * image/mar.png.
     */
    private static final String[] PAGES = {"jan", "feb", "mar", "april", "may", "jun", "july", "aug", "sep", "oct", "nov", "dec"};

    @Before
    public void setClock() {
        // Time.setToNow reads Robolectric's clock, which starts in 1970; a device's clock is today.
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only the intent
        // this click started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String page(Calendar calendar) {
        // The calendar loads its month image as HTML into the WebView with id imageView, and this
        // returns that HTML.
        return shadowOf((WebView) calendar.findViewById(R.id.imageView)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        int[] ids = {R.id.img_cal, R.id.img_fastivalmurat, R.id.img_chogh, R.id.img_lagn_murat,
                R.id.img_ghruhmurat, R.id.img_vehiclemurat, R.id.img_shopemurat};
        Class<?>[] screens = {Calendar.class, Festival.class, Choghdaiya.class, LaganMuhratActivity.class,
                HomeMuhratActivity.class, VehicleMuratActivity.class, ShopeMuhratActivity.class};
        // ids and screens pair up by index, so both arrays must keep the same order.
        for (int i = 0; i < ids.length; i++) {
            Intent intent = click(home, ids[i]);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            if (screens[i] == Festival.class || screens[i] == Choghdaiya.class) {
                // The default of -1 makes a missing Monthname extra fail the assert.
                assertEquals(thisMonth, intent.getIntExtra("Monthname", -1));
            }
        }
    }

    @Test
    public void calendarShowsTodaysMonthPageAndDate() {
        Calendar calendar = Robolectric.buildActivity(Calendar.class).setup().get();
        Date now = new Date();

        assertTrue(page(calendar).contains("file:///android_asset/image/" + PAGES[thisMonth] + ".png"));
        assertEquals(new SimpleDateFormat("dd").format(now), ((Button) calendar.findViewById(R.id.curr)).getText().toString());
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(now), ((TextView) calendar.findViewById(R.id.text_date)).getText().toString());
        String[] days = {"રવિવાર", "સોમવાર", "મંગળવાર", "બુધવાર", "ગુરુવાર", "શુક્રવાર", "શનિવાર"};
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes this
        // array, which starts at Sunday.
        assertEquals(days[java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) - 1],
                ((TextView) calendar.findViewById(R.id.text_day)).getText().toString());
    }

    @Test
    public void prevAndNextStepAndWrapTheMonth() {
        Calendar calendar = Robolectric.buildActivity(Calendar.class).setup().get();
        // Setting the field directly loads no page; the click below loads the image.
        calendar.month = 0;
        calendar.findViewById(R.id.prev).performClick();
        // Prev from 0 wraps to 11, December.
        assertEquals(11, calendar.month);
        assertTrue(page(calendar).contains("image/dec.png"));

        calendar.findViewById(R.id.next).performClick();
        // Next from 11 wraps back to 0, and a second next gives 1, February.
        assertEquals(0, calendar.month);
        assertTrue(page(calendar).contains("image/jan.png"));

        calendar.findViewById(R.id.next).performClick();
        assertTrue(page(calendar).contains("image/feb.png"));
    }

    @Test
    public void dateTapReturnsToThisMonth() {
        Calendar calendar = Robolectric.buildActivity(Calendar.class).setup().get();
        calendar.findViewById(R.id.next).performClick();
        calendar.findViewById(R.id.next).performClick();
        // Two steps forward and then a date tap must come back; in November (10), next gives 11
        // and then 0, and the tap restores 10.
        calendar.findViewById(R.id.text_date).performClick();

        assertEquals(thisMonth, calendar.month);
        assertTrue(page(calendar).contains("image/" + PAGES[thisMonth] + ".png"));
    }

    @Test
    public void holidayAndChoghadiyaOpenWithTheMonthOnScreen() {
        Calendar calendar = Robolectric.buildActivity(Calendar.class).setup().get();
        // Month 4 is May, and both intents must carry the month on screen, not today's month.
        calendar.month = 4;
        Intent holiday = click(calendar, R.id.holiday);
        assertEquals(Festival.class.getName(), holiday.getComponent().getClassName());
        assertEquals(4, holiday.getIntExtra("Monthname", -1));

        Intent chogadiya = click(calendar, R.id.chogadiya);
        assertEquals(Choghdaiya.class.getName(), chogadiya.getComponent().getClassName());
        assertEquals(4, chogadiya.getIntExtra("Monthname", -1));
    }
}
