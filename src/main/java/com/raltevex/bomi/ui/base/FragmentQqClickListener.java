/*
 * Click listener for the fragment's share popup that hands SHARE_MEDIA.QQ to the fragment's
 * shareTo. Instances are made only through create, which keeps the constructor private.
 */
package com.raltevex.bomi.ui.base;

import android.view.View;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * QQ button of the fragment's share popup; shares the prepared content to QQ.
 */
final class FragmentQqClickListener implements View.OnClickListener {

    private final ShareFragment fragment;

    /**
     * Holds the fragment so the click can reach its shareTo method.
     */
    private FragmentQqClickListener(ShareFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ShareFragment fragment) {
        return new FragmentQqClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.shareTo(SHARE_MEDIA.QQ);
    }
}
