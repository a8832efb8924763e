package com.raltevex.bomi.ui.course;

import java.util.List;

import rx.functions.Action1;

/**
 * Rx callback that passes the course's teacher list, cast to a raw List, to onTeacherIntroduceLoaded.
 * Elements go unchecked.
 */
final class CourseDetailListAction implements Action1 {

    private final CourseDetailFragment fragment;

    private CourseDetailListAction(final CourseDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(final CourseDetailFragment fragment) {
        return new CourseDetailListAction(fragment);
    }

    @Override
    public void call(final Object o) {
        this.fragment.onTeacherIntroduceLoaded((List) o);
    }
}
