// Stand-in for Facebook Audience Network, which no registry here serves: only the members that
// the project calls. It records that the SDK was initialised and serves no ads.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
