/*
 * Holds six string fields for one banner entry, each with a plain getter and setter. No field is
 * checked, so any of them may be null until it is set.
 */
package app.model;

public class BannerInfo extends BaseModel {
    private String bannerId;
    private String name;
    private String advertise;
    /**
     * href and iconPath are kept as raw strings, and nothing here parses or validates them as URLs
     * or paths.
     */
    private String href;
    private String iconPath;
    private String note;

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdvertise() {
        return advertise;
    }

    public void setAdvertise(String advertise) {
        this.advertise = advertise;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
