/*
 * Robolectric tests for the launch screen AlpMainScreen and for the AlpPrivacyScreen and
 * AlpEndScreen it opens. They cover the promoted-app strip and lists, the offline fallback, the
 * buttons, the back flow, the install token and the banner. The screens share static state in
 * AppConfig and AdBannerLoader, so setUp clears it and resends the connectivity broadcast before
 * each test. Only tests that call startServer have a PromoServer on loopback; in the rest every
 * network request fails, which some tests rely on. goOffline removes the active network, and
 * tearDown stops any server so the port is free again.
 */
package alpine.group.hindupanchang2019.alpapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alpine.group.hindupanchang2019.R;
import alpine.group.hindupanchang2019.activities.HomeMainActivity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;

import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import promo.PromoServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PromoServer server;

    @Before
    public void setUp() {
        // These fields are static, so without this reset the lists, links and ads from an earlier
        // test would carry into the next one.
        AppConfig.apps = new ArrayList<>();
        AppConfig.moreApps = new ArrayList<>();
        AppConfig.acLink = null;
        AppConfig.privacyLink = null;
        AdBannerLoader.clearAds();
        // A device's system holds this sticky broadcast; the launch screen loads its lists on it.
        app.sendStickyBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @After
    public void tearDown() {
        // server is set only by startServer, so it stays null in tests that never call it.
        if (server != null) {
            server.stop();
        }
    }

    private void startServer() throws Exception {
        // Binds DEFAULT_PORT on loopback. If a previous server still held the port, this would
        // throw instead of starting.
        server = new PromoServer(PromoServer.DEFAULT_PORT, Paths.get("stubs/server"));
    }

    private void goOffline() {
        // A null active network is how these tests make the app see no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Polls up to 500 times with a 20 ms sleep, about ten seconds at most. Each round idles the
     * main looper, so results posted from background threads are delivered. The condition is
     * tested before the first sleep, so one that is already true returns at once. The final assert
     * checks it once more and fails the test if it never held. The method is package-private so
     * that AppStart can share it.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /**
     * Returns -1 while the strip has no adapter. This tells a strip that has not loaded yet apart
     * from a loaded empty one, which gives 0.
     */
    private static int stripCount(Activity screen) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) screen.findViewById(R.id.rv_splash)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /**
     * Shares its name with the app field; Java keeps methods and fields in separate namespaces, so
     * both work. Builds a promoted app with an example store link.
     */
    private static AppInfo app(String name) {
        AppInfo info = new AppInfo();
        info.setName(name);
        info.setLink("market://details?id=com.example." + name);
        return info;
    }

    @Test
    public void stripAndListsComeFromServer() throws Exception {
        startServer();
        final AlpMainScreen screen = Robolectric.buildActivity(AlpMainScreen.class).setup().get();
        // Waits for both the strip and the more-apps list, since both are expected to fill from
        // the server.
        waitFor(() -> stripCount(screen) == 3 && AppConfig.moreApps.size() == 2);

        assertEquals(View.VISIBLE, screen.findViewById(R.id.rlmoreappshead).getVisibility());
        assertEquals("https://example.com/more-apps", AppConfig.acLink);
        assertEquals("https://example.com/privacy", AppConfig.privacyLink);
        // The raw response is saved under splash_json, which is the key the offline test reads
        // back.
        assertTrue(AppPrefs.getInstance(app).getString("splash_json").contains("Rashi Bhavishya"));
    }

    @Test
    public void offlineFallsBackToSavedJson() {
        // Stores saved JSON before the screen starts: one app, an ac_link and an empty
        // privacy_link.
        AppPrefs.getInstance(app).putString("splash_json", "{\"ac_link\":\"https://a.example\",\"privacy_link\":\"\","
                + "\"data\":[{\"name\":\"Saved\",\"link\":\"market://details?id=saved\",\"icon\":\"\"}]}");
        goOffline();
        AlpMainScreen screen = Robolectric.buildActivity(AlpMainScreen.class).setup().get();

        // There is no waitFor here, so while offline the saved JSON must be applied during setup
        // itself. The empty privacy_link is expected to leave privacyLink null rather than an
        // empty string.
        assertEquals(1, stripCount(screen));
        assertEquals("https://a.example", AppConfig.acLink);
        assertNull(AppConfig.privacyLink);
    }

    @Test
    public void serverErrorGivesEmptyListAndHidesHeader() throws Exception {
        final AlpMainScreen screen = Robolectric.buildActivity(AlpMainScreen.class).setup().get();
        // No server runs here, so the request fails. Waiting for 0 rather than -1 checks that the
        // screen still installs an adapter, with an empty list.
        waitFor(() -> stripCount(screen) == 0);

        assertEquals(View.GONE, screen.findViewById(R.id.rlmoreappshead).getVisibility());
        assertTrue(AppConfig.apps.isEmpty());
    }

    @Test
    public void startOpensHomeAndShowsInterstitial() {
        AlpMainScreen screen = Robolectric.buildActivity(AlpMainScreen.class).setup().get();
        // The interstitial is loaded during setup. After the start click, AdBannerLoader no longer
        // holds a reference to it.
        assertTrue(AdBannerLoader.interstitial.isAdLoaded());
        screen.findViewById(R.id.wistart).performClick();

        assertEquals(HomeMainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertNull(AdBannerLoader.interstitial);
    }

    @Test
    public void rateOpensStoreOrToastsWithoutOne() {
        AlpMainScreen screen = Robolectric.buildActivity(AlpMainScreen.class).setup().get();
        screen.findViewById(R.id.wiratestar).performClick();
        Intent rate = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=alpine.group.hindupanchang2019"), rate.getData());

        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // no installed activity handles. wirate is expected to catch that and show a toast
        // instead.
        shadowOf(app).checkActivities(true);
        screen.findViewById(R.id.wirate).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareWritesIconAndOpensChooser() {
        AlpMainScreen screen = Robolectric.buildActivity(AlpMainScreen.class).setup().get();
        screen.findViewById(R.id.wishare).performClick();

        // The share intent is wrapped in a chooser, so it is read from EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Gujarati Calendar Download from there : https://play.google.com/store/apps/details?id=alpine.group.hindupanchang2019",
                share.getStringExtra(Intent.EXTRA_TEXT));
        // The stream URI's path must point to a non-empty file named "Gujarati Calendar.png", so
        // the icon has to be written to disk before the chooser opens.
        File image = new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals("Gujarati Calendar.png", image.getName());
        assertTrue(image.length() > 0);
    }

    @Test
    public void moreOpensLinkOnlineAndToastsOffline() {
        AlpMainScreen screen = Robolectric.buildActivity(AlpMainScreen.class).setup().get();
        // acLink is still null from setUp, so the first click only shows a toast even though the
        // network is up.
        screen.findViewById(R.id.wimore).performClick();
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());

        AppConfig.acLink = "https://example.com/more-apps";
        screen.findViewById(R.id.wimore).performClick();
        assertEquals(Uri.parse(AppConfig.acLink), shadowOf(screen).getNextStartedActivity().getData());

        // With the link set but no network, the click starts nothing.
        goOffline();
        screen.findViewById(R.id.wimore).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void privacyShowsPolicyPageOnline() {
        AlpMainScreen screen = Robolectric.buildActivity(AlpMainScreen.class).setup().get();
        screen.findViewById(R.id.wiprivacy).performClick();
        // privacyLink is null from setUp, so the first click shows a toast.
        assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast());

        AppConfig.privacyLink = "https://example.com/privacy";
        screen.findViewById(R.id.wiprivacy).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(AlpPrivacyScreen.class.getName(), open.getComponent().getClassName());

        // The policy screen is built from the intent the main screen sent, and its WebView is
        // expected to load privacyLink.
        AlpPrivacyScreen policy = Robolectric.buildActivity(AlpPrivacyScreen.class, open).setup().get();
        WebView page = policy.findViewById(R.id.wvPrivacyPolicy);
        assertEquals(AppConfig.privacyLink, shadowOf(page).getLastLoadedUrl());
        // A link whose scheme no installed app handles leaves the page as it is.
        shadowOf(app).checkActivities(true);
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "mailto:privacy@example.com"));
        // A true return means the page does not load the URL itself. The policy's own https link
        // returns false, so it loads in place.
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, AppConfig.privacyLink));
        policy.findViewById(R.id.backWeb).performClick();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void backOpensEndScreenWhoseExitClosesBoth() {
        // With one promoted app, back opens the end screen for a result instead of finishing.
        AppConfig.moreApps.add(app("bhajan"));
        AlpMainScreen screen = Robolectric.buildActivity(AlpMainScreen.class).setup().get();
        screen.onBackPressed();

        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(AlpEndScreen.class.getName(), request.intent.getComponent().getClassName());
        // The end screen's result reaches the main screen under request code 101.
        assertEquals(101, request.requestCode);
        assertFalse(screen.isFinishing());

        AlpEndScreen end = Robolectric.buildActivity(AlpEndScreen.class, request.intent).setup().get();
        assertEquals(1, ((RecyclerView) end.findViewById(R.id.rv_end_apps)).getAdapter().getItemCount());
        end.findViewById(R.id.btn_exit).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(end).getResultCode());
        assertTrue(end.isFinishing());

        // The main screen finishes only once the end screen's RESULT_OK comes back.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void endScreenBackReturnsAndEmptyListBackFinishes() {
        // Built with no intent; the stay button sets RESULT_CANCELED and finishes.
        AlpEndScreen end = Robolectric.buildActivity(AlpEndScreen.class).setup().get();
        end.findViewById(R.id.btn_stay).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(end).getResultCode());
        assertTrue(end.isFinishing());

        AlpMainScreen screen = Robolectric.buildActivity(AlpMainScreen.class).setup().get();
        // moreApps is empty after setUp, so back finishes the main screen at once without starting
        // the end screen.
        screen.onBackPressed();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void installTokenIsSentOnceAndSetsFlag() throws Exception {
        startServer();
        Robolectric.buildActivity(AlpMainScreen.class).setup();
        // The send runs in the background, so the test waits for the token flag in the prefs file
        // named after the package.
        waitFor(() -> app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getBoolean("token", false));

        // gm reads "1" here and "0" in tokenWaitsWhileOffline.
        assertEquals("1", app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getString("gm", ""));
        assertEquals(1, server.tokens.size());
        assertEquals("YOUR_APP_ID", server.tokens.get(0).get("app_id"));
        // device_token carries the app's label in this setup.
        assertEquals("Gujarati Calendar", server.tokens.get(0).get("device_token"));

        Robolectric.buildActivity(AlpMainScreen.class).setup();
        // Uses a fixed wait rather than waitFor, because the check is that nothing more arrives:
        // the set flag must keep the second launch from posting again.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, server.tokens.size());
    }

    @Test
    public void tokenFlagStaysUnsetWhenTheSendFails() throws Exception {
        // No server runs, so the POST fails. About 500 ms of polling gives the failure time to
        // happen, and the key must then be absent, not stored as false.
        Robolectric.buildActivity(AlpMainScreen.class).setup();
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).contains("token"));
    }

    @Test
    public void tokenWaitsWhileOffline() {
        goOffline();
        Robolectric.buildActivity(AlpMainScreen.class).setup();
        // Checked right after setup with no wait, so gm is set during the launch itself.
        assertEquals("0", app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getString("gm", ""));
    }

    @Test
    public void bannerFillsContainerAndIsDestroyedWithScreen() {
        ActivityController<AlpMainScreen> controller = Robolectric.buildActivity(AlpMainScreen.class).setup();
        LinearLayout container = controller.get().findViewById(R.id.ll_ad_container);
        // The AdView here extends TextView, so its text shows the load ("Ad") and, later, the
        // destroy ("").
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertEquals("Ad", ((TextView) container.getChildAt(0)).getText().toString());

        // Destroying the activity must destroy the banner and clear AdBannerLoader.banner. The
        // view stays in the container with empty text.
        controller.pause().stop().destroy();
        assertNull(AdBannerLoader.banner);
        assertEquals("", ((TextView) container.getChildAt(0)).getText().toString());
    }
}
