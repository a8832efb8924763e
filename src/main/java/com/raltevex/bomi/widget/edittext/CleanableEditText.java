/*
 * Shows the clear icon as the right compound drawable only while editing is enabled, the field has
 * focus and it has text. Text and focus changes recompute that; a touch released over the right
 * padding area empties the field, which in turn hides the icon through onTextChanged.
 */
package com.raltevex.bomi.widget.edittext;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * An EditText with a clear button at its right end, shown while it has focus and text. A tap on
 * the button empties the field.
 */
public class CleanableEditText extends EditText {
    private Drawable clearDrawable;
    private boolean editingEnabled = true;

    public CleanableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A platform drawable; its bounds must be set because setCompoundDrawables, unlike the
        // intrinsic-bounds variant, draws with the bounds it is given.
        clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        updateClearButton();
    }

    /**
     * The field can no longer be typed in or cleared; a tap on it only reaches its click listener.
     */
    public void disableEditing() {
        editingEnabled = false;
        setFocusable(false);
        setFocusableInTouchMode(false);
        setCursorVisible(false);
        setKeyListener(null);
        updateClearButton();
    }

    private void updateClearButton() {
        // onTextChanged already runs in the super constructor, before clearDrawable is set.
        if (clearDrawable == null) {
            return;
        }
        boolean visible = editingEnabled && hasFocus() && !TextUtils.isEmpty(getText());
        Drawable[] drawables = getCompoundDrawables();
        // Left, top and bottom drawables are kept; only the right slot is swapped.
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearButton();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearButton();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable right = getCompoundDrawables()[2];
        // Example: width 500 with total right padding 60 (the icon plus its padding) accepts
        // releases at x from 440; a release elsewhere goes to normal editing.
        if (right != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getTotalPaddingRight()) {
            setText("");
            // Returning true without calling super skips the EditText's own handling of this
            // release.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
