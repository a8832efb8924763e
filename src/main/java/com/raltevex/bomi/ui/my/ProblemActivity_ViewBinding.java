/*
 * Looks up ProblemActivity's title and list views by id and sends back-button clicks to left().
 * unbind reverses this once and throws IllegalStateException on a second call. List item taps are
 * not connected here; the activity registers them on its adapter.
 */
package com.raltevex.bomi.ui.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

public class ProblemActivity_ViewBinding implements Unbinder {
    private ProblemActivity target;

    /**
     * Kept only so unbind can remove the back button's listener, which holds a reference to
     * target.
     */
    private View viewLeft;

    @UiThread
    public ProblemActivity_ViewBinding(ProblemActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProblemActivity_ViewBinding(final ProblemActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'left'");
        viewLeft = view;
        // The debounced listener ignores a rapid second tap, so left() runs once.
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
        // The local copy lets target be set to null first while its fields are still cleared
        // below.
        ProblemActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind, using these activity fields throws NullPointerException.
        target.tvTitle = null;
        target.rvList = null;

        viewLeft.setOnClickListener(null);
        viewLeft = null;
    }
}
