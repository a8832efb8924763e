/*
 * Builds one expert's detail screen: a profile banner, a course column with selectable valid
 * dates, style texts and a paged list of the expert's opinions. initViews reads the launch extras
 * and sets up both lists. loadData then fires three separate requests plus the first opinion page.
 * Each callback fills only its own views, so the responses can arrive in any order. The page
 * counter is shared by the adapter's load-more callback and the page handler: loadOpinions asks
 * for the current page, and onOpinionPageLoaded replaces the list on page 1, appends later pages
 * and advances the counter.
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
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.util.AppUtils;

import java.util.List;

import app.ui.TeacherOpinionAdapter;
import app.ui.ValidDateAdapter;
import app.api.ApiClient;
import app.model.BannerInfo;
import app.model.News;
import app.model.TeacherInfo;
import app.model.TeacherColumnInfo;
import html.HtmlImageGetter;
import app.util.ImageLoader;
import app.response.PageResponse;

public class GuestOpinionDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_note)
    TextView tvNote;

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_teacher_introduce_note)
    TextView tvTeacherIntroduceNote;
    @BindView(R.id.tv_teacher_introduce_name)
    TextView tvTeacherIntroduceName;
    @BindView(R.id.rv_valid_date)
    RecyclerView rvValidDate;

    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.iv_down_up)
    ImageView ivDownUp;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_teacher_introduce)
    TextView tvTeacherIntroduce;
    @BindView(R.id.tv_style_concept)
    TextView tvStyleConcept;
    @BindView(R.id.tv_king_record)
    TextView tvKingRecord;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Both adapters start with null data and are filled later by the network callbacks.
     */
    ValidDateAdapter validDateAdapter;
    TeacherOpinionAdapter opinionAdapter;

    /**
     * The next opinion page to request, counted from 1; only onOpinionPageLoaded advances it.
     */
    int page = 1;
    private String teacherId;
    private String newsTypeId;

    /**
     * The extra keys "id" and "type" must match those read in readIntentExtras. The "id" value
     * ends up as teacherId.
     */
    public static Intent newIntent(Context context, String id,String newsTypeId) {
        Intent intent = new Intent(context, GuestOpinionDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", newsTypeId);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guest_option_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.expert_point);
        // The extras must be read before loadData, because every request is built from teacherId and
        // newsTypeId.
        readIntentExtras();
        initValidDateList();
        initOpinionList();
        loadData();
    }

    private void initValidDateList() {
        // The anonymous layout manager overrides canScrollVertically() to always return false.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvValidDate.setLayoutManager(manager);
        validDateAdapter = new ValidDateAdapter(null);
        rvValidDate.setAdapter(validDateAdapter);
        validDateAdapter.setOnItemChildClickListener(this::onValidDateChildClick);
    }

    /**
     * Only a tap on a row's iv_check child moves the selection; taps on any other child view are
     * ignored.
     */
    void onValidDateChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_check:
                validDateAdapter.setSelectedPosition(position);
                break;
            default:
                break;
        }
    }

    private void initOpinionList() {
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvList.setLayoutManager(manager);
        opinionAdapter = new TeacherOpinionAdapter(null);
        rvList.setAdapter(opinionAdapter);
        // Load-more is bound to rvList and calls loadOpinions, which requests whatever page the
        // counter holds at that moment.
        opinionAdapter.setOnLoadMoreListener(this::loadOpinions, rvList);
        // This check runs while the adapter is still empty, before any opinion page has arrived.
        opinionAdapter.disableLoadMoreIfNotFullPage();
        opinionAdapter.setOnItemClickListener(this::onOpinionItemClick);
    }

    /**
     * position indexes the adapter's data directly, and the tapped item's news id and type id open
     * its own detail screen.
     */
    void onOpinionItemClick(BaseQuickAdapter adapter, View view, final int position) {
        News news = opinionAdapter.getData().get(position);
        startActivity(OpinionDetailActivity.createIntent(this, news.getNewsId(),news.getNewsTypeId()));
    }

    private void loadData() {
        //专家信息
        subscribeUntilDestroy(ApiClient.getInfoList("teacher", teacherId), this::onExpertInfoLoaded);
        //课程周期
        subscribeUntilDestroy(ApiClient.getTeacherColumnList(newsTypeId), this::onTeacherColumnLoaded);
        //风格
        subscribeUntilDestroy(ApiClient.getTeacherList(teacherId), this::onTeacherLoaded);

        loadOpinions();
    }

    /**
     * Only the first entry is shown; a list that AppUtils.isEmpty reports as empty leaves the name
     * and note views as laid out.
     */
    void onExpertInfoLoaded(List<BannerInfo> list) {
        if (!AppUtils.isEmpty(list)) {
            BannerInfo info = list.get(0);
            tvName.setText(info.getName());
            tvNote.setText("- " + info.getNote() + " -");
        }
    }

    /**
     * Uses only the first column and that column's first teacher. The valid dates come from the
     * column even when it has no teachers, so the date list can fill while the profile views stay
     * unchanged.
     */
    void onTeacherColumnLoaded(List<TeacherColumnInfo> list) {
        if (!AppUtils.isEmpty(list)) {
            TeacherColumnInfo columnInfo = list.get(0);
            List<TeacherInfo> teacherColumn = columnInfo.getTeacherColumn();
            if (!AppUtils.isEmpty(teacherColumn)) {
                TeacherInfo teacher = teacherColumn.get(0);
                // The icon URL is the fixed host prefix followed by the teacher's mobile icon
                // path.
                ImageLoader.loadImage(ivIcon, "http://api.service.example/online/" + teacher.getMobileIconPath());
                tvTeacherIntroduceNote.setText(teacher.getNote());
                tvTeacherIntroduceName.setText(teacher.getName());
                // Each HTML text gets its own image getter, bound to the TextView it is set on, so
                // embedded images are handled for that view; no tag handler is passed.
                HtmlImageGetter imageGetter = new HtmlImageGetter(this, tvIntroduce);
                Spanned spanned = Html.fromHtml(teacher.getIntroduce(), imageGetter, null);
                tvIntroduce.setText(spanned);
            }
            validDateAdapter.setNewData(columnInfo.getValidDate());
        }
    }

    /**
     * Only the first teacher is used. The name is framed with dashes like the banner note, and the
     * introduction, style concept and record are each rendered from HTML with a getter bound to
     * their own TextView.
     */
    void onTeacherLoaded(List<TeacherInfo> list) {
        if (!AppUtils.isEmpty(list)) {
            TeacherInfo teacher = list.get(0);
            tvTeacherName.setText("- " + teacher.getName() + " -");
            HtmlImageGetter introduceGetter = new HtmlImageGetter(this, tvTeacherIntroduce);
            Spanned introduce = Html.fromHtml(teacher.getIntroduce(), introduceGetter, null);
            tvTeacherIntroduce.setText(introduce);
            HtmlImageGetter styleGetter = new HtmlImageGetter(this, tvStyleConcept);
            Spanned styleConcept = Html.fromHtml(teacher.getStyleConcept(), styleGetter, null);
            tvStyleConcept.setText(styleConcept);
            HtmlImageGetter recordGetter = new HtmlImageGetter(this, tvKingRecord);
            Spanned kingRecord = Html.fromHtml(teacher.getKingRecord(), recordGetter, null);
            tvKingRecord.setText(kingRecord);
        }
    }

    final void loadOpinions() {
        // Page size is fixed at 10, and the page number is read from the field at call time.
        subscribeUntilDestroy(ApiClient.getOpinionPage(newsTypeId, page, 10), this::onOpinionPageLoaded);
    }

    void onOpinionPageLoaded(PageResponse<News> result) {
        // Clears the adapter's loading state first, so it is reset even when the response is null
        // or has no rows.
        opinionAdapter.loadMoreComplete();
        if (result != null && !AppUtils.isEmpty(result.rows)) {
            if (page == 1) {
                opinionAdapter.setNewData(result.rows);
            } else {
                opinionAdapter.addData(result.rows);
            }
        }
        // Advance to the next page; stop loading more once the last page is reached
        if (result != null && page++ >= result.totalPageCount) {
            opinionAdapter.loadMoreEnd(false);
        }
    }

    private void readIntentExtras() {
        // A missing extra leaves the matching field null.
        teacherId = getIntent().getStringExtra("id");
        newsTypeId = getIntent().getStringExtra("type");
    }

    @OnClick(R.id.iv_left)
    public void left() {
        finish();
    }

    @OnClick(R.id.tv_buy_now)
    public void buyNow() {

    }

    @OnClick(R.id.iv_down_up)
    public void downUp() {
        // Toggles the introduction; the arrow shows ic_up while it is hidden and ic_down while it
        // is shown.
        if (tvIntroduce.getVisibility() == View.VISIBLE) {
            tvIntroduce.setVisibility(View.GONE);
            ivDownUp.setImageResource(R.mipmap.ic_up);
        } else {
            tvIntroduce.setVisibility(View.VISIBLE);
            ivDownUp.setImageResource(R.mipmap.ic_down);
        }
    }
}
