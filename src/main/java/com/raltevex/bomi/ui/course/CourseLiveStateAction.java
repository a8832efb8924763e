package com.raltevex.bomi.ui.course;

import app.response.PageResponse;

import rx.functions.Action1;

final class CourseLiveStateAction implements Action1 {

    private final CourseLiveFragment fragment;

    private CourseLiveStateAction(final CourseLiveFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(final CourseLiveFragment fragment) {
        return new CourseLiveStateAction(fragment);
    }

    @Override 
    public void call(final Object o) {
        fragment.onThumbUpLoaded((PageResponse) o);
    }

}
