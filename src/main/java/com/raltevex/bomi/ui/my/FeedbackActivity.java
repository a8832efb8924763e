/*
 * Shows the online customer service screen: the back arrow closes it, and one link opens a chat
 * through AppUtils.openQqChat with a fixed account number.
 */
package com.raltevex.bomi.ui.my;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.util.AppUtils;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.customer_online);
    }

    @OnClick(R.id.iv_left)
    public void left() {
        finish();
    }

    @OnClick(R.id.tv_open_qq)
    public void openQQ() {
        // The account number is a literal, so changing it means editing this line.
        AppUtils.openQqChat(this, "123456789");
    }

}
