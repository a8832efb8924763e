// Stand-in for the date picker of a wheel-picker library (shipped under the name
// permission.PermissionHelper, not served by any registry here), written for this project on
// Android's own NumberPicker. picker.PermissionHelper is the same picker under other member names.
package permission;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.GregorianCalendar;

import helper.PermissionHelper.InfoChangeCallback;
import widget.PickerDialog;

/**
 * Year, month and day wheels ("yyyy", "MM", "dd") limited to a range of dates. Turning a wheel
 * tells the DateSelectListener; 确定 hands the date to the InfoChangeCallback.
 */
public class PermissionHelper extends PickerDialog {

    /** A wheel was turned: its new index and value. The other wheels already show the new date. */
    public interface DateSelectListener {
        void onYearSelected(int index, String year);

        void onMonthSelected(int index, String month);

        void onDaySelected(int index, String day);
    }

    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;

    private int startYear = 1900, startMonth = 1, startDay = 1;
    private int endYear = 2100, endMonth = 12, endDay = 31;
    private int year = 1900, month = 1, day = 1;
    private boolean resetWhileWheel;

    private InfoChangeCallback onDatePickListener;
    private DateSelectListener onWheelListener;

    public PermissionHelper(Activity activity) {
        super(activity);
        yearWheel = addWheel();
        monthWheel = addWheel();
        dayWheel = addWheel();
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            year = startYear + newVal;
            if (resetWhileWheel) {
                month = firstMonth();
                day = firstDay();
            }
            clampDate();
            showMonthAndDay();
            if (onWheelListener != null) {
                onWheelListener.onYearSelected(newVal, getSelectedYear());
            }
        });
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            month = firstMonth() + newVal;
            if (resetWhileWheel) {
                day = firstDay();
            }
            clampDate();
            setWheelValues(dayWheel, numbers(firstDay(), lastDay(), true), day - firstDay());
            if (onWheelListener != null) {
                onWheelListener.onMonthSelected(newVal, getSelectedMonth());
            }
        });
        dayWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            day = firstDay() + newVal;
            if (onWheelListener != null) {
                onWheelListener.onDaySelected(newVal, getSelectedDay());
            }
        });
        refreshWheels();
    }

    public void setCancelOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
    }

    public void setUseWeight(boolean useWeight) {
        applyUseWeight(useWeight);
    }

    /** Padding above and below the top bar's texts, in dp. */
    public void setTopPadding(int padding) {
        topBar.setPadding(0, dp(padding), 0, dp(padding));
        ViewGroup.LayoutParams lp = topBar.getLayoutParams();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        topBar.setLayoutParams(lp);
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
        refreshWheels();
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
        refreshWheels();
    }

    /** Selects this date (moved into the range if it is outside). */
    public void setSelectedItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        refreshWheels();
    }

    /** Whether turning the year (month) wheel goes back to the first month and day (first day). */
    public void setResetWhileWheel(boolean reset) {
        this.resetWhileWheel = reset;
    }

    public void setOnDatePickListener(InfoChangeCallback listener) {
        this.onDatePickListener = listener;
    }

    public void setOnWheelListener(DateSelectListener listener) {
        this.onWheelListener = listener;
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public String getSelectedYear() {
        return String.valueOf(year);
    }

    public String getSelectedMonth() {
        return twoDigits(month);
    }

    public String getSelectedDay() {
        return twoDigits(day);
    }

    @Override
    protected void onConfirm() {
        if (onDatePickListener != null) {
            onDatePickListener.onInfoChanged(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }

    private int firstMonth() {
        return year == startYear ? startMonth : 1;
    }

    private int lastMonth() {
        return year == endYear ? endMonth : 12;
    }

    private int firstDay() {
        return year == startYear && month == startMonth ? startDay : 1;
    }

    private int lastDay() {
        if (year == endYear && month == endMonth) {
            return endDay;
        }
        return new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Moves the date into the range. */
    private void clampDate() {
        if (endYear < startYear) {
            endYear = startYear;
        }
        year = Math.max(startYear, Math.min(year, endYear));
        month = Math.max(firstMonth(), Math.min(month, lastMonth()));
        day = Math.max(firstDay(), Math.min(day, lastDay()));
    }

    /** Moves the date into the range and shows it on the three wheels. */
    private void refreshWheels() {
        clampDate();
        setWheelValues(yearWheel, numbers(startYear, endYear, false), year - startYear);
        showMonthAndDay();
    }

    private void showMonthAndDay() {
        setWheelValues(monthWheel, numbers(firstMonth(), lastMonth(), true), month - firstMonth());
        setWheelValues(dayWheel, numbers(firstDay(), lastDay(), true), day - firstDay());
    }

    private static String[] numbers(int from, int to, boolean twoDigits) {
        String[] values = new String[Math.max(1, to - from + 1)];
        for (int i = 0; i < values.length; i++) {
            values[i] = twoDigits ? twoDigits(from + i) : String.valueOf(from + i);
        }
        return values;
    }
}
