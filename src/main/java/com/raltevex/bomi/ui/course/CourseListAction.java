package com.raltevex.bomi.ui.course;

import java.util.List;

import rx.functions.Action1;

/**
 * Rx callback that casts each emission to a raw List for setupTabs. Element types are not
 * checked.
 */
final class CourseListAction implements Action1 {

    private final CourseFragment fragment;

    private CourseListAction(final CourseFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(final CourseFragment fragment) {
        return new CourseListAction(fragment);
    }

    @Override
    public void call(final Object o) {
        this.fragment.setupTabs((List) o);
    }
}
