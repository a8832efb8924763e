/*
 * Shows a swipeable series of guide images and leaves for MainActivity from the last one. It
 * leaves either when the last image is tapped or when a drag on the last page ends without the
 * pager settling. openMainActivity stores the installed version code under "version_code", the key
 * StartActivity compares with the installed version to decide whether to show this guide. It then
 * finishes this activity, so back does not return to it.
 */
package com.raltevex.bomi.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.util.AppUtils;

import app.util.PreferenceUtil;

public class GuideActivity extends BaseActivity {
    static final int[] guideImages = {R.mipmap.ic_guide1, R.mipmap.ic_guide2, R.mipmap.ic_guide3};
    ViewGroup.LayoutParams pageLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    @BindView(R.id.vpGuide)
    ViewPager vpGuide;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setupPager();
    }

    private void setupPager() {
        vpGuide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return guideImages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                if (container != null && object instanceof View) {
                    container.removeView((View) object);
                }
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes the pager rebuild every page whenever notifyDataSetChanged
                // is called.
                return POSITION_NONE;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View pageView = LayoutInflater.from(GuideActivity.this).inflate(R.layout.item_guide, null);
                ImageView ivGuide = (ImageView) pageView.findViewById(R.id.iv_guide);
                ivGuide.setImageResource(guideImages[position]);
                // Only the last page's image gets a click listener.
                if (position == guideImages.length - 1) {
                    ivGuide.setOnClickListener(v -> openMainActivity());
                }
                // The page was inflated without a parent, which drops its root layout parameters,
                // so it is added with these full-size ones.
                container.addView(pageView, pageLayoutParams);
                return pageView;
            }
        });
        // A limit of length - 1, which is 2 for three images, keeps every page instantiated
        // instead of destroying pages that scroll out of range.
        vpGuide.setOffscreenPageLimit(guideImages.length - 1);
        vpGuide.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            boolean allowOpen = true;
            int selectedPage = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectedPage = position;
            }

            // Trace: swiping onto the last page goes DRAGGING, SETTLING, IDLE. SETTLING clears
            // allowOpen, so that IDLE opens nothing and the else branch sets allowOpen back to
            // true. A further drag on the last page released without settling goes DRAGGING, IDLE.
            // That IDLE finds allowOpen true and selectedPage last, so MainActivity opens.
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    allowOpen = false;
                } else if (state == ViewPager.SCROLL_STATE_IDLE && allowOpen) {
                    if (selectedPage == guideImages.length - 1) {
                        openMainActivity();
                    }
                } else {
                    allowOpen = true;
                }
            }
        });
    }

    final void openMainActivity() {
        PreferenceUtil.putString(GuideActivity.this, "version_code",
                String.valueOf(AppUtils.getVersionCode(GuideActivity.this)));
        startActivity(new Intent(GuideActivity.this, MainActivity.class));
        finish();
    }
}
