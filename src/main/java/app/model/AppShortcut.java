/*
 * A plain holder for a title, an Intent and an icon, kept in public fields.
 */
package app.model;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public class AppShortcut extends BaseModel {
    public CharSequence title;
    public Intent appIntent;
    public Drawable icon;
}
