/*
 * Adapts an RxJava subscription to CourseCatalogFragment by forwarding each emitted value to
 * onCatalogsRefreshed. One instance serves one fragment and is built through the static factory.
 */
package com.raltevex.bomi.ui.course;

import java.util.List;

import rx.functions.Action1;

/**
 * Rx callback that passes a reloaded catalog, cast to a raw List, to onCatalogsRefreshed.
 * Elements go unchecked.
 */
final class CourseCatalogRefreshedAction implements Action1 {

    private final CourseCatalogFragment fragment;

    private CourseCatalogRefreshedAction(final CourseCatalogFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(final CourseCatalogFragment fragment) {
        return new CourseCatalogRefreshedAction(fragment);
    }

    @Override
    public void call(final Object o) {
        // A value that is not a List throws ClassCastException here; null passes the cast
        // unchanged.
        this.fragment.onCatalogsRefreshed((List) o);
    }
}
