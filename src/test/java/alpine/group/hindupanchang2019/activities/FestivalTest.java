/*
 * Opens the festival screen from the home screen and checks the event list it builds: month
 * headings mixed with event rows, the row text, the dialog a tapped event opens, and a cursor left
 * closed. Taps are sent as real touch events, so the RecyclerView's own click handling runs. The
 * last test reads the bundled database directly through DatabaseHelper.
 */
package alpine.group.hindupanchang2019.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.info.AdInfo;

import alpine.group.hindupanchang2019.R;

import android.app.AlertDialog;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import database.DatabaseHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FestivalTest {

    private static Festival open() {
        HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        home.findViewById(R.id.img_fastivalmurat).performClick();
        return Robolectric.buildActivity(Festival.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * The row must be laid out, since findViewByPosition returns null for a position that is off
     * screen.
     */
    private static void tap(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        // Touching the centre of the row keeps the hit inside it.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // An up event 10 ms after the down, at the same point, counts as a tap, not a long press
        // or a drag.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper runs click callbacks that the touch only posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsEachMonthHeadingWithItsEvents() throws Exception {
        Festival festival = open();
        List<String> headings = new ArrayList<>();
        for (AdInfo info : festival.events) {
            // isVisible returning false marks a month heading entry.
            if (!info.isVisible()) {
                headings.add(info.getMonthName());
            }
        }
        // The 14 headings run from November 2018 to December 2019: two months of 2018 and twelve
        // of 2019.
        assertEquals(14, headings.size());
        assertEquals("નવેમ્બર-2018", headings.get(0));
        assertEquals("ડિસેમ્બર-2019", headings.get(13));

        // Index 0 is the first heading, so index 1 holds the first event of November 2018.
        AdInfo first = festival.events.get(1);
        assertEquals("05", first.getDay());
        assertEquals("11", first.getMonth());
        assertEquals("ધનતેરસ", first.getEvent());
        assertEquals("સોમવાર", first.getWeekday());
        // The December heading sits at index 8, so November 2018 holds seven events, at indices 1
        // to 7.
        assertFalse(festival.events.get(8).isVisible());
        assertEquals("ડિસેમ્બર-2018", festival.events.get(8).getMonthName());

        RecyclerView list = festival.findViewById(R.id.recycler_view);
        View row = list.getLayoutManager().findViewByPosition(1);
        // The date line shows day, short month name and year; for example, day 05 of month 11 in
        // 2018 shows "05 Nov 2018".
        assertEquals("05 Nov 2018", ((TextView) row.findViewById(R.id.date)).getText().toString());
        assertEquals("ધનતેરસ", ((TextView) row.findViewById(R.id.event)).getText().toString());

        // The cursor field is private, so reflection reads it to check that the screen closed it
        // after building the list.
        Field cursor = Festival.class.getDeclaredField("eventCursor");
        cursor.setAccessible(true);
        assertTrue(((Cursor) cursor.get(festival)).isClosed());

        festival.onBackPressed();
        assertTrue(festival.isFinishing());
        assertEquals(R.anim.slide_in_up, shadowOf(festival).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void eventWithCommentOpensDialogAndHeadingDoesNot() {
        Festival festival = open();
        RecyclerView list = festival.findViewById(R.id.recycler_view);

        tap(list, 0);
        // Null here means the heading tap opened no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        tap(list, 1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        // The dialog's title must be the event and its message the event's comment.
        assertTrue(dialog.isShowing());
        assertEquals("ધનતેરસ", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("લક્ષ્મી અને ધન્વંતરિ પૂજનનો દિવસ", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void monthEventsComeFromTheBundledDatabase() throws Exception {
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // createDatabase runs before the query so that the copy from assets happens first.
        helper.createDatabase();

        Cursor january = helper.getMonthEvents(1, 2019);
        // January 2019 holds three events, and the query's date order puts the one on the 14th
        // first.
        assertEquals(3, january.getCount());
        january.moveToFirst();
        assertEquals("14", january.getString(january.getColumnIndex("Date")));
        assertEquals("મકર સંક્રાંતિ", january.getString(january.getColumnIndex("Main_Event")));
        january.close();

        // A month with no rows gives an empty cursor, not null.
        Cursor none = helper.getMonthEvents(1, 2018);
        assertEquals(0, none.getCount());
        none.close();
    }
}
