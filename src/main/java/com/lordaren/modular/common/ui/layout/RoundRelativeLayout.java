/*
 * Rounds each corner of a RelativeLayout independently by drawing the children into an offscreen
 * layer and then erasing the area outside each corner arc. The erasing uses a white fill with
 * DST_OUT, which clears destination pixels wherever it paints. Restoring the layer composites the
 * trimmed result onto the parent's canvas.
 */
package com.lordaren.modular.common.ui.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.resources.StyleableIds;

public class RoundRelativeLayout extends RelativeLayout {
    public Paint layerPaint;
    public Paint clipPaint;

    /**
     * The 20 px default for each corner applies only when the view is created without attributes.
     * From XML, every corner falls back to the shared radius attribute, which itself defaults to
     * 0.
     */
    public float topLeftRadius = 20.0f;
    public float topRightRadius = 20.0f;
    public float bottomLeftRadius = 20.0f;
    public float bottomRightRadius = 20.0f;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.RoundRelativeLayout);
            float radius = typedArray.getDimension(StyleableIds.RoundRelativeLayout_round_relative_layout_radius, 0);
            topLeftRadius = typedArray.getDimension(StyleableIds.RoundRelativeLayout_round_relative_layout_topLeftRadius, radius);
            topRightRadius = typedArray.getDimension(StyleableIds.RoundRelativeLayout_round_relative_layout_topRightRadius, radius);
            bottomLeftRadius = typedArray.getDimension(StyleableIds.RoundRelativeLayout_round_relative_layout_bottomLeftRadius, radius);
            bottomRightRadius = typedArray.getDimension(StyleableIds.RoundRelativeLayout_round_relative_layout_bottomRightRadius, radius);
            typedArray.recycle();
        }

        clipPaint = new Paint();
        clipPaint.setColor(Color.WHITE);
        clipPaint.setAntiAlias(true);
        clipPaint.setStyle(Paint.Style.FILL);
        // DST_OUT keeps the destination only where the source is transparent, so this opaque fill
        // removes the children's pixels under each corner shape.
        clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        layerPaint = new Paint();
        layerPaint.setXfermode(null);
    }

    /**
     * 绘制自定义圆角
     *
     * @param canvas 画布
     */
    public final void drawTopLeftCorner(Canvas canvas) {
        if (topLeftRadius > 0) {
            Path path = new Path();
            path.moveTo(0, topLeftRadius);
            path.lineTo(0, 0);
            path.lineTo(topLeftRadius, 0);
            RectF rectF = new RectF(0, 0, topLeftRadius * 2, topLeftRadius * 2);
            path.arcTo(rectF, -90, -90);
            path.close();
            canvas.drawPath(path, clipPaint);
        }
    }

    /**
     * Same shape at the top-right: the arc on the 2r square at the right edge runs from 0 degrees
     * back to -90, that is, from (width, r) to (width - r, 0).
     */
    public final void drawTopRightCorner(Canvas canvas) {
        if (topRightRadius > 0) {
            int width = getWidth();
            Path path = new Path();
            path.moveTo(width - topRightRadius, 0);
            path.lineTo(width, 0);
            path.lineTo(width, topRightRadius);
            RectF rectF = new RectF(width - topRightRadius * 2, 0, width, topRightRadius * 2);
            path.arcTo(rectF, 0, -90);
            path.close();
            canvas.drawPath(path, clipPaint);
        }
    }

    /**
     * Bottom-left version: the arc runs from 90 degrees at (r, height) to 180 degrees at (0,
     * height - r). It reads the current height, so it follows the view's size at draw time.
     */
    public final void drawBottomLeftCorner(Canvas canvas) {
        if (bottomLeftRadius > 0) {
            int height = getHeight();
            Path path = new Path();
            path.moveTo(0, height - bottomLeftRadius);
            path.lineTo(0, height);
            path.lineTo(bottomLeftRadius, height);
            RectF rectF = new RectF(0, height - bottomLeftRadius * 2, bottomLeftRadius * 2, height);
            path.arcTo(rectF, 90, 90);
            path.close();
            canvas.drawPath(path, clipPaint);
        }
    }

    /**
     * Bottom-right version: the arc runs from 0 degrees at (width, height - r) to 90 degrees at
     * (width - r, height).
     */
    public final void drawBottomRightCorner(Canvas canvas) {
        if (bottomRightRadius > 0) {
            int height = getHeight();
            int width = getWidth();
            Path path = new Path();
            path.moveTo(width - bottomRightRadius, height);
            path.lineTo(width, height);
            path.lineTo(width, height - bottomRightRadius);
            RectF rectF = new RectF(width - bottomRightRadius * 2, height - bottomRightRadius * 2, width, height);
            path.arcTo(rectF, 0, 90);
            path.close();
            canvas.drawPath(path, clipPaint);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The layer isolates the children's pixels; without it, DST_OUT would also clear whatever
        // was already on the canvas beneath this view. The corners are erased only after the
        // children have drawn, and restore blends the trimmed layer back.
        canvas.saveLayer(new RectF(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight()), layerPaint,
                Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);

        drawTopLeftCorner(canvas);
        drawTopRightCorner(canvas);
        drawBottomLeftCorner(canvas);
        drawBottomRightCorner(canvas);
        canvas.restore();
    }
}
