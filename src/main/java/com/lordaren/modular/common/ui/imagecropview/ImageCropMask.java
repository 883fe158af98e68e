/*
 * Overlay view that darkens its whole area and cuts a see-through crop window into it, so the
 * image beneath shows only inside the window. onDraw paints the dim layer, then, depending on
 * mCropType, a white circle or rectangle plus a slightly smaller copy drawn with a CLEAR paint
 * that erases the dim layer inside the border. Type 3 can also stretch a guide bitmap over the
 * crop rectangle once showCropBitmap has been called. The rectangle types shift down by
 * mMarginTop, while the circle stays centered and uses only the crop width.
 */
package com.lordaren.modular.common.ui.imagecropview;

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

import app.resources.DrawableRes2;

import context.AppContext;

public class ImageCropMask extends View {
    public Paint mBorderPaint;
    public int mCropHeight;
    /**
     * 1 draws a circle, 2 a rectangle, 3 a rectangle with an optional guide bitmap; any other
     * value draws only the dim layer.
     */
    public int mCropType;
    public int mCropWidth;
    public boolean mIsLongCrop;
    public Paint mMaskPaint;
    public int mMarginTop;
    public Paint mClearPaint;
    /**
     * Set by showCropBitmap and never cleared in this class; type 3 draws the guide bitmap only
     * while it is true.
     */
    public boolean mShowBitmap;

    public ImageCropMask(Context context) {
        this(context, null);
    }

    public ImageCropMask(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public ImageCropMask(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mCropType = 1;
        // initPaints runs next and overrides these sizes with 100x100, which stays in effect until
        // setCropSize is called.
        this.mCropWidth = 480;
        this.mCropHeight = 480;
        initPaints();
    }

    @SuppressLint("NewApi")
    public final void initPaints() {
        // The CLEAR xfermode needs its own layer so it cuts through only this view's mask.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.mCropWidth = 100;
        this.mCropHeight = 100;
        this.mMaskPaint = new Paint();
        this.mMaskPaint.setColor(Color.BLACK);
        // Alpha 178 of 255 dims the area outside the crop window to about 70 percent black.
        this.mMaskPaint.setAlpha(178);
        this.mBorderPaint = new Paint();
        this.mBorderPaint.setColor(Color.WHITE);
        this.mBorderPaint.setAntiAlias(true);
        this.mClearPaint = new Paint();
        this.mClearPaint.setAntiAlias(true);
        // CLEAR erases pixels to transparent instead of painting over them.
        this.mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setCropType(int type) {
        if (this.mCropType != type) {
            this.mCropType = type;
            invalidate();
        }
    }

    /**
     * Stores the size without invalidating, so it takes effect on the next draw.
     */
    public void setCropSize(int width, int height) {
        this.mCropWidth = width;
        this.mCropHeight = height;
    }

    /**
     * mIsLongCrop changes and a redraw is requested only when isLongCrop is true; passing false
     * sets mShowBitmap but keeps any earlier long setting.
     */
    public void showCropBitmap(boolean isLongCrop) {
        this.mShowBitmap = true;
        if (isLongCrop) {
            this.mIsLongCrop = isLongCrop;
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int left;
        int top;
        int right;
        int bottom;
        Bitmap cropBitmap;
        canvas.drawRect(0.0f, 0.0f, (float) width, (float) height, this.mMaskPaint);
        switch (this.mCropType) {
            case 1:
                // The border radius is half the crop width and the cleared circle is 4 pixels
                // smaller, leaving a 4-pixel white ring; a 480 crop gives radii 240 and 236.
                canvas.drawCircle((float) (width / 2), (float) (height / 2), (float) (this.mCropWidth / 2), this.mBorderPaint);
                canvas.drawCircle((float) (width / 2), (float) (height / 2), (float) ((this.mCropWidth / 2) - 4), this.mClearPaint);
                return;
            case 2:
                // Crop rectangle centered horizontally and offset down by the margin: a 1080x1920
                // view with a 480x480 crop and margin 0 gives 300,720 to 780,1200, and the cleared
                // rectangle sits 2 pixels inside for a 2-pixel border.
                left = (width - this.mCropWidth) / 2;
                top = ((height - this.mCropHeight) / 2) + getDefinedMarginTop();
                canvas.drawRect((float) left, (float) top, (float) (this.mCropWidth + left), (float) (this.mCropHeight + top), this.mBorderPaint);
                canvas.drawRect((float) (left + 2), (float) (top + 2), (float) ((left + this.mCropWidth) - 2), (float) ((top + this.mCropHeight) - 2), this.mClearPaint);
                return;
            case 3:
                left = (width - this.mCropWidth) / 2;
                top = ((height - this.mCropHeight) / 2) + getDefinedMarginTop();
                right = this.mCropWidth + left;
                bottom = this.mCropHeight + top;
                canvas.drawRect((float) left, (float) top, (float) right, (float) bottom, this.mBorderPaint);
                canvas.drawRect((float) (left + 2), (float) (top + 2), (float) (right - 2), (float) (bottom - 2), this.mClearPaint);
                Rect cropRect = new Rect(left, top, right, bottom);
                if (this.mShowBitmap) {
                    if (this.mIsLongCrop) {
                        // Picks the long or square guide image and stretches it into the crop
                        // rectangle; if decoding fails, nothing extra is drawn.
                        cropBitmap = BitmapFactory.decodeResource(AppContext.getResources(), DrawableRes2.new_publish_caijian_long);
                    } else {
                        cropBitmap = BitmapFactory.decodeResource(AppContext.getResources(), DrawableRes2.new_publish_caijian_square);
                    }
                    if (cropBitmap != null) {
                        canvas.drawBitmap(cropBitmap, null, cropRect, this.mBorderPaint);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    public void setDefinedMarginTop(int definedMarginTop) {
        this.mMarginTop = definedMarginTop;
        // postInvalidate lets this setter be called from any thread.
        postInvalidate();
    }

    private int getDefinedMarginTop() {
        return this.mMarginTop;
    }
}
