/*
 * Holds the single value the upload response returns, read through its getter.
 */
package app.model;

/**
 * Result of the avatar upload: the stored icon path.
 */
public class IconInfo extends BaseModel {
    private String iconPath;

    public String getIconPath() {
        return iconPath;
    }
}
