/*
 * Shows one news article whose id arrives in the intent under key "id", as set by createIntent.
 * initViews sets the toolbar title, reads the id, then requests the detail. onDetailLoaded fills
 * the image, inner title, report date and body.
 */
package com.raltevex.bomi.ui.mid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;

import app.api.ApiClient;
import app.model.News;
import app.util.ImageLoader;

public class NewsDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_in)
    TextView tvTitleIn;
    @BindView(R.id.tv_report_date)
    TextView tvReportDate;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;

    private String id;

    public static Intent createIntent(Context context, String id) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.news);

        readIntent();

        loadDetail();
    }

    @OnClick(R.id.iv_left)
    public void left() {
        finish();
    }

    private void loadDetail() {
        // The second argument is passed as null; the response reaches onDetailLoaded through
        // subscribeUntilDestroy.
        subscribeUntilDestroy(ApiClient.getNewsDetail(id, null), detail -> onDetailLoaded(detail));
    }

    void onDetailLoaded(News detail) {
        ImageLoader.loadImage(ivIcon, detail.getIconPath());
        tvTitleIn.setText(detail.getTitle());
        tvReportDate.setText(detail.getReportDate());
        // Html.fromHtml parses the body text, so its markup shows as styled text instead of raw
        // tags.
        tvIntroduce.setText(Html.fromHtml(detail.getYesterdayNews()));
    }

    private void readIntent() {
        id = getIntent().getStringExtra("id");
    }
}
