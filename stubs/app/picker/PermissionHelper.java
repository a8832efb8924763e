// Stand-in for the date picker of a wheel-picker library (shipped under the name
// picker.PermissionHelper, not served by any registry here), written for this project: the
// member names ModifyPersonalInfoActivity uses, over the picker of permission.PermissionHelper.
package picker;

import android.app.Activity;

import helper.PermissionHelper.InfoChangeCallback;

public class PermissionHelper extends permission.PermissionHelper {

    /** A wheel was turned: its new index and value. */
    public interface DatePickListener extends DateSelectListener {
    }

    public PermissionHelper(Activity activity) {
        super(activity);
    }

    public void setCyclic(boolean cyclic) {
        applyCyclic(cyclic);
    }

    /** Text size of the wheels, in sp. */
    public void setTextSize(int size) {
        applyWheelTextSize(size);
    }

    public void setStartDate(int year, int month, int day) {
        setRangeStart(year, month, day);
    }

    public void setEndDate(int year, int month, int day) {
        setRangeEnd(year, month, day);
    }

    public void setSelectedDate(int year, int month, int day) {
        setSelectedItem(year, month, day);
    }

    /** Whether the wheels draw lines around the selected row. */
    public void setShowDivider(boolean show) {
        applyShowDivider(show);
    }

    public void setInfoChangeCallback(InfoChangeCallback callback) {
        setOnDatePickListener(callback);
    }

    public void setDatePickListener(DatePickListener listener) {
        setOnWheelListener(listener);
    }

    /** Shows this text in the title (the date being turned to). */
    public void setSelectedItem(String title) {
        setTitleText(title);
    }
}
