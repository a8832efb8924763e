package com.raltevex.bomi.ui.course;

import android.view.View;

/**
 * Plain click listener. It hands the clicked view to onCancelConfirmed, so one instance can serve
 * several views.
 */
final class PayActivityClickListener implements View.OnClickListener {

    private final PayActivity activity;

    private PayActivityClickListener(final PayActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(final PayActivity activity) {
        return new PayActivityClickListener(activity);
    }

    @Override
    public void onClick(final View view) {
        this.activity.onCancelConfirmed(view);
    }
}
