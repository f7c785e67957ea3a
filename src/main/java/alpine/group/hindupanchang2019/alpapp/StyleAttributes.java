/*
 * Receives a broadcast and tells the screen it was built with, AlpMainScreen or AlpEndScreen, to
 * refresh its content; for any other context it does nothing.
 */
package alpine.group.hindupanchang2019.alpapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class StyleAttributes extends BroadcastReceiver {
    Context context;

    /**
     * The context from the constructor, not the one passed to onReceive, decides which screen is
     * refreshed.
     */
    public StyleAttributes(Context context) {
        this.context = context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
            // case intro screen
            if (this.context instanceof AlpMainScreen) {
                ((AlpMainScreen) this.context).refreshContent();
            }
        // for end screen
        if (this.context instanceof AlpEndScreen) {
            ((AlpEndScreen) this.context).refreshContent();
        }
    }

}
