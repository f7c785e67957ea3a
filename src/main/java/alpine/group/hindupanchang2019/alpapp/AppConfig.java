package alpine.group.hindupanchang2019.alpapp;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

/**
 * Shared state of the launch screen: the store link, the links and lists the promotion server
 * sends, and the network check.
 */
public class AppConfig {
    public static String storeLink = "https://play.google.com/store/apps/details?id=";
    public static String acLink;
    public static String privacyLink;
    public static ArrayList<AppInfo> apps = new ArrayList<>();
    public static ArrayList<AppInfo> moreApps = new ArrayList<>();

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // Kept in the same preferences file as the "gm" value of AlpMainScreen
    public static void setFlag(Context context, String key, boolean value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }
}
