/*
 * Shows a title and a body of text passed in by whoever starts it, with a back control that closes
 * the screen. Callers build the launch intent with newIntent, which stores both strings as extras.
 * initViews reads them back under the same two keys and puts them in the bound text views, so the
 * keys in both methods must match.
 */
package com.raltevex.bomi.ui.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;

public class TextActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private String title;
    private String content;

    public static Intent newIntent(Context context, String title, String content) {
        Intent intent = new Intent(context, TextActivity.class);
        // NEW_TASK lets a context that is not an activity start this screen; CLEAR_TOP closes any
        // activities above an instance of this screen already in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A missing extra gives null, which the text view shows as empty text.
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");

        tvTitle.setText(title);
        tvContent.setText(content);
    }


    @OnClick(R.id.iv_left)
    public void left() {
        finish();
    }
}
