/*
 * Forwards each Rx emission, cast to PageResponse, to CourseLiveFragment.onThumbUpLoaded. A value
 * of another type throws ClassCastException before the fragment is reached.
 */
package com.raltevex.bomi.ui.course;

import app.response.PageResponse;

import rx.functions.Action1;

final class CourseLiveThumbUpAction implements Action1 {

    private final CourseLiveFragment fragment;

    private CourseLiveThumbUpAction(final CourseLiveFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(final CourseLiveFragment fragment) {
        return new CourseLiveThumbUpAction(fragment);
    }

    @Override 
    public void call(final Object o) {
        // Null passes the cast and arrives as null.
        fragment.onThumbUpLoaded((PageResponse) o);
    }

}
