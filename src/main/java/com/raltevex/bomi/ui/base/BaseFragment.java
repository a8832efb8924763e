/*
 * Base support fragment built like the base activity. onCreateView inflates getLayoutId, binds
 * with ButterKnife, calls onViewReady and, if enabled, registers with EventBus, and onDestroyView
 * reverses that. Resume and pause send page start and end events to Umeng analytics for every
 * subclass, with no opt-out. Subscriptions are bound to the fragment's DESTROY event, and errors
 * reach showError, which hides progress and shows a toast through the hosting activity.
 */
package com.raltevex.bomi.ui.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.raltevex.bomi.R;

import com.trello.rxlifecycle.android.FragmentEvent;
import app.exception.AppException;
import io.SchedulerTransformers;
import com.trello.rxlifecycle.components.support.RxFragment;
import app.util.LoadingDialog;
import app.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.functions.Action1;

public abstract class BaseFragment extends RxFragment {
    @LayoutRes
    protected abstract int getLayoutId();
    Unbinder unbinder;
    private boolean eventBusEnabled;
    protected ProgressDialog progressDialog;

    /**
     * The flag is read in onCreateView and again in onDestroyView(). It must be set before onCreateView and
     * not changed afterward, or registration and unregistration fall out of step.
     */
    protected void setEventBusEnabled(boolean value) {
        eventBusEnabled = value;
    }

    protected abstract void onViewReady(View root);

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = null;
        int layoutId = getLayoutId();
        if (layoutId > 0) {
            // Inflated without a parent, so layout params on the layout's root are not resolved
            // against the container. A non-positive id returns a null view and leaves unbinder
            // null.
            root = inflater.inflate(layoutId, null);
            unbinder = ButterKnife.bind(this, root);
            onViewReady(root);
        }

        if (eventBusEnabled) {
            // Registration repeats on every onCreateView, and each one is paired with the
            // unregister in onDestroyView.
            EventBus.getDefault().register(this);
        }

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    public void onDestroyView() {
        // Unregisters and unbinds before super.onDestroyView() runs.
        if (eventBusEnabled) {
            EventBus.getDefault().unregister(this);
        }

        // no binding was made when there is no layout
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    protected <T> void subscribeWithError(
            Observable<T> source,
            final Action1<? super T> next,
            Action1<Throwable> error) {
        // DESTROY comes after onDestroyView, so a callback may still run after the bound view
        // fields have been cleared.
        source.compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(next, error);
    }

    public <T> void subscribeUntilDestroy(
            Observable<T> source, final Action1<? super T> next) {
        source.compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(next, FragmentErrorAction.create(this));
    }

    protected void showError(Throwable throwable) {
        hideProgress();
        if (throwable instanceof AppException) {
            // getActivity() is the toast context and is null once the fragment is detached.
            ToastUtil.showToast(getActivity() ,((AppException)throwable).getMsg());
        } else {
            ToastUtil.showToast(getActivity() ,throwable.getMessage());
        }
    }

    protected void showProgress() {
        // Built once with the hosting activity as context and reused afterward.
        if (progressDialog == null) {
            progressDialog = LoadingDialog.createLoadingDialog(getActivity() ,R.string.running);
        }

        progressDialog.show();
    }
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
