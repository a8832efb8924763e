/*
 * Dialog fragment base that inflates the layout from getLayoutId, binds it with ButterKnife, and
 * passes the root to onViewReady; onDestroyView releases the binding. It adds no EventBus,
 * analytics or Rx helpers beyond the RxDialogFragment it extends.
 */
package com.raltevex.bomi.ui.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle.components.support.RxDialogFragment;

public abstract class ButterKnifeFragment extends RxDialogFragment {
    Unbinder unbinder;

    @LayoutRes
    protected abstract int getLayoutId();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = null;
        int layoutId = getLayoutId();
        if (layoutId > 0) {
            // A non-positive id returns a null view and skips binding and onViewReady.
            root = inflater.inflate(layoutId, null);
            unbinder = ButterKnife.bind(this, root);
            onViewReady(root);
        }

        return root;
    }

    @Override
    public void onDestroyView() {
        // Here super.onDestroyView() runs before the unbind, which is the reverse of the order in
        // BaseFragment.
        super.onDestroyView();
        // no binding was made when there is no layout
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    protected abstract void onViewReady(View root);
}
