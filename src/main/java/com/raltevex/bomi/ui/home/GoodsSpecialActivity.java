/*
 * Shows a special goods page made of a highlighted tip line, a short teacher list and a two-column
 * course grid. Both lists are fetched for the fixed special type "3". initViews wires the swipe
 * refresh, lists and tip, then loadData issues both requests, and pulling to refresh repeats
 * loadData. Swipe refresh is disabled while the teacher request runs and turned back on by either
 * teacher callback; tapping a teacher or a course opens its page.
 */
package com.raltevex.bomi.ui.home;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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
import app.response.PageResponse;

import java.util.List;

public class GoodsSpecialActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.rv_teacher)
    RecyclerView rvTeacher;
    TeacherAdapter teacherAdapter;

    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    CourseAdapter courseAdapter;

    @BindView(R.id.tv_one)
    TextView tvOne;

    /**
     * Category value sent with both the teacher and the course requests; because it is static, all
     * instances share it.
     */
    private static String specialType = "3";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_special;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.goods_special);

        swipeLayout.setOnRefreshListener(() -> reload());

        String self_taught = getString(R.string.self_taught);
        String one_tip = getString(R.string.one_tip);
        SpannableString spannableString = new SpannableString(one_tip);
        ForegroundColorSpan wordSpan = new ForegroundColorSpan(getResources().getColor(R.color.yellow));
        // Colors the self_taught substring of one_tip yellow: if it starts at index 5 and is 4
        // characters long, the span covers 5 to 9. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at
        // either edge uncolored.
        spannableString.setSpan(wordSpan, one_tip.indexOf(self_taught),
                one_tip.indexOf(self_taught) + self_taught.length(), Spanned
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
        tvOne.setText(spannableString);

        initTeacherList();
        initCourseList();

        showProgress();
        loadData();

    }

    @OnClick(R.id.iv_left)
    public void left() {
        finish();
    }

    //初始化老师列表
    private void initTeacherList() {
        // Scrolling is switched off in both lists, so neither scrolls by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTeacher.setLayoutManager(layoutManager);

        teacherAdapter = new TeacherAdapter(null);
        rvTeacher.setAdapter(teacherAdapter);

        teacherAdapter.setOnItemClickListener(this::onTeacherClick);
    }

    private void initCourseList() {
        // Two columns. For a view_margin of 16 px the decoration receives 8, 16, 8 and 0.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvCourse.setLayoutManager(layoutManager);

        int space = getResources().getDimensionPixelSize(R.dimen.view_margin);
        rvCourse.addItemDecoration(new SpacingItemDecoration(space / 2, space, space / 2, 0));

        courseAdapter = new CourseAdapter(null);
        rvCourse.setAdapter(courseAdapter);

        courseAdapter.setOnItemClickListener(this::onCourseClick);
    }

    /**
     * Opens the guest page for the tapped teacher, using the teacher's id.
     */
    void onTeacherClick(BaseQuickAdapter adapter, View view, int i) {
        TeacherInfo teacherInfo = teacherAdapter.getData().get(i);
        startActivity(GuestOnLineActivity.newIntent(this, teacherInfo.getTeacherId()));
    }

    final void onCourseClick(BaseQuickAdapter adapter, View view, int i) {
        CourseItem courseItem = courseAdapter.getData().get(i);
        startActivity(CourseDetailActivity.newIntent(this, courseItem.getCourseId()));
    }

    private void loadData() {
        // Refresh is blocked until the teacher request answers, so a pull cannot start a second
        // load; the course request does not touch it.
        swipeLayout.setEnabled(false);
        subscribeWithError(ApiClient.getTeacherList(specialType, 0, 3), this::onTeachersLoaded,
                this::onTeachersLoadFailed);

        subscribeUntilDestroy(ApiClient.getSpecialCourses(specialType), this::onCoursesLoaded);
    }

    /**
     * An empty reply clears the list with setNewData(null) rather than keeping stale teachers.
     */
    void onTeachersLoaded(PageResponse<TeacherInfo> result) {
        hideProgress();
        swipeLayout.setRefreshing(false);
        swipeLayout.setEnabled(true);
        if (result != null && !AppUtils.isEmpty(result.rows)) {
            teacherAdapter.setNewData(result.rows);
        } else {
            teacherAdapter.setNewData(null);
        }
    }

    /**
     * On failure the list keeps its previous rows; only the progress, the refresh spinner and the
     * refresh gesture are reset.
     */
    void onTeachersLoadFailed(Throwable throwable) {
        hideProgress();
        swipeLayout.setEnabled(true);
        swipeLayout.setRefreshing(false);
    }

    /**
     * Follows the same rule as the teachers: empty data clears the grid.
     */
    void onCoursesLoaded(List<CourseItem> list) {
        if (!AppUtils.isEmpty(list)) {
            courseAdapter.setNewData(list);
        } else {
            courseAdapter.setNewData(null);
        }
    }

    /**
     * Pull-to-refresh runs the same two requests as the first load, but the progress dialog is not
     * shown again.
     */
    protected void reload() {
        loadData();
    }

}
