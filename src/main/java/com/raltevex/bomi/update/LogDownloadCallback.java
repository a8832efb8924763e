/*
 * Default DownloadCallback that AppUpdater installs; it only writes one info line under the tag
 * update.
 */
package com.raltevex.bomi.update;

import android.util.Log;

public class LogDownloadCallback implements DownloadCallback {

    public LogDownloadCallback() {
    }

    @Override
    public void onDownloadFinished(boolean isDownloadApkSuccessful) {
        Log.i("update", "isDownloadApkSuccessful");
    }

}
