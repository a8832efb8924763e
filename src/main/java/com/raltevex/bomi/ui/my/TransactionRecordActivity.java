/*
 * Transaction history screen with two tabs, recharge records and bomi coin records, each a
 * fragment in a ViewPager linked to a TabLayout. The date icon on the right opens a date picker.
 * The picked date is formatted as year-month-day and handed to whichever fragment is on the
 * current tab. The tab index, the fragment list order and the branches in onDatePicked must stay
 * in step.
 */
package com.raltevex.bomi.ui.my;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;

import app.ui.CourseDetailPagerAdapter;
import app.io.DateUtil;
import permission.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易记录
 */
public class TransactionRecordActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.content)
    ViewPager content;
    private CourseDetailPagerAdapter pagerAdapter;
    RechargeFragment rechargeFragment;//充值记录
    BomiCoinFragment bomiCoinFragment;
    /**
     * fragments and titles are parallel lists: position i in one pairs with position i in the
     * other and with tab index i.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private List<Integer> titles = new ArrayList<Integer>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transaction_record;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setPageTrackingDisabled(true);
        tvTitle.setText(R.string.transaction_record);
        ivRight.setImageResource(R.mipmap.ic_date);
        ivRight.setVisibility(View.VISIBLE);
        setupViewPager();
    }

    @OnClick(R.id.iv_left)
    public void left() {
        finish();
    }

    //交易记录 右边---------------------------
    @OnClick(R.id.iv_right)
    public void right() {
        PermissionHelper picker = new PermissionHelper(this);
        picker.setCancelOnTouchOutside(false);
        picker.setUseWeight(true);
        picker.setTopPadding(15);
        picker.setRangeStart(1950, 1, 1);
        picker.setRangeEnd(2030, 1, 1);
        // The picker starts on today's date, inside the fixed range set above.
        picker.setSelectedItem(DateUtil.currentYear(), DateUtil.currentMonth(), DateUtil.currentDay());
        picker.setResetWhileWheel(true);
        picker.setOnDatePickListener(this::onDatePicked);
        // Each wheel callback rebuilds the title from the one value that changed plus the picker's
        // current selection for the other two, so the title tracks the pending date as the wheels
        // move.
        picker.setOnWheelListener(new PermissionHelper.DateSelectListener() {
            @Override
            public void onYearSelected(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthSelected(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDaySelected(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    void onDatePicked(String year, String month, String day) {
        String date = year + "-" + month + "-" + day;
        // Index 0 is the recharge fragment and 1 the bomi coin fragment, matching the order they
        // are added in setupViewPager; any other index drops the date.
        if (content.getCurrentItem() == 0) {
            rechargeFragment.setDate(date);
        } else if (content.getCurrentItem() == 1) {
            bomiCoinFragment.setDate(date);
        }
    }

    private void setupViewPager() {
        // The null check makes setup run once, so a second call cannot add the fragments and
        // titles again.
        if (pagerAdapter == null) {
            rechargeFragment = RechargeFragment.newInstance();//充值
            bomiCoinFragment = BomiCoinFragment.newInstance();

            fragments.add(rechargeFragment);
            fragments.add(bomiCoinFragment);

            titles.add(R.string.recharge);
            titles.add(R.string.bomi_coin);

            pagerAdapter = new CourseDetailPagerAdapter(getSupportFragmentManager(), fragments, titles, this);
            content.setAdapter(pagerAdapter);
            tabLayout.setupWithViewPager(content);
            // With two fragments the limit is 1, which keeps both pages alive, so onDatePicked can
            // call setDate on either tab's fragment.
            content.setOffscreenPageLimit(fragments.size() - 1);//防止页面销毁
            content.setCurrentItem(0);
        }
    }
}
