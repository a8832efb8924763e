/*
 * Shows a message with confirm and cancel buttons. newInstance sets the text and both listeners on
 * a new fragment and shows it at once under the tag "confirm". onViewReady then copies the text
 * into the bound TextView. The click handlers wired by ConfirmDialogFragment_ViewBinding call the
 * matching listener and then dismiss.
 */
package com.raltevex.bomi.ui;

import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.ButterKnifeFragment;

/**
 * Dialog with a message and confirm/cancel actions. Either listener may be null, and then that
 * button only runs dismiss().
 */
public class ConfirmDialogFragment extends ButterKnifeFragment {
    @BindView(R.id.tv_msg)
    TextView tv;

    private CharSequence text;
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;

    public static ConfirmDialogFragment newInstance(FragmentManager fragmentManager,
                                                    CharSequence text,
                                                    View.OnClickListener confirmListener,
                                                    View.OnClickListener cancelListener) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        fragment.setText(text);
        fragment.setConfirmListener(confirmListener);
        fragment.setCancelListener(cancelListener);
        fragment.show(fragmentManager, "confirm");
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_confirm;
    }

    @Override
    protected void onViewReady(View rootView) {
        // A null or empty text leaves whatever text the layout gives tv_msg. The text field is
        // read only here, so calling setText after the view is ready does not change what is
        // shown.
        if (!TextUtils.isEmpty(text)) {
            tv.setText(text);
        }
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @OnClick(R.id.tv_confirm)
    void confirm() {
        if (confirmListener != null) {
            // Listeners are called with a null View, so a listener must not use its argument;
            // cancel() does the same.
            confirmListener.onClick(null);
        }
        dismiss();
    }

    @OnClick(R.id.tv_cancel)
    void cancel() {
        if (cancelListener != null) {
            cancelListener.onClick(null);
        }
        dismiss();
    }
}
