/*
 * Gives every item in a RecyclerView the same fixed offsets on all four sides, in pixels. The
 * values are fixed when the object is built, and each item receives them unchanged.
 */
package com.raltevex.bomi.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts the same space around every item of a list: left, top, right and bottom, in pixels.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    /**
     * Space on the leading (left) and top side only, e.g. (margin, 0) between the items of a
     * horizontal list.
     */
    public SpacingItemDecoration(int left, int top) {
        this(left, top, 0, 0);
    }

    public SpacingItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Offsets apply to every item, including the first and last. With (8, 0), every item of a
        // horizontal list is pushed 8 px right, so the first one also sits 8 px from the edge.
        // Between two rows of a vertical list the gap is bottom plus top.
        outRect.set(left, top, right, bottom);
    }
}
