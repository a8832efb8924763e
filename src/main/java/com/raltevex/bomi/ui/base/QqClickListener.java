/*
 * Forwards a tap on the share popup's QQ button to ShareActivity.shareTo with SHARE_MEDIA.QQ.
 * Instances come only from create, because the constructor is private.
 */
package com.raltevex.bomi.ui.base;

import android.view.View;

import com.umeng.socialize.bean.SHARE_MEDIA;

final class QqClickListener implements View.OnClickListener {

    private final ShareActivity activity;

    private QqClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(ShareActivity activity) {
        return new QqClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.shareTo(SHARE_MEDIA.QQ);
    }
}
