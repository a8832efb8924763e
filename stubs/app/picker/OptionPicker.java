// Stand-in for the option picker of a wheel-picker library (shipped under the name
// picker.OptionPicker, not served by any registry here), written for this project on Android's own
// NumberPicker.
package picker;

import android.app.Activity;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import wheel.DividerConfig;
import widget.PickerDialog;

/**
 * One wheel with the options (shown by their text); 确定 hands the selected index and option to
 * the OptionPickCallback. Sizes are in dp, text sizes in sp.
 */
public class OptionPicker<T> extends PickerDialog {

    private final T[] items;
    private final NumberPicker wheel;
    private OptionPickCallback<T> onOptionPickListener;

    public OptionPicker(Activity activity, T[] items) {
        super(activity);
        this.items = items;
        wheel = addWheel();
        String[] labels = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            labels[i] = String.valueOf(items[i]);
        }
        setWheelValues(wheel, labels, 0);
    }

    public void setCyclic(boolean cyclic) {
        applyCyclic(cyclic);
    }

    public void setTopBackgroundColor(int color) {
        topBar.setBackgroundColor(color);
    }

    public void setTopHeight(int height) {
        setHeight(topBar, dp(height));
    }

    /** Colour of the line under the top bar. */
    public void setDividerColor(int color) {
        topDivider.setBackgroundColor(color);
    }

    /** Height of the line under the top bar. */
    public void setDividerHeight(int height) {
        setHeight(topDivider, dp(height));
    }

    @Override
    public void setTitle(int titleId) {
        titleView.setText(titleId);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setTitleTextSize(int size) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setCancelTextSize(int size) {
        cancelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setConfirmTextSize(int size) {
        confirmView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /** NumberPicker draws all its rows in one colour: this one. */
    public void setSelectedTextColor(int color) {
        applyWheelTextColor(color);
    }

    /** NumberPicker has no separate colour for the rows around the selected one: kept as it is. */
    public void setNormalTextColor(int color) {
    }

    /** The lines around the selected row. */
    public void setDividerConfig(DividerConfig config) {
        applyDivider(config.getColorWithAlpha(), config.getWidth());
    }

    /** Height of the wheel panel. */
    public void setPanelHeight(int height) {
        setHeight(wheelPanel, dp(height));
    }

    public void setPanelBackgroundColor(int color) {
        wheelPanel.setBackgroundColor(color);
    }

    /** Selects the option equal to item; an unknown item leaves the selection as it is. */
    public void setSelectedItem(T item) {
        for (int i = 0; i < items.length; i++) {
            if (items[i] == null ? item == null : items[i].equals(item)) {
                wheel.setValue(i);
                return;
            }
        }
    }

    /** NumberPicker always shows three rows: kept as it is. */
    public void setVisibleItems(int count) {
    }

    public void setOnOptionPickListener(OptionPickCallback<T> listener) {
        this.onOptionPickListener = listener;
    }

    @Override
    protected void onConfirm() {
        if (onOptionPickListener != null && items.length > 0) {
            int index = wheel.getValue();
            onOptionPickListener.onOptionPicked(index, items[index]);
        }
    }

    private static void setHeight(android.view.View view, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = height;
        view.setLayoutParams(lp);
    }
}
