package com.raltevex.bomi.ui.live;

import app.model.TeacherInfo;

import com.raltevex.bomi.ui.home.GuestOnLineActivity;

import java.util.List;

import rx.functions.Action1;

/**
 * Rx callback that opens the first guest's home page, as LiveActivity's own guestHome callback
 * does. Any item type other than List throws on the cast.
 */
final class LiveActivityResultAction implements Action1 {

    private final LiveActivity activity;

    private LiveActivityResultAction(LiveActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(LiveActivity activity) {
        return new LiveActivityResultAction(activity);
    }

    @Override
    public void call(Object o) {
        List list = (List) o;
        this.activity.hideProgress();
        this.activity.startActivity(GuestOnLineActivity.newIntent(this.activity, ((TeacherInfo) list.get(0)).getTeacherId()));
    }
}
