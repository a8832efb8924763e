package com.raltevex.bomi.ui.course;

import app.response.PageResponse;

import rx.functions.Action1;

final class CourseLiveInfoAction implements Action1 {

    private final CourseLiveFragment fragment;

    private CourseLiveInfoAction(final CourseLiveFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(final CourseLiveFragment fragment) {
        return new CourseLiveInfoAction(fragment);
    }

    @Override 
    public void call(final Object o) {
        fragment.onShareInfoLoaded((PageResponse) o);
    }

}
