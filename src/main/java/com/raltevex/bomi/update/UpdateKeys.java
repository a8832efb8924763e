/*
 * Intent extra keys that AppUpdater writes and UpdateService reads.
 */
package com.raltevex.bomi.update;

public interface UpdateKeys {
    String KEY_DOWNLOAD_URL = "bundle_key_apk_download_url";
    String KEY_AUTO_INSTALL = "bundle_key_installed_automaticlly";
    String KEY_FINISH_CALLBACK = "bundle_key_finish_callback";
}
