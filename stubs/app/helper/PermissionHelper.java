// Stand-in for the date picker callback of a wheel-picker library (shipped under the name
// helper.PermissionHelper, not served by any registry here), written for this project. The date
// picker itself is permission.PermissionHelper (also named picker.PermissionHelper).
package helper;

public final class PermissionHelper {

    /** The date confirmed in a date picker: year "yyyy", month "MM", day "dd". */
    public interface InfoChangeCallback {
        void onInfoChanged(String year, String month, String day);
    }

    private PermissionHelper() {
    }
}
