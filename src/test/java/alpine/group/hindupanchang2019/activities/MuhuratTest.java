/*
 * Checks the muhurat month screens that the home screen opens. Each test clicks a home button,
 * builds whatever LaganMuhratActivity subclass the resulting intent names, and pages its ViewPager
 * to a zero-based month. It then inspects the fragment view shown on that page. The lagna screen
 * is checked for its month tabs, its January and December row counts, the fields of January's
 * first row, weekdays that agree with 2019 and minutes below 60, and for a message page in months
 * 7 to 9. The home, vehicle and shop screens are checked for May's row count.
 */
package alpine.group.hindupanchang2019.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alpine.group.hindupanchang2019.R;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.calendar.ItemAdapter;
import app.touch.BrirolixInfo;

import com.google.android.material.tabs.TabLayout;

import java.time.LocalDate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MuhuratTest {

    /**
     * Uses the real navigation instead of starting the screen directly, so the class comes from
     * the clicked button's intent. asSubclass throws ClassCastException when that class is not a
     * LaganMuhratActivity, so a button wired to another screen fails here. The same intent is
     * passed on, so the screen gets any extras the home screen put in it.
     */
    private static LaganMuhratActivity openFromHome(int button) throws Exception {
        HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        home.findViewById(button).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        Class<? extends LaganMuhratActivity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(LaganMuhratActivity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * month is the zero-based page index, so 0 is January. Switching without smooth scroll and
     * then idling the main looper lets the pager attach that page's fragment. The fragment is
     * found by the "android:switcher:<pager id>:<position>" tag that FragmentPagerAdapter gives
     * its pages. A page that was never created gives a null fragment and a NullPointerException
     * here.
     */
    private static View page(LaganMuhratActivity screen, int month) {
        ViewPager pager = screen.findViewById(R.id.viewpager);
        pager.setCurrentItem(month, false);
        shadowOf(Looper.getMainLooper()).idle();
        return screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + month).getView();
    }

    /**
     * Throws ClassCastException when the id names a view that is not a TextView, and
     * NullPointerException when the view has no such child.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void lagnaScreenShowsJanuaryRows() throws Exception {
        LaganMuhratActivity screen = openFromHome(R.id.img_lagn_murat);
        TabLayout tabs = screen.findViewById(R.id.tabs);
        assertEquals(12, tabs.getTabCount());
        assertEquals("જાન્યુઆરી", tabs.getTabAt(0).getText().toString());
        assertEquals("ડિસેમ્બર", tabs.getTabAt(11).getText().toString());

        RecyclerView rows = page(screen, 0).findViewById(R.id.rv_mycreation);
        assertEquals(6, rows.getAdapter().getItemCount());
        // Only the first row is checked field by field. findViewByPosition finds it because page()
        // idled the looper after the switch, so the list had been laid out.
        View first = rows.getLayoutManager().findViewByPosition(0);
        assertEquals("17 જાન્યુઆરી", text(first, R.id.date));
        assertEquals("ગુરુવાર", text(first, R.id.var));
        assertEquals("પોષ", text(first, R.id.gujmonth));
        assertEquals("તિથિ : અગિયારસ", text(first, R.id.tithi));
        assertEquals("નક્ષત્ર : રોહિણી", text(first, R.id.nak));
        assertEquals("સમય : 10:30 PM થી 07:14 AM", text(first, R.id.time));

        RecyclerView december = page(screen, 11).findViewById(R.id.rv_mycreation);
        assertEquals(4, december.getAdapter().getItemCount());
    }

    @Test
    public void rowsShowTheWeekdayOfTheirDateAndARealTime() throws Exception {
        // Listed Monday first so that DayOfWeek.getValue() − 1 indexes it. For example, 17 January
        // 2019 is a Thursday with value 4, which gives index 3, the weekday the first test expects
        // on that row.
        String[] days = {"સોમવાર", "મંગળવાર", "બુધવાર", "ગુરુવાર", "શુક્રવાર", "શનિવાર", "રવિવાર"};
        LaganMuhratActivity screen = openFromHome(R.id.img_lagn_murat);
        for (int month = 0; month < 12; month++) {
            RecyclerView rows = page(screen, month).findViewById(R.id.rv_mycreation);
            // Months with no muhurat have no list on their page (see
            // monthsWithoutMuhuratShowTheirPage), so they are skipped.
            if (rows == null) {
                continue;
            }
            // Reads the adapter's items field, so every row is checked, not only the rows laid out
            // on screen.
            for (BrirolixInfo row : ((ItemAdapter) rows.getAdapter()).items) {
                // The day is the first space-separated token of the date, so "17 …" gives 17; a
                // date that does not start with a number throws NumberFormatException. The year is
                // fixed at 2019, and month + 1 turns the page index into a calendar month.
                int day = Integer.parseInt(row.getDate().trim().split(" ")[0]);
                assertEquals(row.getDate(), days[LocalDate.of(2019, month + 1, day).getDayOfWeek().getValue() - 1], row.getVar());
                // Only the two digits after each colon are checked. "10:30 PM … 07:14 AM" yields
                // 30 and 14, both below 60. Hours are not checked, and a time with no match
                // passes.
                Matcher time = Pattern.compile("\\d\\d:(\\d\\d)").matcher(row.getTime());
                while (time.find()) {
                    assertTrue(row.getTime(), Integer.parseInt(time.group(1)) < 60);
                }
            }
        }
    }

    @Test
    public void monthsWithoutMuhuratShowTheirPage() throws Exception {
        LaganMuhratActivity screen = openFromHome(R.id.img_lagn_murat);
        // Pages 7 to 9 are August, September and October.
        for (int month = 7; month <= 9; month++) {
            View empty = page(screen, month);
            assertEquals(View.VISIBLE, empty.getVisibility());
            assertNull(empty.findViewById(R.id.rv_mycreation));
            // The page root's first child must be a TextView that holds the no_muhurat string. The
            // casts throw if the root is not a ViewGroup or the child is not a TextView.
            assertEquals(screen.getString(R.string.no_muhurat), ((TextView) ((ViewGroup) empty).getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void homeVehicleAndShopScreensShowTheMonthPages() throws Exception {
        int[] buttons = {R.id.img_ghruhmurat, R.id.img_vehiclemurat, R.id.img_shopemurat};
        // Each button gets a fresh home activity from openFromHome. Each resulting screen must
        // show 14 rows on page 4 (May) and twelve tabs.
        for (int button : buttons) {
            LaganMuhratActivity screen = openFromHome(button);
            RecyclerView may = page(screen, 4).findViewById(R.id.rv_mycreation);
            assertEquals(14, may.getAdapter().getItemCount());
            assertEquals(12, ((TabLayout) screen.findViewById(R.id.tabs)).getTabCount());
        }
    }
}
