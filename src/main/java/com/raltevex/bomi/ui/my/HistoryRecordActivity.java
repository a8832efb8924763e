/*
 * Shows the member's course history as a paged list with pull-to-refresh and load-more. An edit
 * mode lets the user tick rows and delete them. pageIndex is the shared cursor: loadRecords always
 * requests it, onRecordsLoaded advances it after each successful page, and onRefresh resets it to
 * 1. Tick state lives on each CourseItem in the adapter's data, which getCheckedIds reads when
 * deleting, and any delete reply ends in a reload from page 1.
 */
package com.raltevex.bomi.ui.my;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.ConfirmDialogFragment;
import com.raltevex.bomi.ui.DividerItemDecoration;
import com.raltevex.bomi.ui.EmptyView;
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.ui.course.CourseDetailActivity;
import com.raltevex.bomi.ui.course.CourseLiveActivity;
import com.raltevex.bomi.ui.home.FinancialCourseLiveActivity;
import com.raltevex.bomi.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.HistoryRecordAdapter;
import app.api.ApiClient;
import app.model.CourseItem;
import app.response.BaseResponse;
import app.response.DataResponse;
import app.response.PageResponse;
import app.util.PreferenceUtil;
import app.util.ToastUtil;

public class HistoryRecordActivity extends BaseActivity {

