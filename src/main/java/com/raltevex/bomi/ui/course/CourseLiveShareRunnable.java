/*
 * Wraps one CourseLiveFragment.showShareContent call as a Runnable so it can be scheduled. The
 * fragment and ShareInfo are final, so repeated runs repeat the same call.
 */
package com.raltevex.bomi.ui.course;

import model.ShareInfo;

/**
 * Holds the ShareInfo reference given at creation; running later always delivers that item to
 * showShareContent.
 */
final class CourseLiveShareRunnable implements Runnable {

    private final CourseLiveFragment fragment;
    private final ShareInfo shareInfo;

    private CourseLiveShareRunnable(final CourseLiveFragment fragment, final ShareInfo shareInfo) {
        this.fragment = fragment;
        this.shareInfo = shareInfo;
    }

    public static Runnable create(final CourseLiveFragment fragment, final ShareInfo shareInfo) {
        return new CourseLiveShareRunnable(fragment, shareInfo);
    }

    @Override 
    public void run() {
        // This runs on whichever thread executes the Runnable; nothing here switches threads.
        fragment.showShareContent(shareInfo);
    }

}
