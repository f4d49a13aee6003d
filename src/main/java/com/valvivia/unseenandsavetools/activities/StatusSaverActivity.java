/*
 * Shows three swipeable tabs for photo, video and saved status fragments, with a banner ad and a
 * back button. onCreate fills a TabPagerAdapter in a fixed order and sets it on the ViewPager,
 * then links the TabLayout so each tab label comes from the adapter's page titles.
 */
package com.valvivia.unseenandsavetools.activities;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import app.statussaver.AllStatusFragment;
import app.statussaver.StatusSaverFragment;
import app.statussaver.VideoStatusFragment;

import app.ads.AdManager;

import com.google.android.material.tabs.TabLayout;
import com.valvivia.unseenandsavetools.R;

import java.util.ArrayList;
import java.util.List;

public class StatusSaverActivity extends AppCompatActivity {

    public static boolean active = false;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    private void onBackClicked(View view) {
        finish();
    }

    private void setupViewPager(ViewPager viewPager) {
        // Tab positions follow insertion order: 0 is Photo, 1 is Video and 2 is Saved.
        StatusSaverActivity.TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new StatusSaverFragment(), "Photo");
        adapter.addFragment(new VideoStatusFragment(), "Video");
        adapter.addFragment(new AllStatusFragment(), "Saved");
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statussaver);

        AdManager.getInstance().loadFbBanner(this, findViewById(R.id.tvBannerSpaceForAds), findViewById(R.id.llFbBanner));

        findViewById(R.id.ivBack).setOnClickListener(this::onBackClicked);

        tabLayout = findViewById(R.id.tabLayout);

        viewPager = findViewById(R.id.viewpager);
        setupViewPager(viewPager);
        // This must follow setAdapter, because the tabs are built from the adapter's page titles
        // at this point.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Keeps fragments and titles in two parallel lists indexed by page position. addFragment
     * appends to both, so they stay the same length, and any position outside them throws.
     */
    public static class TabPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance added earlier rather than a new one. FragmentPagerAdapter calls
            // this only when the fragment manager holds no fragment for that position.
            return fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }
}
