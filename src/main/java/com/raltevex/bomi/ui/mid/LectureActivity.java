/*
 * Shows lectures grouped by course type as swipeable tabs. initViews sets the title and attaches
 * an empty pager adapter. It then requests the course types for the member_id stored in
 * preferences. When they arrive, onCourseTypesLoaded hides the progress indicator and loadTabs
 * builds one LectureListFragment per type, titled with the type's name. The adapter has to exist
 * before the response arrives, because loadTabs fills it in place.
 */
package com.raltevex.bomi.ui.mid;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.util.AppUtils;

import app.api.ApiClient;
import app.model.CourseTypeItem;
import app.ui.CourseDetailPagerAdapter;
import app.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class LectureActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.content)
    ViewPager content;

    private CourseDetailPagerAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lecture;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.lecture);

        setupPager();

        loadData();
    }

    @OnClick(R.id.iv_left)
    public void left() {
        finish();
    }

    /**
     * Clears both lists first, so a repeated response replaces the tabs instead of adding to them.
     * fragments and titles stay paired by index.
     */
    private void loadTabs(List<CourseTypeItem> list) {
        fragments.clear();
        titles.clear();
        for (CourseTypeItem item : list) {
            LectureListFragment fragment = LectureListFragment.newInstance(item.getCourseTypeId());
            fragments.add(fragment);
            titles.add(item.getName());
        }

        pagerAdapter.setData(fragments, titles);
        pagerAdapter.notifyDataSetChanged();

        // Linked after the adapter holds data, so the tabs are built from the new titles.
        tabLayout.setupWithViewPager(content);

        // Keeps every tab page alive: with 3 types the limit is 2. With a single type the value is
        // 0, which ViewPager raises to its minimum of 1.
        content.setOffscreenPageLimit(fragments.size() - 1);
        content.setCurrentItem(0);
    }

    /**
     * Sets up pager.
     */
    private void setupPager() {
        // Guarded so that a second call keeps the adapter already attached to the pager.
        if (pagerAdapter == null) {
            pagerAdapter = new CourseDetailPagerAdapter(getSupportFragmentManager(), this);
            content.setAdapter(pagerAdapter);
        }
    }

    private void loadData() {
        showProgress();

        subscribeUntilDestroy(ApiClient.getCourseTypesByKey(PreferenceUtil.getString(LectureActivity.this, "member_id")), list -> onCourseTypesLoaded(list));
    }

    /**
     * An empty or null list only hides the progress indicator and leaves the pager with no tabs.
     */
    void onCourseTypesLoaded(List<CourseTypeItem> list) {
        hideProgress();
        if (!AppUtils.isEmpty(list)) {
            loadTabs(list);
        }
    }
}
