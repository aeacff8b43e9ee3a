/*
 * Shows the first-run guide as a swipeable ViewPager of full images, one page per entry of a fixed
 * image list, with a start button. Pressing start records in shared preferences that the guide was
 * seen, opens the login screen with a slide and closes the guide.
 */
package com.brirovel.doctor.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brirovel.doctor.R;
import com.brirovel.doctor.sharepref.SPUtils;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.view.activity.login.LoginActivity;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * The first-run guide: swipe through its pages, then start. Starting clears FIRSTOPEN, so later
 * starts go through the login check instead.
 */
public class HelpActivity extends RxAppCompatActivity {
    /**
     * The page count and order come from this array: three pages, shown as help_1, help_2 and
     * help_3.
     */
    private static final int[] PAGES = {R.mipmap.help_1, R.mipmap.help_2, R.mipmap.help_3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ViewPager pager = findViewById(R.id.help_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page's ImageView itself as its key, so identity is
                // enough to match a view to its key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView page = new ImageView(HelpActivity.this);
                page.setScaleType(ImageView.ScaleType.FIT_CENTER);
                page.setImageResource(PAGES[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages the pager drops are removed from the container, and the pager rebuilds
                // them through instantiateItem when they come back.
                container.removeView((View) object);
            }
        });
        findViewById(R.id.help_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put(SPUtils.FIRSTOPEN, false);
                Utils.openActivityR2L(HelpActivity.this, LoginActivity.class);
                // Finishing keeps the back button from returning to the guide once login is open.
                finish();
            }
        });
    }
}
