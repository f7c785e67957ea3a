/*
 * Opens the choghadiya screen the way a user does, through the home screen's button, and checks
 * its two grids and the colours their adapters give each cell. Passing the recorded intent to
 * buildActivity gives the screen the same extras the home screen set.
 */
package alpine.group.hindupanchang2019.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alpine.group.hindupanchang2019.R;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.GridView;
import android.widget.TextView;

import app.calendar.AltGridTextAdapter;
import app.calendar.GridTextAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChoghdaiyaTest {

    /**
     * setup takes the screen through create, start, resume and becoming visible, so the grids are
     * laid out before any assert.
     */
    private static Choghdaiya open() {
        HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        home.findViewById(R.id.img_chogh).performClick();
        return Robolectric.buildActivity(Choghdaiya.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void opensFromHomeWithTwoGridsOf63Cells() {
        Choghdaiya screen = open();
        GridView top = screen.findViewById(R.id.gridViewCustom);
        GridView bottom = screen.findViewById(R.id.gridViewbottom);

        assertTrue(top.getAdapter() instanceof GridTextAdapter);
        assertTrue(bottom.getAdapter() instanceof AltGridTextAdapter);
        // 63 cells in 7 columns make 9 rows in each grid.
        assertEquals(63, top.getAdapter().getCount());
        assertEquals(63, bottom.getAdapter().getCount());
        // A child count above zero shows that the grid laid out real cell views, not only an
        // adapter.
        assertTrue(top.getChildCount() > 0);
        assertEquals(7, top.getNumColumns());
        assertEquals("ચોઘડિયા", ((TextView) screen.findViewById(R.id.currentMonth)).getText().toString());

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // Back must both finish the screen and set the exit animation.
        assertEquals(R.anim.slide_out_up, shadowOf(screen).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void cellColoursFollowTheirLabels() {
        Choghdaiya screen = open();
        GridView top = screen.findViewById(R.id.gridViewCustom);
        GridTextAdapter adapter = (GridTextAdapter) top.getAdapter();

        // Positions 13, 12, 0 and 10 cover the black, red, heading and plain colour cases checked
        // below. A null convertView makes the adapter inflate a new cell.
        TextView black = (TextView) adapter.getView(13, null, top);
        assertEquals(Color.BLACK, ((ColorDrawable) black.getBackground()).getColor());
        assertEquals(Color.WHITE, black.getCurrentTextColor());

        TextView red = (TextView) adapter.getView(12, null, top);
        assertEquals(Color.RED, ((ColorDrawable) red.getBackground()).getColor());
        assertEquals(Color.WHITE, red.getCurrentTextColor());

        TextView heading = (TextView) adapter.getView(0, null, top);
        // A heading cell has no background but white text.
        assertNull(heading.getBackground());
        assertEquals(Color.WHITE, heading.getCurrentTextColor());

        TextView plain = (TextView) adapter.getView(10, null, top);
        assertNull(plain.getBackground());
        assertEquals(Color.BLACK, plain.getCurrentTextColor());

        // A recycled cell takes the colours of its new label, not those of the old one.
        TextView reused = (TextView) adapter.getView(10, adapter.getView(13, null, top), top);
        // The adapter must clear the black background and white text left on the reused cell, or
        // the plain cell would keep them.
        assertNull(reused.getBackground());
        assertEquals(Color.BLACK, reused.getCurrentTextColor());
        GridView bottom = screen.findViewById(R.id.gridViewbottom);
        AltGridTextAdapter night = (AltGridTextAdapter) bottom.getAdapter();
        // The view first built for position 8 of the bottom grid is reused for heading 0, so that
        // adapter must also drop any background it set earlier.
        TextView reusedHeading = (TextView) night.getView(0, night.getView(8, null, bottom), bottom);
        assertNull(reusedHeading.getBackground());
        assertEquals(Color.WHITE, reusedHeading.getCurrentTextColor());
    }
}
