/*
 * Shows a teacher list and a two-column course grid for one fixed category, both loaded from the
 * API and refreshed by pull-to-refresh. loadData fires the two requests independently. Only the
 * teacher response ends the progress indicator and re-enables the swipe layout; the course
 * response only replaces the grid. Tapping a row opens the detail screen for that teacher or
 * course, using the id of the tapped row.
 */
package com.raltevex.bomi.ui.home;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.SpacingItemDecoration;
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.ui.course.CourseDetailActivity;
import com.raltevex.bomi.util.AppUtils;

import app.ui.CourseAdapter;
import app.ui.TeacherAdapter;
import app.api.ApiClient;
import app.model.CourseItem;
import app.model.TeacherInfo;

public class SharesSpecialActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv_teacher)
    RecyclerView rvTeacher;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;

    /**
     * Static, so every instance of this screen requests the same category.
     */
    private static String categoryId = "1";

    TeacherAdapter teacherAdapter;
    CourseAdapter courseAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shares_special;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.shares_special);
        swipeLayout.setOnRefreshListener(this::loadData);
        setupTeacherList();
        setupCourseList();
        showProgress();
        loadData();
    }

    @OnClick(R.id.iv_left)
    public void left() {
        finish();
    }

    private void setupTeacherList() {
        // Vertical scrolling is switched off, so this list never scrolls by itself.
        LinearLayoutManager mgr = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mgr.setOrientation(LinearLayoutManager.VERTICAL);
        rvTeacher.setLayoutManager(mgr);
        // The list starts with no data; rows appear only after loadData sets them.
        teacherAdapter = new TeacherAdapter(null);
        rvTeacher.setAdapter(teacherAdapter);
        teacherAdapter.setOnItemClickListener(this::onTeacherItemClick);
    }

    private void setupCourseList() {
        GridLayoutManager mgr = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvCourse.setLayoutManager(mgr);
        // The decoration gets half the margin for its first and third arguments and the full
        // margin for its fourth. For example, a 16px margin gives 8, 0, 8 and 16.
        int padding = getResources().getDimensionPixelSize(R.dimen.view_margin);
        rvCourse.addItemDecoration(
                new SpacingItemDecoration(padding / 2, 0, padding / 2, padding));
        courseAdapter = new CourseAdapter(null);
        rvCourse.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(this::onCourseItemClick);
    }

    private void onTeacherItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Looks up the tapped row by position in the adapter's current data, and opens
        // GuestOnLineActivity with that row's teacher id.
        TeacherInfo teacherInfo = teacherAdapter.getData().get(i);
        startActivity(GuestOnLineActivity.newIntent(SharesSpecialActivity.this, teacherInfo.getTeacherId()));
    }

    final void onCourseItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        CourseItem item = courseAdapter.getData().get(i);
        startActivity(CourseDetailActivity.newIntent(SharesSpecialActivity.this, item.getCourseId()));
    }

    private void loadData() {
        // Swipe is disabled while loading so a second pull cannot start overlapping loads. Both
        // the success path and the error path re-enable it.
        swipeLayout.setEnabled(false);
        // Passes the category with the fixed arguments 0 and 3. A null or empty response clears
        // the list instead of keeping the old rows.
        subscribeWithError(ApiClient.getTeacherList(categoryId, 0, 3),
                response -> {
                    hideProgress();
                    swipeLayout.setRefreshing(false);
                    swipeLayout.setEnabled(true);
                    if (response != null && !AppUtils.isEmpty(response.rows)) {
                        teacherAdapter.setNewData(response.rows);
                    } else {
                        teacherAdapter.setNewData(null);
                    }
                },
                throwable -> {
                    hideProgress();
                    swipeLayout.setEnabled(true);
                    swipeLayout.setRefreshing(false);
                });
        // The course load has no error callback here and does not touch the progress or swipe
        // state. A refresh can therefore end before the grid updates.
        subscribeUntilDestroy(
                ApiClient.getCourseList(categoryId),
                list -> {
                    if (!AppUtils.isEmpty(list)) {
                        courseAdapter.setNewData(list);
                    } else {
                        courseAdapter.setNewData(null);
                    }
                }
        );
    }

    /**
     * Re-runs the same two requests. Progress is not shown again, because only initViews calls
     * showProgress.
     */
    protected void reload() {
        loadData();
    }
}
