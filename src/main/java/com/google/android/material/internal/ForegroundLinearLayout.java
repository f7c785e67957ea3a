/*
 * LinearLayoutCompat that paints a drawable over its background and children. The drawable is
 * placed by gravity inside either the whole view or the view minus padding. The constructor reads
 * gravity, drawable and the padding flag from XML. The drawable's bounds are recomputed lazily in
 * draw, only after onLayout or onSizeChanged marks them stale. State, hotspot, jump-to-state and
 * verifyDrawable are forwarded to the drawable, so it reacts to presses and can animate.
 */
package com.google.android.material.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.R;

public class ForegroundLinearLayout extends LinearLayoutCompat {
  /**
   * Scratch rectangles reused on every bounds update so draw allocates nothing.
   */
  private final Rect selfBounds = new Rect();
  private final Rect overlayBounds = new Rect();
  /**
   * FILL stretches the drawable over the whole target rectangle.
   */
  private int foregroundGravity = Gravity.FILL;
  protected boolean foregroundInsidePadding = true;
  private Drawable foreground;
  /**
   * Dirty flag: set by onLayout and onSizeChanged, cleared in draw once the bounds are recomputed.
   */
  boolean foregroundBoundsChanged = false;

  public ForegroundLinearLayout(Context context) {
    this(context, null);
  }

  public ForegroundLinearLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ForegroundLinearLayout(
      Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    TypedArray a =
        ThemeEnforcement.obtainStyledAttributes(
            context, attrs, R.styleable.ForegroundLinearLayout, defStyleAttr, 0);
    // Read before the foreground is set, so setForeground's FILL check sees the XML gravity.
    foregroundGravity = a.getInt(R.styleable.ForegroundLinearLayout_android_foregroundGravity, foregroundGravity);

    final Drawable foreground = a.getDrawable(R.styleable.ForegroundLinearLayout_android_foreground);
    if (foreground != null) {
      setForeground(foreground);
    }

    // When true, draw uses the full view rectangle; when false it insets by the padding.
    foregroundInsidePadding =a.getBoolean(
        R.styleable.ForegroundLinearLayout_foregroundInsidePadding, true);

    // TypedArray must be recycled after use.
    a.recycle();
  }

  @Override
  public void draw(Canvas canvas) {
    // Drawing the base first puts the foreground on top of the background and children.
    super.draw(canvas);

    if (foreground != null) {
      final Drawable foreground = this.foreground;

      if (foregroundBoundsChanged) {
        foregroundBoundsChanged = false;
        final Rect selfBounds = this.selfBounds;
        final Rect overlayBounds = this.overlayBounds;

        // Width and height come from the view's own edges, so selfBounds is in local coordinates
        // starting at 0,0.
        final int w = getRight() - getLeft();
        final int h = getBottom() - getTop();

        if (foregroundInsidePadding) {
          selfBounds.set(0, 0, w, h);
        } else {
          selfBounds.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        }

        // Gravity.apply places the intrinsic size inside selfBounds, e.g. CENTER with a 20x20
        // drawable in 0,0,100,60 gives 40,20,60,40, while FILL yields all of selfBounds.
        Gravity.apply(
            foregroundGravity,
            foreground.getIntrinsicWidth(),
            foreground.getIntrinsicHeight(),
            selfBounds,
            overlayBounds);
        foreground.setBounds(overlayBounds);
      }

      foreground.draw(canvas);
    }
  }

  @Override
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public void drawableHotspotChanged(float x, float y) {
    super.drawableHotspotChanged(x, y);
    final Drawable foreground = this.foreground;
    if (foreground != null) {
      // Passes the touch point on so effects such as ripples start where the view was touched.
      foreground.setHotspot(x, y);
    }
  }

  @Override
  protected void drawableStateChanged() {
    super.drawableStateChanged();
    final Drawable foreground = this.foreground;
    if (foreground != null && foreground.isStateful()) {
      // Keeps the drawable's pressed, focused and similar states in step with the view's.
      foreground.setState(getDrawableState());
    }
  }

  @Override
  public Drawable getForeground() {
    return foreground;
  }

  @Override
  public int getForegroundGravity() {
    return foregroundGravity;
  }

  @Override
  public void jumpDrawablesToCurrentState() {
    super.jumpDrawablesToCurrentState();
    final Drawable foreground = this.foreground;
    if (foreground != null) {
      foreground.jumpToCurrentState();
    }
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    // OR-assignment so a layout pass with changed false cannot clear a flag already set by
    // onSizeChanged.
    foregroundBoundsChanged |= changed;
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    foregroundBoundsChanged = true;
  }

  @Override
  public void setForeground(Drawable drawable) {
    // Re-setting the same drawable is a no-op.
    if (foreground != drawable) {
      if (foreground != null) {
        // Detaching the old drawable stops it from invalidating or scheduling frames on this view.
        foreground.setCallback(null);
        unscheduleDrawable(foreground);
      }

      foreground = drawable;

      if (drawable != null) {
        // ViewGroups skip their own drawing by default, so this is required for draw to paint the
        // foreground.
        setWillNotDraw(false);
        drawable.setCallback(this);

        if (drawable.isStateful()) {
          // Gives a new stateful drawable the view's current state at once instead of waiting for
          // the next state change.
          drawable.setState(getDrawableState());
        }
        if (foregroundGravity == Gravity.FILL) {
          drawable.getPadding(new Rect());
        }
      } else {
        setWillNotDraw(true);
      }

      // Schedules a new layout and a redraw with the new drawable.
      requestLayout();
      invalidate();
    }
  }

  @Override
  public void setForegroundGravity(int foregroundGravity) {
    if (this.foregroundGravity != foregroundGravity) {
      // Any horizontal or vertical axis left unspecified is filled with START or TOP, e.g.
      // CENTER_HORIZONTAL becomes CENTER_HORIZONTAL plus TOP.
      if ((foregroundGravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == 0) {
        foregroundGravity |= Gravity.START;
      }

      if ((foregroundGravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
        foregroundGravity |= Gravity.TOP;
      }

      this.foregroundGravity = foregroundGravity;

      if (this.foregroundGravity == Gravity.FILL && foreground != null) {
        final Rect padding = new Rect();
        foreground.getPadding(padding);
      }

      // Only a layout is requested; the bounds update waits for onLayout to report a change.
      requestLayout();
    }
  }

  @Override
  protected boolean verifyDrawable(Drawable who) {
    // Returning true for the foreground lets its invalidate and schedule calls reach this view.
    return super.verifyDrawable(who) || who == foreground;
  }
}
