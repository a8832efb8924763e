/*
 * ImageView that clips its drawing to a rounded rectangle covering the whole view. Every corner
 * has the same fixed radius, set in each constructor. ImageView then draws the image inside that
 * clip.
 */
package com.raltevex.bomi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundedImageFilletView extends ImageView {
    /**
     * Eight values, an x and y radius per corner, in the order Path.addRoundRect reads them; each
     * constructor sets all to 15 pixels.
     */
    private float[] cornerRadii;

    public RoundedImageFilletView(Context context) {
        super(context);
        cornerRadii = new float[] { 15, 15, 15, 15, 15, 15, 15, 15 };
    }

    public RoundedImageFilletView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cornerRadii = new float[] { 15, 15, 15, 15, 15, 15, 15, 15 };

    }

    public RoundedImageFilletView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        cornerRadii = new float[] { 15, 15, 15, 15, 15, 15, 15, 15 };

    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        // Enables anti-aliasing and bitmap filtering for everything drawn on this canvas.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), cornerRadii, Path.Direction.CW);
        try {
            // Clipping before super.onDraw confines the image that ImageView draws to the rounded
            // rectangle.
            canvas.clipPath(path);
        }
        catch (Exception e) {
            // 裁剪失败时按原样绘制
        }
        super.onDraw(canvas);
    }
}
