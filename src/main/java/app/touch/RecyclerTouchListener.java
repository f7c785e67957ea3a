/*
 * Turns touches on a RecyclerView into item click and long-click callbacks. onInterceptTouchEvent
 * feeds events to a GestureDetector and reports a click when a tap ends over a child. The
 * detector's onLongPress reports a long click for the child under the press.
 */
package app.touch;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener
{

  GestureDetector     gestureDetector;
  public ItemClickListener listener;

  @Override
  public void onRequestDisallowInterceptTouchEvent(boolean param) {}

  public interface ItemClickListener
  {
    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
  }

  public RecyclerTouchListener(Context context, final RecyclerView recyclerView, ItemClickListener listener) {
    this.listener = listener;
    gestureDetector=new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onSingleTapUp(MotionEvent e) {
        // Returning true makes the detector's result true on the tap's up event, and that is what
        // triggers the click.
        return true;
      }

      @Override
      public void onLongPress(MotionEvent e) {
        View view=recyclerView.findChildViewUnder(e.getX(), e.getY());
        if( view!=null && RecyclerTouchListener.this.listener!=null ) {
          RecyclerTouchListener.this.listener.onItemLongClick(view, recyclerView.getChildAdapterPosition(view));
        }
      }
    });
  }

  @Override
  public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
  }

  @Override
  public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    View child=recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
    // The child check comes first, so the detector sees only events over an item. Returning true
    // then lets the RecyclerView take the gesture from the item's own views.
    if (child != null && listener != null && gestureDetector.onTouchEvent(motionEvent)) {
          listener.onItemClick(child,recyclerView.getChildAdapterPosition(child));
          return true;
        }
    return false;
  }
}
