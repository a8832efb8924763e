/*
 * Shows a screen using the activity_my_question layout, titled with the question string, and
 * closes it when the left header icon is tapped.
 */
package com.raltevex.bomi.ui.my;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;

public class MyQuestionActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_question;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.question);
    }

    @OnClick(R.id.iv_left)
    public void left() {
        finish();
    }
}
