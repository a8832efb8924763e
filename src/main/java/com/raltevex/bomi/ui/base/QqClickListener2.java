package com.raltevex.bomi.ui.base;

import android.view.View;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * QQ button of the fragment's share popup; shares the prepared content to QQ.
 */
final class QqClickListener2 implements View.OnClickListener {

    private final ShareFragment fragment;

    private QqClickListener2(ShareFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ShareFragment fragment) {
        return new QqClickListener2(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.share3(SHARE_MEDIA.QQ);
    }
}
