/*
 * Draws a full grey circle and, over it, a lighter arc whose sweep is dragOffset as a share of
 * overOffset, times 360 degrees, capped at a full turn. The geometry is computed on the first draw
 * and kept afterwards, so a later size change is not picked up. setDragOffset redraws only when
 * the value changes. setOverOffset and setDragTipLightColor just store their value for the next
 * draw.
 */
package com.lordaren.modular.common.ui.commonui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import app.resources.ColorRes2;

/**
 * 灰色圈是完整的圆圈.
 * 浅色弧线按已经拉过的距离占超过距离的比例绘制，越拉越大
 */
public class DragTip extends View {

    public Paint grayPaint = null;
    public Paint lightPaint = null;

    /*
    超过距离
     */
    public float overOffset = 75;

    /*  已经拉过的距离
     */
    public float dragOffset = 0;

    public float radius = 0;
    public float strokeWidth = 2;
    public float centerX = 0;
    public float centerY = 0;
    public RectF arcBounds = null;

    public boolean laidOut = false;

    public DragTip(Context context) {
        this(context, null);
    }

    public DragTip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragTip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The stroke width is 2 dp converted to pixels by dpToPx, and both paints share it.
        strokeWidth = dpToPx(getContext(), 2);
        grayPaint = new Paint();
        grayPaint.setAntiAlias(true);
        grayPaint.setStrokeWidth(strokeWidth);
        grayPaint.setColor(context.getResources().getColor(ColorRes2.drag_tip_gray));
        grayPaint.setStyle(Paint.Style.STROKE);

        lightPaint = new Paint();
        lightPaint.setAntiAlias(true);
        lightPaint.setStrokeWidth(strokeWidth);
        lightPaint.setColor(context.getResources().getColor(ColorRes2.drag_tip_light));
        lightPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Runs only once. For example, a 100 px square view at density 3 has strokeWidth 6, which
        // gives centerX 50, radius 44, spanWidth 94 and arc bounds 6..94, the same circle the grey
        // paint draws.
        if (false == laidOut) {
            //初始化
            centerX = getWidth() / 2;
            centerY = getHeight() / 2;
            //依据上面一行得到圆的半径
            radius = centerX - strokeWidth;
            float spanWidth = radius * 2 + strokeWidth;
            arcBounds = new RectF(getWidth() - spanWidth, getHeight() - spanWidth, spanWidth, spanWidth);
            laidOut = true;
        }

        canvas.drawColor(getResources().getColor(ColorRes2.transparent));
        canvas.drawCircle(centerX, centerY, radius, grayPaint);

        //依据上面和已经拉过的位置来达到一个弧形的度数
        if (0 == overOffset) {
            // Guards the division below; with overOffset at 0, only the grey circle is drawn.
            return;
        }

        // For example, dragOffset 30 and overOffset 75 give 144 degrees, starting at 0 degrees (3
        // o'clock) and sweeping clockwise. A negative drag draws no arc, and anything past
        // overOffset is clamped to 360.
        float rotationDegree = (dragOffset / overOffset) * 360;
        if (0 > rotationDegree) {
            return;
        }
        if (360 < rotationDegree) {
            rotationDegree = 360;
        }
        //指定弧线位置和要绘画的度数
        canvas.drawArc(arcBounds, 0, rotationDegree, false, lightPaint);
    }

    /**
     * Adds 0.5 before truncating, which rounds positive values to the nearest pixel: 2 dp at
     * density 2.625 gives 5.75, then 5.
     */
    public static int dpToPx(Context context, double dp) {
        float d = context.getResources().getDisplayMetrics().density;
        return (int) (dp * d + 0.5);
    }

    /**
     * Stores the value without redrawing; it applies on the next draw.
     */
    public void setOverOffset(int offset) {
        overOffset = offset;
    }

    /**
     * Skips invalidate when the value is unchanged; the int is widened to float for the
     * comparison.
     */
    public void setDragOffset(int offset) {
        if (dragOffset == offset) {
            return;
        }
        dragOffset = offset;
        invalidate();
    }

    public void setDragTipLightColor(@ColorInt int color) {
        lightPaint.setColor(color);
    }
}
