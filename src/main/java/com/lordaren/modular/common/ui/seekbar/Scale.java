/*
 * Draws a row of 61 ticks across the view's width and places a pointer bitmap above the tick at
 * index 30 plus the current value. setValue stores that offset and posts a redraw. onDraw
 * recomputes every position from the current width and from the scale height read from attributes
 * at construction. The pointer bitmap is decoded once through loadBitmap, which retries at coarser
 * sample sizes when memory runs out.
 */
package com.lordaren.modular.common.ui.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.glide.ImageBaseProxy;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.StyleableIds;

import app.context.AppContext;

public class Scale extends View {
    /**
     * Offset from the centre tick: 0 puts the pointer on tick 30, -30 on tick 0 and 30 on tick 60.
     */
    public int value = 0;
    public Paint tickPaint;
    public Path path;
    public Paint bitmapPaint;
    public Bitmap pointerBitmap;
    public int scaleTop;
    public int scaleHeight;
    public Paint shadowPaint;
    public Paint whitePaint;
    public float[] tickPositions = new float[244];
    public RectF tickRect = new RectF();

    public Scale(Context context) {
        this(context, null);
    }

    /**
     * Decodes with the application context's resources. The sample size goes 1, 2, 4, 8, so there
     * are at most four attempts, and null is returned if all of them fail.
     */
    public static Bitmap loadBitmap(int res) {
        LogUtil.i("Scale", "Mic.createBitmap" + res);
        boolean success = false;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        options.inDither = false;
        options.inPurgeable = true;
        Bitmap bmp = null;
        // retry with a larger sample size while decoding runs out of memory
        while ((bmp == null) && options.inSampleSize <= 8) {
            try {
                bmp = BitmapFactory.decodeResource(AppContext.getContext().getResources(), res, options);
                // A null result without an exception will not change at a larger sample size, so
                // the loop stops.
                if (bmp == null) {
                    break;
                }
            } catch (OutOfMemoryError e) {
                // Clears the image cache's memory before retrying at twice the sample size.
                ImageBaseProxy.getInstance().clearMemory();
                options.inSampleSize *= 2;
            }
        }

        if (bmp != null) {
            success = true;
        }

        LogUtil.i("Scale", "createBitmap : " + res + ", " + String.valueOf(success));
        return bmp;
    }

    public Scale(Context context, AttributeSet attrs) {
        super(context, attrs);

        path = new Path();
        tickPaint = new Paint();
        tickPaint.setStyle(Paint.Style.FILL);
        tickPaint.setColor(AppContext.getResources().getColor(ColorRes2.percent_25_white));
        tickPaint.setAntiAlias(true);

        shadowPaint = new Paint();
        // This color has a zero alpha byte, so the next line is what sets the alpha, to 51.
        shadowPaint.setColor(0x645c5c);
        shadowPaint.setAlpha((int) (0.2f * 255));

        whitePaint = new Paint();
        whitePaint.setColor(AppContext.getResources().getColor(ColorRes2.colorWhite));

        bitmapPaint = new Paint();
        pointerBitmap = loadBitmap(DrawableRes2.rsdq_pionter);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.Scale, 0, 0);
        // Falls back to 10 px when the attribute is absent.
        scaleHeight = typedArray.getDimensionPixelSize(StyleableIds.Scale_scale_height, 10);
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The ticks are centred vertically within the bottom scaleHeight pixels of the view.
        scaleTop = getHeight() - scaleHeight;
        int tickValue = 30 + value;
        float spacing = 6;
        float startX = 15f;
        // Spacing of the 60 gaps between the 15 px side margins. Example: width 630 gives 10 px,
        // so tick i sits at 15 + 10i and tick 60 at 615.
        float min = (getWidth() - 30) / 60f;
        LogUtil.i("Scale", "min:" + min);
        for (int i = 0; i < 61; i++) {
            // The centre tick spans 40% of scaleHeight and every fifth tick 20%. The others are 2
            // px squares.
            if (i == 30) { //draw big centre line
                tickRect.left = (int) (startX + (min * i) - 2);
                tickRect.right = (int) (startX + (min * i) + 2);
                tickRect.top = (int) (scaleTop + scaleHeight / 2 - scaleHeight * 0.4f / 2);
                tickRect.bottom = (int) (scaleTop + scaleHeight / 2 + scaleHeight * 0.4f / 2);
                canvas.drawRoundRect(tickRect, 2, 2, tickPaint);
            } else if (i % 5 == 0) { //draw normal line
                tickRect.left = (int) (startX + (min * i) - 2);
                tickRect.right = (int) (startX + (min * i) + 2);
                tickRect.top = (int) (scaleTop + scaleHeight / 2 - scaleHeight * 0.2f / 2);
                tickRect.bottom = (int) (scaleTop + scaleHeight / 2 + scaleHeight * 0.2f / 2);
                canvas.drawRoundRect(tickRect, 2, 2, tickPaint);
            } else { //draw small line
                tickRect.left = (int) (startX + (min * i) - 1);
                tickRect.right = (int) (startX + (min * i) + 1);
                tickRect.top = scaleTop + scaleHeight / 2 - 1;
                tickRect.bottom = scaleTop + scaleHeight / 2 + 1;
                canvas.drawRoundRect(tickRect, 1, 1, tickPaint);
            }
        }

        // Centres the pointer horizontally on the chosen tick and puts its top 11 px above the
        // scale. Example: width 630 and value 5 give tick 35 at x 365.
        canvas.drawBitmap(pointerBitmap, startX + (min * tickValue) - pointerBitmap.getWidth() / 2, scaleTop - 5 - spacing, bitmapPaint);
    }

    public void setValue(int value) {
        this.value = value;
        LogUtil.i("Scale", "setValue:" + value);
        // postInvalidate lets this be called from a thread other than the UI thread.
        postInvalidate();
    }
}
