/*
 * Shows a fixed-category screen with five headings that are partly tinted blue, a vertical teacher
 * list that does not scroll, and a two-column course grid that does not scroll. initViews wires
 * the refresh gesture, styles the headings, builds both lists with empty adapters, shows progress
 * and then calls loadData. loadData sends a teacher request and a course request for the same
 * category. Each callback fills its own adapter. Only the teacher callbacks end the progress and
 * refresh state, and a tap on either list opens a detail screen for the tapped item's id.
 */
package com.raltevex.bomi.ui.home;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import app.ui.CourseAdapter;
import app.ui.TeacherAdapter;
import app.api.ApiClient;
import butterknife.BindView;
import butterknife.OnClick;
import app.response.PageResponse;
import app.model.CourseItem;
import app.model.TeacherInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.SpacingItemDecoration;
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.ui.course.CourseDetailActivity;
import com.raltevex.bomi.util.AppUtils;

import java.util.List;

public class JobSpecialActivity extends BaseActivity {
    /**
     * Category id sent with both requests. Because it is static, every instance of this screen
     * shares it.
     */
    static private String categoryId = "7";

    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.swipe_layout) SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv_teacher)
    RecyclerView rvTeacher;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.tv_one)TextView  tvOne;
    @BindView(R.id.tv_two) TextView tvTwo;
    @BindView(R.id.tv_three) TextView tvThree;
    @BindView(R.id.tv_hour) TextView tvHour;
    @BindView(R.id.tv_five) TextView tvFive;

    /**
     * Both adapters start with null data and are filled by the load callbacks. The click handlers
     * read them by position, so each adapter must hold the list that is on screen.
     */
    TeacherAdapter teacherAdapter;
    CourseAdapter courseAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_special;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.job_special);
        // Pull-to-refresh runs the same loadData as the first load.
        swipeLayout.setOnRefreshListener(this::loadData);
        highlightTitles();
        setupTeacherList();
        setupCourseList();
        // Progress is shown only here, and only the teacher callbacks hide it, so a refresh does
        // not show it again.
        showProgress();
        loadData();
    }

    private void highlightTitles() {
        // Each block tints one substring. The start is the part's indexOf in the full text and the
        // end is the start plus the part's length, so a leading five-character part gives the span
        // [0, 5). If the part were missing, indexOf would give -1 and setSpan would get an invalid
        // range, so the text and its part must always be changed together.
        SpannableString spannableString = new SpannableString("教材太多太枯燥？一个头两个大");
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.blue));
        spannableString.setSpan(span, "教材太多太枯燥？一个头两个大".indexOf("教材太多太枯燥？"), "教材太多太枯燥？一个头两个大".indexOf("教材太多太枯燥？") + "教材太多太枯燥？".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvOne.setText(spannableString);

        SpannableString spannableString1 = new SpannableString("方法选对，考试更简单");
        ForegroundColorSpan span1 = new ForegroundColorSpan(getResources().getColor(R.color.blue));
        spannableString1.setSpan(span1, "方法选对，考试更简单".indexOf("方法选对，"), "方法选对，考试更简单".indexOf("方法选对，") + "方法选对，".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTwo.setText(spannableString1);

        SpannableString spannableString2 = new SpannableString("提分必备，助力通关");
        ForegroundColorSpan span2 = new ForegroundColorSpan(getResources().getColor(R.color.blue));
        spannableString2.setSpan(span2, "提分必备，助力通关".indexOf("提分必备，"), "提分必备，助力通关".indexOf("提分必备，") + "提分必备，".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvThree.setText(spannableString2);

        SpannableString spannableString3 = new SpannableString("考证秘境 4大核心课程");
        ForegroundColorSpan span3 = new ForegroundColorSpan(getResources().getColor(R.color.blue));
        // Here the part follows four characters and a space, so it starts at 5. It is six
        // characters long, so the span is [5, 11).
        spannableString3.setSpan(span3, "考证秘境 4大核心课程".indexOf("4大核心课程"), "考证秘境 4大核心课程".indexOf("4大核心课程") + "4大核心课程".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvHour.setText(spannableString3);

        SpannableString spannableString4 = new SpannableString("星桥学院特邀证券讲师");
        ForegroundColorSpan span4 = new ForegroundColorSpan(getResources().getColor(R.color.blue));
        spannableString4.setSpan(span4, "星桥学院特邀证券讲师".indexOf("特邀证券讲师"), "星桥学院特邀证券讲师".indexOf("特邀证券讲师") + "特邀证券讲师".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvFive.setText(spannableString4);
    }

    @OnClick(R.id.iv_left)
    public void left() { finish(); }

    private void setupTeacherList() {
        // Returning false stops this list from scrolling vertically by itself. The course grid
        // below does the same.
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

    private void setupCourseList() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvCourse.setLayoutManager(layoutManager);
        // With a view_margin of 16 px, the decoration gets 8, 0, 8 and 16. An odd margin loses its
        // remainder when halved, so 15 gives 7.
        int space = getResources().getDimensionPixelSize(R.dimen.view_margin);
        rvCourse.addItemDecoration(new SpacingItemDecoration(space / 2, 0, space / 2, space));
        courseAdapter = new CourseAdapter(null);
        rvCourse.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(this::onCourseClick);
    }

    private void onTeacherClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, so the id comes from the teacher in the
        // tapped row.
        startActivity(GuestOnLineActivity.newIntent(this, teacherAdapter.getData().get(position).getTeacherId()));
    }

    final void onCourseClick(BaseQuickAdapter adapter, View view, int position) {
        startActivity(CourseDetailActivity.newIntent(this, courseAdapter.getData().get(position).getCourseId()));
    }

    private void loadData() {
        // Refresh is disabled while loading. Only the teacher callbacks re-enable it, on success
        // and on failure alike; the course request does not touch it.
        swipeLayout.setEnabled(false);
        subscribeWithError(ApiClient.getTeacherList(categoryId, 0, 3),
                this::onTeachersLoaded, this::onTeachersError);

        // Courses load independently of teachers and have no error callback. A failed course
        // request leaves the grid as it was and does not affect the refresh state.
        subscribeUntilDestroy(ApiClient.getCourseList(categoryId),
                this::onCoursesLoaded);
    }

    private void onTeachersLoaded(PageResponse<TeacherInfo> result) {
        hideProgress();
        swipeLayout.setRefreshing(false);
        swipeLayout.setEnabled(true);
        // A null response or empty rows clears the list, so a refresh that returns nothing removes
        // the rows shown before.
        if (result != null && !AppUtils.isEmpty(result.rows)) {
            teacherAdapter.setNewData(result.rows);
        } else {
            teacherAdapter.setNewData(null);
        }
    }

    /**
     * On failure the current teacher rows stay. Only the progress and refresh state are reset, so
     * the user can pull to try again.
     */
    private void onTeachersError(Throwable e) {
        hideProgress();
        swipeLayout.setEnabled(true);
        swipeLayout.setRefreshing(false);
    }

    private void onCoursesLoaded(List<CourseItem> list) {
        // An empty or null list clears the grid instead of keeping the older courses.
        if (!AppUtils.isEmpty(list)) {
            courseAdapter.setNewData(list);
        } else {
            courseAdapter.setNewData(null);
        }
    }

    /**
     * Runs the full load of both lists again.
     */
    protected void reload() {
        loadData();
    }
}
