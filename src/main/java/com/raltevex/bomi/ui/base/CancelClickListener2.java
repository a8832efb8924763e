package com.raltevex.bomi.ui.base;

import android.view.View;

/**
 * Cancel button of the share popup; closes it without sharing anything.
 */
final class CancelClickListener2 implements View.OnClickListener {

    private final ShareActivity activity;

    private CancelClickListener2(ShareActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(ShareActivity activity) {
        return new CancelClickListener2(activity);
    }

    @Override
    public void onClick(View v) {
        activity.sharePopup.dismiss();
    }
}
