/*
 * Wraps PackageManager and AppOpsManager queries about permissions, packages and callers for one
 * context. Most methods pass straight through. isInstantAppCaller and isPackageOfUid choose a path
 * by caller and by platform version.
 */
package app.permission;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Process;

import com.google.android.gms.common.util.PlatformVersion;

public class PackageChecker {

  private final Context context;

  public PackageChecker(Context context) {
    this.context = context;
  }

  public int checkCallingPermission(String permission) {
    // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the current binder
    // caller, or for this app when no IPC is in progress.
    return context.checkCallingOrSelfPermission(permission);
  }

  public int checkPackagePermission(String permission, String packageName) {
    PackageManager packageManager = context.getPackageManager();
    return  packageManager.checkPermission(permission, packageName);
  }

  public ApplicationInfo getAppInfo(String packageName,int flags) throws PackageManager.NameNotFoundException {
    return  context.getPackageManager().getApplicationInfo(packageName, flags);
  }

  // Always requests signatures; the flag arguments are ignored.
  public final PackageInfo getPackageInfoFixed(String packageName, int flags, int extraFlags) throws PackageManager.NameNotFoundException {
    return  context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
  }

  public boolean isInstantAppCaller() {
    boolean result =false;
    // A call from this app's own uid uses the cached detector. Another caller is looked up by uid,
    // which happens only on O and later, so older platforms answer false.
    if (Binder.getCallingUid()==Process.myUid()) {
      result=InstantAppDetector.isInstantApp(context);
    } else if (PlatformVersion.isAtLeastO()) {
      String callerName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
      // getNameForUid gives null for an unknown uid, and the answer then stays false.
      if (callerName != null) {
        result=context.getPackageManager().isInstantApp(callerName);
      }
    }
    return result;
  }
  @TargetApi(Build.VERSION_CODES.KITKAT)
  public final boolean isPackageOfUid(int uid, String packageName) {
    boolean result =false;
    if (PlatformVersion.isAtLeastKitKat()) {
      try {
        AppOpsManager appOpsManager = (AppOpsManager)  context.getSystemService(Context.APP_OPS_SERVICE);
        // checkPackage throws SecurityException when the package does not belong to the uid, so
        // reaching the next line means it does.
        appOpsManager.checkPackage(uid,packageName);
        result=true;
      } catch (SecurityException e) {
        result=false;
      }
    } else {
      PackageManager packageManager = context.getPackageManager();
      String[] packages = packageManager.getPackagesForUid(uid);
      // A null package name, or no packages for the uid, falls through to false.
      if (packageName != null && packages != null) {
        for (int i = 0; i < packages.length; ++i) {
          if (packageName.equals(packages[i])) {
            return true;
          }
        }
      }

    }
    return result;
  }

  public final String[] getPackagesForUid(int uid) {
    return  context.getPackageManager().getPackagesForUid(uid);
  }
  public PackageInfo getPackageInfo(String packageName,int flags) throws PackageManager.NameNotFoundException {
    return  context.getPackageManager().getPackageInfo(packageName, flags);
  }

  public CharSequence getApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
    PackageManager packageManager =  context.getPackageManager();
    // Flags 0 fetch only the basic ApplicationInfo that the label lookup needs. An unknown package
    // throws NameNotFoundException.
    return  packageManager.getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0));
  }
}
