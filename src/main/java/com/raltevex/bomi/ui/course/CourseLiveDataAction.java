/*
 * Rx callback that casts each emission to PageResponse and passes it to
 * CourseLiveFragment.handleCommentsLoad; an emission of a mismatched type throws
 * ClassCastException at the cast.
 */
package com.raltevex.bomi.ui.course;

import app.response.PageResponse;
import rx.functions.Action1;

final class CourseLiveDataAction implements Action1 {

    private final CourseLiveFragment fragment;

    private CourseLiveDataAction(final CourseLiveFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(final CourseLiveFragment fragment) {
        return new CourseLiveDataAction(fragment);
    }

    @Override
    public void call(final Object o) {
        this.fragment.handleCommentsLoad((PageResponse) o);
    }
}
