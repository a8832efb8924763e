package com.raltevex.bomi.ui.my;

import model.ShareInfo;

/**
 * Runs showShare with the ShareInfo captured at creation, whenever the Runnable is finally
 * executed.
 */
final class SetTaskRunnable implements Runnable {
    private final SetActivity activity;
    private final ShareInfo task;

    private SetTaskRunnable(SetActivity setActivity, ShareInfo liveItem) {
        this.activity = setActivity;
        this.task = liveItem;
    }

    public static Runnable create(SetActivity setActivity, ShareInfo liveItem) {
        return new SetTaskRunnable(setActivity, liveItem);
    }

    @Override
    public void run() {
        this.activity.showShare(this.task);
    }
}
