/*
 * Launches the app under Robolectric and dumps the launch screen for a person to read, rather than
 * asserting on it. start starts a PromoServer on the default port with data from stubs/server,
 * prepares the clock and connectivity, and builds the launcher activity. It then waits through
 * LaunchScreenTest.waitFor until the strip has content, and prints the visible view tree below the
 * content root, one line per view. print walks that tree recursively. The server is stopped in
 * finally, so the port is freed even when the wait fails.
 */
package alpine.group.hindupanchang2019.alpapp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.file.Paths;
import java.time.Instant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import promo.PromoServer;

/**
 * Starts the app as its host does: the stand-in promotion server, today's clock, the sticky
 * connectivity broadcast that a device's system holds, and the manifest's launcher activity.
 * Then it prints what the launch screen shows. Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        PromoServer server = new PromoServer(PromoServer.DEFAULT_PORT, Paths.get("stubs/server"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Robolectric's clock otherwise reads its own test time. Setting it to the wall clock
            // lets code that reads SystemClock see the current time.
            SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
            app.sendStickyBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
            // Resolves the MAIN/LAUNCHER activity from the manifest. If there is no such activity
            // this is null, and the next line throws NullPointerException.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            final Activity screen = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            final RecyclerView strip = screen.findViewById(alpine.group.hindupanchang2019.R.id.rv_splash);
            // The strip fills from a background load, so the wait needs both an adapter and at
            // least one laid-out child. It fails after about ten seconds.
            LaunchScreenTest.waitFor(() -> strip.getAdapter() != null && strip.getChildCount() > 0);
            System.out.println("Launch screen " + screen.getClass().getName() + ":");
            print(screen.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
        } finally {
            server.stop();
        }
    }

    /**
     * Skips any view that is not VISIBLE, together with its whole subtree. Each line holds the
     * indent, the simple class name, "#entry" when the view has a positive id, and the quoted text
     * of a TextView, for example `    TextView #title "Start"`. Children are indented two more
     * spaces per level.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // View.NO_ID is -1, so views without an id print with no name instead of going through the
        // resource lookup.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
