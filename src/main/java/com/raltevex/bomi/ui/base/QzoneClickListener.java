/*
 * Forwards a tap on the share popup's Qzone button to ShareActivity.shareTo with
 * SHARE_MEDIA.QZONE. Instances come only from create, because the constructor is private.
 */
package com.raltevex.bomi.ui.base;

import android.view.View;

import com.umeng.socialize.bean.SHARE_MEDIA;

final class QzoneClickListener implements View.OnClickListener {

    private final ShareActivity activity;

    private QzoneClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(ShareActivity activity) {
        return new QzoneClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.shareTo(SHARE_MEDIA.QZONE);
    }
}
