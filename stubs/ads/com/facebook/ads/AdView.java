// Stand-in for Facebook Audience Network's banner view: a plain strip marked "Ad" once loaded,
// in place of an ad from the network.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setHeight((int) (size.getHeight() * context.getResources().getDisplayMetrics().density));
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    public void loadAd() {
        if (!destroyed) {
            setText("Ad");
        }
    }

    public void destroy() {
        destroyed = true;
        setText("");
    }
}
