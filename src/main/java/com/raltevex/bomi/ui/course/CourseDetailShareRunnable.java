/*
 * Packages one showShareContent call on CourseDetailActivity so it can be posted or run later.
 * Both the activity and the ShareInfo are final fields and never change.
 */
package com.raltevex.bomi.ui.course;

import model.ShareInfo;

/**
 * Defers showShareContent for one ShareInfo. The item captured at creation is shown even if a newer
 * one arrives first.
 */
final class CourseDetailShareRunnable implements Runnable {

    private final CourseDetailActivity activity;
    private final ShareInfo shareInfo;

    private CourseDetailShareRunnable(final CourseDetailActivity activity, final ShareInfo shareInfo) {
        this.activity = activity;
        this.shareInfo = shareInfo;
    }

    public static Runnable create(final CourseDetailActivity activity, final ShareInfo shareInfo) {
        return new CourseDetailShareRunnable(activity, shareInfo);
    }

    @Override
    public void run() {
        // Nothing checks for null, so a null shareInfo reaches showShareContent as it is.
        this.activity.showShareContent(this.shareInfo);
    }
}
