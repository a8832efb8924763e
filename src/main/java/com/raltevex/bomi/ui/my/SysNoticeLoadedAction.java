/*
 * Rx callback that casts each emitted object to PageResponse and hands it to the activity's
 * onNoticesLoaded. Any other emitted type makes the cast throw.
 */
package com.raltevex.bomi.ui.my;

import app.response.PageResponse;
import rx.functions.Action1;

final class SysNoticeLoadedAction implements Action1 {
    private final SysNoticeActivity activity;

    private SysNoticeLoadedAction(SysNoticeActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(SysNoticeActivity activity) {
        return new SysNoticeLoadedAction(activity);
    }

    @Override
    public void call(Object object) {
        this.activity.onNoticesLoaded((PageResponse) object);
    }
}
