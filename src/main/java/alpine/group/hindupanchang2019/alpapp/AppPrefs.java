/*
 * Wraps one SharedPreferences file, named after the app name string, for reading and writing
 * strings by key. getInstance keeps a single instance but replaces the static context and appName
 * on every call, so later reads and writes use the last caller's context.
 */
package alpine.group.hindupanchang2019.alpapp;

import alpine.group.hindupanchang2019.R;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {
    private static Context context;
    private static AppPrefs instance;
    public static String appName;

    public AppPrefs() {
    }

    public static AppPrefs getInstance(Context cont) {
        context = cont;
        appName = context.getString(R.string.app_name);
        if (instance == null) {
            instance = new AppPrefs();
        }
        return instance;
    }

    public String getString(String key) {
        // Returns "" when no context was ever given or when the key is absent.
        String value = "";

        if (context == null) {
            return value;
        } else {
            SharedPreferences settings = context.getSharedPreferences(appName, Context.MODE_PRIVATE);
            value = settings.getString(key, "");
            return value;
        }
    }

    public void putString(String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences(appName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // commit writes synchronously, so the value is stored before the method returns.
        editor.commit();
    }
}
