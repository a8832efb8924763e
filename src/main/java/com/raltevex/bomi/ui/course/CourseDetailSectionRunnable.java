package com.raltevex.bomi.ui.course;

import model.ShareInfo;

/**
 * Defers showShareContent for one ShareInfo. The item captured at creation is shown even if a newer
 * one arrives first.
 */
final class CourseDetailSectionRunnable implements Runnable {

    private final CourseDetailActivity activity;
    private final ShareInfo liveItem;

    private CourseDetailSectionRunnable(final CourseDetailActivity activity, final ShareInfo liveItem) {
        this.activity = activity;
        this.liveItem = liveItem;
    }

    public static Runnable create(final CourseDetailActivity activity, final ShareInfo liveItem) {
        return new CourseDetailSectionRunnable(activity, liveItem);
    }

    @Override
    public void run() {
        this.activity.showShareContent(this.liveItem);
    }
}
