package com.raltevex.bomi.ui.my;

import app.response.BaseResponse;
import rx.functions.Action1;

final class VipInnerResultAction implements Action1 {
    // Bound to the activity whose pay handler makes this call
    private final VipActivity listener;

    private VipInnerResultAction(VipActivity buyListener) {
        this.listener = buyListener;
    }

    public static Action1 create(VipActivity buyListener) {
        return new VipInnerResultAction(buyListener);
    }

    @Override
    public void call(Object object) {
        // The reply must be a BaseResponse or null.
        this.listener.onPayNotified((BaseResponse) object);
    }
}
