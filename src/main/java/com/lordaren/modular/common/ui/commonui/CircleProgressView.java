/*
 * Draws a circular progress indicator in up to five layers, back to front: an optional outer ring,
 * an optional track arc for the secondary progress, an optional filled centre square, the main
 * progress arc and an optional inner disc. Callers set it up through public fields. The geometry
 * and the track and progress colours are worked out on the first draw where the width is at least
 * 2 px, then reused. Both arcs start at the top and sweep clockwise by a share of 360 degrees,
 * taken from a value and its maximum. Nothing here calls invalidate, so changed fields show on the
 * next draw the caller triggers.
 */
package com.lordaren.modular.common.ui.commonui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lordaren.modular.common.base.util.DisplayUtil;
import com.lordaren.modular.common.base.util.EmptyUtil;

import app.resources.ColorRes2;

/**
 * A circular CircleProgressView which visually indicates progress to the user.
 */
public class CircleProgressView extends View {

    private static final int MAX_ROTATION_DEGREE = 360;

    // 圆环线宽，单位dp
    public int strokeWidthScale = 3;

    // 进度范围0-10000000，用于在转换到[0, 360]时保持精度
    public int secondaryProgress;
    /**
     * With a max of 10000000, 360 * progress can exceed an int, so the product is computed as a
     * long.
     */
    public int maxSecondaryProgress = 10000000;

    public int progress;
    public int maxProgress = 10000000;

    public String progressColorHex = "#e55e58";
    public String trackColorHex = "#666666";
    public String innerRingColorHex = null;
    public String outerRingColorHex = null;
    public int progressAlpha = 0xff;
    public int trackAlpha = 0xff;
    public int innerRingAlpha = 0xff;
    public int outerRingAlpha = 0xff;
    public boolean outerRingStroke = false;
    //  轨道是否可见
    public boolean trackVisible = true;
    // 在中心绘制一个和进度同色的矩形
    public boolean insidePaintRect = false;
    /**
     * Half the side of the centre square, converted from 3 dp once when the view is created.
     */
    public int insideRectHalfSize = DisplayUtil.dpToPx(3f);

    /** The paint used to draw the arcs. */
    public final Paint arcPaint = new Paint();
    /** The paint used to draw the rings. */
    public final Paint ringPaint;

    /**
     * center, strokeWidth and radius are pixel values filled in by onDraw, and center doubles as
     * the not-yet-computed flag while it is 0.
     */
    @SuppressWarnings({ "unused", "FieldCanBeLocal" })
    public int center, strokeWidth, radius;

    /**
     * Square bounds shared by both arcs, whose centre also places both rings.
     */
    public RectF arcBounds;

