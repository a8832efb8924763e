/*
 * Adapts PermissionHelper's info-change callback to TransactionRecordActivity: a picked year,
 * month and day go to onDatePicked rather than to an onInfoChanged of the activity.
 */
package com.raltevex.bomi.ui.my;

import helper.PermissionHelper;

/**
 * Same callback type as the personal-info screen but bound to TransactionRecordActivity. All three
 * strings pass through in order.
 */
final class TransactionRecordDateCallback implements PermissionHelper.InfoChangeCallback {
    private final TransactionRecordActivity activity;

    private TransactionRecordDateCallback(TransactionRecordActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the interface type, so callers see only onInfoChanged.
     */
    public static PermissionHelper.InfoChangeCallback create(TransactionRecordActivity activity) {
        return new TransactionRecordDateCallback(activity);
    }

    @Override
    public void onInfoChanged(String year, String month, String day) {
        this.activity.onDatePicked(year, month, day);
    }
}
