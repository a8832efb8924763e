package com.raltevex.bomi.ui.my;

import app.response.BaseResponse;
import rx.functions.Action1;

/**
 * Same shape as the updater and routes to onInfoSaved too. The value stays fixed for every
 * emission.
 */
final class ModifyPersonalInfoFieldSaver implements Action1 {
    private final ModifyPersonalInfoActivity activity;
    private final String value;

    private ModifyPersonalInfoFieldSaver(ModifyPersonalInfoActivity activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    public static Action1 create(ModifyPersonalInfoActivity activity, String value) {
        return new ModifyPersonalInfoFieldSaver(activity, value);
    }

    @Override
    public void call(Object object) {
        // Throws ClassCastException unless the emitted item is a BaseResponse or null.
        this.activity.onInfoSaved(this.value, (BaseResponse) object);
    }
}
