/*
 * Shows the page at AppConfig.privacyLink full screen in a WebView, with JavaScript, a wide
 * viewport and pinch zoom turned on. A back icon acts like the system back key, and load errors
 * appear as toasts.
 */
package alpine.group.hindupanchang2019.alpapp;

import alpine.group.hindupanchang2019.R;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class AlpPrivacyScreen extends AppCompatActivity {
    ImageView backButton;
    private WebView policyWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.alp_policy_screen);

        // The icon calls onBackPressed, so it behaves the same as the device back key and closes
        // this screen.
        backButton = findViewById(R.id.backWeb);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        policyWebView =  findViewById(R.id.wvPrivacyPolicy);
        WebSettings webSettings = policyWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // An initial scale of 1, together with overview mode and a wide viewport, makes the page
        // start zoomed out to fit the screen width.
        policyWebView.setInitialScale(1);
        policyWebView.getSettings().setLoadWithOverviewMode(true);
        policyWebView.getSettings().setUseWideViewPort(true);
        policyWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        policyWebView.setScrollbarFadingEnabled(true);
        policyWebView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        policyWebView.getSettings().setDisplayZoomControls(false);
        policyWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(AlpPrivacyScreen.this, description, Toast.LENGTH_SHORT).show();
            }

            // Non-web links are handed to other apps
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps http and https inside the WebView. If no app handles
                // another scheme, the tap does nothing and the page stays.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
                return true;
            }
        });
        // Loaded last, after the client is set, so the first load's errors and links already go
        // through it.
        policyWebView.loadUrl(AppConfig.privacyLink);
    }
}
