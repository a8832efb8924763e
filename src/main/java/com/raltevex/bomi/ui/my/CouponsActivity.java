/*
 * Shows a coupons screen whose title bar gets the coupons text from resources; the back arrow
 * finishes the activity.
 */
package com.raltevex.bomi.ui.my;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;

public class CouponsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupons;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.my_coupons);
    }

    @OnClick(R.id.iv_left)
    public void left() {
        // The back arrow only closes this screen; no result is returned to the caller.
        finish();
    }
}
