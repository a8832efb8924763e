package com.raltevex.bomi.ui.course;

import app.response.PageResponse;
import rx.functions.Action1;

/**
 * Rx callback that passes each PageResponse emission to handleCommentsLoad. A mismatched type
 * throws at the cast.
 */
final class CourseLiveDataAction2 implements Action1 {

    private final CourseLiveFragment fragment;

    private CourseLiveDataAction2(final CourseLiveFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(final CourseLiveFragment fragment) {
        return new CourseLiveDataAction2(fragment);
    }

    @Override
    public void call(final Object o) {
        this.fragment.handleCommentsLoad((PageResponse) o);
    }
}
