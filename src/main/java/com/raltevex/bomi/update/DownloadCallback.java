/*
 * Download completion hook, Serializable so it can travel as an Intent extra.
 */
package com.raltevex.bomi.update;

import java.io.Serializable;

public interface DownloadCallback extends Serializable {
    void onDownloadFinished(boolean isDownloadApkSuccessful);
}
