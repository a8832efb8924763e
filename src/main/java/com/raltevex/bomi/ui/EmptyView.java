/*
 * Placeholder view for an empty list: a FrameLayout that inflates view_empty into itself when it
 * is constructed.
 */
package com.raltevex.bomi.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.raltevex.bomi.R;

/**
 * Shown by a list adapter in place of its rows while it has no data.
 */
public class EmptyView extends FrameLayout {

    public EmptyView(Context context) {
        super(context);
        // The layout is attached to this view, which the adapter then sizes to the list.
        LayoutInflater.from(context).inflate(R.layout.view_empty, this);
    }
}
