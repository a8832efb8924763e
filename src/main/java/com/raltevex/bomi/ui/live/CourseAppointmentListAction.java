package com.raltevex.bomi.ui.live;

import java.util.List;

import rx.functions.Action1;

/**
 * Rx callback that hands a result to CourseAppointmentFragment.onPeriodLoaded. Each item must be a
 * List, or the cast throws.
 */
final class CourseAppointmentListAction implements Action1 {

    private final CourseAppointmentFragment fragment;

    private CourseAppointmentListAction(CourseAppointmentFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(CourseAppointmentFragment fragment) {
        return new CourseAppointmentListAction(fragment);
    }

    @Override
    public void call(Object o) {
        this.fragment.onPeriodLoaded((List) o);
    }
}
