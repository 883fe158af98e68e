/*
 * Draws the scanner overlay: a centered square frame, yellow corner marks, a scan-line bitmap that
 * steps down the frame on each draw, and a tip string below it. The constructor fixes the frame
 * geometry from the width and height it is given and loads its resources once. onDraw reuses a
 * single Paint, setting its color, stroke and style again for each element. Each draw ends by
 * scheduling a redraw of the frame area 40 ms later, so the animation keeps running without any
 * outside timer.
 */
package com.tencent.tmetown.scan.qbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import app.base.TextSizeRes;

import appcontext.AppContext;

import app.resources.ColorRes2;

import com.lordaren.modular.common.base.util.DisplayUtil;

import scanres.ScanDrawable;
import scanres.ScanString;

public class RectViewNew extends View {
    /**
     * These dp sizes are converted once, at class load, using the global application context, so
     * that context must exist before the class is first touched.
     */
    public static final int minFrameSize = DisplayUtil.dpToPx(AppContext.getContext(), 100.0f);
    public static final int cornerLength = DisplayUtil.dpToPx(AppContext.getContext(), 15.0f);
    public static final int tipVerticalOffset = DisplayUtil.dpToPx(AppContext.getContext(), 23.0f);
    public final Bitmap scanningBitmap;
    public final int transparentColor;
    public Rect bitmapSrcRect = new Rect();
    public Rect bitmapDestRect = new Rect();
    public int scanLineOffset = 0;
    public int viewHeight;
    public int viewWidth;
    public Paint paint;
    /**
     * Each of the four flags adds a full-length line along the left, right, top or bottom edge in
     * onDraw; the constructor starts them all false.
     */
    public boolean[] edgeFlags;
    public int rectTop, rectBottom, rectLeft, rectRight, rectSize, rectWidth;
    public String tipText;
    public final int tipColor, tipTextSize;

    public RectViewNew(Context context, int w, int h) {
        super(context);

        this.viewHeight = h;
        this.viewWidth = w;

        // The side is 60% of the shorter dimension, centered on both axes; for 1080 x 1920 that
        // gives a side of 648, with top 636, bottom 1284, left 216 and right 864.
        rectSize = (w < h) ? (int) (w * 0.6) : (int) (h * 0.6);
        // Multiplying by 1.0 keeps the frame square.
        rectWidth = (int) (rectSize * 1.0);
        rectTop = (h - rectSize) / 2;
        rectBottom = (h + rectSize) / 2;
        rectLeft = (w - rectWidth) / 2;
        rectRight = (w + rectWidth) / 2;

        this.edgeFlags = new boolean[4];

        tipText = AppContext.getResources().getString(ScanString.scan_tips);
        tipColor = AppContext.getResources().getColor(ColorRes2.skin_font_c3);
        tipTextSize = AppContext.getResources().getDimensionPixelSize(TextSizeRes.t14);

        scanningBitmap = BitmapFactory.decodeResource(AppContext.getResources(), ScanDrawable.scanning);
        transparentColor = AppContext.getResources().getColor(ColorRes2.transparent);

        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(5f);
        paint.setStyle(Paint.Style.STROKE);

        for (int i = 0; i < 4; i++) {
            edgeFlags[i] = false;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);

        canvas.drawRect(rectLeft, rectTop, rectRight, rectBottom, paint);

        if (edgeFlags[0]) {
            canvas.drawLine(rectLeft, rectTop, rectLeft, rectBottom, paint);
        }

        if (edgeFlags[1]) {
            canvas.drawLine(rectRight, rectTop, rectRight, rectBottom, paint);
        }

        if (edgeFlags[2]) {
            canvas.drawLine(rectLeft, rectTop, rectRight, rectTop, paint);
        }

        if (edgeFlags[3]) {
            canvas.drawLine(rectLeft, rectBottom, rectRight, rectBottom, paint);
        }

        paint.setColor(Color.YELLOW);
        paint.setStrokeWidth(10f);
        paint.setStyle(Paint.Style.FILL);

        canvas.drawLine(rectLeft, rectTop, rectLeft + cornerLength, rectTop, paint);
        canvas.drawLine(rectLeft, rectTop, rectLeft, rectTop + cornerLength, paint);
        canvas.drawLine(rectRight - cornerLength, rectTop, rectRight, rectTop, paint);
        canvas.drawLine(rectRight, rectTop, rectRight, rectTop + cornerLength, paint);
        canvas.drawLine(rectLeft, rectBottom, rectLeft + cornerLength, rectBottom, paint);
        canvas.drawLine(rectLeft, rectBottom - cornerLength, rectLeft, rectBottom, paint);
        canvas.drawLine(rectRight - cornerLength, rectBottom, rectRight, rectBottom, paint);
        canvas.drawLine(rectRight, rectBottom - cornerLength, rectRight, rectBottom, paint);

        // If the bitmap could not be decoded, the scan line is not drawn and the offset stays
        // where it is.
        if (scanningBitmap != null) {
            // The offset advances 4 px per draw and wraps to 0 once the bitmap would pass the
            // frame bottom; with a 648-px frame and a 48-px bitmap it runs 4, 8 … 600, and then
            // 604 resets it.
            scanLineOffset += 4;
            if (scanLineOffset > rectBottom - rectTop - scanningBitmap.getHeight()) {
                scanLineOffset = 0;
            }
            paint.setColor(transparentColor);
            bitmapSrcRect.left = 0;
            bitmapSrcRect.top = 0;
            bitmapSrcRect.right = scanningBitmap.getWidth();
            bitmapSrcRect.bottom = scanningBitmap.getHeight();
            // The destination extends 20 px past each side of the frame, so the bitmap is
            // stretched horizontally while keeping its own height.
            bitmapDestRect.left = rectLeft - 20;
            bitmapDestRect.top = rectTop + scanLineOffset;
            bitmapDestRect.right = rectRight + 20;
            bitmapDestRect.bottom = rectTop + scanLineOffset + scanningBitmap.getHeight();
            canvas.drawBitmap(scanningBitmap, bitmapSrcRect, bitmapDestRect, null);
        }

        paint.setColor(tipColor);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(tipTextSize);
        paint.setStrokeWidth(2f);
        paint.setStyle(Paint.Style.FILL);
        // The text is centered horizontally on the view, with its baseline tipVerticalOffset below
        // the frame.
        canvas.drawText(tipText, viewWidth / 2, rectBottom + tipVerticalOffset, paint);

        // Asks for only the frame area to be redrawn after 40 ms; because every onDraw ends here,
        // the redraw repeats for as long as drawing continues.
        scheduleRedraw(40, rectLeft, rectTop, rectRight, rectBottom);
    }

    public final void scheduleRedraw(long delayMS, int left, int top, int right, int bottom) {
        postInvalidateDelayed(delayMS, left, top, right, bottom);
    }

    /**
     * Lowest y the overlay uses: frame bottom plus tip offset plus text size, an estimate of where
     * the tip text ends.
     */
    public int getTopsBottomYPosition() {
        return rectBottom + tipVerticalOffset + tipTextSize;
    }

    /**
     * Returns the shared Paint itself, so a caller's changes persist until onDraw next overwrites
     * the properties it sets.
     */
    public Paint getPen() {
        return paint;
    }
}