    /**
     * Page number to request next; it starts at 1 and is moved forward only in onRecordsLoaded.
     */
    int pageIndex = 1;

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tv_all_select)
    TextView tvAllSelect;

    HistoryRecordAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_record;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.history_record);
        tvRight.setText(R.string.edit);
        tvRight.setVisibility(View.VISIBLE);
        setupRecyclerView();
        loadRecords();
    }

    private void loadRecords() {

        // Pull-to-refresh is disabled while a request is in flight and re-enabled in both
        // callbacks, so a refresh cannot overlap a load.
        swipeLayout.setEnabled(false);
        String strMemberId = PreferenceUtil.getString(this, "member_id");
        // Ten records per page, for the member id stored in preferences; the "0" argument is the
        // same value later passed when deleting.
        subscribeWithError(ApiClient.getHistoryRecords(pageIndex, 10, strMemberId, "0"), this::onRecordsLoaded, this::onLoadFailed);

    }

    void onRecordsLoaded(DataResponse<PageResponse<CourseItem>> response) {
        hideProgress();
        swipeLayout.setRefreshing(false);
        swipeLayout.setEnabled(true);
        // The load-more footer is released on every reply, including a non-200 one.
        adapter.loadMoreComplete();
        if ("200".equals(response.code)) {
            PageResponse<CourseItem> pageData = response.returnJson;
            // Page 1 always replaces the list, even with empty or null rows, so a refresh clears
            // old entries; later pages are appended only when they bring rows.
            if (pageData != null && (pageIndex == 1 || !AppUtils.isEmpty(pageData.rows))) {
                if (pageIndex == 1) {
                    adapter.setNewData(pageData.rows);
                } else {
                    adapter.addData(pageData.rows);
                }
            }
            //没有数据或已是最后一页
            if (pageData == null || pageIndex++ >= pageData.totalPageCount) {
                adapter.loadMoreEnd(false);
            }
        } else {
            // A non-200 reply leaves pageIndex unchanged, so the next load asks for the same page
            // again.
            ToastUtil.showToast(this, response.message);
        }
    }

    void onLoadFailed(Throwable throwable) {
        hideProgress();
        swipeLayout.setEnabled(true);
        swipeLayout.setRefreshing(false);
        // pageIndex was not advanced, so a retry from the footer requests the same page.
        adapter.loadMoreFail();
        ToastUtil.showToast(this, throwable.getMessage());
    }

    @OnClick(R.id.iv_left)
    public void left() {
        finish();
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(layoutManager);

        rvList.addItemDecoration(new DividerItemDecoration(this, 1));

        // Starts empty; the first page arrives through setNewData.
        adapter = new HistoryRecordAdapter(null);
        rvList.setAdapter(adapter);

        swipeLayout.setOnRefreshListener(this::onRefresh);
        // loadMore requests pageIndex, which already points at the next page.
        adapter.setOnLoadMoreListener(this::loadMore, rvList);
        //若第一页数据不满一页，则禁用加载更多
        adapter.disableLoadMoreIfNotFullPage();
        //设置空状态
        adapter.setEmptyView(new EmptyView(this));
        //设置条目点击事件
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_check: {
                //切换选中状态
                CourseItem courseItem = adapter.getData().get(position);
                // The tick is stored on the item itself, so it survives scrolling and is what
                // getCheckedIds reads; only this row is redrawn.
                courseItem.setCheck(!courseItem.isCheck());
                adapter.notifyItemChanged(position);
                break;
            }
            default:
                break;
        }
    }

    void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CourseItem courseItem = this.adapter.getItem(position);
        // The course type picks the target screen. "2" and "3" open live screens with the video
        // id, and "3" also passes the catalog id. Any other value opens the course detail.
        switch (courseItem.getCourseType()) {
            case "2":
                startActivity(FinancialCourseLiveActivity.newIntent(this, courseItem.getCourseId(), courseItem.getVideoId()));
                break;
            case "3":
                startActivity(CourseLiveActivity.newIntent(this, courseItem.getCourseId(), courseItem.getVideoId(), courseItem.getCourseCatalogId()));
                break;
            default:
                startActivity(CourseDetailActivity.newIntent(this, courseItem.getCourseId()));
        }
    }

    protected void onRefresh() {
        // Resetting paging makes the reply replace the list instead of appending to it.
        pageIndex = 1;
        loadRecords();
    }

    @OnClick(R.id.tv_right)
    public void right() {
        String text = tvRight.getText().toString().trim();
        // The mode is read back from the label text, so the label and the edit mode must stay in
        // step.
        if(getString(R.string.edit).equals(text)) {  //编辑模式
            tvRight.setText(R.string.complete);
            setEditMode(true);
        }else {  //非编辑模式
            tvRight.setText(R.string.edit);
            setEditMode(false);
        }
    }

    public void setEditMode(boolean editMode){
        adapter.setEditMode(editMode);
        // The bottom bar with select-all and delete is shown only in edit mode.
        layoutBottom.setVisibility(editMode?View.VISIBLE: View.GONE);
    }

    /**
     * 设置全选或全不选
     * @param checked
     */
    public void setAllChecked(boolean checked){
        List<CourseItem> adapterData = adapter.getData();
        for (CourseItem courseItem : adapterData) {
            // Every loaded item is set, then all rows are redrawn; items not yet fetched by paging
            // are not affected.
            courseItem.setCheck(checked);
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_all_select)
    public void allSelect(){
        String text = tvAllSelect.getText().toString().trim();
        if(getString(R.string.all_select).equals(text)){  //全选
            tvAllSelect.setText(R.string.cancel);
            setAllChecked(true);
        }else {  //取消全选
            tvAllSelect.setText(R.string.all_select);
            setAllChecked(false);
        }

    }

    @OnClick(R.id.tv_del)
    public void del(){
        List<String> checkedIds = getCheckedIds();
        if(AppUtils.isEmpty(checkedIds)){
            ToastUtil.showToast(this,R.string.no_sel_order);
        }else {
            // Nothing is deleted until the dialog's confirm callback runs deleteRecords with the
            // ids captured here.
            ConfirmDialogFragment.newInstance(getSupportFragmentManager(),getString(R.string.confirm_del), view -> deleteRecords(checkedIds),null);
        }
    }

    void deleteRecords(List<String> checkedIds) {
        showProgress();
        // All ids go in one request as a single joined string. The progress shown here is hidden
        // by hideProgress in the next load's callbacks.
        subscribeUntilDestroy(ApiClient.deleteHistoryRecords(AppUtils.join(checkedIds), "0"), this::onRecordsDeleted);
    }

    void onRecordsDeleted(BaseResponse response) {
        // The message is shown whatever the reply code, and the list is reloaded from page 1
        // either way.
        ToastUtil.showToast(this, response.message);
        onRefresh();
    }

    private List<String> getCheckedIds(){
        List<String> checkedIds=new ArrayList<>();
        List<CourseItem> data = adapter.getData();
        //找出选中的课程
        for (CourseItem courseItem : data) {
            if(courseItem.isCheck()){
                // Collects getId values, not course ids, from every loaded item whose tick is set;
                // an empty result makes del() show a toast instead.
                checkedIds.add(courseItem.getId());
            }
        }
        return checkedIds;
    }

    final void loadMore() {
        loadRecords();
    }
}
