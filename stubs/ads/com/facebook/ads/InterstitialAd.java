// Stand-in for Facebook Audience Network's full-screen ad: it loads at once and shows nothing,
// in place of an ad from the network.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        return true;
    }

    public void destroy() {
        loaded = false;
    }
}
