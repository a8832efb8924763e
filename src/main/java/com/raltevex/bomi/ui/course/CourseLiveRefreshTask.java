package com.raltevex.bomi.ui.course;

import app.model.LiveItem;

/**
 * Holds the LiveItem reference given at creation; running later always delivers that item to
 * onLiveItemRefreshed.
 */
final class CourseLiveRefreshTask implements Runnable {

    private final CourseLiveFragment fragment;
    private final LiveItem data;

    private CourseLiveRefreshTask(final CourseLiveFragment fragment, final LiveItem data) {
        this.fragment = fragment;
        this.data = data;
    }

    public static Runnable create(final CourseLiveFragment fragment, final LiveItem data) {
        return new CourseLiveRefreshTask(fragment, data);
    }

    @Override 
    public void run() {
        CourseLiveFragment.onLiveItemRefreshed(fragment, data);
    }

}
