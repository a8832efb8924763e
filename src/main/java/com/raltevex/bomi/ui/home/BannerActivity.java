/*
 * Promotional detail screen. initViews shows the back icon and a fixed title. The two action
 * buttons either start a purchase or open a chat.
 */
package com.raltevex.bomi.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.ApiClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.ui.my.LoginActivity;
import com.raltevex.bomi.util.AppUtils;

public class BannerActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banner;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ivLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("公开课");
    }

    @OnClick(R.id.iv_left)
    public void left() {
        finish();
    }

    @OnClick(R.id.tv_buy_now)
    public void buyNow() {
        // Logged-in users go to PublicBuyActivity with two fixed string arguments; anyone else is
        // sent to LoginActivity instead.
        if (ApiClient.isLoggedIn(BannerActivity.this)) {
            startActivity(PublicBuyActivity.newIntent(BannerActivity.this, "17", "88"));
        } else {
            startActivity(new Intent(BannerActivity.this, LoginActivity.class));
        }

    }

    @OnClick(R.id.tv_consult)
    public void consult() {
        // Passes a fixed identifier to AppUtils.openQqChat, which decides how the chat is opened.
        AppUtils.openQqChat(BannerActivity.this, "1234567890");
    }

}
