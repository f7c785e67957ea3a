package app.permission;

import android.content.Context;

import com.google.android.gms.common.util.PlatformVersion;

public class InstantAppDetector {
  private static Context appContext;
  private static Boolean cachedInstantApp;

  public InstantAppDetector() {
  }

  /**
   * Caches the answer per application context. It is recomputed when nothing is cached yet or a
   * different application context arrives. Synchronized because both static fields change
   * together.
   */
  public static synchronized boolean isInstantApp2(Context context) {
    Context context1 = context.getApplicationContext();
    if ((appContext == null) || (cachedInstantApp == null) || (appContext !=context1)) {
      cachedInstantApp = null;
      boolean value = true;

      if (PlatformVersion.isAtLeastO()) {
        cachedInstantApp = context1.getPackageManager().isInstantApp();
      } else {
        // Before O, instant apps are detected by the presence of the supervisor runtime class
        try {
          context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
        } catch (ClassNotFoundException e) {
          value = false;
        }
        cachedInstantApp = value;
      }

      appContext = context1;
    }

    return cachedInstantApp;
  }
}
