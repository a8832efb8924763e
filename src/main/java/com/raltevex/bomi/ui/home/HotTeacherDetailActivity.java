/*
 * Shows one teacher's profile and a horizontal strip of up to four of that teacher's courses; it
 * is opened through newIntent with the teacher ID. initViews reads the ID from the intent before
 * loadData uses it. loadData then fires the profile and course requests side by side, and each
 * callback fills its own part of the screen. Tapping the arrow toggles the HTML introduction, and
 * tapping a course opens that course's detail screen.
 */
package com.raltevex.bomi.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.SpacingItemDecoration;
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.ui.course.CourseDetailActivity;
import com.raltevex.bomi.util.AppUtils;

import java.util.List;

import app.ui.HotTeacherCourseAdapter;
import app.api.ApiClient;
import html.HtmlImageGetter;
import app.model.CourseItem;
import app.model.TeacherProfile;
import app.response.PageResponse;
import app.util.ImageLoader;

@Deprecated
public class HotTeacherDetailActivity extends BaseActivity {

  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.iv_icon) ImageView ivIcon;
  @BindView(R.id.tv_name) TextView tvName;
  @BindView(R.id.tv_specialty) TextView tvSpecialty;
  @BindView(R.id.tv_of_school_age) TextView tvOfSchoolAge;
  @BindView(R.id.tv_note) TextView tvNote;
  @BindView(R.id.tv_introduce) TextView tvIntroduce;
  @BindView(R.id.iv_arrow) ImageView ivArrow;
  @BindView(R.id.rv_course) RecyclerView rvCourse;

  private String teacherId;
  HotTeacherCourseAdapter adapter;

  /**
   * Stores the ID under the "id" key that initExtras reads back, so the two must use the same key.
   */
  public static Intent newIntent(Context context, String teacherId) {
    Intent intent = new Intent(context, HotTeacherDetailActivity.class);
    intent.putExtra("id", teacherId);
    return intent;
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_hot_detail;
  }

  @Override protected void initViews(Bundle savedInstanceState) {
    tvTitle.setText(getString(R.string.hot_teacher_detail));
    // initExtras must run before loadData, otherwise teacherId is still null when the requests are
    // built.
    initExtras();
    initRecyclerView();
    loadData();
  }

  private void loadData() {
    // Both request callbacks call hideProgress, so the spinner closes as soon as the first
    // response arrives.
    showProgress();
    subscribeUntilDestroy(ApiClient.getTeacherDetail(teacherId), this::onTeacherLoaded);
    // Requests page 1 with four courses, sized for the short horizontal strip.
    subscribeUntilDestroy(ApiClient.getTeacherCourses(teacherId, 1, 4), this::onCoursesLoaded);
  }

  private void onTeacherLoaded(List<TeacherProfile> list) {
    hideProgress();
    // Only the first profile in the list is shown. An empty or null list leaves the views as laid
    // out.
    if (!AppUtils.isEmpty(list)) {
      bindTeacher(list.get(0));
    }
  }

  private void onCoursesLoaded(PageResponse<CourseItem> result) {
    hideProgress();
    // A null or empty page keeps whatever the adapter already holds.
    if (result != null && !AppUtils.isEmpty(result.rows)) {
      adapter.setNewData(result.rows);
    }
  }

  private void bindTeacher(TeacherProfile item) {
    // The icon path is appended to a fixed base address to form the image URL.
    ImageLoader.loadImage(ivIcon, "http://api.app.example/online/" + item.getMobileIconPath());
    tvName.setText(item.getName());
    // The specialty and teaching-age strings are format resources that take the profile value as
    // their argument.
    tvSpecialty.setText(getString(R.string.specialty, item.getSpecialty()));
    tvOfSchoolAge.setText(getString(R.string.of_school_age, item.getOfSchoolAge()));
    tvNote.setText(item.getNote());
    // The image getter is given tvIntroduce so images referenced in the HTML can be drawn into
    // that view. The null tag handler leaves unknown tags to the parser's default handling.
    HtmlImageGetter imageGetter = new HtmlImageGetter(this, tvIntroduce);
    Spanned spanned = Html.fromHtml(item.getIntroduce(), imageGetter, null);
    tvIntroduce.setText(spanned);
  }

  private void initExtras() {
    teacherId = getIntent().getStringExtra("id");
  }

  @OnClick(R.id.iv_left) public void left() {
    finish();
  }

  @OnClick(R.id.iv_arrow) public void arrow() {
    // Visibility is the toggle's only state: a visible introduction is hidden and shows a down
    // arrow; otherwise the introduction is shown with an up arrow.
    if (tvIntroduce.getVisibility() == View.VISIBLE) {
      tvIntroduce.setVisibility(View.GONE);
      ivArrow.setImageResource(R.mipmap.ic_down);
    } else {
      tvIntroduce.setVisibility(View.VISIBLE);
      ivArrow.setImageResource(R.mipmap.ic_up);
    }
  }

  private void initRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    // The horizontal orientation lets the course strip scroll sideways.
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    rvCourse.setLayoutManager(layoutManager);
    int margin = getResources().getDimensionPixelSize(R.dimen.view_margin_small);
    rvCourse.addItemDecoration(new SpacingItemDecoration(margin, margin));
    adapter = new HotTeacherCourseAdapter(null);
    rvCourse.setAdapter(adapter);
    adapter.setOnItemClickListener(this::onItemClick);
  }

  private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Reads the clicked course from the activity's adapter and passes its course ID to the detail
    // screen.
    CourseItem item = this.adapter.getItem(position);
    startActivity(CourseDetailActivity.newIntent(this, item.getCourseId()));
  }
}
