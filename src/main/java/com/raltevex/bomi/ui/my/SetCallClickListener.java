/*
 * Click listener for SetActivity: any click on a view it is attached to calls callCustomerService,
 * and the clicked view itself is ignored.
 */
package com.raltevex.bomi.ui.my;

import android.view.View;

/**
 * Second click path of SetActivity. Views using it reach callCustomerService rather than
 * clearImageCache.
 */
final class SetCallClickListener implements View.OnClickListener {
    private final SetActivity activity;

    /**
     * Private; instances come only from create().
     */
    private SetCallClickListener(SetActivity setActivity) {
        this.activity = setActivity;
    }

    public static View.OnClickListener create(SetActivity setActivity) {
        return new SetCallClickListener(setActivity);
    }

    @Override
    public void onClick(View view) {
        this.activity.callCustomerService();
    }
}
