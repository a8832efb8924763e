/*
 * Base activity for screens. onCreate inflates the layout from getLayoutId, binds views with
 * ButterKnife, calls initViews and, if enabled, registers with EventBus; onDestroy undoes both.
 * Resume and pause report page and session events to the Umeng analytics agent. The subscribe
 * helpers tie RxJava work to the activity lifetime and the shared scheduler transformer, and route
 * errors to showError, which hides the progress dialog and shows a toast.
 */
package com.raltevex.bomi.ui.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.LayoutRes;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.raltevex.bomi.R;

import com.trello.rxlifecycle.android.ActivityEvent;
import app.exception.AppException;
import io.SchedulerTransformers;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import app.util.LoadingDialog;
import app.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.functions.Action1;

public abstract class BaseActivity extends RxAppCompatActivity {
    @LayoutRes
    protected abstract int getLayoutId();
    protected abstract void initViews(Bundle savedInstanceState);

    Unbinder unbinder;
    protected ProgressDialog progressDialog;
    /**
     * Read in onCreate after initViews and again in onDestroy, so set it before that check (in
     * initViews or before super.onCreate) and don't change it afterward, or register and
     * unregister won't pair up.
     */
    private boolean eventBusEnabled;
    /**
     * When true, only the per-page start and end calls are skipped; the session onResume and
     * onPause are still reported.
     */
    private boolean pageTrackingDisabled = false;

    protected void setEventBusEnabled(boolean value) {
        eventBusEnabled = value;
    }

    public void setPageTrackingDisabled(boolean pageTrackingDisabled) {
        this.pageTrackingDisabled = pageTrackingDisabled;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        // A layout id of zero or below skips inflation, binding and initViews, which leaves
        // unbinder null.
        if (layoutId > 0) {
            setContentView(layoutId);
            unbinder = ButterKnife.bind(this);
            initViews(savedInstanceState);
        }

        if (eventBusEnabled) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!pageTrackingDisabled) {
            MobclickAgent.onPageStart(getClass().getSimpleName());
        }
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!pageTrackingDisabled) {
            MobclickAgent.onPageEnd(getClass().getSimpleName());
        }
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        if (eventBusEnabled) {
            EventBus.getDefault().unregister(this);
        }

        // no binding was made when there is no layout
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    protected <T> void subscribeWithError(
            Observable<T> source,
            final Action1<? super T> next,
            Action1<Throwable> error) {
        // bindUntilEvent(DESTROY) unsubscribes when the activity is destroyed, so neither callback
        // runs on a destroyed activity.
        source.compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(next, error);
    }

    public <T> void subscribeUntilDestroy(
            Observable<T> source, final Action1<? super T> next) {
        // Same chain as subscribeWithError, but errors go to showError through
        // ActivityErrorAction.
        source.compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(next, ActivityErrorAction.create(this));
    }

    protected void showError(Throwable throwable) {
        hideProgress();
        // An AppException supplies its text through getMsg; other throwables use getMessage, which
        // may be null.
        if (throwable instanceof AppException) {
            ToastUtil.showToast(this ,((AppException)throwable).getMsg());
        } else {
            ToastUtil.showToast(this ,throwable.getMessage());
        }
    }

    public  void showProgress() {
        // The dialog is created once and reused for later calls.
        if (progressDialog == null) {
            progressDialog = LoadingDialog.createLoadingDialog(this ,R.string.running);
        }

        progressDialog.show();
    }
    public  void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
