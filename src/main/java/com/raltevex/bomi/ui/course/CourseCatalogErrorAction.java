package com.raltevex.bomi.ui.course;

import rx.functions.Action1;

/**
 * Rx error callback. It passes the failure, cast to Throwable, to onCatalogsError on the
 * fragment.
 */
final class CourseCatalogErrorAction implements Action1 {

    private final CourseCatalogFragment fragment;

    private CourseCatalogErrorAction(final CourseCatalogFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(final CourseCatalogFragment fragment) {
        return new CourseCatalogErrorAction(fragment);
    }

    @Override
    public void call(final Object o) {
        this.fragment.onCatalogsError((Throwable) o);
    }
}
