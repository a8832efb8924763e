/*
 * Shows a course's description and its teacher introduction. onViewReady reads the course id from
 * the arguments and requests the teacher list; the first entry's note fills one TextView.
 * showCourseDetail fills the other three TextViews from data handed in by its caller.
 */
package com.raltevex.bomi.ui.course;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;

import app.api.ApiClient;
import app.model.CourseDetail;
import app.model.TeacherInfo;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseFragment;
import com.raltevex.bomi.util.AppUtils;

public class CourseDetailFragment extends BaseFragment {

  /**
   * Stores the id in the arguments bundle under "id", the key that loadArguments reads back.
   */
  public static CourseDetailFragment newInstance(String id) {
    CourseDetailFragment fragment = new CourseDetailFragment();
    Bundle args = new Bundle();
    args.putString("id", id);
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_course_detail;
  }

  private String courseId;

  @BindView(R.id.tv_study_aim) TextView tvStudyAim;
  @BindView(R.id.tv_fit_object) TextView tvFitObject;
  @BindView(R.id.tv_core_knowledge) TextView tvCoreKnowledge;
  @BindView(R.id.tv_teacher_introduce) TextView tvTeacherIntroduce;

  @Override protected void onViewReady(View view) {
    loadArguments();

    subscribeUntilDestroy(ApiClient.getTeacherIntroduce(courseId), this::onTeacherIntroduceLoaded);
  }

  void onTeacherIntroduceLoaded(List<TeacherInfo> list) {
    // A null or empty list leaves the teacher text unchanged, and only the first teacher's note is
    // ever shown.
    if (!AppUtils.isEmpty(list)) {
      tvTeacherIntroduce.setText(list.get(0).getNote());
    }
  }

  private void loadArguments() {
    Bundle args = getArguments();
    if (args != null) {
      courseId = args.getString("id");
    }
  }

  /**
   * Needs the bound views, so it must be called only after the view is bound; before that the
   * TextView fields are still null.
   */
  public void showCourseDetail(CourseDetail data) {
    tvStudyAim.setText(data.getStudyAim());
    tvFitObject.setText(data.getFitObject());
    tvCoreKnowledge.setText(data.getCoreKnowledge());
  }
}
