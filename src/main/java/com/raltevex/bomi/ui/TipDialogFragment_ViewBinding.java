/*
 * Connects a TipDialogFragment to its view. tv_msg becomes the tv field, and a debounced click on
 * tv_confirm calls confirm(). unbind clears both and throws if called twice.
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

public class TipDialogFragment_ViewBinding implements Unbinder {
    private TipDialogFragment target;

    private View confirmView;

    @UiThread
    public TipDialogFragment_ViewBinding(final TipDialogFragment target, View source) {
        this.target = target;

        target.tv = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv'", TextView.class);
        confirmView = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
        // The listener captures target, so unbind removes it to release the fragment from the
        // view.
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.confirm();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TipDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
