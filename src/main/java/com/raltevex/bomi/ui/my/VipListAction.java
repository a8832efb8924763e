/*
 * Rx callback that casts each emitted object to a raw List and passes it to onVipGradesLoaded. The
 * list's elements are not type-checked here.
 */
package com.raltevex.bomi.ui.my;

import java.util.List;

import rx.functions.Action1;

final class VipListAction implements Action1 {
    private final VipActivity activity;

    private VipListAction(VipActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(VipActivity activity) {
        return new VipListAction(activity);
    }

    @Override
    public void call(Object object) {
        this.activity.onVipGradesLoaded((List) object);
    }
}
