/*
 * Shows a fixed agreement screen: the title bar gets the agreement text from resources, and the
 * back arrow finishes the activity.
 */
package com.raltevex.bomi.ui.my;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;

public class AgreementActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.agreement);
    }

    @OnClick(R.id.iv_left)
    public void left() {
        // Finishing is all the back arrow does; nothing is returned to the caller.
        finish();
    }
}
