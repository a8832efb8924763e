/*
 * Connects TextActivity to its views. The constructor finds the two text views and the back
 * control in the given root view, stores them on the target, and sends taps on the back control to
 * left(). unbind undoes this: it clears the target's fields and the click listener. A second call
 * throws, because the target reference is already null by then.
 */
package com.raltevex.bomi.ui.push;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

public class TextActivity_ViewBinding implements Unbinder {
    private TextActivity target;

    private View view1;

    @UiThread
    public TextActivity_ViewBinding(TextActivity target) {
        // With only the activity given, the search starts from its window's decor view, so the
        // activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TextActivity_ViewBinding(final TextActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'left'");
        // Kept so that unbind can detach the listener from the same view later.
        view1 = view;
        // The debouncing listener drops taps that come in quick succession, so a fast double tap
        // does not call left twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.left();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        TextActivity target = this.target;
        // Guards against a second unbind, which would find the target already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;

        view1.setOnClickListener(null);
        view1 = null;
    }
}
