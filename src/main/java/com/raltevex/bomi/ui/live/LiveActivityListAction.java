package com.raltevex.bomi.ui.live;

import app.model.Announcement;

import com.raltevex.bomi.util.AppUtils;

import java.util.List;

import rx.functions.Action1;

/**
 * Rx callback that shows the first announcement, as LiveActivity's own loadAnnouncement callback
 * does. Any item type other than List throws on the cast.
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
        List list = (List) o;
        this.activity.hideProgress();
        if (!AppUtils.isEmpty(list)) {
            Announcement announcement = (Announcement) list.get(0);
            this.activity.tvTitleLabel.setText(announcement.getTitleLabel() + ":");
            this.activity.tvTitleIn.setText(announcement.getTitle());
            this.activity.content = announcement.getContent();
        }
    }
}
