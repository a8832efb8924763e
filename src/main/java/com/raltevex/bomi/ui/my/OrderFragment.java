/*
 * Shows one page of a member's orders for a given order type in a refreshable, paged list, and
 * lets the user mark order items and delete them in bulk. onViewReady reads the type, sets up the
 * list and fetches the first page. Pull-to-refresh resets pageNo to 1 and load-more fetches the
 * next page; both go through loadData, whose result lands in onOrdersLoaded or onLoadFailed.
 * pageNo is shared by all of these and advances only after a non-null response. Edit mode,
 * switched by the hosting activity, shows the bottom bar where select-all and delete act on the
 * items' check flags.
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

import app.ui.OrderListAdapter;
import app.api.ApiClient;
import app.model.Order;
import app.response.BaseResponse;
import app.response.PageResponse;
import app.util.PreferenceUtil;
import app.util.ToastUtil;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.ConfirmDialogFragment;
import com.raltevex.bomi.ui.EmptyView;
import com.raltevex.bomi.ui.base.BaseFragment;
import com.raltevex.bomi.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_all_select)
    TextView tvAllSelect;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    /**
     * Next page to request; 1 means the result replaces the list rather than being appended.
     */
    int pageNo = 1;
    private int orderType;
    private boolean editMode;

    OrderListAdapter listAdapter;


    /**
     * The type is stored under the "type" argument key and read back in readArguments; with no
     * arguments orderType stays 0.
     */
    public static OrderFragment newInstance(int orderType) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putInt("type", orderType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void onViewReady(View view) {
        readArguments();
        initRecyclerView();
        loadData();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        listAdapter = new OrderListAdapter(null);
        rvList.setAdapter(listAdapter);
        swipeLayout.setOnRefreshListener(this::refresh);
        listAdapter.setOnLoadMoreListener(this::loadMore, rvList);
        listAdapter.disableLoadMoreIfNotFullPage();
        listAdapter.setEmptyView(new EmptyView(getActivity()));
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderType = bundle.getInt("type");
        }
    }

    private void loadData() {
        // Pull-to-refresh stays disabled while a request is in flight and is re-enabled in both
        // result callbacks, so a swipe cannot start a second request meanwhile; each request asks
        // for 10 rows.
        swipeLayout.setEnabled(false);
        subscribeWithError(ApiClient.getOrderList(PreferenceUtil.getString(getActivity(), "member_id"),
                orderType, pageNo, 10),
                this::onOrdersLoaded,
                this::onLoadFailed);
    }

    void onOrdersLoaded(PageResponse<Order> response) {
        hideProgress();
        swipeLayout.setRefreshing(false);
        swipeLayout.setEnabled(true);
        listAdapter.loadMoreComplete();
        // Page 1 always replaces the list, even with empty rows, so a refresh clears old orders; a
        // later page is appended only when it has rows.
        if (response != null && (pageNo == 1 || !AppUtils.isEmpty(response.rows))) {
            if (pageNo == 1) {
                listAdapter.setNewData(response.rows);
            } else {
                listAdapter.addData(response.rows);
            }
        }
        // pageNo advances here, after its page was used above. With totalPageCount 3: page 1 gives
        // 1>=3 false and pageNo becomes 2, page 2 gives false and pageNo becomes 3, page 3 gives
        // true and load-more ends. A null response short-circuits, ending load-more without
        // advancing.
        if (response == null || pageNo++ >= response.totalPageCount) {
            listAdapter.loadMoreEnd(false);
        }
    }

    /**
     * pageNo is left unchanged, so the next load-more or refresh asks for the same page again.
     */
    void onLoadFailed(Throwable throwable) {
        hideProgress();
        swipeLayout.setEnabled(true);
        swipeLayout.setRefreshing(false);
        listAdapter.loadMoreFail();
        ToastUtil.showToast(getActivity(), throwable.getMessage());
    }

    protected void refresh() {
        pageNo = 1;
        loadData();
    }

    final void loadMore() {
        loadData();
    }

    /**
     * Switches only the adapter's edit display and the bottom bar; check flags already set on
     * items are kept.
     */
    public void setEditMode(boolean mode) {
        this.editMode = mode;
        listAdapter.setEditMode(editMode);
        layoutBottom.setVisibility(editMode ? View.VISIBLE : View.GONE);
    }

    /**
     * Marks every item inside every loaded order, not the orders themselves, then redraws all
     * rows.
     */
    public void setAllChecked(boolean checked) {
        List<Order> data = listAdapter.getData();
        for (Order order : data) {
            for (Order.Item item : order.getList()) {
                item.setCheck(checked);
            }
        }
        listAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_all_select)
    public void allSelect() {
        String text = tvAllSelect.getText().toString().trim();
        // The label text is the state: while it reads the all-select string a tap marks everything
        // and relabels to cancel; any other text unmarks everything.
        if (getString(R.string.all_select).equals(text)) {//全选模式
            tvAllSelect.setText(R.string.cancel);
            setAllChecked(true);
        } else {//重置
            tvAllSelect.setText(R.string.all_select);
            setAllChecked(false);
        }
    }

    @OnClick(R.id.tv_del)
    public void del() {
        List<String> idList = getCheckedOrderIds();
        // With nothing marked only a toast is shown; otherwise deletion waits until the user
        // confirms in the dialog.
        if (AppUtils.isEmpty(idList)) {
            ToastUtil.showToast(getActivity(), R.string.no_sel_order);
        } else {
            ConfirmDialogFragment.newInstance(getActivity().getSupportFragmentManager(),
                    getString(R.string.confirm_del),
                    view -> deleteOrders(idList), null);
        }
    }

    void deleteOrders(List<String> idList) {
        ToastUtil.showToast(getActivity(), "\u8c03\u7528\u6279\u91cf\u5220\u9664\u63a5\u53e3");
        // The ids go to the server joined into one value; on success onOrdersDeleted reloads the
        // list from page 1.
        subscribeUntilDestroy(ApiClient.deleteOrders(AppUtils.join(idList)), this::onOrdersDeleted);
    }

    void onOrdersDeleted(BaseResponse response) {
        ToastUtil.showToast(getActivity(), response.message);
        refresh();
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Collects the course detail id of each checked item across all loaded orders, in list order;
     * the result may be empty.
     */
    private List<String> getCheckedOrderIds() {
        List<String> idList = new ArrayList<>();

        List<Order> data = listAdapter.getData();
        for (Order order : data) {
            for (Order.Item item : order.getList()) {
                if (item.isCheck())
                    idList.add(item.getOrderDetailIdCourse());
            }
        }
        return idList;
    }
}
