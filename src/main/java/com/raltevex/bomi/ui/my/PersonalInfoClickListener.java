package com.raltevex.bomi.ui.my;

import android.view.View;

/**
 * The clicked view is not used, so one listener instance can serve any number of views.
 */
final class PersonalInfoClickListener implements View.OnClickListener {
    private final PersonalInfoActivity activity;

    private PersonalInfoClickListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(PersonalInfoActivity activity) {
        return new PersonalInfoClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        this.activity.doLogout();
    }
}
