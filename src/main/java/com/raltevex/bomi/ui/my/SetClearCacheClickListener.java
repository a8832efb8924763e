/*
 * Click listener for SetActivity: each click on an attached view calls clearImageCache on the
 * activity bound in create(), whichever view was clicked.
 */
package com.raltevex.bomi.ui.my;

import android.view.View;

/**
 * Routes to SetActivity.clearImageCache, while SetCallClickListener routes to
 * callCustomerService. Attach the one matching the view.
 */
final class SetClearCacheClickListener implements View.OnClickListener {
    private final SetActivity activity;

    private SetClearCacheClickListener(SetActivity setActivity) {
        this.activity = setActivity;
    }

    public static View.OnClickListener create(SetActivity setActivity) {
        return new SetClearCacheClickListener(setActivity);
    }

    @Override
    public void onClick(View view) {
        // The View argument is not read, so one instance can serve several views.
        this.activity.clearImageCache();
    }
}