    /**
     * Parsed once from trackColorHex and progressColorHex, so later changes to those strings are
     * not picked up.
     */
    public int trackColor, progressColor;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    /**
     * Only in the layout editor is a background colour set; at run time this constructor sets no
     * background.
     */
    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.FILL);
        if (isInEditMode()) {
            setBackgroundColor(getResources().getColor(ColorRes2.colorBlue));
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        // Worked example: width 100 px, density 3.0 and strokeWidthScale 3 give center 50,
        // strokeWidth 9, radius (100 - 9) / 2 = 45 and bounds 5..95. A width of 0 or 1 leaves
        // center at 0, so the block runs again on the next draw. Once center is set, the block
        // never reruns, even if the width changes.
        if (0 == center) {
            center = getWidth() / 2;
            // Density is truncated to an int before scaling, so a density of 2.75 counts as 2.
            strokeWidth = (int) DisplayUtil.getCachedDensity() * strokeWidthScale;
            radius = (getWidth() - strokeWidth) / 2;
            arcBounds = new RectF(center - radius, center - radius, center + radius, center + radius);
            trackColor = Color.parseColor(trackColorHex);
            progressColor = Color.parseColor(progressColorHex);
        }
        // While the view is too narrow to have a centre, all drawing is skipped, but super.onDraw
        // is still called.
        if (0 != center) {
            // draw outer ring
            if (!EmptyUtil.isEmpty(outerRingColorHex)) {
                // reset clears earlier settings, including anti-aliasing and style. The ring is
                // therefore a filled disc of the full radius unless outerRingStroke turns it into
                // a stroke as wide as the arcs.
                ringPaint.reset();
                ringPaint.setColor(Color.parseColor(outerRingColorHex));
                ringPaint.setAlpha(outerRingAlpha);

                if (outerRingStroke) {
                    ringPaint.setAntiAlias(true);
                    ringPaint.setStyle(Paint.Style.STROKE);
                    ringPaint.setStrokeWidth(strokeWidth);
                }

                canvas.drawCircle(arcBounds.centerX(), arcBounds.centerY(), radius, ringPaint);
            }
            if (trackVisible) {
                // draw in background
                arcPaint.setColor(trackColor);
                arcPaint.setAlpha(trackAlpha);
                arcPaint.setStrokeWidth(strokeWidth);
                // A negative secondary progress or a non-positive maximum draws no track. For
                // example, 2,500,000 of 10,000,000 gives 360 * 2,500,000 / 10,000,000 = 90
                // degrees.
                int rotationDegree = secondaryProgress >= 0 && maxSecondaryProgress > 0 ? (int) ((long) MAX_ROTATION_DEGREE * secondaryProgress / maxSecondaryProgress) : 0;
                // 270 starts the Arc at the top of the Circle.
                canvas.drawArc(arcBounds, 270, rotationDegree, false, arcPaint);
            }

            // draw foreground
            arcPaint.setColor(progressColor);
            // The progress arc below uses the same formula on progress and maxProgress. For
            // example, 5,000,000 of 10,000,000 gives 180 degrees, and a value above the maximum
            // sweeps past 360, which still draws a full circle.
            arcPaint.setAlpha(progressAlpha);
            arcPaint.setStrokeWidth(strokeWidth);

            // Draw no-loop rectangle in the center.
            if (insidePaintRect) {
                // The square is centred on the canvas size, not on arcBounds; with a half size of
                // 9 px on a 100 px canvas it spans 41..59.
                Rect middleRect = new Rect((canvas.getWidth() >> 1) - insideRectHalfSize, (canvas.getHeight() >> 1) - insideRectHalfSize,
                        (canvas.getWidth() >> 1) + insideRectHalfSize, (canvas.getHeight() >> 1) + insideRectHalfSize);
                // The style is restored so that the progress arc drawn next is still a stroke.
                Paint.Style savePaintStyle = arcPaint.getStyle();
                arcPaint.setStyle(Paint.Style.FILL);
                canvas.drawRect(middleRect, arcPaint);
                arcPaint.setStyle(savePaintStyle);
            }
            // an invalid progress or maximum draws the full circle
            int rotationDegree = progress >= 0 && maxProgress > 0 ? (int) ((long) MAX_ROTATION_DEGREE * progress / maxProgress) : MAX_ROTATION_DEGREE;
            // 270 starts the Arc at the top of the Circle.
            canvas.drawArc(arcBounds, 270, rotationDegree, false, arcPaint);
            if (!EmptyUtil.isEmpty(innerRingColorHex)) {
                ringPaint.reset();
                ringPaint.setColor(Color.parseColor(innerRingColorHex));
                ringPaint.setAlpha(innerRingAlpha);
                // The inner disc is filled, and its radius is reduced by strokeWidthScale taken as
                // a raw pixel count, so radius 45 and scale 3 give 42 px.
                canvas.drawCircle(arcBounds.centerX(), arcBounds.centerY(), radius - strokeWidthScale, ringPaint);
            }
        }

        super.onDraw(canvas);
    }

    /**
     * Stores the flag only; it takes effect on the next draw.
     */
    public void setInsidePaintRect(boolean insidePaintRect) {
        this.insidePaintRect = insidePaintRect;
    }
}
