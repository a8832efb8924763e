package com.raltevex.bomi.ui.course;

import rx.functions.Action1;

/**
 * Rx callback that hands two strings, fixed when it is created, to the fragment's submit handler
 * along with the emission.
 */
final class CourseEvaluateSubmitAction implements Action1 {

    private final CourseEvaluateFragment fragment;
    private final String first;
    private final String second;

    private CourseEvaluateSubmitAction(final CourseEvaluateFragment fragment, final String first, final String second) {
        this.fragment = fragment;
        this.first = first;
        this.second = second;
    }

    public static Action1 create(final CourseEvaluateFragment fragment, final String first, final String second) {
        return new CourseEvaluateSubmitAction(fragment, first, second);
    }

    @Override
    public void call(final Object o) {
        // Void has no instances, so only null passes this cast and the handler always gets null.
        this.fragment.handleSubmitResult(this.first, this.second, (Void) o);
    }
}
