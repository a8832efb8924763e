/*
 * Shows one course in two tabs, its chapter catalog and its evaluations, both built for the course
 * id passed in the intent under key "id" by createIntent. initViews turns page tracking off
 * through setPageTrackingDisabled, reads the id, then builds the pager. That order matters,
 * because setupPager hands courseId to both fragments.
 */
package com.raltevex.bomi.ui.mid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseAliActivity;
import com.raltevex.bomi.ui.course.CourseCatalogFragment;
import com.raltevex.bomi.ui.course.CourseEvaluateFragment;

import app.ui.CourseDetailPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LectureLiveActivity extends BaseAliActivity {

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.content)
    ViewPager content;

    private String courseId;

    private CourseDetailPagerAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles held as string resource ids, in the same order as fragments.
     */
    private List<Integer> tabTitles = new ArrayList<>();
    private CourseCatalogFragment catalogFragment;
    private CourseEvaluateFragment evaluateFragment;

    public static Intent createIntent(Context context, String id) {
        Intent intent = new Intent(context, LectureLiveActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lecture_live;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setPageTrackingDisabled(true);

        readIntent();

        setupPager();
    }

    private void readIntent() {
        courseId = getIntent().getStringExtra("id");
    }

    private void setupPager() {
        // Runs once: a repeat call keeps the existing adapter and does not add the two fragments
        // again.
        if (pagerAdapter == null) {
            catalogFragment = CourseCatalogFragment.newInstance(courseId);
            evaluateFragment = CourseEvaluateFragment.newInstance(courseId);
            fragments.add(catalogFragment);
            fragments.add(evaluateFragment);
            tabTitles.add(R.string.chapter);
            tabTitles.add(R.string.evaluate);

            pagerAdapter = new CourseDetailPagerAdapter(getSupportFragmentManager(), fragments, tabTitles, this);
            content.setAdapter(pagerAdapter);

            tabLayout.setupWithViewPager(content);

            // Two tabs give a limit of 1, so both pages stay alive while switching between them.
            content.setOffscreenPageLimit(fragments.size() - 1);
            content.setCurrentItem(0);
        }
    }
}
