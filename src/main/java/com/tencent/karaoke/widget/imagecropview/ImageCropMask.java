/*
 * Draws a translucent black overlay with a crop window cut out of the middle and outlined in
 * white. cropType selects the window shape and, for type 3, a preview bitmap stretched into the
 * rectangle. cropWidth, cropHeight and definedMarginTop set the window's size and vertical offset.
 * The window is cut by drawing its shape in white and then clearing a slightly smaller copy, which
 * leaves a thin border around a transparent hole. Setters that change what is drawn request a
 * redraw.
 */
package com.tencent.karaoke.widget.imagecropview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import shared.ui.widget.res.values.ResDrawable;
import shared.kit.common.base.AppContext;

public class ImageCropMask extends View {
    public Paint maskPaint;
    public Paint borderPaint;
    public Paint clearPaint;

    public int cropType = 1;
    /**
     * Replaced by 100 in initPaints during construction; setCropSize sets the real size.
     */
    public int cropWidth = 480;
    public int cropHeight = 480;
    public int definedMarginTop;

    public ImageCropMask(Context context) {
        this(context, null);
    }

    public ImageCropMask(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageCropMask(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initPaints();
    }

    private int getDefinedMarginTop() {
        return definedMarginTop;
    }

    @SuppressLint("NewApi")
    public final void initPaints() {
        // A software layer gives the view its own offscreen bitmap, so the CLEAR paint erases mask
        // pixels to transparency instead of painting over what lies beneath.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        cropWidth = 100;
        cropHeight = 100;

        maskPaint = new Paint();
        maskPaint.setColor(Color.BLACK);
        // An alpha of 178 out of 255 makes the mask about 70% opaque.
        maskPaint.setAlpha(178);

        borderPaint = new Paint();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setAntiAlias(true);

        clearPaint = new Paint();
        clearPaint.setAntiAlias(true);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setCropSize(int width, int height) {
        this.cropWidth = width;
        this.cropHeight = height;
    }

    public boolean cropPreviewShown;
    public boolean longCrop;

    public void setCropPreview(boolean longCrop) {
        // Passing false marks the preview as shown, but leaves longCrop as it was and does not
        // request a redraw.
        cropPreviewShown = true;
        if (longCrop) {
            this.longCrop = longCrop;
            invalidate();
        }
    }

    @SuppressWarnings("IntegerDivisionInFloatingPointContext")
    @Override
    public void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int leftBorder;
        int topBorder;
        int rightBorder;
        int bottomBorder;

        // The full-view mask is drawn first. Any cropType other than 1 to 3 leaves the mask
        // without a window.
        canvas.drawRect(0, 0, width, height, maskPaint);
        // 1: 圆形, 2: 矩形, 3: 矩形并绘制裁剪预览图
        switch (cropType) {
            case 1:
                // width / 2 is integer division, so odd sizes lose half a pixel. The circle uses
                // only cropWidth and ignores definedMarginTop.
                final float centerX = width / 2;
                final float centerY = height / 2;
                final float borderRadius = this.cropWidth / 2;
                canvas.drawCircle(centerX, centerY, borderRadius, borderPaint);
                // Clearing a circle 4 px smaller leaves a 4 px white ring.
                canvas.drawCircle(centerX, centerY, borderRadius - 4, clearPaint);
                break;
            case 2:
                // Example: a 1080x1920 view, a 600x600 crop and a margin of 0 give the rectangle
                // (240, 660, 840, 1260). The clear pass insets it by 2 px to leave the border.
                leftBorder = (width - this.cropWidth) / 2;
                topBorder = (height - this.cropHeight) / 2 + getDefinedMarginTop();
                rightBorder = this.cropWidth + leftBorder;
                bottomBorder = this.cropHeight + topBorder;
                canvas.drawRect(leftBorder, topBorder, rightBorder, bottomBorder, borderPaint);
                canvas.drawRect(leftBorder + 2, topBorder + 2, rightBorder - 2, bottomBorder - 2, clearPaint);
                break;
            case 3:
                leftBorder = (width - this.cropWidth) / 2;
                topBorder = (height - this.cropHeight) / 2 + getDefinedMarginTop();
                rightBorder = this.cropWidth + leftBorder;
                bottomBorder = this.cropHeight + topBorder;
                canvas.drawRect(leftBorder, topBorder, rightBorder, bottomBorder, borderPaint);
                canvas.drawRect(leftBorder + 2, topBorder + 2, rightBorder - 2, bottomBorder - 2, clearPaint);

                Rect dst = new Rect(leftBorder, topBorder, rightBorder, bottomBorder);
                // The chosen resource is decoded on every draw and scaled to fill dst, since the
                // source rect is null.
                if (cropPreviewShown) {
                    Bitmap bitmap;
                    if (longCrop) {
                        bitmap = BitmapFactory.decodeResource(AppContext.getResources(), ResDrawable.new_publish_caijian_long);
                    } else {
                        bitmap = BitmapFactory.decodeResource(AppContext.getResources(), ResDrawable.new_publish_caijian_square);
                    }
                    if (bitmap != null) {
                        canvas.drawBitmap(bitmap, null, dst, borderPaint);
                    }
                }
                break;
        }
    }

    public void setCropType(int cropType) {
        // Redraws only when the type actually changes.
        if (this.cropType != cropType) {
            this.cropType = cropType;
            invalidate();
        }
    }

    public void setDefinedMarginTop(int marginTop) {
        this.definedMarginTop = marginTop;
        // postInvalidate allows this to be called from a non-UI thread.
        postInvalidate();
    }
}
