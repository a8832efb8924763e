package com.raltevex.bomi.ui.home;

import app.response.PageResponse;
import rx.functions.Action1;

/**
 * Casts the result to PageResponse, so any other emitted type fails before onOpinionPageLoaded.
 */
final class GuestOpinionDetailResultAction implements Action1  {
    private final GuestOpinionDetailActivity activity;

    private GuestOpinionDetailResultAction(GuestOpinionDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(GuestOpinionDetailActivity activity) {
        return new GuestOpinionDetailResultAction(activity);
    }

    @Override
    public void call(Object result) {
        activity.onOpinionPageLoaded((PageResponse) result);
    }
}
