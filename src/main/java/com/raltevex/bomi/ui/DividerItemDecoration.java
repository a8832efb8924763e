/*
 * Uses the support library's list divider, but draws it with the app's own divider_line drawable
 * instead of the default one. Callers pass the orientation through to the base class.
 */
package com.raltevex.bomi.ui;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.raltevex.bomi.R;

/**
 * A thin line between the rows of a list (orientation 1 = vertical list, 0 = horizontal list).
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
        // setDrawable replaces the theme's default divider, so the app's line is what is drawn
        // between rows.
        setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_line));
    }
}
