/*
 * Shows the member's collected courses as a paged list with pull-to-refresh and load-more, plus an
 * edit mode in which items can be checked and deleted in bulk. loadData requests the page held in
 * pageIndex. onCollectionLoaded replaces or appends rows and advances pageIndex, and
 * onCollectionError reports the failure to the adapter. Check flags live on each CourseItem, so
 * onItemChildClick, setAllChecked and getCheckedIds share that state. A confirmed delete reloads
 * from page 1.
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

import app.ui.CollectionAdapter;
import app.api.ApiClient;
import app.response.BaseResponse;
import app.response.DataResponse;
import app.response.PageResponse;
import app.model.CourseItem;
import app.util.PreferenceUtil;
import app.util.ToastUtil;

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

public class MyCollectionActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tv_all_select)
    TextView tvAllSelect;

    CollectionAdapter adapter;
    /**
     * Page number for the next request, starting at 1. reloadFirstPage resets it, and it advances
     * only after a page with data arrives.
     */
    int pageIndex=1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected void initViews(Bundle instanceState) {
        tvTitle.setText(R.string.my_collection);
        tvRight.setText(R.string.edit);
        tvRight.setVisibility(View.VISIBLE);

        initRecyclerView();
        // initRecyclerView must run first because the load callbacks use adapter.
        loadData();
    }

    private void loadData() {
        // Swipe refresh stays disabled while a request is in flight and is re-enabled by either
        // callback, so a pull cannot start a second overlapping load.
        swipeLayout.setEnabled(false);
        String memberId=PreferenceUtil.getString(this,"member_id");
        subscribeWithError(ApiClient.getCollectionList(pageIndex, 10, memberId, "1"),
                this::onCollectionLoaded, this::onCollectionError);
    }

    void onCollectionLoaded(DataResponse<PageResponse<CourseItem>> response) {
        hideProgress();
        swipeLayout.setRefreshing(false);
        swipeLayout.setEnabled(true);
        adapter.loadMoreComplete();
        if ("200".equals(response.code)) {
            PageResponse<CourseItem> pageData = response.returnJson;
            if (pageData != null) {
                // Page 1 replaces the list, which drops stale rows after a refresh or delete;
                // later pages append.
                if (pageIndex == 1) {
                    adapter.setNewData(pageData.rows);
                } else {
                    adapter.addData(pageData.rows);
                }
                // advance to the next page and stop loading once the last page is reached
                if (pageIndex++ >= pageData.totalPageCount) {
                    // The comparison uses the value before the increment. With totalPageCount 3,
                    // page 2 gives 2 >= 3, false, and pageIndex becomes 3. Page 3 gives 3 >= 3, so
                    // load-more ends and pageIndex becomes 4.
                    adapter.loadMoreEnd(false);
                }
            }
        } else {
            ToastUtil.showToast(this, response.message);
        }
    }

    void onCollectionError(Throwable e) {
        hideProgress();
        swipeLayout.setEnabled(true);
        swipeLayout.setRefreshing(false);
        // pageIndex is not advanced on failure, so the next load-more retries the same page.
        adapter.loadMoreFail();
        ToastUtil.showToast(this, e.getMessage());
    }

    @OnClick(R.id.iv_left)
    public void left() {
        finish();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        rvList.addItemDecoration(new DividerItemDecoration(this, 1));
        adapter=new CollectionAdapter(null);
        rvList.setAdapter(adapter);
        swipeLayout.setOnRefreshListener(this::reloadFirstPage);
        adapter.setOnLoadMoreListener(this::loadMore, rvList);
        // Keeps load-more from firing when the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setEmptyView(new EmptyView(this));
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    // toggles the check state of an item
    void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Only the iv_check child toggles; clicks on other child views are ignored. The flag is
        // stored on the item itself, so getCheckedIds sees it later.
        switch (view.getId()) {
            case R.id.iv_check: {
                CourseItem item = adapter.getData().get(position);
                item.setCheck(!item.isCheck());
                adapter.notifyItemChanged(position);
                break;
            }
            default:
                break;
        }
    }

    void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        CourseItem item=adapter.getData().get(position);
        // Course type selects the screen. "1" opens CourseDetailActivity with the course id. "2"
        // and "3" open live screens that also take the video id, and "3" also takes the catalog
        // id. Any other type does nothing.
        switch (item.getCourseType()){
            case "1":
                startActivity(CourseDetailActivity.newIntent(this,item.getCourseId()));
                break;
            case "2":
                startActivity(FinancialCourseLiveActivity.newIntent(this, item.getCourseId(), item.getVideoId()));
                break;
            case "3":
                startActivity(CourseLiveActivity.newIntent(this,item.getCourseId(),item.getVideoId(),item.getCourseCatalogId()));
                break;
            default:
                break;
        }
    }

    protected void reloadFirstPage() {
        pageIndex = 1;
        loadData();
    }

    final void loadMore() {
        loadData();
    }

    @OnClick(R.id.tv_right)
    public void right() {
        String right= tvRight.getText().toString().trim();
        // The button label doubles as the mode flag: it reads the edit string in normal mode and
        // the complete string in edit mode.
        if(getString(R.string.edit).equals(right)){
            tvRight.setText(R.string.complete);
            setEditMode(true);
        }else{
            tvRight.setText(R.string.edit);
            setEditMode(false);
        }
    }

    public void setEditMode(boolean editMode){
        adapter.setEditable(editMode);
        layoutBottom.setVisibility(editMode?View.VISIBLE:View.GONE);
    }

    public void setAllChecked(boolean isChecked){
        for(CourseItem item : adapter.getData()){
            item.setCheck(isChecked);
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_all_select)
    public void allSelect() {
        String allSelect= tvAllSelect.getText().toString().trim();
        // As in right(), the label tracks state: it becomes cancel after selecting all and returns
        // to all-select after clearing.
        if(getString(R.string.all_select).equals(allSelect)){
            tvAllSelect.setText(R.string.cancel);
            setAllChecked(true);
        }else{
            tvAllSelect.setText(R.string.all_select);
            setAllChecked(false);
        }
    }

    @OnClick(R.id.tv_del)
    public void del() {
        List<String> delIds = this.getCheckedIds();
        if(AppUtils.isEmpty(delIds)){
            ToastUtil.showToast(this,R.string.no_sel_order);
        }else{
            // delIds is captured now, so the confirm action deletes the items checked when delete
            // was pressed, not when the dialog is confirmed.
            ConfirmDialogFragment.newInstance(getSupportFragmentManager(),getString(R.string.confirm_del), view -> deleteCollections(delIds),null);
        }
    }

    void deleteCollections(List<String> delIds) {
        showProgress();
        // Ids are combined into one string by AppUtils.join. The progress shown here is hidden by
        // the callbacks of the reload that onCollectionDeleted starts.
        subscribeUntilDestroy(ApiClient.deleteCollection(AppUtils.join(delIds), "1"), this::onCollectionDeleted);
    }

    void onCollectionDeleted(BaseResponse response) {
        // The server message is shown whatever the response code, and the list always reloads from
        // page 1 afterwards.
        ToastUtil.showToast(this, response.message);
        reloadFirstPage();
    }

    private List<String> getCheckedIds() {
        List<String> delIds=new ArrayList<>();
        for(CourseItem item : adapter.getData()){
            if(item.isCheck()){
                delIds.add(item.getId());
            }
        }
        return delIds;
    }
}
