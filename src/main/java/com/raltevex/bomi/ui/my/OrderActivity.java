/*
 * Hosts two OrderFragment pages, created with order types 0 and 1, in a tabbed ViewPager, plus a
 * header button that toggles edit mode on the page being shown. setupViewPager creates both
 * fragments and hands them with their titles to the pager adapter. right() flips the button label
 * between edit and complete and passes the new mode to the current page's fragment. The
 * page-change listener then resets the label from the newly shown fragment's own mode, so each
 * page keeps its own edit state across tab switches.
 */
package com.raltevex.bomi.ui.my;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.CourseDetailPagerAdapter;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity {
    private CourseDetailPagerAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.content)
    ViewPager content;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Page indexes double as the order type given to each fragment, so page 0 holds the fragment
     * created with TAB_NO_COMPLETE.
     */
    public static final int TAB_NO_COMPLETE = 0;
    public static final int TAB_HAVE_COMPLETE = 1;

    private OrderFragment noCompleteFragment, haveCompleteFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.all_order);
        tvRight.setText(R.string.edit);
        tvRight.setVisibility(View.VISIBLE);
        setPageTrackingDisabled(true);
        setupViewPager();
    }

    @OnClick(R.id.iv_left)
    public void left() {
        finish();
    }

    /**
     * The label text is the mode flag. If it reads the edit string, a tap relabels it to complete
     * and turns edit mode on; any other text turns it off. Only the fragment on the current page
     * changes, so on page 1 the page 0 fragment keeps its mode.
     */
    @OnClick(R.id.tv_right)
    public void right() {
        String text = tvRight.getText().toString().trim();
        if (getString(R.string.edit).equals(text)) {//编辑模式
            tvRight.setText(R.string.complete);
            if (content.getCurrentItem() == TAB_NO_COMPLETE)
                noCompleteFragment.setEditMode(true);
            else if (TAB_HAVE_COMPLETE == content.getCurrentItem()) {
                haveCompleteFragment.setEditMode(true);
            }
        } else {//完成模式
            tvRight.setText(R.string.edit);
            if (content.getCurrentItem() == TAB_NO_COMPLETE)
                noCompleteFragment.setEditMode(false);
            else if (TAB_HAVE_COMPLETE == content.getCurrentItem()) {
                haveCompleteFragment.setEditMode(false);
            }
        }
    }

    private void setupViewPager() {
        // The adapter is created once; the fragment and title lists are then filled in matching
        // order, so title i labels fragments.get(i).
        if (pagerAdapter == null) {
            pagerAdapter = new CourseDetailPagerAdapter(getSupportFragmentManager(), this);
            content.setAdapter(pagerAdapter);
        }
        noCompleteFragment = OrderFragment.newInstance(TAB_NO_COMPLETE);
        haveCompleteFragment = OrderFragment.newInstance(TAB_HAVE_COMPLETE);
        fragments.add(noCompleteFragment);
        fragments.add(haveCompleteFragment);
        tabTitles.add(getString(R.string.no_complete));
        tabTitles.add(getString(R.string.have_complete));
        pagerAdapter.setData(fragments, tabTitles);
        pagerAdapter.notifyDataSetChanged();
        // Runs after the adapter has its data so the tabs are built from the two titles.
        tabLayout.setupWithViewPager(content);
        // With two fragments this is 1, which keeps both pages created whichever one is shown.
        content.setOffscreenPageLimit(fragments.size() - 1);
        content.setCurrentItem(0);
        content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case TAB_NO_COMPLETE:
                        tvRight.setText(noCompleteFragment.isEditMode() ? R.string.complete : R.string.edit);
                        break;
                    case TAB_HAVE_COMPLETE:
                        tvRight.setText(haveCompleteFragment.isEditMode() ? R.string.complete : R.string.edit);
                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
