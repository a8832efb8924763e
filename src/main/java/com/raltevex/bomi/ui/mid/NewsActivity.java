/*
 * Shows news with an auto-scrolling banner on top and one tab per news type below. initViews sets
 * the title, attaches the banner adapter and an empty tab adapter, then starts two independent
 * requests. Banners fill the banner adapter, and news types become one NewsListFragment per type.
 * The banner scrolls only while the activity is resumed: onResume starts it and onPause stops it.
 */
package com.raltevex.bomi.ui.mid;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.viewpagerindicator.CirclePageIndicator;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.util.AppUtils;
import com.raltevex.bomi.widget.autoScroll.AutoScrollViewPager;

import app.api.ApiClient;
import app.model.News;
import app.model.NewsTypeItem;
import app.ui.BannerPagerAdapter;
import app.ui.CourseDetailPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vp_banner)
    AutoScrollViewPager vpBanner;
    @BindView(R.id.indicator)
    CirclePageIndicator indicator;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.content)
    ViewPager content;

    BannerPagerAdapter bannerAdapter;

    private CourseDetailPagerAdapter pagerAdapter;

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.news);

        setupBanner();
        setupPager();

        loadLists();
    }

    private void loadLists() {
        // The two requests do not depend on each other and may finish in either order. An empty
        // result leaves its area unchanged.
        subscribeUntilDestroy(ApiClient.getBanners(), list -> onBannersLoaded(list));
        subscribeUntilDestroy(ApiClient.getNewsTypes(), list -> onNewsTypesLoaded(list));
    }

    void onBannersLoaded(List<News> list) {
        if (!AppUtils.isEmpty(list)) {
            bannerAdapter.setData(list);
        }
    }

    void onNewsTypesLoaded(List<NewsTypeItem> list) {
        // Only the news-type response hides the progress indicator; the banner response leaves it
        // alone.
        hideProgress();
        if (!AppUtils.isEmpty(list)) {
            setupTabs(list);
        }
    }

    private void setupBanner() {
        bannerAdapter = new BannerPagerAdapter(this);
        vpBanner.setAdapter(bannerAdapter);

        // The circle indicator tracks the banner pager's pages. setInterval then sets the
        // auto-scroll interval that applies once onResume starts scrolling.
        indicator.setViewPager(vpBanner);

        vpBanner.setInterval(3000);
    }

    /**
     * Sets up pager.
     */
    private void setupPager() {
        if (pagerAdapter == null) {
            pagerAdapter = new CourseDetailPagerAdapter(getSupportFragmentManager(), this);
            content.setAdapter(pagerAdapter);
        }
    }

    /**
     * Rebuilds both lists from scratch, so fragments and titles stay paired by index. With 4
     * types, the offscreen limit becomes 3 and every tab stays alive.
     */
    private void setupTabs(List<NewsTypeItem> list) {
        fragments.clear();
        titles.clear();
        for (NewsTypeItem item : list) {
            NewsListFragment fragment = NewsListFragment.newInstance(item.getNewsTypeId());
            fragments.add(fragment);
            titles.add(item.getName());
        }

        pagerAdapter.setData(fragments, titles);
        pagerAdapter.notifyDataSetChanged();

        tabLayout.setupWithViewPager(content);

        content.setOffscreenPageLimit(fragments.size() - 1);
        content.setCurrentItem(0);
    }

    @OnClick(R.id.iv_left)
    public void left() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // vpBanner is null after the bindings are cleared. Any exception from starting the scroll
        // is printed rather than crashing the resume.
        try {
            if (vpBanner != null) {
                vpBanner.startAutoScroll();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (vpBanner != null) {
                vpBanner.stopAutoScroll();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
