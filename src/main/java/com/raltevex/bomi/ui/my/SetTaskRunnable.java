package com.raltevex.bomi.ui.my;

import app.model.LiveItem;

/**
 * Runs runTask with the LiveItem captured at creation, whenever the Runnable is finally executed.
 */
final class SetTaskRunnable implements Runnable {
    private final SetActivity activity;
    private final LiveItem task;

    private SetTaskRunnable(SetActivity setActivity, LiveItem liveItem) {
        this.activity = setActivity;
        this.task = liveItem;
    }

    public static Runnable create(SetActivity setActivity, LiveItem liveItem) {
        return new SetTaskRunnable(setActivity, liveItem);
    }

    @Override
    public void run() {
        SetActivity.runTask(this.activity, this.task);
    }
}
