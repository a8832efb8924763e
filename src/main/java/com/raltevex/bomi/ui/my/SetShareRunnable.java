/*
 * Defers SetActivity.showShare: create() binds the activity and the share content, and run() makes
 * the call on whatever thread executes the Runnable.
 */
package com.raltevex.bomi.ui.my;

import model.ShareInfo;

/**
 * Runs showShare with the ShareInfo captured at creation, whenever the Runnable is finally
 * executed.
 */
final class SetShareRunnable implements Runnable {
    private final SetActivity activity;
    /**
     * The reference is kept, not a copy, so changes made to that ShareInfo before run() are seen.
     */
    private final ShareInfo shareInfo;

    private SetShareRunnable(SetActivity activity, ShareInfo shareInfo) {
        this.activity = activity;
        this.shareInfo = shareInfo;
    }

    public static Runnable create(SetActivity activity, ShareInfo shareInfo) {
        return new SetShareRunnable(activity, shareInfo);
    }

    @Override
    public void run() {
        this.activity.showShare(this.shareInfo);
    }
}
