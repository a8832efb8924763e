/*
 * Builds a tabbed pager of course categories under one top-level type. The type id comes from the
 * Intent, and the pager adapter is created once. loadTabs then fetches the category list, and
 * showTabs turns the reply into fragments and titles.
 */
package com.raltevex.bomi.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.ui.course.FinancialCourseFragment;
import com.raltevex.bomi.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.CourseDetailPagerAdapter;
import app.api.ApiClient;
import app.model.CourseTypeItem;

/**
 * Shows one tab per course type of topTypeId, each backed by a FinancialCourseFragment.
 */
public class FinancialCourseMoreActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tabs)
    TabLayout tabs;

    @BindView(R.id.content)
    ViewPager content;

    /**
     * Top-level type id from the Intent extra "id"; only the category request uses it.
     */
    private String topTypeId;

    private CourseDetailPagerAdapter pagerAdapter;

    /**
     * fragments and titles run in parallel: index i of each belongs to the same tab, and showTabs
     * rebuilds both together.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private List<String> titles = new ArrayList<>();

    public static Intent newIntent(Context context, String topTypeId) {
        Intent intent = new Intent(context, FinancialCourseMoreActivity.class);
        intent.putExtra("id", topTypeId);
        return intent;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_financial_course_more;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.financial_course);
        // topTypeId must be read and the adapter created before loadTabs, because showTabs uses
        // both.
        initData();
        initPager();
        loadTabs();
    }

    private void initData() {
        topTypeId = getIntent().getStringExtra("id");
    }

    @OnClick(R.id.iv_left)
    public void left() {
        finish();
    }

    /**
     * The null check makes a repeat call keep the existing adapter instead of attaching a new one.
     */
    private void initPager() {
        if (pagerAdapter == null) {
            pagerAdapter = new CourseDetailPagerAdapter(getSupportFragmentManager(), this);
            content.setAdapter(pagerAdapter);
        }
    }

    //加载Tab
    private void loadTabs() {
        // An empty category list only hides the progress and leaves the pager without tabs.
        showProgress();
        subscribeUntilDestroy(ApiClient.getCourseTypes(topTypeId), list -> {
            hideProgress();
            if (!AppUtils.isEmpty(list)) {
                showTabs(list);
            }
        });
    }

    /**
     * Clears both lists before rebuilding, so a second reply replaces the tabs rather than adding
     * to them.
     */
    void showTabs(List<CourseTypeItem> courseTypeItems) {
        fragments.clear();
        titles.clear();
        for (CourseTypeItem item : courseTypeItems) {
            FinancialCourseFragment fragment = FinancialCourseFragment.newInstance(item
                    .getCourseTypeId());
            fragments.add(fragment);
            titles.add(item.getName());
        }
        pagerAdapter.setData(fragments, titles);
        pagerAdapter.notifyDataSetChanged();
        tabs.setupWithViewPager(content);
        // Keeps every page alive: with 4 categories the limit is 3, so no fragment is torn down
        // when it leaves the screen. With one category the value is 0, which ViewPager raises to
        // its minimum of 1.
        content.setOffscreenPageLimit(fragments.size() - 1);
        content.setCurrentItem(0);
    }

}
