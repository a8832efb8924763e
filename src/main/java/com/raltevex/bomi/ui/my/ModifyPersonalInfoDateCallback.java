/*
 * Adapts PermissionHelper's info-change callback to ModifyPersonalInfoActivity: each year, month
 * and day triple goes straight to the activity's own onInfoChanged, with no checks or conversion.
 */
package com.raltevex.bomi.ui.my;

import helper.PermissionHelper;

/**
 * Holds the activity by a strong reference for as long as this callback is reachable.
 */
final class ModifyPersonalInfoDateCallback implements PermissionHelper.InfoChangeCallback {
    private final ModifyPersonalInfoActivity activity;

    private ModifyPersonalInfoDateCallback(ModifyPersonalInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call builds a new instance bound to the given activity; no instance is shared or
     * cached.
     */
    public static PermissionHelper.InfoChangeCallback create(ModifyPersonalInfoActivity activity) {
        return new ModifyPersonalInfoDateCallback(activity);
    }

    @Override
    public void onInfoChanged(String year, String month, String day) {
        // The three strings are forwarded in the order received. Reordering them here changes what
        // onInfoChanged sees.
        this.activity.onInfoChanged(year, month, day);
    }
}
