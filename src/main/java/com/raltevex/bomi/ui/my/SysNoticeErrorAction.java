/*
 * Rx callback that casts each emitted object to Throwable and forwards it to the activity's
 * onNoticesError. The activity is fixed when create runs.
 */
package com.raltevex.bomi.ui.my;

import rx.functions.Action1;

final class SysNoticeErrorAction implements Action1 {
    private final SysNoticeActivity activity;

    private SysNoticeErrorAction(SysNoticeActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(SysNoticeActivity activity) {
        return new SysNoticeErrorAction(activity);
    }

    @Override
    public void call(Object object) {
        this.activity.onNoticesError((Throwable) object);
    }
}
