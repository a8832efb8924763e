package com.raltevex.bomi.ui.my;

import android.view.View;

/**
 * Second click path of SetActivity. Views using it reach callCustomerService rather than
 * clearImageCache.
 */
final class SetSecondClickListener implements View.OnClickListener {
    private final SetActivity activity;

    private SetSecondClickListener(SetActivity setActivity) {
        this.activity = setActivity;
    }

    public static View.OnClickListener create(SetActivity setActivity) {
        return new SetSecondClickListener(setActivity);
    }

    @Override
    public void onClick(View view) {
        this.activity.callCustomerService();
    }
}
