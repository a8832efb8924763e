/*
 * Shows a purchase screen for an amount passed in the launching intent, offers two payment
 * options, and runs an Alipay payment for the first one. When a logged-in user taps pay, the
 * server is asked to create an order keyed by the locally generated out_trade_no. The Alipay SDK's
 * payV2 then runs on a background thread with the returned order string, and its result is posted
 * to the handler on the main thread. The handler asks the server to confirm that same out_trade_no
 * before closing, so initViews must set out_trade_no before pay can succeed.
 */
package com.raltevex.bomi.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.ui.my.LoginActivity;

import java.util.Map;

import app.api.ApiClient;
import app.model.OrderInfo;
import app.model.PayResult;
import app.util.PreferenceUtil;
import app.util.ToastUtil;

public class PublicBuyActivity extends BaseActivity {

    private static final String EXTRA_AMOUNT = "amount";
    private static final int PAY_RESULT_WHAT = 1;
    /**
     * Builds the launching intent. The "id" extra becomes orderId and is sent with the order
     * request, and the amount string is shown as is and sent to the server unchanged.
     */
    public static Intent newIntent(Context context, String id,String amount) {
        Intent intent = new Intent(context, PublicBuyActivity.class);
        intent.putExtra("id", id);
        intent.putExtra(EXTRA_AMOUNT,amount);
        return intent;
    }

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.iv_ali_check)
    ImageView ivAliCheck;
    @BindView(R.id.iv_wx_check)
    ImageView ivWxCheck;

    private String orderId;
    private String amount;
    /**
     * Merchant trade number, created once per screen in initViews. The same value goes to both
     * createPayOrder and checkPayResult, so changing it between the two calls would make the check
     * look up a different trade.
     */
    String out_trade_no;


    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case PAY_RESULT_WHAT :
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // Only result status "9000" is treated as success. Every other status,
                    // including a user cancel, shows the failure toast and leaves the screen open
                    // so the user can pay again.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showProgress();
                        // The client-side status is not taken as final: the server is asked about
                        // out_trade_no, and the screen closes with whatever message the server
                        // returns.
                        subscribeUntilDestroy(ApiClient.checkPayResult(out_trade_no), response -> {
                            hideProgress();
                            ToastUtil.showToast(PublicBuyActivity.this, response.message);
                            finish();
                        });
                    } else {
                        ToastUtil.showToast(PublicBuyActivity.this, R.string.pay_fail);
                    }
                    break;
                default:
                    break;
            }
        }
    };
    @Override
    protected int getLayoutId() {
        return R.layout.activity_public_buy;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        loadIntentExtras();
        tvTitle.setText(R.string.public_member);
        ivLeft.setVisibility(View.VISIBLE);
        // A millisecond timestamp followed by a six-digit random number. Math.random()*9+1 lies in
        // [1,10), and multiplying by 100000 and truncating gives 100000..999999. For example,
        // 1234567890123 with a random value of 0.5 gives "1234567890123550000".
        out_trade_no = System.currentTimeMillis() + "" + (int) ((Math.random() * 9 + 1) * 100000);
        tvAmount.setText("￥" + amount);
        // Alipay is preselected, and it is the only choice that pay() acts on.
        ivAliCheck.setSelected(true);
    }

    private void loadIntentExtras() {
        orderId = getIntent().getStringExtra("id");
        amount = getIntent().getStringExtra(EXTRA_AMOUNT);
    }

    @OnClick(R.id.iv_left)
    public void left() {
        finish();
    }

    @OnClick(R.id.tv_pay)
    public void pay() {
        // If the user is not logged in, this opens login and stops. The payment is not resumed
        // after login, so the user must tap pay again.
        if (! ApiClient.isLoggedIn(this)) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            if (ivAliCheck.isSelected()) {
                // 此处通知服务器生成订单，同时返回支付宝sdk 需要的参数
                showProgress();
                // Sends the stored member_id, the trade number, orderId and amount. A code other
                // than "200" shows the server's message, and no payment starts.
                subscribeUntilDestroy(ApiClient.createPayOrder(PreferenceUtil.getString(this, "member_id"),
                        "0", out_trade_no,orderId,amount),
                        response -> {
                            hideProgress();
                            if ("200".equals(response.code)) {
                                // Only the first row is used, and its order string is passed to
                                // the SDK unchanged.
                                OrderInfo payOrder = response.rows.get(0);
                                // run the Alipay payment off the UI thread and hand the result to the handler
                                new Thread(() -> {
                                    Map<String, String> result = new PayTask(PublicBuyActivity.this)
                                            .payV2(payOrder.getOrderinfo(), true);
                                    Message message = new Message();
                                    message.what = PAY_RESULT_WHAT;
                                    message.obj = result;
                                    handler.sendMessage(message);
                                }).start();
                            } else {
                                ToastUtil.showToast(PublicBuyActivity.this, response.message);
                            }
                        });

            } else {
                // Any other selection (the second option) only shows a notice and creates no
                // order.
                ToastUtil.showToast(this, R.string.developing);
            }
        }
    }

    @OnClick(R.id.iv_ali_check)
    public void aliCheck() {
        ivAliCheck.setSelected(true);
        ivWxCheck.setSelected(false);
    }

    @OnClick(R.id.iv_wx_check)
    public void wxCheck() {
        ivAliCheck.setSelected(false);
        ivWxCheck.setSelected(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a queued result message so handleMessage does not run after the activity is
        // destroyed.
        handler.removeMessages(PAY_RESULT_WHAT);
    }
}
