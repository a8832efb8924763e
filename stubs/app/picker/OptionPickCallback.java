// Stand-in for the option picker listener of a wheel-picker library (shipped under the name
// picker.OptionPickCallback, not served by any registry here), written for this project.
package picker;

public interface OptionPickCallback<T> {

    /** The option confirmed in an OptionPicker, with its index in the options. */
    void onOptionPicked(int index, T item);
}
