package com.raltevex.bomi.ui.my;

import helper.PermissionHelper;

/**
 * Holds the activity by a strong reference for as long as this callback is reachable.
 */
final class ModifyPersonalInfoInfoCallback implements PermissionHelper.InfoChangeCallback {
    private final ModifyPersonalInfoActivity activity;

    private ModifyPersonalInfoInfoCallback(ModifyPersonalInfoActivity activity) {
        this.activity = activity;
    }

    public static PermissionHelper.InfoChangeCallback create(ModifyPersonalInfoActivity activity) {
        return new ModifyPersonalInfoInfoCallback(activity);
    }

    @Override
    public void onInfoChanged(String string, String string2, String string3) {
        // The three strings are forwarded in the order received. Reordering them here changes what
        // onInfoChanged sees.
        this.activity.onInfoChanged(string, string2, string3);
    }
}
