/*
 * Screen that lists VIP membership grades and buys the selected one with Alipay. initViews fills
 * the header and user info, sets up a three-column grid of goods and loads the grades through
 * ApiClient; tapping a grade updates selectedGoods, the price text and a tip image. Confirming
 * creates an order on the server, runs the blocking PayTask on a new thread and posts its result
 * to payHandler on the main thread. The handler then reports the payment with the same orderNo and
 * closes the screen.
 */
package com.raltevex.bomi.ui.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.VipGoodsAdapter;
import app.api.ApiClient;
import app.response.BaseResponse;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.SpacingItemDecoration;
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.util.AppUtils;
import com.raltevex.bomi.widget.RoundedImageView;
import app.model.OrderInfo;
import app.model.PayResult;
import app.model.VipGoods;
import app.response.PageResponse;
import app.util.ImageLoader;
import app.util.PreferenceUtil;
import app.util.ToastUtil;

import java.util.List;
import java.util.Map;

public class VipActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.tv_member_level)
    TextView memberLevel;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    VipGoodsAdapter adapter;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_tip)
    ImageView ivTip;
    /**
     * Built once in initUserInfo and reused by both createVipOrder and notifyVipPaid, so both
     * calls refer to the same order.
     */
    String orderNo;

    /**
     * Set to the first grade when the list loads and replaced on each tap; vipConfirm reads its
     * grade id and amount.
     */
    VipGoods selectedGoods;
    @SuppressLint("HandlerLeak")
    Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case PAY_WHAT:
                    // msg.obj is the map returned by PayTask.payV2; only startAliPay sends
                    // PAY_WHAT.
                    PayResult result = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = result.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showProgress();
                        subscribeUntilDestroy(ApiClient.notifyVipPaid(orderNo), VipActivity.this::onPayNotified);
                    } else {
                        ToastUtil.showToast(VipActivity.this, R.string.pay_fail);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Runs after the server answers the payment notice; it shows the server's message whatever it
     * says and then finishes the activity.
     */
    void onPayNotified(BaseResponse response) {
        hideProgress();
        ToastUtil.showToast(VipActivity.this, response.message);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ivLeft.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.vip_member);
        tvRight.setText(R.string.transaction_record);
        tvRight.setVisibility(View.VISIBLE);

        initUserInfo();

        // 拉取数据
        loadData();
    }

    private void loadData() {
        showProgress();
        subscribeUntilDestroy(ApiClient.getVipGrades(), this::onVipGradesLoaded);
    }

    void onVipGradesLoaded(List<VipGoods> list) {
        hideProgress();
        // When AppUtils.isEmpty reports the list empty, the grid, selectedGoods and the price text
        // are left as they were.
        if (!AppUtils.isEmpty(list)) {
            adapter.setNewData(list);
            // 默认选中第一项
            selectedGoods = list.get(0);
            // The price is shown as the amount followed by the yuan character, so an amount of 30
            // becomes "30元".
            tvMoney.setText(selectedGoods.getAmount() + "元");
        }
    }

    private static final int PAY_WHAT = 1;

    @OnClick(R.id.iv_left)
    public void left() {
        finish();
    }

    @OnClick(R.id.tv_right)
    public void right() {
        //  交易记录
        startActivity(new Intent(this, TransactionRecordActivity.class));
    }

    private void initUserInfo() {
        // 初始化用户信息
        String iconPath = PreferenceUtil.getString(this, "icon_path");
        if (!TextUtils.isEmpty(iconPath)) {
            ImageLoader.loadImage(ivAvatar, "http://api.media.example/online/" + iconPath);
        }

        memberLevel.setText(PreferenceUtil.getString(this, "member_level"));

        initGoodsList();

        // Millisecond time followed by a six-digit random number. Math.random() gives r in [0,1),
        // so (r*9+1)*100000 lies in [100000,1000000) and truncates to 100000..999999; for example,
        // r=0.5 gives 550000, which is appended to the millis string.
        orderNo = String.valueOf(System.currentTimeMillis()) + (int) ((Math.random() * 9 + 1) * 100000);
    }

    private void initGoodsList() {
        // Three columns with vertical scrolling turned off, so the grid does not scroll on its
        // own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvList.setLayoutManager(gridLayoutManager);
        int margin = getResources().getDimensionPixelSize(R.dimen.view_margin);
        rvList.addItemDecoration(new SpacingItemDecoration(margin, 0, 0, margin));

        // Starts with no data; onVipGradesLoaded supplies the list later through setNewData.
        adapter = new VipGoodsAdapter(null);
        rvList.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onGoodsSelected);
    }

    void onGoodsSelected(BaseQuickAdapter baseAdapter, View view, int position) {
        adapter.setSelectedPosition(position);
        selectedGoods = adapter.getItem(position);
        tvMoney.setText(selectedGoods.getAmount() + "元");
        // Positions past 2 keep whatever tip image was last set.
        switch (position) { // 定义0=白银 1=黄金 2=白金
            case 0:
                ivTip.setBackgroundResource(R.mipmap.ic_silver);
                break;
            case 1:
                ivTip.setBackgroundResource(R.mipmap.ic_gold);
                break;
            case 2:
                ivTip.setBackgroundResource(R.mipmap.ic_platinum);
                break;
        }
    }

    @OnClick(R.id.iv_vip_confirm)
    public void vipConfirm() {
        if (!ApiClient.isLoggedIn(this)) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }

        showProgress();
        // The second argument is the literal "0"; the order number, grade id and price come from
        // orderNo and selectedGoods.
        subscribeUntilDestroy(ApiClient.createVipOrder(PreferenceUtil.getString(this, "member_id"), "0",
                orderNo, selectedGoods.getMemberGradeId(), selectedGoods.getAmount()),
                this::onVipOrderCreated);
    }

    void onVipOrderCreated(PageResponse<OrderInfo> response) {
        hideProgress();
        // Only code "200" proceeds, and the first row of the response is taken as the order to
        // pay.
        if ("200".equals(response.code)) {
            OrderInfo order = response.rows.get(0);
            // 在子线程发起支付宝支付，结果交给 payHandler 处理
            new Thread(() -> startAliPay(order)).start();
        } else {
            ToastUtil.showToast(this, response.message);
        }
    }

    void startAliPay(OrderInfo order) {
        // payV2 blocks until the Alipay flow ends, which is why this runs on the thread started in
        // onVipOrderCreated. The result map is handed to payHandler instead of touching views
        // here.
        Map<String, String> result = new PayTask(this).payV2(order.getOrderinfo(), true);
        Message message = new Message();
        message.what = PAY_WHAT;
        message.obj = result;
        payHandler.sendMessage(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pay result that is still queued after destruction, so handleMessage does not
        // start a notify call or show a toast on a destroyed activity.
        payHandler.removeMessages(PAY_WHAT);
    }
}
