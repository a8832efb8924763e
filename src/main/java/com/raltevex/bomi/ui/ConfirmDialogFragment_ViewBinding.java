/*
 * Connects a ConfirmDialogFragment to its inflated view. The constructor looks up tv_msg into the
 * tv field and hooks the confirm and cancel views to confirm() and cancel(). unbind undoes this,
 * and it may run only once.
 */
package com.raltevex.bomi.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

public class ConfirmDialogFragment_ViewBinding implements Unbinder {
    private ConfirmDialogFragment target;

    private View confirmView;
    private View cancelView;

    @UiThread
    public ConfirmDialogFragment_ViewBinding(final ConfirmDialogFragment target, View source) {
        this.target = target;

        // The findRequired lookups throw if the id is missing from source, naming the field or
        // method in the message.
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv'", TextView.class);
        confirmView = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
        // The debouncing listener drops further clicks until the main thread has run its next
        // message, so a quick double tap calls confirm() once.
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.confirm();
            }
        });
        cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.cancel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
