package com.raltevex.bomi.ui.my;

import android.view.View;

/**
 * Second click path of SetActivity. Views using it reach onSecondClick rather than onClick.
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
        SetActivity.onSecondClick(this.activity, view);
    }
}
