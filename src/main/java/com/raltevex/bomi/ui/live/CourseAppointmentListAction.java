package com.raltevex.bomi.ui.live;

import app.model.LiveSchedule;

import java.util.List;

import rx.functions.Action1;

/**
 * Rx callback that shows the live period from the first LiveSchedule, as the fragment's own
 * loadWeek callback does. Each item must be a List, or the cast throws.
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
        LiveSchedule schedule = (LiveSchedule) ((List) o).get(0);
        this.fragment.tvLiveChannelPeriod.setText("\u6ce8\uff1a\u622a\u81f3\u65f6\u95f4" + schedule.getDayBegin() + "-"
                + schedule.getDayEnd());
    }
}
