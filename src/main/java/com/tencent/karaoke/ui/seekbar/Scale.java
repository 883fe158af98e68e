package com.tencent.karaoke.ui.seekbar;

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

import com.bumptech.glide.Glide;
import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.StyleableIds;
import common.app.core.base.AppContext;

/**
 * Ruler of 61 ticks with 15 px margins, plus a pointer bitmap placed by value. The range -30..30
 * maps to the left end, centre and right end.
 */
public class Scale extends View {
    public int scaleHeight;
    public int value = 0;
    public Paint tickPaint;
    public Paint shadowPaint;
    public Paint whitePaint;
    public Bitmap pointerBitmap;
    public Paint bitmapPaint = new Paint();
    public int baseY;
    public Path path = new Path();
    public float[] samples = new float[244];
    public RectF tickRect = new RectF();

    public Scale(Context context) {
        this(context, null);
    }

    public Scale(Context context, AttributeSet attrs) {
        super(context, attrs);
        tickPaint = new Paint();
        tickPaint.setStyle(Paint.Style.FILL);
        tickPaint.setColor(AppContext.getResources().getColor(ColorRes2.percent_25_white));
        tickPaint.setAntiAlias(true);

        shadowPaint = new Paint();
        // setColor also replaces alpha, so setAlpha has to follow it.
        shadowPaint.setColor(6577244);
        shadowPaint.setAlpha(51);

        whitePaint = new Paint();
        whitePaint.setColor(AppContext.getResources().getColor(ColorRes2.colorWhite));

        pointerBitmap = loadBitmap(DrawableRes2.rsdq_pionter);

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.Scale, 0, 0);
        scaleHeight = a.getDimensionPixelSize(StyleableIds.Scale_scale_height, 10);
        a.recycle();
    }

    public static Bitmap loadBitmap(int resourceId) {
        LogUtil.i("Scale", "Mic.createBitmap" + resourceId);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        opts.inDither = false;
        opts.inPurgeable = true;
        Bitmap mtBitmap = null;
        // Each out-of-memory failure clears the image cache and doubles inSampleSize. Sizes 1, 2,
        // 4 and 8 are tried, then null is returned.
        while (true) {
            try {
                if ((opts.inSampleSize <= 8) && (mtBitmap == null)) {
                    mtBitmap = BitmapFactory.decodeResource(AppContext.getContext().getResources(),
                            resourceId, opts);
                    if (mtBitmap == null) {
                        // decoding failed without running out of memory, retrying cannot help
                        break;
                    }
                } else {
                    break;
                }
            } catch (OutOfMemoryError e) {
                Glide.get(AppContext.getContext()).clearMemory();
                opts.inSampleSize = opts.inSampleSize * 2;
            }
        }
        LogUtil.i("Scale", "createBitmap : " + resourceId + ", " + (mtBitmap != null));
        return mtBitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        baseY = getHeight() - scaleHeight;
        // Shifts value so -30 lands on tick 0 and 30 on tick 60. Values outside that range put the
        // pointer beyond the ruler.
        int mVoiceValue = value + 30;
        float min = mVoiceValue * ((getWidth() - 30.0f) / 60.0f);
        LogUtil.i("Scale", "min:" + ((getWidth() - 30.0f) / 60.0f));
        // Spacing between ticks. For example, width 630 gives 10, so tick i sits at 10i + 15 and
        // the centre tick at 315.
        float d = (getWidth() - 30.0f) / 60.0f;
        for (int i = 0; i < 60 + 1; i++) {
            // Centre tick is 40% of scaleHeight tall, every fifth tick 20%, the rest 2 px.
            if (i == 30) {
                tickRect.left = (int) (i * d + 15 - 2);
                tickRect.right = (int) (i * d + 15 + 2);
                tickRect.top = (int) (baseY + scaleHeight / 2 - scaleHeight * 0.4f / 2);
                tickRect.bottom = (int) (baseY + scaleHeight / 2 + scaleHeight * 0.4f / 2);
                canvas.drawRoundRect(tickRect, 2, 2, tickPaint);
            } else if (i % 5 == 0) {
                tickRect.left = (int) (i * d + 15 - 2);
                tickRect.right = (int) (i * d + 15 + 2);
                tickRect.top = (int) (baseY + scaleHeight / 2 - scaleHeight * 0.2f / 2);
                tickRect.bottom = (int) (baseY + scaleHeight / 2 + scaleHeight * 0.2f / 2);
                canvas.drawRoundRect(tickRect, 2, 2, tickPaint);
            } else {
                tickRect.left = (int) (i * d + 15 - 1);
                tickRect.right = (int) (i * d + 15 + 1);
                tickRect.top = baseY + scaleHeight / 2 - 1;
                tickRect.bottom = baseY + scaleHeight / 2 + 1;
                canvas.drawRoundRect(tickRect, 1, 1, tickPaint);
            }
        }
        // Pointer is centred on the value's x, with its top 11 px above the tick strip.
        canvas.drawBitmap(pointerBitmap, min + 15.0f - (pointerBitmap.getWidth() / 2), baseY - 5 - 6, bitmapPaint);
    }

    public void setValue(int value) {
        this.value = value;
        LogUtil.i("Scale", "setValue:" + value);
        // postInvalidate lets value updates come from any thread.
        postInvalidate();
    }
}
