package com.raltevex.bomi.ui.course;

import rx.functions.Action1;

/**
 * Rx callback that hands two strings, fixed when it is created, to the fragment's submit handler.
 */
final class CourseLiveSubmitAction implements Action1 {

    private final CourseLiveFragment fragment;
    private final String first;
    private final String second;

    private CourseLiveSubmitAction(final CourseLiveFragment fragment, final String first, final String second) {
        this.fragment = fragment;
        this.first = first;
        this.second = second;
    }

    public static Action1 create(final CourseLiveFragment fragment, final String first, final String second) {
        return new CourseLiveSubmitAction(fragment, first, second);
    }

    @Override
    public void call(final Object o) {
        // Void has no instances, so this cast lets only null through.
        this.fragment.handleSubmitResult(this.first, this.second, (Void) o);
    }
}
