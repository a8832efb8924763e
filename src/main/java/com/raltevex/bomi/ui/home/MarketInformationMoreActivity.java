/*
 * Hosts a single fragment under a title, both taken from the launching intent. createIntent stores
 * a title and an id, and readExtras reads them back under the same keys. initViews then shows the
 * title and places a FinancialCourseFragment built from the id into the container.
 */
package com.raltevex.bomi.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.ui.course.FinancialCourseFragment;

public class MarketInformationMoreActivity extends BaseActivity {
    /**
     * The keys "title" and "id" must match the ones in readExtras. A missing extra reads back as
     * null.
     */
    public static Intent createIntent(Context context, String title, String id) {
        Intent intent = new Intent(context, MarketInformationMoreActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id",id);
        return intent;
    }
    private String titleText;
    private String marketId;
    @BindView(R.id.tv_title) TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_information_more;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        readExtras();
        tvTitle.setText(titleText);
        // commitAllowingStateLoss lets the replace go through even after state has been saved. The
        // cost is that the transaction is lost if the activity is recreated from that state.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, FinancialCourseFragment.newInstance(marketId)).commitAllowingStateLoss();
    }

    private void readExtras() {
        titleText = getIntent().getStringExtra("title");
        marketId = getIntent().getStringExtra("id");
    }

    @OnClick(R.id.iv_left)
    public void left() { finish();
    }

}
