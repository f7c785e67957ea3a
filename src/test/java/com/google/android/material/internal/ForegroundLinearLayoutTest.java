/*
 * Checks that ForegroundLinearLayout places its foreground drawable and passes state and hotspot
 * on to it. inflate builds the layout from an attribute set with the launcher icon as foreground,
 * a gravity and foregroundInsidePadding, and gives it 10 px padding on each side. It then runs
 * measure, layout and draw at 100 by 100. The tests either read the resulting foreground bounds or
 * swap in a RecordingDrawable to see what reaches it.
 */
package com.google.android.material.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ForegroundLinearLayoutTest {

    private static ForegroundLinearLayout inflate(String gravity, String insidePadding) {
        Application app = RuntimeEnvironment.getApplication();
        app.setTheme(alpine.group.hindupanchang2019.R.style.AppTheme);
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.foreground, "@mipmap/ic_launcher")
                .addAttribute(android.R.attr.foregroundGravity, gravity)
                .addAttribute(R.attr.foregroundInsidePadding, insidePadding)
                .build();
        ForegroundLinearLayout layout = new ForegroundLinearLayout(app, attrs);
        layout.setPadding(10, 10, 10, 10);
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 100, 100);
        // Bounds are read after this draw, so the tests expect the layout to place its foreground
        // while drawing.
        layout.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        return layout;
    }

    @Test
    public void foregroundIsDrawnWhereItsGravityPlacesIt() {
        ForegroundLinearLayout layout = inflate("bottom|right", "true");
        Drawable foreground = layout.getForeground();
        assertEquals(Gravity.BOTTOM | Gravity.RIGHT, layout.getForegroundGravity());
        assertEquals(48, foreground.getIntrinsicWidth());
        // With insidePadding "true", the 48 px icon is placed in the full 0–100 box. Since 100 −
        // 48 = 52, bottom|right gives (52, 52, 100, 100).
        assertEquals(new Rect(52, 52, 100, 100), foreground.getBounds());

        ForegroundLinearLayout padded = inflate("top|left", "false");
        // With "false", the 10 px padding is kept clear, so top|left runs from 10 to 10 + 48 = 58.
        assertEquals(new Rect(10, 10, 58, 58), padded.getForeground().getBounds());
    }

    /** Records the hotspot that reaches it. */
    static class RecordingDrawable extends ColorDrawable {
        /**
         * Last hotspot passed to setHotspot; both stay 0 until one arrives.
         */
        float hotspotX;
        float hotspotY;

        /**
         * Returns true so the layout treats it as stateful and passes it the view's drawable
         * state.
         */
        @Override
        public boolean isStateful() {
            return true;
        }

        @Override
        public void setHotspot(float x, float y) {
            hotspotX = x;
            hotspotY = y;
        }
    }

    @Test
    public void stateAndHotspotReachTheForeground() {
        ForegroundLinearLayout layout = inflate("center", "true");
        RecordingDrawable foreground = new RecordingDrawable();
        layout.setForeground(foreground);
        // Pressing must put android.R.attr.state_pressed into the foreground's state set.
        layout.setPressed(true);
        boolean pressed = false;
        for (int state : foreground.getState()) {
            pressed |= state == android.R.attr.state_pressed;
        }
        assertTrue(pressed);

        // Compared exactly (delta 0), since the coordinates are only passed through.
        layout.drawableHotspotChanged(7f, 3f);
        assertEquals(7f, foreground.hotspotX, 0f);
        assertEquals(3f, foreground.hotspotY, 0f);
    }
}
