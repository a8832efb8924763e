/*
 * Click listener that dismisses the popup held in the sharePopup field of the ShareActivity given
 * to the factory. The field is read at click time, so whichever popup it refers to then is the one
 * dismissed.
 */
package com.raltevex.bomi.ui.base;

import android.view.View;

/**
 * Cancel button of the share popup; closes it without sharing anything.
 */
final class ShareCancelClickListener implements View.OnClickListener {

    private final ShareActivity activity;

    private ShareCancelClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(ShareActivity activity) {
        return new ShareCancelClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        // If sharePopup is null when the click arrives, this throws NullPointerException.
        activity.sharePopup.dismiss();
    }
}
