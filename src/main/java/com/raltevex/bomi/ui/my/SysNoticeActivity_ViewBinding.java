/*
 * Connects SysNoticeActivity to its layout: the title, list and swipe layout are looked up into
 * the activity's fields, and the back icon is wired to left(). The back icon is kept privately
 * only so unbind can remove its listener. unbind clears the fields and throws if called a second
 * time.
 */
package com.raltevex.bomi.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

public class SysNoticeActivity_ViewBinding implements Unbinder {
    private SysNoticeActivity target;

    private View viewLeft;

    @UiThread
    public SysNoticeActivity_ViewBinding(SysNoticeActivity target) {
        // The decor view is the search root, so this must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SysNoticeActivity_ViewBinding(final SysNoticeActivity target, View source) {
        this.target = target;

        // Each lookup is required and type-checked; a missing or mismatched view throws with the
        // quoted field name in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'left'");
        viewLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.left();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SysNoticeActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails here instead of
        // touching cleared references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvList = null;
        target.swipeLayout = null;

        viewLeft.setOnClickListener(null);
        viewLeft = null;
    }
}
