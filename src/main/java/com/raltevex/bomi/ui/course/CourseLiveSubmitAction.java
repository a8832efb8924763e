/*
 * Connects an Rx submit result to CourseLiveFragment.handleSubmitResult using a memberId and
 * content bound at creation. It matches CourseEvaluateSubmitAction but calls the live fragment.
 */
package com.raltevex.bomi.ui.course;

import rx.functions.Action1;

/**
 * Rx callback that hands two strings, fixed when it is created, to the fragment's submit handler.
 */
final class CourseLiveSubmitAction implements Action1 {

    private final CourseLiveFragment fragment;
    private final String memberId;
    private final String content;

    private CourseLiveSubmitAction(final CourseLiveFragment fragment, final String memberId, final String content) {
        this.fragment = fragment;
        this.memberId = memberId;
        this.content = content;
    }

    /**
     * Each submission needs a fresh instance because the two strings cannot change after
     * construction. They are passed on unchecked, null or empty included.
     */
    public static Action1 create(final CourseLiveFragment fragment, final String memberId, final String content) {
        return new CourseLiveSubmitAction(fragment, memberId, content);
    }

    @Override
    public void call(final Object o) {
        // Void has no instances, so this cast lets only null through.
        this.fragment.handleSubmitResult(this.memberId, this.content, (Void) o);
    }
}
