/*
 * Answers whether the app runs as an instant app, caching the answer per application context
 * behind a synchronized static method.
 */
package app.permission;

import android.content.Context;

import com.google.android.gms.common.util.PlatformVersion;

public class InstantAppDetector {
  private static Context appContext;
  private static Boolean cachedInstantApp;

  public InstantAppDetector() {
  }

  public static synchronized boolean isInstantApp(Context context) {
    Context applicationContext = context.getApplicationContext();
    // Recomputes on first use or when a different application context arrives; otherwise the
    // cached answer is returned.
    if ((appContext == null) || (cachedInstantApp == null) || (appContext !=applicationContext)) {
      cachedInstantApp = null;
      boolean value = true;

      if (PlatformVersion.isAtLeastO()) {
        cachedInstantApp = applicationContext.getPackageManager().isInstantApp();
      } else {
        // Before O, instant apps are detected by the presence of the supervisor runtime class
        try {
          context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
        } catch (ClassNotFoundException e) {
          value = false;
        }
        cachedInstantApp = value;
      }

      // Stored last, so the cache is keyed to the context the answer was computed for.
      appContext = applicationContext;
    }

    return cachedInstantApp;
  }
}
