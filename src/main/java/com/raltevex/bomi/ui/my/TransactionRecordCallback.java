package com.raltevex.bomi.ui.my;

import helper.PermissionHelper;

/**
 * Same callback type as the personal-info screen but bound to TransactionRecordActivity. All three
 * strings pass through in order.
 */
final class TransactionRecordCallback implements PermissionHelper.InfoChangeCallback {
    private final TransactionRecordActivity activity;

    private TransactionRecordCallback(TransactionRecordActivity activity) {
        this.activity = activity;
    }

    public static PermissionHelper.InfoChangeCallback create(TransactionRecordActivity activity) {
        return new TransactionRecordCallback(activity);
    }

    @Override
    public void onInfoChanged(String string, String string2, String string3) {
        this.activity.onDatePicked(string, string2, string3);
    }
}
