/*
 * Builds a tabbed pager of muhurat month pages. The string array of month names sets both the page
 * count and each tab's title, and a fixed switch on position picks the fragment class for each
 * page. TabLayout.setupWithViewPager then makes one tab per adapter page and takes its text from
 * getPageTitle. The three subclasses add nothing, so their screens show these same pages.
 */
package alpine.group.hindupanchang2019.activities;

import alpine.group.hindupanchang2019.R;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.brirolix.BrirolixListFragment;
import app.brirolix.BrirolixListFragmentThree;
import app.brirolix.BrirolixListFragmentTwo;
import app.brirolix.BrirolixPrimaryFragment;
import app.brirolix.BrirolixSecondaryFragment;
import app.brirolix.EmptyFragment;
import app.brirolix.EmptyOctFragment;
import app.brirolix.EmptySepFragment;
import app.brirolix.MahuratListFragment;
import app.brirolix.MahuratSecondListFragment;
import app.brirolix.MayBrirolixFragment;
import app.brirolix.NovemberBrirolixFragment;

/**
 * The muhurat months of 2019, one page and tab a month. The home, vehicle and shop muhurat
 * screens show the same pages.
 */
public class LaganMuhratActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_muhrat);

        final String[] months = getResources().getStringArray(R.array.muhurat_months);
        ViewPager viewPager = findViewById(R.id.viewpager);
        // With this behaviour only the visible page's fragment is resumed, and the pages beside it
        // stop at started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Positions 0 to 10 each get their own fragment class, and position 11 or any
                // higher one falls to the default. FragmentPagerAdapter calls this only when no
                // fragment for the position is attached yet, so each call must return a new
                // instance.
                switch (position) {
                    case 0: return new BrirolixListFragmentTwo();
                    case 1: return new BrirolixListFragment();
                    case 2: return new BrirolixSecondaryFragment();
                    case 3: return new MahuratListFragment();
                    case 4: return new MayBrirolixFragment();
                    case 5: return new BrirolixPrimaryFragment();
                    case 6: return new BrirolixListFragmentThree();
                    case 7: return new EmptyFragment();
                    case 8: return new EmptySepFragment();
                    case 9: return new EmptyOctFragment();
                    case 10: return new NovemberBrirolixFragment();
                    default: return new MahuratSecondListFragment();
                }
            }

            @Override
            public int getCount() {
                // The array length bounds the pages, not the switch, so an extra array entry adds
                // a tab that shows the default fragment.
                return months.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The pager asks only for positions below getCount, which keeps the index inside
                // the array.
                return months[position];
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }
}
