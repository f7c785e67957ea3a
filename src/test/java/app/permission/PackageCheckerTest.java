/*
 * Tests PackageChecker, built on the test Application, against Robolectric's shadow package
 * manager and binder. The shadows set up the grants, the packages for a uid, a private flag and
 * the calling uid, and each test reads PackageChecker's answers back. Permission checks,
 * own-package lookups and uid matches are covered. The instant-app test must run its steps in
 * order, because the answer it checks first is expected to be held.
 */
package app.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PackageCheckerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PackageChecker checker = new PackageChecker(app);
    private final String self = app.getPackageName();

    @Test
    public void permissionsFollowWhatIsGranted() {
        // Only INTERNET is granted. CAMERA, never granted, must be denied by both the calling
        // check and the per-package check.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        assertEquals(PackageManager.PERMISSION_GRANTED, checker.checkCallingPermission(Manifest.permission.INTERNET));
        assertEquals(PackageManager.PERMISSION_DENIED, checker.checkCallingPermission(Manifest.permission.CAMERA));
        assertEquals(PackageManager.PERMISSION_GRANTED, checker.checkPackagePermission(Manifest.permission.INTERNET, self));
        assertEquals(PackageManager.PERMISSION_DENIED, checker.checkPackagePermission(Manifest.permission.CAMERA, self));
    }

    @Test
    public void packageDetailsAndLabel() throws Exception {
        assertEquals(self, checker.getAppInfo(self, PackageManager.GET_META_DATA).packageName);
        assertEquals(self, checker.getPackageInfo(self, 0).packageName);
        // getPackageInfoFixed is called with an extra 0 argument and must still return this
        // package.
        assertEquals(self, checker.getPackageInfoFixed(self, 0, 0).packageName);
        assertEquals("Gujarati Calendar", checker.getApplicationLabel(self).toString());
        // Both lookups must throw NameNotFoundException for an unknown package rather than return
        // null.
        try {
            checker.getApplicationLabel("com.example.missing");
            fail("an unknown package has no label");
        } catch (PackageManager.NameNotFoundException expected) {
        }
        try {
            checker.getAppInfo("com.example.missing", 0);
            fail("an unknown package has no info");
        } catch (PackageManager.NameNotFoundException expected) {
        }
    }

    @Test
    public void packagesOfAUid() {
        // Registers this package as the only one for this process's uid, so isPackageOfUid is true
        // for it and false for any other name.
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), self);
        assertArrayEquals(new String[]{self}, checker.getPackagesForUid(Process.myUid()));
        assertTrue(checker.isPackageOfUid(Process.myUid(), self));
        assertFalse(checker.isPackageOfUid(Process.myUid(), "com.example.other"));
    }

    @Test
    public void instantAppAnswerIsCachedAndOtherCallersAreAsked() {
        assertFalse(checker.isInstantAppCaller());
        ApplicationInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(self).applicationInfo;
        // Sets bit 7 of privateFlags on this package's ApplicationInfo by reflection. The next
        // assert expects the detector to keep the false answer from the first check.
        ReflectionHelpers.setField(info, "privateFlags", (int) ReflectionHelpers.getField(info, "privateFlags") | 1 << 7);
        assertFalse(InstantAppDetector.isInstantApp(app));

        // A different calling uid, mapped to this package's name, is looked up afresh and, with
        // the bit now set, reported true.
        ShadowBinder.setCallingUid(12345);
        shadowOf(app.getPackageManager()).setNameForUid(12345, self);
        assertTrue(checker.isInstantAppCaller());
    }
}
