/*
 * Binds RegisterVerifyTelActivity's tvTitle, tvNext, etTel and ivCheck to views under source. It
 * sets click listeners on tv_next, iv_check, iv_left and tv_terms_of_use that call next, check,
 * left and termsOfUser. DebouncingOnClickListener drops a click that arrives right after another
 * one, so a quick double tap runs the method once. Each view with a listener is kept in a field so
 * that unbind can detach it.
 */
package com.raltevex.bomi.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

public class RegisterVerifyTelActivity_ViewBinding implements Unbinder {
    private RegisterVerifyTelActivity target;

    private View viewCheck;
    private View viewNext;
    private View viewLeft;
    private View viewTermsOfUse;

    @UiThread
    public RegisterVerifyTelActivity_ViewBinding(RegisterVerifyTelActivity target) {
        // Uses the window's decor view as the root under which views are looked up.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterVerifyTelActivity_ViewBinding(final RegisterVerifyTelActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tv_next both fills a field and takes a click handler, so it is looked up once and then
        // cast with castView.
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'next'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
        target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'check'");
        target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
        viewCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.check();
            }
        });
        // iv_left has only a click handler and no field, so it is looked up without a cast.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'left'");
        viewLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.left();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_terms_of_use, "method 'termsOfUser'");
        viewTermsOfUse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.termsOfUser();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterVerifyTelActivity target = this.target;
        // target is cleared on the first unbind, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvNext = null;
        target.etTel = null;
        target.ivCheck = null;

        // Detaching the listeners and dropping the references stops the views from calling into
        // the activity after unbinding.
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewCheck.setOnClickListener(null);
        viewCheck = null;
        viewLeft.setOnClickListener(null);
        viewLeft = null;
        viewTermsOfUse.setOnClickListener(null);
        viewTermsOfUse = null;
    }
}
