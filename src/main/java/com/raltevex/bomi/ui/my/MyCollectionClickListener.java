/*
 * Click listener that keeps the list given to create and passes that same list to the activity's
 * deleteCollections on every click, whatever view was clicked.
 */
package com.raltevex.bomi.ui.my;

import android.view.View;

import java.util.List;

final class MyCollectionClickListener implements View.OnClickListener {
    private final MyCollectionActivity activity;
    /**
     * Holds the reference passed in, so changes made to that list after create are what
     * deleteCollections receives.
     */
    private final List items;

    private MyCollectionClickListener(MyCollectionActivity activity, List collect) {
        this.activity = activity;
        this.items = collect;
    }

    public static View.OnClickListener create(MyCollectionActivity activity, List list) {
        return new MyCollectionClickListener(activity, list);
    }

    @Override
    public void onClick(View view) {
        this.activity.deleteCollections(this.items);
    }
}
