/*
 * Shows one teacher's experience, style concept and record as HTML-rendered text, fetched by the
 * teacher id passed as the "id" argument. onViewReady reads the argument, shows progress and
 * subscribes to ApiClient.getTeacherInfo. The static onDataLoaded callback hides the progress and
 * fills the three TextViews from the first list entry.
 */
package com.raltevex.bomi.ui.home;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseFragment;
import com.raltevex.bomi.util.AppUtils;
import app.api.ApiClient;
import app.model.TeacherInfo;

import java.util.List;

/**
 * 老师详情-百科：经历、风格理念、战绩
 */
public class TeacherEncyclopediaFragment extends BaseFragment {
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.tv_style_concept)
    TextView tvStyleConcept;
    @BindView(R.id.tv_king_record)
    TextView tvKingRecord;

    /**
     * Stays null if no arguments were set.
     */
    private String teacherId;


    public static TeacherEncyclopediaFragment newInstance(String id) {

        TeacherEncyclopediaFragment fragment = new TeacherEncyclopediaFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id",id);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_encyclopedia;
    }

    @Override
    protected void onViewReady(View view) {

        readArguments();

        showProgress();

        loadData();

    }

    private void loadData() {
        // Ties the request to the fragment's lifetime through subscribeUntilDestroy and hands the
        // resulting list to TeacherEncyclopediaListCallback.
        subscribeUntilDestroy(ApiClient.getTeacherInfo(teacherId),TeacherEncyclopediaListCallback.create(this));
    }

    static void onDataLoaded(TeacherEncyclopediaFragment fragment,List<TeacherInfo> teacherInfos){
        fragment.hideProgress();

        // An empty or null list leaves the text views as inflated. When several entries come back,
        // only the first is shown.
        if(!AppUtils.isEmpty(teacherInfos)){
            TeacherInfo teacherInfo = teacherInfos.get(0);

            fragment.tvExperience.setText(Html.fromHtml(teacherInfo.getExperience()));
            fragment.tvStyleConcept.setText(Html.fromHtml(teacherInfo.getStyleConcept()));
            fragment.tvKingRecord.setText(Html.fromHtml(teacherInfo.getKingRecord()));

        }
    }

    private void readArguments(){
        Bundle bundle = getArguments();
        if(bundle!=null){
            teacherId = bundle.getString("id");
        }
    }
}
