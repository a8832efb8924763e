// Stand-in for ShareAction of the Umeng share SDK (com.umeng.socialize, not served by any registry
// here), written for this project. Sharing is not rebuilt: share() reports start and success.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private String text;
    private UMWeb web;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Reports onStart, then onResult, to the listener on the main thread.
     */
    public void share() {
        // Text, media and platform are ignored and nothing is sent, while the SDK opens the
        // platform's client and may report onError or onCancel.
        final UMShareListener l = listener;
        final SHARE_MEDIA media = platform;
        if (l == null) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> l.onStart(media));
        handler.post(() -> l.onResult(media));
    }
}
