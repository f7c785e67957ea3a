/*
 * Fills a three-column grid from AppConfig.moreApps whenever refreshContent runs, and listens for
 * connectivity changes only while the screen is resumed. It makes and registers a new receiver in
 * onResume and unregisters it in onPause. The grid has no adapter until refreshContent is first
 * called.
 */
package alpine.group.hindupanchang2019.alpapp;

import alpine.group.hindupanchang2019.R;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shown by the back button of AlpMainScreen: lists AppConfig.moreApps. Exit answers RESULT_OK so
 * that the launch screen closes too; Back returns to the launch screen.
 */
public class AlpEndScreen extends AppCompatActivity {
    RecyclerView appList;
    private BroadcastReceiver connectivityReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alp_end_screen);
        appList = findViewById(R.id.rv_end_apps);
        appList.setLayoutManager(new GridLayoutManager(this, 3));

        findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without setResult the caller would get RESULT_CANCELED, the same result as Stay.
                setResult(RESULT_OK);
                finish();
            }
        });
        findViewById(R.id.btn_stay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        connectivityReceiver = new StyleAttributes(this);
        registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so the receiver made for this resume is the one
        // removed.
        unregisterReceiver(connectivityReceiver);
    }

    public void refreshContent() {
        // Each call sets a new adapter and replaces any earlier one.
        appList.setAdapter(new AppAdapter(this, AppConfig.moreApps));
    }
}
