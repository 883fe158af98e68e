/*
 * Round async image view that paints a pie wedge in a fixed resource color over the image while
 * enableDegreeProgress is on. The wedge starts at startAngle and sweeps sweepDegree degrees
 * clockwise. Callers set the sweep with setZeroSweepDegree and may move the start angle or switch
 * the wedge off.
 */
package com.lordaren.modular.common.ui.asyncimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import app.context.AppContext;
import app.resources.ColorRes2;

/**
 * 加载音频特定图片时，需要添加一个扇形遮罩， 遮罩从270度开始，顺时针转。
 */
public class RoundAsyncImageViewWithOvalMask extends RoundAsyncImageView {

    public Paint ovalPaint = null;
    public RectF ovalRect = null;
    public int startAngle = -90;

    /**
     * Volatile so a change made on another thread is seen by the drawing thread.
     */
    public volatile boolean enableDegreeProgress = true;
    public int zeroSweepDegree = 0;
    public int sweepDegree = 0;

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
     * 设置开始扫过角度，取值范围 [0, 100]，超出范围时抛出 IllegalArgumentException
     */
    public void setZeroSweepDegree(int zeroSweepDegree) {
        // Values outside 0 to 100 throw, and an accepted value sets both fields. onDraw uses it
        // directly as degrees, so with the default start, 25 sweeps from twelve o'clock to 25
        // degrees clockwise.
        if (zeroSweepDegree < 0 || zeroSweepDegree > 100) {
            throw new IllegalArgumentException("zeroSweepDegree is not in [0, 360], zeroSweepDegree: " + zeroSweepDegree);
        }

        this.zeroSweepDegree = zeroSweepDegree;
        this.sweepDegree = zeroSweepDegree;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!enableDegreeProgress) {
            return;
        }
        if (null == ovalPaint) {
            ovalPaint = new Paint();
            ovalPaint.setColor(AppContext.getResources().getColor(ColorRes2.red_oval_mask_color));
            ovalPaint.setAntiAlias(true);
        }

        // The bounds are taken from the size at the first draw and kept for every later draw.
        if (null == ovalRect) {
            ovalRect = new RectF(0.f, 0.f, getWidth(), getHeight());
        }

        // useCenter true joins the arc ends to the center, giving a filled wedge rather than a
        // chord.
        canvas.drawArc(ovalRect, startAngle, sweepDegree, true, ovalPaint);

    }

    /**
     * 遮罩扇形的起始角度（顺时针），默认为 -90，即 12 点钟方向。
     */
    public void setStartSweepPosition(int startAngle) {
        this.startAngle = startAngle;
    }

    public void setEnableDegreeProgress(boolean enableDegreeProgress) {
        this.enableDegreeProgress = enableDegreeProgress;
    }

}//end class
