/*
 * Shows a fixed about screen: initViews puts the about text from resources into the title bar, and
 * tapping the back arrow closes the activity.
 */
package com.raltevex.bomi.ui.my;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.about_me));
    }

    @OnClick(R.id.iv_left)
    public void left() {
        // Closing the activity is the back arrow's only effect; no result is returned to the
        // caller.
        finish();
    }
}
