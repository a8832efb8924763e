/*
 * Same divider as DividerItemDecoration; it only passes the context and orientation through
 * unchanged.
 */
package com.raltevex.bomi.ui;

import android.content.Context;

/**
 * The thin line divider of the record and notice lists; drawn like DividerItemDecoration.
 */
public class ListDividerDecoration extends DividerItemDecoration {

    public ListDividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
