/*
 * Connects SetPwdActivity to its layout: it looks up the title and three input fields, and wires
 * the back icon and the complete button to left() and complete(). The two clickable views are kept
 * privately so unbind can remove their listeners after clearing the activity's fields. unbind
 * throws if the binding was already cleared.
 */
package com.raltevex.bomi.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

public class SetPwdActivity_ViewBinding implements Unbinder {
    private SetPwdActivity target;

    private View viewLeft;
    private View viewComplete;

    @UiThread
    public SetPwdActivity_ViewBinding(SetPwdActivity target) {
        // The decor view is the search root, so the content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetPwdActivity_ViewBinding(final SetPwdActivity target, View source) {
        this.target = target;

        // Each lookup is required and type-checked, and a missing or mismatched view throws with
        // the quoted field name in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.etInvite = Utils.findRequiredViewAsType(source, R.id.et_invite, "field 'etInvite'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'left'");
        viewLeft = view;
        // Clicks are debounced, so taps on complete in quick succession start one register request
        // rather than several.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.left();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_complete, "method 'complete'");
        viewComplete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.complete();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SetPwdActivity target = this.target;
        // target is nulled before the fields are cleared, so any later call fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.etNickName = null;
        target.etPwd = null;
        target.etInvite = null;

        viewLeft.setOnClickListener(null);
        viewLeft = null;
        viewComplete.setOnClickListener(null);
        viewComplete = null;
    }
}
