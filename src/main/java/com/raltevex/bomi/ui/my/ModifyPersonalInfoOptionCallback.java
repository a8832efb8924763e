package com.raltevex.bomi.ui.my;

import picker.OptionPickCallback;

final class ModifyPersonalInfoOptionCallback implements OptionPickCallback {
    private final ModifyPersonalInfoActivity activity;

    private ModifyPersonalInfoOptionCallback(ModifyPersonalInfoActivity activity) {
        this.activity = activity;
    }

    public static OptionPickCallback create(ModifyPersonalInfoActivity activity) {
        return new ModifyPersonalInfoOptionCallback(activity);
    }

    @Override
    public void onOptionPicked(int index, Object item) {
        // The picked option must be a String or null, or the cast throws. The index passes through
        // unchanged.
        this.activity.onOptionPicked(index, (String) item);
    }
}
