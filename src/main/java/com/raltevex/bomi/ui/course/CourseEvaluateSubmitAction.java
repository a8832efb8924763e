/*
 * Bridges an Rx result signal to CourseEvaluateFragment.handleSubmitResult with memberId and
 * content bound at creation. Each submission needs its own instance, and every emission repeats
 * the same two values.
 */
package com.raltevex.bomi.ui.course;

import rx.functions.Action1;

/**
 * Rx callback that hands two strings, fixed when it is created, to the fragment's submit handler
 * along with the emission.
 */
final class CourseEvaluateSubmitAction implements Action1 {

    private final CourseEvaluateFragment fragment;
    private final String memberId;
    private final String content;

    private CourseEvaluateSubmitAction(final CourseEvaluateFragment fragment, final String memberId, final String content) {
        this.fragment = fragment;
        this.memberId = memberId;
        this.content = content;
    }

    /**
     * Neither string is checked here, so null or empty values pass straight through to
     * handleSubmitResult.
     */
    public static Action1 create(final CourseEvaluateFragment fragment, final String memberId, final String content) {
        return new CourseEvaluateSubmitAction(fragment, memberId, content);
    }

    @Override
    public void call(final Object o) {
        // Void has no instances, so only null passes this cast and the handler always gets null.
        this.fragment.handleSubmitResult(this.memberId, this.content, (Void) o);
    }
}
