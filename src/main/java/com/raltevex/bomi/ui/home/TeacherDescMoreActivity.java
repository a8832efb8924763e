/*
 * Shows one pager page per course type, each a TeacherDescMoreFragment for that type's id, with
 * tabs labelled by the type names. The pager adapter is created before the types are requested.
 * The request's callback fills the adapter and links the tab layout. A null or empty list leaves
 * the pager without pages.
 */
package com.raltevex.bomi.ui.home;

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

import java.util.ArrayList;
import java.util.List;

import app.ui.CourseDetailPagerAdapter;
import app.api.ApiClient;
import app.model.CourseTypeItem;

public class TeacherDescMoreActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.content)
    ViewPager content;

    private CourseDetailPagerAdapter pagerAdapter;
    /**
     * The two lists are kept in step: the fragment at index i belongs to the title at index i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> pageTitles = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_desc_more;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.hot_teacher));
        setPageTrackingDisabled(true);
        setupPager();
        loadTeacherTypes();
    }

    private void loadTeacherTypes() {
        showProgress();
        subscribeUntilDestroy(ApiClient.listCourseTypes(), list -> {
            hideProgress();
            if (!AppUtils.isEmpty(list)) {
                setupTabs(list);
            }
        });
    }

    private void setupPager() {
        // Keeps the existing adapter if this method runs again.
        if (pagerAdapter == null) {
            pagerAdapter = new CourseDetailPagerAdapter(getSupportFragmentManager(), this);
            content.setAdapter(pagerAdapter);
        }
    }

    @OnClick(R.id.iv_left)
    public void left() {
        finish();
    }

    private void setupTabs(List<CourseTypeItem> courseTypes) {
        // Both lists are cleared first, so a second load replaces the pages instead of appending
        // to them.
        fragments.clear();
        pageTitles.clear();
        for (CourseTypeItem courseType : courseTypes) {
            TeacherDescMoreFragment fragment = TeacherDescMoreFragment.newInstance(courseType.getCourseTypeId());
            fragments.add(fragment);
            pageTitles.add(courseType.getName());
        }
        pagerAdapter.setData(fragments, pageTitles);
        pagerAdapter.notifyDataSetChanged();

        // Called after the adapter has its data, so the tabs are built from the titles just set.
        tabLayout.setupWithViewPager(content);
        // Keeps every page alive. With four types the limit is 3, so all pages are retained from
        // any position. With one type the limit is 0, which ViewPager raises to its minimum of 1.
        content.setOffscreenPageLimit(fragments.size() - 1);

        content.setCurrentItem(0);
    }

}
