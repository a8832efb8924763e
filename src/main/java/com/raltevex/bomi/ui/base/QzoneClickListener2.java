package com.raltevex.bomi.ui.base;

import android.view.View;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Qzone button of the fragment's share popup; shares the prepared content to QZONE.
 */
final class QzoneClickListener2 implements View.OnClickListener {

    private final ShareFragment fragment;

    private QzoneClickListener2(ShareFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ShareFragment fragment) {
        return new QzoneClickListener2(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.share3(SHARE_MEDIA.QZONE);
    }
}
