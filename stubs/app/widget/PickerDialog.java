// Stand-in for the bottom picker dialog of a wheel-picker library (shipped under the name
// widget.PickerDialog, not served by any registry here), written for this project on Android's own
// NumberPicker. It is the frame shared by the time, option and date pickers.
package widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog at the bottom of the screen: a top bar (取消 / title / 确定) over a row of wheels.
 * 确定 closes the dialog and calls {@link #onConfirm()}, where subclasses hand the picked values to
 * their listener; 取消 only closes it.
 */
public class PickerDialog extends Dialog {

    /** The two values picked in a two-wheel picker (e.g. hour and minute). */
    public interface OnPickListener {
        void onPick(String first, String second);
    }

    protected final LinearLayout topBar;
    protected final TextView cancelView;
    protected final TextView titleView;
    protected final TextView confirmView;
    protected final View topDivider;
    protected final LinearLayout wheelPanel;
    private final List<NumberPicker> wheels = new ArrayList<>();
    private final List<DividerView> dividers = new ArrayList<>();
    private boolean cyclic;
    private boolean useWeight = true;

    public PickerDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        cancelView = createBarText(context, "取消");
        titleView = createBarText(context, "");
        titleView.setTextColor(Color.DKGRAY);
        confirmView = createBarText(context, "确定");
        topBar.addView(cancelView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        topBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        topBar.addView(confirmView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));

        topDivider = new View(context);
        topDivider.setBackgroundColor(Color.LTGRAY);
        root.addView(topDivider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        wheelPanel = new LinearLayout(context);
        wheelPanel.setOrientation(LinearLayout.HORIZONTAL);
        wheelPanel.setGravity(Gravity.CENTER);
        root.addView(wheelPanel, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancelView.setOnClickListener(v -> dismiss());
        confirmView.setOnClickListener(v -> {
            dismiss();
            onConfirm();
        });

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView createBarText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(15), 0, dp(15), 0);
        view.setTextColor(0xFF0288CE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return view;
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }

    /** Called by 确定 after the dialog is closed. */
    protected void onConfirm() {
    }

    /** Adds a wheel to the panel (to the right of the others). */
    protected NumberPicker addWheel() {
        Context context = getContext();
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        DividerView divider = new DividerView(context);
        divider.setVisibility(View.GONE);
        FrameLayout cell = new FrameLayout(context);
        cell.addView(wheel, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        cell.addView(divider, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        wheelPanel.addView(cell, cellLayoutParams());
        wheels.add(wheel);
        dividers.add(divider);
        return wheel;
    }

    private LinearLayout.LayoutParams cellLayoutParams() {
        return useWeight
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Puts the values on the wheel and selects the one at index (clamped to the values). */
    protected void setWheelValues(NumberPicker wheel, String[] values, int index) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(Math.max(0, Math.min(index, values.length - 1)));
        wheel.setWrapSelectorWheel(cyclic);
    }

    /** Whether the wheels wrap around from the last value to the first. */
    protected void applyCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        for (NumberPicker wheel : wheels) {
            wheel.setWrapSelectorWheel(cyclic);
        }
    }

    /** Whether the wheels share the width equally (otherwise each is as wide as its values). */
    protected void applyUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
        for (int i = 0; i < wheelPanel.getChildCount(); i++) {
            wheelPanel.getChildAt(i).setLayoutParams(cellLayoutParams());
        }
    }

    /** Text size of the wheels in sp (NumberPicker takes it from Android 10 on). */
    protected void applyWheelTextSize(int sp) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                    getContext().getResources().getDisplayMetrics());
            for (NumberPicker wheel : wheels) {
                wheel.setTextSize(px);
            }
        }
    }

    /** Text colour of the wheels (NumberPicker takes it from Android 10 on). */
    protected void applyWheelTextColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            for (NumberPicker wheel : wheels) {
                wheel.setTextColor(color);
            }
        }
    }

    /** Whether the wheels draw their own lines around the selected row (hidden from Android 10 on). */
    protected void applyShowDivider(boolean show) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            for (NumberPicker wheel : wheels) {
                wheel.setSelectionDividerHeight(show ? dp(1) : 0);
            }
        }
    }

    /**
     * Draws the lines around the selected row in this colour, widthPx long (0 = the wheel's width),
     * instead of the wheels' own lines.
     */
    protected void applyDivider(int color, int widthPx) {
        applyShowDivider(false);
        for (DividerView divider : dividers) {
            divider.paint.setColor(color);
            divider.lineWidth = widthPx;
            divider.setVisibility(View.VISIBLE);
            divider.invalidate();
        }
    }

    protected static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /** Two lines over a wheel, around its middle row (a NumberPicker shows three rows). */
    private static final class DividerView extends View {
        final Paint paint = new Paint();
        int lineWidth;

        DividerView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float row = getHeight() / 3f;
            float length = lineWidth > 0 ? Math.min(lineWidth, getWidth()) : getWidth();
            float left = (getWidth() - length) / 2f;
            float thickness = Math.max(1f, getResources().getDisplayMetrics().density);
            canvas.drawRect(left, row, left + length, row + thickness, paint);
            canvas.drawRect(left, 2 * row - thickness, left + length, 2 * row, paint);
        }
    }
}
