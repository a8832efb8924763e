/*
 * Click listener for the fragment's share popup that passes SHARE_MEDIA.WEIXIN_CIRCLE to shareTo.
 * Instances are made only through create, with the fragment kept for every click.
 */
package com.raltevex.bomi.ui.base;

import android.view.View;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Moments button of the fragment's share popup; shares the prepared content to WEIXIN_CIRCLE.
 */
final class FragmentWechatCircleClickListener implements View.OnClickListener {

    private final ShareFragment fragment;

    /**
     * Holds the fragment so the click can reach its shareTo method.
     */
    private FragmentWechatCircleClickListener(ShareFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ShareFragment fragment) {
        return new FragmentWechatCircleClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
    }
}
