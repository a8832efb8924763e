/*
 * Recharge screen: the user picks a preset amount or types one, chooses a payment method and pays
 * with Alipay. Picking a preset writes its money into etMoney, and the field's TextWatcher mirrors
 * that text into the payment-amount label. confirm creates a recharge order for the entered
 * amount. On success the blocking PayTask runs on a new thread and posts its result to payHandler
 * on the main thread, which reports the payment with the same orderNo and closes the screen.
 */
package com.raltevex.bomi.ui.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.WalletAdapter;
import app.api.ApiClient;
import app.response.BaseResponse;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.SpacingItemDecoration;
import com.raltevex.bomi.ui.base.BaseActivity;
import app.model.BomiBalance;
import app.model.OrderInfo;
import app.model.PayResult;
import app.response.PageResponse;
import app.util.PreferenceUtil;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WalletActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_payment_amount)
    TextView tvPaymentAmount;
    @BindView(R.id.iv_ali_check)
    ImageView ivAliCheck;
    @BindView(R.id.iv_wx_check)
    ImageView ivWxCheck;
    @BindView(R.id.tv_sowing_coin)
    TextView tvSowingCoin;

    private WalletAdapter adapter;
    /**
     * Generated once in initViews and sent with both createRechargeOrder and notifyRechargePaid.
     */
    String orderNo;

    @SuppressLint("HandlerLeak")
    Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case PAY_WHAT:
                    PayResult result = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = result.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showProgress();
                        subscribeUntilDestroy(ApiClient.notifyRechargePaid(orderNo), WalletActivity.this::onPayNotified);
                    } else {
                        ToastUtil.showToast(WalletActivity.this, R.string.pay_fail);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Called once the server answers the payment notice; its message is shown whatever it says,
     * and then the screen closes.
     */
    void onPayNotified(BaseResponse response) {
        hideProgress();
        ToastUtil.showToast(WalletActivity.this, response.message);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.voucher_center);
        tvRight.setText(R.string.transaction_record);
        tvRight.setVisibility(View.VISIBLE);

        // Millis string plus an int from 100000 to 999999; for example, r=0.25 gives
        // (0.25*9+1)*100000 = 325000, which is appended.
        orderNo = String.valueOf(System.currentTimeMillis()) + (int) ((Math.random() * 9 + 1) * 100000);

        initAmountList();

        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs for typed and programmatic changes alike, so a preset tap updates the label
                // too; "66.00" shows as "66.00元".
                tvPaymentAmount.setText(s.toString().trim() + "元");
            }
        });

        tvSowingCoin.setText(PreferenceUtil.getString(this, "sowing_coin"));

        // Alipay starts selected, which matches the only method confirm can pay with.
        ivAliCheck.setSelected(true);
    }

    private static final int PAY_WHAT = 1;

    @OnClick(R.id.iv_left)
    public void left() {
        finish();
    }

    @OnClick(R.id.tv_right)
    public void right() {
        //转到交易记录页
        startActivity(new Intent(this, TransactionRecordActivity.class));
    }

    private void initAmountList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvList.setLayoutManager(gridLayoutManager);
        int margin = getResources().getDimensionPixelSize(R.dimen.view_margin);
        rvList.addItemDecoration(new SpacingItemDecoration(margin, 0, 0, margin));

        adapter = new WalletAdapter(createAmountList());
        rvList.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onAmountSelected);
    }

    void onAmountSelected(BaseQuickAdapter baseAdapter, View view, int position) {
        adapter.setSelectedPosition(position);
        BomiBalance balance = adapter.getItem(position);
        // setText triggers the TextWatcher, so tvPaymentAmount follows the choice; the user can
        // still edit the field afterward.
        etMoney.setText(balance.getMoney());
    }

    /**
     * Six fixed presets. Each BomiBalance gets a whole-number string and the matching money
     * string, and onAmountSelected uses only the money string.
     */
    private List<BomiBalance> createAmountList() {
        List<BomiBalance> list = new ArrayList<>();
        BomiBalance balance = new BomiBalance("1", "1.00");
        list.add(balance);
        list.add(new BomiBalance("6", "6.00"));
        list.add(new BomiBalance("10", "10.00"));
        list.add(new BomiBalance("20", "20.00"));
        list.add(new BomiBalance("66", "66.00"));
        list.add(new BomiBalance("99", "99.00"));
        return list;
    }

    @OnClick(R.id.tv_confirm)
    public void confirm() {
        if (!ApiClient.isLoggedIn(this)) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }

        // The selected state of ivAliCheck, which aliCheck and wxCheck maintain, decides the
        // branch; the WeChat choice only shows a toast.
        if (ivAliCheck.isSelected()) {
            showProgress();
            String memberId = PreferenceUtil.getString(this, "member_id");
            // The amount sent is the trimmed text of etMoney, whether typed or filled in by a
            // preset.
            String amount = etMoney.getText().toString().trim();

            subscribeUntilDestroy(ApiClient.createRechargeOrder(memberId, "0", orderNo, amount),
                    this::onRechargeOrderCreated);
        } else {
            ToastUtil.showToast(this, R.string.developing);
        }
    }

    void onRechargeOrderCreated(PageResponse<OrderInfo> response) {
        hideProgress();
        // Only code "200" continues, taking the first row as the order whose getOrderinfo string
        // is passed to PayTask.
        if ("200".equals(response.code)) {
            OrderInfo order = response.rows.get(0);
            // 在子线程发起支付宝支付，结果交给 payHandler 处理
            new Thread(() -> startAliPay(order)).start();
        } else {
            ToastUtil.showToast(this, response.message);
        }
    }

    void startAliPay(OrderInfo order) {
        // payV2 blocks until Alipay finishes; the result map goes to payHandler so that the UI is
        // touched only on the main thread.
        Map<String, String> result = new PayTask(this).payV2(order.getOrderinfo(), true);
        Message message = new Message();
        message.what = PAY_WHAT;
        message.obj = result;
        payHandler.sendMessage(message);
    }

    /**
     * 选择支付宝支付
     */
    @OnClick(R.id.iv_ali_check)
    public void aliCheck() {
        // The two check images are kept mutually exclusive, so exactly one is selected after
        // either click.
        ivAliCheck.setSelected(true);
        ivWxCheck.setSelected(false);
    }

    /**
     * 选择微信支付
     */
    @OnClick(R.id.iv_wx_check)
    public void wxCheck() {
        ivAliCheck.setSelected(false);
        ivWxCheck.setSelected(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes a queued pay result so it is not handled after the activity is destroyed.
        payHandler.removeMessages(PAY_WHAT);
    }
}
