/*
 * Rx callback with the same body as CourseLiveDataAction: each emission is cast to PageResponse
 * and given to CourseLiveFragment.handleCommentsLoad, and an emission of any other type throws
 * ClassCastException.
 */
package com.raltevex.bomi.ui.course;

import app.response.PageResponse;
import rx.functions.Action1;

final class CourseLiveDataAction4 implements Action1 {

    private final CourseLiveFragment fragment;

    private CourseLiveDataAction4(final CourseLiveFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(final CourseLiveFragment fragment) {
        return new CourseLiveDataAction4(fragment);
    }

    @Override
    public void call(final Object o) {
        this.fragment.handleCommentsLoad((PageResponse) o);
    }
}
