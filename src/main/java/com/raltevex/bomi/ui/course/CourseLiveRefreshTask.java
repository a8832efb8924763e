package com.raltevex.bomi.ui.course;

import model.ShareInfo;

/**
 * Holds the ShareInfo reference given at creation; running later always delivers that item to
 * showShareContent.
 */
final class CourseLiveRefreshTask implements Runnable {

    private final CourseLiveFragment fragment;
    private final ShareInfo data;

    private CourseLiveRefreshTask(final CourseLiveFragment fragment, final ShareInfo data) {
        this.fragment = fragment;
        this.data = data;
    }

    public static Runnable create(final CourseLiveFragment fragment, final ShareInfo data) {
        return new CourseLiveRefreshTask(fragment, data);
    }

    @Override 
    public void run() {
        fragment.showShareContent(data);
    }

}
