/*
 * Builds a horizontal row in code, vertically centred, holding one EditText set up for a one-line
 * keyword with a search action key.
 */
package com.raltevex.bomi.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.raltevex.bomi.R;

/**
 * Search box: one single-line field for the keyword. The screen listens to the field itself
 * through getEtSearch().
 */
public class SearchView extends LinearLayout {
    private final EditText etSearch;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        etSearch = new EditText(context);
        // Single line, so the keyboard's action key reports IME_ACTION_SEARCH rather than
        // inserting a newline.
        etSearch.setSingleLine(true);
        etSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setHint(R.string.search_hint);
        etSearch.setTextSize(14);
        // Width 0 with weight 1 makes the field take all the free width of the row.
        addView(etSearch, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public EditText getEtSearch() {
        return etSearch;
    }
}
