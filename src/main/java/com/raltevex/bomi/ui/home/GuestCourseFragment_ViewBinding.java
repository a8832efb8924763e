/*
 * Connects GuestCourseFragment's list and refresh-layout fields to views in source, and clears
 * them again in unbind. Each lookup fails if the id is missing or the view has the wrong type.
 */
package com.raltevex.bomi.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

public class GuestCourseFragment_ViewBinding implements Unbinder {
    private GuestCourseFragment target;

    @UiThread
    public GuestCourseFragment_ViewBinding(GuestCourseFragment target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GuestCourseFragment target = this.target;
        // target is nulled on the first unbind, so any second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvList = null;
        target.swipeLayout = null;
    }
}
