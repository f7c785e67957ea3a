/*
 * Runs the launch screen. On creation it builds a full-screen layout, sends a token request once,
 * loads a banner and wires the buttons that start the main activity, rate or share the app, or
 * open links and the privacy page. While it is resumed, a StyleAttributes receiver calls
 * refreshContent on each connectivity broadcast. Online, refreshContent asks AlpAppAdGetResponse
 * for app lists, and onAdResponse stores them in AppConfig and fills the horizontal list. Offline,
 * it rebuilds the list from JSON cached in AppPrefs. Back press shows AlpEndScreen while
 * AppConfig.moreApps has items.
 */
package alpine.group.hindupanchang2019.alpapp;

import alpine.group.hindupanchang2019.R;
import alpine.group.hindupanchang2019.activities.HomeMainActivity;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlpMainScreen extends AppCompatActivity implements AlpAppAdGetResponse.AdResponseListener {
    ImageView startButton, createButton, rateStarButton, rateButton, shareButton, moreButton, privacyButton;
    RecyclerView appList;
    RelativeLayout moreAppsLayout;
    private AlpAppAdGetResponse adResponse;
    private int initState=0;
    private AppPrefs appPrefs;
    static SharedPreferences.Editor prefsEditor;
    static SharedPreferences prefs;
    String gmValue;
    private BroadcastReceiver tokenReceiver, connectivityReceiver;
    private AppAdapter appAdapter;
    LinearLayout adContainer;

    /**
     * Shows both the list and its header, then builds a new adapter on each call. A
     * GridLayoutManager with span 1 and horizontal orientation lays the apps out as one scrolling
     * row.
     */
    private void populateApps(ArrayList<AppInfo> apps) {
        appList.setVisibility(View.VISIBLE);
        moreAppsLayout.setVisibility(View.VISIBLE);
        appList.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false));
        appAdapter = new AppAdapter(this, apps);
        appList.setAdapter(appAdapter);
    }

    /**
     * Only place 0 (the list on this screen) and place 1 (the list kept in AppConfig.moreApps) are
     * fetched, and any other value is ignored. This activity is passed in as the listener.
     */
    private void loadAds(int place) {
        if (place == 0 || place == 1) {
            adResponse.fetch(this, place);
        }
    }

    // "gm" holds "0" while the token is still to be sent and "1" once it was sent
    private void sendTokenIfNeeded(String app_id) {
        prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        gmValue = prefs.getString("gm", "");

        // On the first run the key is missing, so it is seeded with "0". gmValue is then read
        // again so that the send check below sees the new value.
        if (initState == 0 && gmValue.equals("")) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("gm", "0");
            editor.commit();
            gmValue = prefs.getString("gm", "");
        }

        // Offline, nothing is sent and gm stays "0", so the next onCreate tries again.
        if (AppConfig.isNetworkAvailable(this)) {
            try {
                if (gmValue.equals("0")) {
                    AlpSendToken sendToken = new AlpSendToken(getApplicationContext());
                    sendToken.execute(app_id);
                    // gm is set to "1" as soon as the task is started, without waiting for the
                    // server's reply.
                    prefsEditor = prefs.edit();
                    prefsEditor.putString("gm", "1");
                    prefsEditor.commit();
                }
            } catch (Exception e) {
            }
        }
    }

    private void shareApp() {
        File shareFile;
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Bitmap myBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        // The launcher icon is written as "<app name>.png" in the external cache directory,
        // replacing the same file on every share.
        shareFile = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
        try {
            FileOutputStream out = new FileOutputStream(shareFile);
            myBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            // A failed write is rethrown unchecked, so no share chooser opens.
            throw new RuntimeException(e);
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        // The shared text is the app name, then AppConfig.storeLink with the package name
        // appended.
        shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " Download from there : " + AppConfig.storeLink + getPackageName());
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shareFile));
        startActivity(Intent.createChooser(shareIntent, "Share App"));
    }

    private void loadSplashData() {
        // Offline fallback that reads the JSON saved under "splash_json". An empty string means
        // nothing was saved, and the method then does nothing.
        String savedJson = appPrefs.getString("splash_json");
        if (!TextUtils.isEmpty(savedJson)) {
            try {
                JSONObject object = new JSONObject(savedJson);

                // optString returns "" for a missing key, so only non-empty values replace the
                // links in AppConfig.
                if (object.optString("ac_link") != null && !TextUtils.isEmpty(object.optString("ac_link"))) {
                    AppConfig.acLink = object.optString("ac_link");
                }

                if (object.optString("privacy_link") != null && !TextUtils.isEmpty(object.optString("privacy_link"))) {
                    AppConfig.privacyLink = object.optString("privacy_link");
                }

                // getJSONArray throws if "data" is missing or is not an array. The catch only logs
                // the error, and links already copied above stay in place.
                JSONArray arrayApps = object.getJSONArray("data");
                if (arrayApps.length() != 0) {
                    ArrayList<AppInfo> apps = adResponse.parseApps(arrayApps);
                    populateApps(apps);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For place 0, a non-empty answer is stored in AppConfig.apps, shuffled in place and shown;
     * because it is the same list object, the shown order is the shuffled one. A null or empty
     * answer stores an empty list and hides the header. For place 1, the list is only stored,
     * shuffled, in AppConfig.moreApps (or an empty list is stored); onBackPressed checks that
     * list.
     */
    @Override
    public void onAdResponse(ArrayList<AppInfo> apps, int place) {
        if (place == 0) {
            if (apps != null && apps.size() > 0) {
                AppConfig.apps = apps;
                Collections.shuffle(AppConfig.apps);
                populateApps(apps);
                moreAppsLayout.setVisibility(View.VISIBLE);
            } else {
                AppConfig.apps = new ArrayList<>();
                // populateApps makes the header visible, so it is hidden again right after.
                populateApps(AppConfig.apps);
                moreAppsLayout.setVisibility(View.GONE);
            }
        } else if (place == 1) {
            if (apps != null && apps.size() > 0) {
                AppConfig.moreApps = apps;
                Collections.shuffle(AppConfig.moreApps);
            } else {
                AppConfig.moreApps = new ArrayList<>();
            }
        }
    }

    /**
     * Opens any URL with ACTION_VIEW. When no app handles it, the toast mentions Google Play,
     * whatever the URL was.
     */
    public void openUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code onBackPressed uses for AlpEndScreen. When that screen returns
        // RESULT_OK, this screen closes as well.
        if (resultCode == RESULT_OK && requestCode == 101) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (AppConfig.moreApps.size() > 0) {
            startActivityForResult(new Intent(AlpMainScreen.this, AlpEndScreen.class), 101);
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.alp_main_screen);

        adResponse = new AlpAppAdGetResponse();
        appPrefs = AppPrefs.getInstance(this);

        // Runs before any views are looked up, because it only touches preferences and the
        // network.
        sendTokenIfNeeded(getResources().getString(R.string.app_name));
        adContainer = findViewById(R.id.ll_ad_container);
        AdBannerLoader.loadBanner(this,adContainer);
        appList = findViewById(R.id.rv_splash);
        moreAppsLayout = findViewById(R.id.rlmoreappshead);
        TextView moreText = findViewById(R.id.txtMore);
        startButton = findViewById(R.id.wistart);
        createButton = findViewById(R.id.wicreation);
        rateStarButton = findViewById(R.id.wiratestar);
        rateButton = findViewById(R.id.wirate);
        shareButton = findViewById(R.id.wishare);
        moreButton = findViewById(R.id.wimore);
        privacyButton = findViewById(R.id.wiprivacy);


        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the main activity first and then asks AdBannerLoader to show an
                // interstitial.
                startActivity(new Intent(AlpMainScreen.this, HomeMainActivity.class));
                AdBannerLoader.showInterstitial();
            }
        });

        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No action
            }
        });

        rateStarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Rate the App
               openUrl("market://details?id=" + getPackageName());
            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Rate the App
                openUrl("market://details?id=" + getPackageName());
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Share the application
                shareApp();
            }
        });
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Go to More Apps
                if (AppConfig.isNetworkAvailable(AlpMainScreen.this) && AppConfig.acLink != null) {
                   openUrl(AppConfig.acLink);
                } else {
                    Toast.makeText(AlpMainScreen.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                }
            }
        });
        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AlpPrivacyScreen loads AppConfig.privacyLink, so it is only started when that
                // link is set and the device is online.
                if (AppConfig.isNetworkAvailable(AlpMainScreen.this) && AppConfig.privacyLink != null) {
                    startActivity(new Intent(AlpMainScreen.this, AlpPrivacyScreen.class));
                } else {
                    Toast.makeText(getApplicationContext(), "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        AdBannerLoader.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both receivers are registered in onResume and released here, so each resume and pause
        // pair registers them exactly once.
        unregisterReceiver(connectivityReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(tokenReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new receiver bound to this activity is built on each resume; every connectivity
        // broadcast it gets calls refreshContent.
        connectivityReceiver = new StyleAttributes(this);
        registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        LocalBroadcastManager.getInstance(this).registerReceiver(tokenReceiver, new IntentFilter("token_for_server_successful"));
        AdBannerLoader.resume(this);
    }

    /**
     * Online, place 0 is always fetched, and place 1 only while moreApps is empty. If
     * AppConfig.apps already has items, they are shown at once; otherwise place 0 is requested a
     * second time. Offline, the method falls back to loadSplashData.
     */
    public void refreshContent() {
        if (AppConfig.isNetworkAvailable(this)) {
            loadAds(0);
            if (AppConfig.moreApps.size() <= 0) {
                loadAds(1);
            }

            if (AppConfig.apps.size() > 0) {
                populateApps(AppConfig.apps);
            } else {
                loadAds(0);
            }
        } else {
            loadSplashData();
        }
    }
}
