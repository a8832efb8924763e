package com.raltevex.bomi.ui.my;

import app.response.BaseResponse;
import rx.functions.Action1;

/**
 * Rx callback that binds one value at creation. Every emission passes that same value to
 * onInfoSaved.
 */
final class ModifyPersonalInfoFieldUpdater implements Action1 {
    private final ModifyPersonalInfoActivity activity;
    private final String value;

    private ModifyPersonalInfoFieldUpdater(ModifyPersonalInfoActivity activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    public static Action1 create(ModifyPersonalInfoActivity activity, String value) {
        return new ModifyPersonalInfoFieldUpdater(activity, value);
    }

    @Override
    public void call(Object object) {
        // Throws ClassCastException unless the emitted item is a BaseResponse or null.
        this.activity.onInfoSaved(this.value, (BaseResponse) object);
    }
}
