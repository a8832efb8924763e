/*
 * Routes each Rx emission to CourseLiveFragment.onShareInfoLoaded after casting it to
 * PageResponse, so a stream of any other type fails with ClassCastException.
 */
package com.raltevex.bomi.ui.course;

import app.response.PageResponse;

import rx.functions.Action1;

final class CourseLiveShareInfoAction implements Action1 {

    private final CourseLiveFragment fragment;

    private CourseLiveShareInfoAction(final CourseLiveFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(final CourseLiveFragment fragment) {
        return new CourseLiveShareInfoAction(fragment);
    }

    @Override 
    public void call(final Object o) {
        // Null passes the cast unchanged.
        fragment.onShareInfoLoaded((PageResponse) o);
    }

}
