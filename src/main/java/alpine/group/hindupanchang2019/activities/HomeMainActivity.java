/*
 * Runs the home screen. onCreate initializes the Audience Network SDK, shows a banner through
 * AdBannerLoader and wires seven image buttons to onClick, which starts the matching screen. The
 * festival and chogadiya buttons pass today's 0-based month from currentMonth as the "Monthname"
 * extra. AdBannerLoader is told when some screens open, preloads and resumes ads in onResume, and
 * destroys and clears them in onDestroy.
 */
package alpine.group.hindupanchang2019.activities;

import alpine.group.hindupanchang2019.R;
import alpine.group.hindupanchang2019.alpapp.AdBannerLoader;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.Time;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Home screen that starts the calendar, festival, choghadiya and brirolix screens, and hosts the
 * banner ad.
 */
public class HomeMainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Today's month (0 to 11) and year from android.text.format.Time, read in onCreate and not
     * refreshed afterward.
     */
    public int currentMonth, currentYear;
    private ImageView calendarButton, festivalButton, chogadiyaButton, lagnMuratButton, ghruhMuratButton,
            vehicleMuratButton, shopeMuratButton;
    private LinearLayout adContainer;

    /**
     * Returns its argument unchanged, so the assignments from it below leave currentMonth as it
     * is.
     */
    public int passMonth(int i) {
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_main);

        //facebook ad integration
        AudienceNetworkAds.initialize(this);

        // The SDK is initialized on the line above before the banner is requested into this
        // container.
        adContainer = findViewById(R.id.ll_ad_container);
        AdBannerLoader.showBanner(HomeMainActivity.this, adContainer);

        Time today = new Time(Time.getCurrentTimezone());
        today.setToNow();

        currentMonth = today.month;
        currentYear = today.year;

        calendarButton = findViewById(R.id.img_cal);
        calendarButton.setOnClickListener(this);
        festivalButton = findViewById(R.id.img_fastivalmurat);
        festivalButton.setOnClickListener(this);
        chogadiyaButton = findViewById(R.id.img_chogh);
        chogadiyaButton.setOnClickListener(this);
        lagnMuratButton = findViewById(R.id.img_lagn_murat);
        lagnMuratButton.setOnClickListener(this);
        ghruhMuratButton = findViewById(R.id.img_ghruhmurat);
        ghruhMuratButton.setOnClickListener(this);
        vehicleMuratButton = findViewById(R.id.img_vehiclemurat);
        vehicleMuratButton.setOnClickListener(this);
        shopeMuratButton = findViewById(R.id.img_shopemurat);
        shopeMuratButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Calendar gets no extra; it reads today's month itself.
            case R.id.img_cal:
                Intent cal = new Intent(getApplicationContext(), Calendar.class);
                startActivity(cal);
                break;

            case R.id.img_fastivalmurat:
                Intent intent = null;

                // Whichever branch runs, the extra equals currentMonth. For months 10 and 11 of
                // the special-cased year, the branch starts Festival itself and breaks early,
                // skipping the lines after this if.
                if (currentYear != 2018) {
                    intent = new Intent(HomeMainActivity.this, Festival.class);
                    currentMonth = passMonth(currentMonth);
                } else {
                    if (currentMonth == 10) {
                        intent = new Intent(HomeMainActivity.this, Festival.class);
                        intent.putExtra("Monthname", 10);
                        startActivity(intent);
                        break;
                    } else if (currentMonth == 11) {
                        intent = new Intent(HomeMainActivity.this, Festival.class);
                        intent.putExtra("Monthname", 11);
                        startActivity(intent);
                        break;
                    } else {
                        intent = new Intent(HomeMainActivity.this, Festival.class);
                        currentMonth = passMonth(currentMonth);
                    }
                }

                intent.putExtra("Monthname", currentMonth);
                startActivity(intent);

                break;

            case R.id.img_chogh:
                Intent chog = null;

                if (currentYear != 2018) {
                    chog = new Intent(HomeMainActivity.this, Choghdaiya.class);
                    currentMonth = passMonth(currentMonth);
                } else {
                    // These puts are not followed by break, so the put below overwrites
                    // "Monthname" with the same value from currentMonth.
                    if (currentMonth == 10) {
                        chog = new Intent(HomeMainActivity.this, Choghdaiya.class);
                        chog.putExtra("Monthname", 10);
                    } else if (currentMonth == 11) {
                        chog = new Intent(HomeMainActivity.this, Choghdaiya.class);
                        chog.putExtra("Monthname", 11);
                    } else {
                        chog = new Intent(HomeMainActivity.this, Choghdaiya.class);
                        currentMonth = passMonth(currentMonth);
                    }
                }

                chog.putExtra("Monthname", currentMonth);
                startActivity(chog);
                // Reports the opening of the chogadiya screen to AdBannerLoader after the start
                // request.
                AdBannerLoader.onChoghadiyaOpened();

                break;

            case R.id.img_lagn_murat:
                Intent lagn = new Intent(getApplicationContext(), LaganMuhratActivity.class);
                startActivity(lagn);
                break;

            case R.id.img_ghruhmurat:
                Intent home = new Intent(getApplicationContext(), HomeMuhratActivity.class);
                startActivity(home);
                break;

            case R.id.img_vehiclemurat:
                Intent vehicle = new Intent(getApplicationContext(), VehicleMuratActivity.class);
                startActivity(vehicle);
                // Of the four muhurat buttons, only vehicle and shop report the opening to
                // AdBannerLoader.
                AdBannerLoader.onMuhratOpened();
                break;

            case R.id.img_shopemurat:
                Intent shope = new Intent(getApplicationContext(), ShopeMuhratActivity.class);
                startActivity(shope);
                AdBannerLoader.onMuhratOpened();
                break;

        }

    }

    @Override
    protected void onResume() {
        // Ads are preloaded and resumed before super.onResume, each time the screen comes back to
        // the front.
        AdBannerLoader.preloadAds(HomeMainActivity.this);

        AdBannerLoader.resumeAds(HomeMainActivity.this);

        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ads are destroyed and then cleared after the activity's own teardown.
        AdBannerLoader.destroyAds();

        AdBannerLoader.clearAds();
    }
}
