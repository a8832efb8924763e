/*
 * Screen listing special teachers and courses for one exchange type, with pull-to-refresh.
 * initViews sets up both RecyclerViews and their click listeners, then shows progress and calls
 * loadData. loadData disables swiping and starts two requests, teachers with an error callback and
 * courses without one. Only the teacher result or error hides progress and re-enables swiping;
 * course results just replace the grid's rows.
 */
package com.raltevex.bomi.ui.home;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.api.ApiClient;
import app.model.CourseItem;
import app.model.TeacherInfo;
import app.response.PageResponse;
import app.ui.CourseAdapter;
import app.ui.TeacherAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.SpacingItemDecoration;
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.ui.course.CourseDetailActivity;
import com.raltevex.bomi.util.AppUtils;

import java.util.List;

public class ExchangeSpecialActivity extends BaseActivity {

    /**
     * This value is shared by every instance and sent with both requests, so teachers and courses
     * are selected by the same type.
     */
    private static String exchangeType = "2";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv_teacher)
    RecyclerView rvTeacher;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;

    TeacherAdapter teacherAdapter;
    CourseAdapter courseAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_special;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.exchange_special);

        swipeLayout.setOnRefreshListener(ExchangeSpecialRefreshListener.create(ExchangeSpecialActivity.this));

        // The adapters must exist before loadData runs, since the result entry points write
        // straight into teacherAdapter and courseAdapter.
        initTeacherList();
        initCourseList();

        showProgress();
        loadData();
    }

    @OnClick(R.id.iv_left)
    public void left() {
        finish();
    }

    /**
     * Reloads both lists without showProgress; the swipe spinner is cleared once the teacher
     * request succeeds or fails.
     */
    protected void refresh() {
        loadData();
    }

    private void initTeacherList() {
        // Vertical scrolling is turned off on the list itself, so its rows are laid out in place
        // rather than scrolled within the RecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ExchangeSpecialActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTeacher.setLayoutManager(linearLayoutManager);
        teacherAdapter = new TeacherAdapter(null);
        rvTeacher.setAdapter(teacherAdapter);
        teacherAdapter.setOnItemClickListener(ExchangeSpecialTeacherClickListener.create( ExchangeSpecialActivity.this));
    }

    private void initCourseList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ExchangeSpecialActivity.this, 2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvCourse.setLayoutManager(gridLayoutManager);
        int mp = getResources().getDimensionPixelSize(R.dimen.view_margin);
        // Passes half of view_margin, zero, half again and the full margin; with a 24px margin
        // that is 12, 0, 12, 24.
        rvCourse.addItemDecoration(new SpacingItemDecoration(mp / 2, 0, mp / 2, mp));
        courseAdapter = new CourseAdapter(null);
        rvCourse.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(ExchangeSpecialCourseClickListener.create(ExchangeSpecialActivity.this));
    }

    private void onTeacherItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Position i indexes the adapter's current data, that is, the rows set by the latest
        // onTeachersLoaded.
        String teacherId = teacherAdapter.getData().get(i).getTeacherId();
        startActivity(GuestOnLineActivity.newIntent(ExchangeSpecialActivity.this, teacherId));
    }

    final void onCourseItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        String courseId = courseAdapter.getData().get(i).getCourseId();
        startActivity(CourseDetailActivity.newIntent(ExchangeSpecialActivity.this, courseId));
    }

    private void loadData() {
        // Swiping stays off until the teacher request succeeds or fails, which stops a new refresh
        // from starting mid-load; the course request never re-enables it.
        swipeLayout.setEnabled(false);
        subscribeWithError(ApiClient.getSpecialTeachers(exchangeType, 0, 3), ExchangeSpecialResultCallback.create(ExchangeSpecialActivity.this), ExchangeSpecialErrorCallback.create( ExchangeSpecialActivity.this));
        subscribeUntilDestroy(ApiClient.getSpecialCourses(exchangeType), ExchangeSpecialListCallback.create(ExchangeSpecialActivity.this));
    }

    // Entry points for the request callbacks and the teacher click listener.
    static void onTeachersLoaded(ExchangeSpecialActivity activity, PageResponse<TeacherInfo> response) {
        activity.hideProgress();
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setEnabled(true);
        // A null response or empty rows passes null to setNewData, which clears rows left from an
        // earlier load.
        if (response != null && !AppUtils.isEmpty(response.rows)) {
            activity.teacherAdapter.setNewData(response.rows);
        } else {
            activity.teacherAdapter.setNewData(null);
        }
    }

    /**
     * On failure the teacher rows stay as they were; only progress and the swipe gesture are
     * restored.
     */
    static void onTeachersLoadFailed(ExchangeSpecialActivity activity, Throwable e) {
        activity.hideProgress();
        activity.swipeLayout.setEnabled(true);
        activity.swipeLayout.setRefreshing(false);
    }

    /**
     * Leaves progress and swiping alone, since those follow the teacher request only.
     */
    static void onCoursesLoaded(ExchangeSpecialActivity activity, List<CourseItem> list) {
        if (!AppUtils.isEmpty(list)) {
            activity.courseAdapter.setNewData(list);
        } else {
            activity.courseAdapter.setNewData(null);
        }
    }

    /**
     * Lets a listener in another class reach the private onTeacherItemClick.
     */
    static void dispatchTeacherItemClick(ExchangeSpecialActivity activity, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        activity.onTeacherItemClick(baseQuickAdapter, view, i);
    }

}
