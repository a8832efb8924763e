package com.raltevex.bomi.ui.live;

import app.response.PageResponse;

import rx.functions.Action1;

/**
 * Rx callback that hands a result to CourseAppointmentFragment.onScheduleLoaded. Each item must be
 * a PageResponse, or the cast throws.
 */
final class CourseAppointmentResultAction implements Action1 {

    private final CourseAppointmentFragment fragment;

    private CourseAppointmentResultAction(CourseAppointmentFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(CourseAppointmentFragment fragment) {
        return new CourseAppointmentResultAction(fragment);
    }

    @Override
    public void call(Object o) {
        this.fragment.onScheduleLoaded((PageResponse) o);
    }
}
