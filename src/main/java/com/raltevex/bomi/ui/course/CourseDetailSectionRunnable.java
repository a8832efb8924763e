package com.raltevex.bomi.ui.course;

import app.model.LiveItem;

/**
 * Defers showLiveItem for one LiveItem. The item captured at creation is shown even if a newer one
 * arrives first.
 */
final class CourseDetailSectionRunnable implements Runnable {

    private final CourseDetailActivity activity;
    private final LiveItem liveItem;

    private CourseDetailSectionRunnable(final CourseDetailActivity activity, final LiveItem liveItem) {
        this.activity = activity;
        this.liveItem = liveItem;
    }

    public static Runnable create(final CourseDetailActivity activity, final LiveItem liveItem) {
        return new CourseDetailSectionRunnable(activity, liveItem);
    }

    @Override
    public void run() {
        CourseDetailActivity.showLiveItem(this.activity, this.liveItem);
    }
}
