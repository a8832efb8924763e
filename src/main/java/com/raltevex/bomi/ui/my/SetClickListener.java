package com.raltevex.bomi.ui.my;

import android.view.View;

/**
 * Routes to SetActivity.clearImageCache, while SetSecondClickListener routes to
 * callCustomerService. Attach the one matching the view.
 */
final class SetClickListener implements View.OnClickListener {
    private final SetActivity activity;

    private SetClickListener(SetActivity setActivity) {
        this.activity = setActivity;
    }

    public static View.OnClickListener create(SetActivity setActivity) {
        return new SetClickListener(setActivity);
    }

    @Override
    public void onClick(View view) {
        this.activity.clearImageCache();
    }
}
