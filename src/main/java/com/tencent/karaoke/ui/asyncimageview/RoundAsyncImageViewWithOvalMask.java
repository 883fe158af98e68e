/*
 * Round image view that can draw a filled pie-slice mask over the image after the parent draws.
 * The slice starts at startSweepAngle, which defaults to -90 (the top in Canvas angles), and spans
 * sweepAngle degrees clockwise. It is drawn in a fixed mask colour inside an oval covering the
 * view. Only setZeroSweepDegree changes sweepAngle here, and it starts at 0, so the slice has no
 * area until that setter is called.
 */
package com.tencent.karaoke.ui.asyncimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import app.resources.ColorRes2;
import app.context.AppContext;

/**
 * The type Round async image view with oval mask.
 */
public class RoundAsyncImageViewWithOvalMask extends RoundAsyncImageView {
    public Paint maskPaint = null;
    public RectF ovalBounds = null;

    public int startSweepAngle = -90;
    /**
     * Marked volatile, so a value written on another thread is seen by the next onDraw.
     */
    public volatile boolean degreeProgressEnabled = true;
    public int zeroSweepDegree = 0;
    public int sweepAngle = 0;

    public RoundAsyncImageViewWithOvalMask(Context context) {
        super(context);
    }

    public RoundAsyncImageViewWithOvalMask(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundAsyncImageViewWithOvalMask(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Set enable degree progress.
     *
     * @param enableDegreeProgress the enable degree progress
     */
    public void setEnableDegreeProgress(boolean enableDegreeProgress) {
        this.degreeProgressEnabled = enableDegreeProgress;
    }

    /**
     * Sets start sweep position.
     *
     * @param startSweepAngle the start sweep angle
     */
    public void setStartSweepPosition(int startSweepAngle) {
        // Uses Canvas degrees: 0 is the 3 o'clock position, and positive values run clockwise.
        this.startSweepAngle = startSweepAngle;
    }

    /**
     * Sets zero sweep degree.
     *
     * @param zeroSweepDegree the zero sweep degree
     */
    public void setZeroSweepDegree(int zeroSweepDegree) {
        // Accepts 0 to 100 inclusive; any other value throws before a field changes. For example,
        // 45 sets both fields to 45, a 45-degree sweep.
        if (zeroSweepDegree < 0 || zeroSweepDegree > 100) {
            throw new IllegalArgumentException(
                    "zeroSweepDegree is not in [0, 360], zeroSweepDegree: " + zeroSweepDegree);
        }
        this.zeroSweepDegree = zeroSweepDegree;
        this.sweepAngle = zeroSweepDegree;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制扇形遮罩
        if (degreeProgressEnabled) {
            if (maskPaint == null) {
                maskPaint = new Paint();
                maskPaint.setColor(AppContext.getResources().getColor(ColorRes2.red_oval_mask_color));
                maskPaint.setAntiAlias(true);
            }

            // Built from the view size at the first draw with the slice enabled, then kept
            // afterwards.
            if (ovalBounds == null) {
                ovalBounds = new RectF(0, 0, getWidth(), getHeight());
            }

            // useCenter true closes the arc through the centre, giving a filled sector. For
            // example, start -90 with sweep 90 covers the top-right quarter.
            canvas.drawArc(ovalBounds, startSweepAngle, sweepAngle, true, maskPaint);
        }
    }
}
