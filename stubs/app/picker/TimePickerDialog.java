// Stand-in for the time picker dialog of a wheel-picker library (shipped under the name
// picker.TimePickerDialog, not android.app.TimePickerDialog; not served by any registry here),
// written for this project on Android's own NumberPicker.
package picker;

import android.content.Context;
import android.widget.NumberPicker;

import widget.PickerDialog;

/**
 * Hour and minute wheels ("00".."23", "00".."59"), opening on 00:00. 确定 hands the two values to
 * the OnPickListener.
 */
public class TimePickerDialog extends PickerDialog {

    private final NumberPicker hourWheel;
    private final NumberPicker minuteWheel;
    private OnPickListener onTimeSetListener;

    /**
     * @param mode the wheels to show; the app passes 3, hour and minute, the only kind offered here
     */
    public TimePickerDialog(Context context, int mode) {
        // In this stub, mode is never read: the hour and minute wheels are built whatever value is
        // passed.
        super(context);
        hourWheel = addWheel();
        minuteWheel = addWheel();
        setWheelValues(hourWheel, numbers(24), 0);
        setWheelValues(minuteWheel, numbers(60), 0);
    }

    private static String[] numbers(int count) {
        String[] values = new String[count];
        for (int i = 0; i < count; i++) {
            values[i] = twoDigits(i);
        }
        return values;
    }

    public void setCyclic(boolean cyclic) {
        applyCyclic(cyclic);
    }

    public void setOnTimeSetListener(OnPickListener listener) {
        this.onTimeSetListener = listener;
    }

    @Override
    protected void onConfirm() {
        if (onTimeSetListener != null) {
            onTimeSetListener.onPick(twoDigits(hourWheel.getValue()), twoDigits(minuteWheel.getValue()));
        }
    }
}
