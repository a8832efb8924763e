/*
 * Shows one opinion item together with its author. The launching intent carries an item id and a
 * type id, and two independent requests start when the screen opens. One fetches the teacher
 * columns for the type and fills in the author photo, name and note from the first teacher of the
 * first column. The other fetches the item by id and type and renders its report date and HTML
 * body. The two callbacks share no state, so either may arrive first.
 */
package com.raltevex.bomi.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.ApiClient;
import butterknife.BindView;
import butterknife.OnClick;
import html.HtmlImageGetter;
import app.util.ImageLoader;
import app.model.News;
import app.model.TeacherColumnInfo;
import app.model.TeacherInfo;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.util.AppUtils;

import java.util.List;

public class OpinionDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_report_date)
    TextView tvReportData;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_teacher_introduce_note)
    TextView tvTeacherIntroduceNote;
    @BindView(R.id.tv_teacher_introduce_name)
    TextView tvTeacherIntroduceName;
    @BindView(R.id.tv_yesterday_news)
    TextView tvYesterdayNews;

    /**
     * The keys "id" and "type" here must match the ones in readExtras.
     */
    public static Intent createIntent(Context context, String id, String typeId) {
        Intent intent = new Intent(context, OpinionDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", typeId);
        return intent;
    }

    private String opinionId,opinionType;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_opinion_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.opinion_detail);
        // Extras are read before loadData because both requests use them.
        readExtras();
        loadData();
    }

    @OnClick(R.id.iv_left)
    public void left() { finish(); }

    private void readExtras() {
        opinionId = getIntent().getStringExtra("id");
        opinionType = getIntent().getStringExtra("type");

    }

    private void loadData() {
        // Neither request has an error callback, so on failure the views keep whatever the layout
        // gave them.
        subscribeUntilDestroy(ApiClient.getTeacherColumns(opinionType),this::updateUI);
        subscribeUntilDestroy(ApiClient.getOpinionDetail(opinionId,opinionType),
                this::showNews
        );
    }

    private void updateUI(List<TeacherColumnInfo> list) {
        if (!AppUtils.isEmpty(list)) {
            // Only the first column and its first teacher are used. An empty list at either level
            // leaves the views unchanged.
            List<TeacherInfo> teacherColumn = list.get(0).getTeacherColumn();
            if (!AppUtils.isEmpty(teacherColumn)) {
                TeacherInfo teacher = teacherColumn.get(0);
                // The icon path is appended to a fixed base address, so it must be relative to
                // that address.
                ImageLoader.loadImage(ivIcon, "http://api.example/files/" + teacher.getMobileIconPath());
                tvName.setText(teacher.getName());
                tvTeacherIntroduceNote.setText(teacher.getNote());
                tvTeacherIntroduceName.setText(teacher.getName());
            }
        }
    }

    private void showNews(News news) {
        String reportDate = news.getReportDate();
        // show only the date part of the report time
        if (!TextUtils.isEmpty(reportDate) && reportDate.length() > 10) {
            // For a 19-character value, only the first 10 characters are kept. A value of 10 or
            // fewer characters is not shown at all, leaving the layout's text.
            tvReportData.setText(news.getReportDate().substring(0, 10));
        }
        HtmlImageGetter imageGetter = new HtmlImageGetter(this, tvYesterdayNews);
        // The image getter receives the target TextView so that images in the HTML can be loaded
        // for it. Passing null as the tag handler leaves unknown tags to the default handling.
        Spanned spanned = Html.fromHtml(news.getYesterdayNews(), imageGetter, null);
        tvYesterdayNews.setText(spanned);
    }
}
