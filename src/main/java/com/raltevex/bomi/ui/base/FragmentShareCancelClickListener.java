/*
 * Click listener that dismisses the fragment's share popup through its sharePopup field. No share
 * target is chosen.
 */
package com.raltevex.bomi.ui.base;

import android.view.View;

/**
 * Cancel button of the fragment's share popup; closes it without sharing anything.
 */
final class FragmentShareCancelClickListener implements View.OnClickListener {

    private final ShareFragment fragment;

    private FragmentShareCancelClickListener(ShareFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ShareFragment fragment) {
        return new FragmentShareCancelClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        // The popup field is read at click time, so it must be set by the time the button can be
        // tapped.
        fragment.sharePopup.dismiss();
    }
}
