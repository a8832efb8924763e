// Stand-in for the wheel divider settings of a wheel-picker library (shipped under the name
// wheel.DividerConfig, not served by any registry here), written for this project.
package wheel;

/**
 * The lines around a wheel's selected row: colour, width (px) and alpha.
 */
public class DividerConfig {

    private int color = 0xFF83CDE6;
    private int width;
    private float alpha = 1f;

    public DividerConfig() {
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public int getWidth() {
        return width;
    }

    /** The colour with the alpha applied. */
    public int getColorWithAlpha() {
        int a = Math.round(((color >>> 24) & 0xFF) * alpha);
        return (a << 24) | (color & 0x00FFFFFF);
    }
}
