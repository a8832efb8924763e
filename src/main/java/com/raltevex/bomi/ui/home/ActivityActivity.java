/*
 * Screen that inflates activity_activity, sets its title from the activity string resource and
 * closes itself when the left icon is clicked; ActivityActivity_ViewBinding wires these views.
 */
package com.raltevex.bomi.ui.home;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;

public class ActivityActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activity;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.activity);
    }

    /**
     * Finishing pops this screen without setting a result for the caller.
     */
    @OnClick(R.id.iv_left)
    public void left() {
        finish();
    }

}
