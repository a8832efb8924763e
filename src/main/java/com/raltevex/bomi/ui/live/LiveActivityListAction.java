package com.raltevex.bomi.ui.live;

import java.util.List;

import rx.functions.Action1;

/**
 * Rx callback that hands a List result to LiveActivity.onAnnouncementsLoaded. Any other item type
 * throws on the cast.
 */
final class LiveActivityListAction implements Action1 {

    private final LiveActivity activity;

    private LiveActivityListAction(LiveActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(LiveActivity activity) {
        return new LiveActivityListAction(activity);
    }

    @Override
    public void call(Object o) {
        this.activity.onAnnouncementsLoaded((List) o);
    }
}
