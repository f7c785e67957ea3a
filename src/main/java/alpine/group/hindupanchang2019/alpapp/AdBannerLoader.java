package alpine.group.hindupanchang2019.alpapp;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

/**
 * Keeps the banner and the interstitial of the ad SDK for the launch and home screens.
 */
public class AdBannerLoader {
    static final String BANNER_PLACEMENT = "banner_home";
    static final String INTERSTITIAL_PLACEMENT = "interstitial_home";
    static AdView banner;
    static InterstitialAd interstitial;

    public static void loadBanner(Context context, LinearLayout container) {
        banner = new AdView(context, BANNER_PLACEMENT, AdSize.BANNER_HEIGHT_50);
        container.removeAllViews();
        container.addView(banner);
        banner.loadAd();
    }

    public static void showBanner(Context context, LinearLayout container) {
        loadBanner(context, container);
    }

    // An interstitial is loaded ahead, so that the next screen change can show it at once
    public static void preloadAds(Context context) {
        if (interstitial == null) {
            interstitial = new InterstitialAd(context, INTERSTITIAL_PLACEMENT);
            interstitial.loadAd();
        }
    }

    public static void resume(Context context) {
        preloadAds(context);
    }

    public static void resumeAds(Context context) {
        resume(context);
    }

    // A shown interstitial is spent; the next resume loads a new one
    public static void showInterstitial() {
        if (interstitial != null && interstitial.isAdLoaded()) {
            interstitial.show();
            interstitial.destroy();
            interstitial = null;
        }
    }

    public static void onChoghadiyaOpened() {
        showInterstitial();
    }

    public static void onMuhratOpened() {
        showInterstitial();
    }

    public static void destroy() {
        if (banner != null) {
            banner.destroy();
            banner = null;
        }
    }

    public static void destroyAds() {
        destroy();
        if (interstitial != null) {
            interstitial.destroy();
        }
    }

    public static void clearAds() {
        banner = null;
        interstitial = null;
    }
}
