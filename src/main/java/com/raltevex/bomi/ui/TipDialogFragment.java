/*
 * Shows a message rendered from HTML with a single confirm button. newInstance stores the text and
 * listener on a new fragment and shows it under the tag "confirm", the same tag
 * ConfirmDialogFragment uses. onViewReady converts the text to spans, and confirm() calls the
 * listener with a null View, then dismisses.
 */
package com.raltevex.bomi.ui;

import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.ButterKnifeFragment;

import html.HtmlImageGetter;

public class TipDialogFragment extends ButterKnifeFragment {
    @BindView(R.id.tv_msg)
    TextView tv;

    private CharSequence text;
    private View.OnClickListener confirmListener;

    public static TipDialogFragment newInstance(FragmentManager fragmentManager,
                                                    CharSequence text,
                                                    View.OnClickListener confirmListener) {
        TipDialogFragment fragment = new TipDialogFragment();
        fragment.setText(text);
        fragment.setConfirmListener(confirmListener);
        fragment.show(fragmentManager, "confirm");
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tip;
    }

    @Override
    protected void onViewReady(View rootView) {
        if (!TextUtils.isEmpty(text)) {
            // The text is parsed as HTML. The image getter built for tv is asked for a drawable
            // for each img tag, and with no tag handler, unknown tags are ignored.
            HtmlImageGetter imgGetter = new HtmlImageGetter(tv.getContext(), tv);
            Spanned content = Html.fromHtml(text.toString(), imgGetter, null);
            tv.setText(content);
        }
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @OnClick(R.id.tv_confirm)
    void confirm() {
        if (confirmListener != null) {
            confirmListener.onClick(null);
        }
        dismiss();
    }

}
