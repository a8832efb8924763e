package com.raltevex.bomi.ui.my;

import app.response.BaseResponse;
import rx.functions.Action1;

final class VipInnerResultAction implements Action1 {
    // Bound to the anonymous class declared inside VipActivity
    private final VipActivity$1 listener;

    private VipInnerResultAction(VipActivity$1 buyListener) {
        this.listener = buyListener;
    }

    public static Action1 create(VipActivity$1 buyListener) {
        return new VipInnerResultAction(buyListener);
    }

    @Override
    public void call(Object object) {
        // Forwards to the inner listener, not to VipActivity itself. The reply must be a
        // BaseResponse or null.
        VipActivity$1.onInnerResult(this.listener, (BaseResponse) object);
    }
}
