package com.raltevex.bomi.ui.course;

import java.util.List;

import rx.functions.Action1;

/**
 * Rx callback that passes a first catalog load, cast to a raw List, to onCatalogsLoaded.
 * Elements go unchecked.
 */
final class CourseCatalogListAction implements Action1 {

    private final CourseCatalogFragment fragment;

    private CourseCatalogListAction(final CourseCatalogFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(final CourseCatalogFragment fragment) {
        return new CourseCatalogListAction(fragment);
    }

    @Override
    public void call(final Object o) {
        this.fragment.onCatalogsLoaded((List) o);
    }
}
