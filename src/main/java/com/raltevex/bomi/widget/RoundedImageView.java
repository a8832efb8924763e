/*
 * Clips an ImageView's drawing to a centred circle before the normal image drawing runs,
 * rebuilding the circle on each draw from the current width and height.
 */
package com.raltevex.bomi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose drawing is clipped to the largest circle that fits it (avatars).
 */
public class RoundedImageView extends ImageView {
    private final Path clipPath = new Path();

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the shorter side: a 200 by 100 view gives radius 50, centred at (100, 50).
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        // Smooths the clipped edge and the scaled bitmap.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // Without the reset, each draw would add another circle to the reused path.
        clipPath.reset();
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        try {
            canvas.clipPath(clipPath);
        } catch (Exception e) {
            // 裁剪失败时按原样绘制
        }
        super.onDraw(canvas);
    }
}
