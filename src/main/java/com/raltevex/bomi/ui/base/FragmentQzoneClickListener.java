/*
 * Click listener for the fragment's share popup that passes SHARE_MEDIA.QZONE to shareTo. The
 * fragment given to create is kept and used on every click.
 */
package com.raltevex.bomi.ui.base;

import android.view.View;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Qzone button of the fragment's share popup; shares the prepared content to QZONE.
 */
final class FragmentQzoneClickListener implements View.OnClickListener {

    private final ShareFragment fragment;

    /**
     * Holds the fragment so the click can reach its shareTo method.
     */
    private FragmentQzoneClickListener(ShareFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ShareFragment fragment) {
        return new FragmentQzoneClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.shareTo(SHARE_MEDIA.QZONE);
    }
}
