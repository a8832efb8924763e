package com.raltevex.bomi.ui.live;

import app.response.PageResponse;
import app.util.ToastUtil;

import rx.functions.Action1;

/**
 * Rx callback that shows the week's appointments or the server's message, as the fragment's own
 * loadSchedule callback does. Each item must be a PageResponse, or the cast throws.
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
        PageResponse response = (PageResponse) o;
        this.fragment.hideProgress();
        if ("200".equals(response.code)) {
            this.fragment.adapter.setNewData(response.rows);
        } else {
            ToastUtil.show(this.fragment.getActivity(), response.message);
        }
    }
}
