/*
 * Runs the purchase of one course. It loads the order summary for the saved member and course id,
 * shows the first course's icon, name, note and prices, and preselects Alipay. Paying with Alipay
 * creates a pay order on the server and passes its order string to PayTask on a worker thread. The
 * result comes back to the main thread through handler, and a matching status asks the server to
 * confirm before the screen closes. Cancelling, after a confirm dialog, sends order status "0" and
 * closes on a "200" code.
 */
package com.raltevex.bomi.ui.course;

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
import com.raltevex.bomi.ui.ConfirmDialogFragment;
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.ui.my.LoginActivity;

import app.api.ApiClient;
import app.bean.OrderSummary;
import app.model.CourseItem;
import app.model.OrderInfo;
import app.model.PayResult;
import app.response.BaseResponse;
import app.response.PageResponse;
import app.util.ImageLoader;
import app.util.PreferenceUtil;
import app.util.ToastUtil;

import java.util.List;
import java.util.Map;

public class PayActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.iv_icon)
    ImageView ivIcon;

    @BindView(R.id.tv_course_name)
    TextView tvCourseName;

    @BindView(R.id.tv_preferential_price)
    TextView tvPreferentialPrice;

    @BindView(R.id.iv_wx_check)
    ImageView ivWxCheck;

    @BindView(R.id.iv_ali_check)
    ImageView ivAliCheck;

    @BindView(R.id.tv_note)
    TextView tvNote;

    @BindView(R.id.tv_play)
    TextView tvPlay;

    String courseId;
    private String payType;

    /**
     * The Message what value that marks an Alipay result. onDestroy removes pending messages with
     * this value.
     */
    private static final int MSG_CHECK_PAY = 1;

    public static Intent newIntent(Context context, String courseId, String type) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("id", courseId);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.pay_method);
        tvRight.setText(R.string.cancel);
        tvRight.setVisibility(View.VISIBLE);
        // Arguments are read before loadPayInfo because that request uses courseId.
        readArguments();
        showProgress();
        loadPayInfo();
    }

    private void loadPayInfo() {
        subscribeUntilDestroy(ApiClient.getOrderDetail(PreferenceUtil.getString(this, "member_id"), courseId), this::onOrderLoaded);
    }

    /**
     * Only the first summary and its first course are used. Setting payInfo here is what lets
     * play() go past its first check.
     */
    void onOrderLoaded(List<OrderSummary> list) {
        hideProgress();
        payInfo = list.get(0);
        CourseItem course = payInfo.getList().get(0);
        ImageLoader.loadImage(ivIcon, "http://api.courses.example/online/" + course.getMobileIconPath());
        tvCourseName.setText(course.getCourseName());
        tvNote.setText(course.getNote());
        // The course line shows the course's preferential price, while the pay button shows the
        // summary's total price.
        tvPreferentialPrice.setText("\uffe5" + course.getPreferentialPrice());
        tvPlay.setText("\u786e\u8ba4\u652f\u4ed8:\uffe5" + payInfo.getPreferentialTotalPrice());
        // The Alipay option starts selected, so play() takes the Alipay branch unless the user
        // picks the other option.
        ivAliCheck.setSelected(true);
    }

    private void readArguments() {
        courseId = getIntent().getStringExtra("id");
        payType = getIntent().getStringExtra("type");
    }

    @OnClick(R.id.iv_back)
    public void left() {
        finish();
    }

    @OnClick(R.id.tv_right)
    public void right() {
        ConfirmDialogFragment.newInstance(getSupportFragmentManager(), getString(R.string.confirm_cancel_order), this::onCancelConfirmed, null);
    }

    void onCancelConfirmed(View view) {
        showProgress();
        // Sends the status as the string "0" for the saved member and this course.
        // onOrderCancelled finishes only on a "200" code.
        subscribeUntilDestroy(ApiClient.updateOrderStatus(PreferenceUtil.getString(this, "member_id"), courseId, String.valueOf(0)), this::onOrderCancelled);
    }

    void onOrderCancelled(BaseResponse result) {
        hideProgress();
        if ("200".equals(result.code)) {
            finish();
        } else {
            ToastUtil.showToast(this, result.message);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping pending pay-result messages keeps handleMessage from starting a confirmation
        // after the activity is destroyed.
        handler.removeMessages(MSG_CHECK_PAY);
    }

    @OnClick(R.id.layout_ali)
    public void aliCheck() {
        // The two check icons are kept mutually exclusive, and play() reads only ivAliCheck.
        ivAliCheck.setSelected(true);
        ivWxCheck.setSelected(false);
    }

    @OnClick(R.id.layout_wx)
    public void wxCheck() {
        ivAliCheck.setSelected(false);
        ivWxCheck.setSelected(true);
    }

    /**
     * Null until onOrderLoaded runs; play() uses this to tell whether the order has loaded.
     */
    OrderSummary payInfo;

    @OnClick(R.id.tv_play)
    public void play() {
        // The checks run in order: order loaded, then login, then payment option. Only the Alipay
        // option sends a request; the other shows a toast.
        if (payInfo == null) {
            ToastUtil.showToast(this, R.string.running);

        } else if (!ApiClient.isLoggedIn(this)) {
            startActivity(new Intent(this, LoginActivity.class));

        } else if (ivAliCheck.isSelected()) {
            showProgress();
            // The amount sent is the loaded summary's total, together with the fixed "0", courseId
            // and the payType from the intent.
            subscribeUntilDestroy(ApiClient.createPayOrder(PreferenceUtil.getString(this, "member_id")
                    , "0"
                    , courseId
                    , payType
                    , payInfo.getPreferentialTotalPrice())
                    , this::onPayOrderCreated);

        } else {
            ToastUtil.showToast(this, R.string.developing);
        }
    }

    void onPayOrderCreated(PageResponse<OrderInfo> response) {
        hideProgress();
        if ("200".equals(response.code)) {
            OrderInfo payOrder = response.rows.get(0);
            // The Alipay SDK call blocks, so it runs off the main thread
            new Thread(() -> startPay(payOrder)).start();
        } else {
            ToastUtil.showToast(this, response.message);
        }
    }

    /**
     * Runs on the worker thread. The result map from payV2 is wrapped in a Message and sent to
     * handler, so the UI is touched only on the main thread.
     */
    void startPay(OrderInfo payOrder) {
        Map<String, String> result = new PayTask(this).payV2(payOrder.getOrderinfo(), true);
        Message message = new Message();
        message.what = MSG_CHECK_PAY;
        message.obj = result;
        handler.sendMessage(message);
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_CHECK_PAY:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // Only result status "9000" asks the server to confirm payment for courseId.
                    // Any other status shows a failure toast and leaves the screen open.
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        showProgress();
                        subscribeUntilDestroy(ApiClient.confirmPayment(courseId), PayActivity.this::onPaymentConfirmed);
                    } else {
                        ToastUtil.showToast(PayActivity.this, R.string.pay_fail);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The screen closes after showing the server's message, whatever that message says.
     */
    void onPaymentConfirmed(BaseResponse result) {
        hideProgress();
        ToastUtil.showToast(PayActivity.this, result.message);
        finish();
    }
}
