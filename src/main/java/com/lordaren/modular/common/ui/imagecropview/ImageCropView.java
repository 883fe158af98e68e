/*
 * Frame that holds a CropTouchImageView and copies the pixels under a centered crop box out of
 * that view's drawing cache. setCropArea, setCropSize and setCropWidthHeightRatio keep this view's
 * crop size and the image view's in step, with the width derived as height times mCropRatio.
 * cropPicture computes the box from the image view's current size and shrinks it to the image on
 * any axis where the image is smaller. It returns a copy of that region, or null when the region
 * falls outside the view or copying fails. On OutOfMemoryError it shows a toast and retries once
 * with a fixed 480x480 box.
 */
package com.lordaren.modular.common.ui.imagecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.component.utils.LogUtil;

import app.resources.IdRes;
import app.resources.LayoutIds;
import app.resources.StringIds;

import app.toast.ToastUtils;

public class ImageCropView extends FrameLayout {
    public CropTouchImageView mCropImageView;
    public int mCropBottom;
    public int mCropWidth = 480;
    public int mCropHeight = 480;
    /**
     * Multiplier from crop height to crop width; 1 gives a square box.
     */
    public float mCropRatio = 1.0f;
    public int mCropTop;
    public int mCropLeft;
    public int mCropRight;

    public ImageCropView(Context context) {
        this(context, (AttributeSet) null);
    }

    public ImageCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutIds.imagecrop_view, this);
        // The inflated layout must contain a CropTouchImageView with id img, or this cast throws.
        this.mCropImageView = (CropTouchImageView) findViewById(IdRes.img);
        this.mCropImageView.setScaleType(ImageView.ScaleType.CENTER);
        this.mCropImageView.setContentDescription("预览图");
    }

    public void setCropArea(int width, int height) {
        this.mCropWidth = width;
        this.mCropHeight = height;
        // Forwards the size so the image view's zoom and pan limits match the box cut out here.
        this.mCropImageView.setCropSize(width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Log.d("ImageCropView", "ImageCropView heithgt:" + getHeight());
        Log.d("ImageCropView", "ImageCropView width:" + getWidth());
        // Centers the crop box in this frame; cropPicture recomputes top and left from the image
        // view instead.
        this.mCropTop = (getHeight() - this.mCropHeight) / 2;
        this.mCropBottom = this.mCropTop + this.mCropHeight;
        this.mCropLeft = (getWidth() - this.mCropWidth) / 2;
        this.mCropRight = this.mCropLeft + this.mCropWidth;
        super.onDraw(canvas);
    }

    public Bitmap cropPicture() {
        int width;
        int height;
        int xStartNoCheck;
        int yStartNoCheck;
        // An image view of 1080x1500 with a 480x480 crop gives left 300 and top 510; negative
        // offsets are clamped to 0.
        this.mCropTop = (this.mCropImageView.getHeight() - this.mCropHeight) / 2;
        this.mCropLeft = (this.mCropImageView.getWidth() - this.mCropWidth) / 2;
        int xStart = this.mCropLeft >= 0 ? this.mCropLeft : 0;
        int yStart = this.mCropTop >= 0 ? this.mCropTop : 0;
        int realWidth = (int) this.mCropImageView.getImageWidth();
        int realHeight = (int) this.mCropImageView.getImageHeight();
        // An image narrower than the box is cut at its own width and centered: width 400 gives x =
        // 300 + (480 - 400) / 2 = 340.
        if (realWidth < this.mCropWidth) {
            width = realWidth;
            xStartNoCheck = xStart + ((this.mCropWidth - realWidth) / 2);
        } else {
            width = this.mCropWidth;
            xStartNoCheck = xStart;
        }
        // Same centering for the height; xStart is reused to hold the adjusted y start.
        if (realHeight < this.mCropHeight) {
            height = realHeight;
            xStart = yStart + ((this.mCropHeight - realHeight) / 2);
            yStartNoCheck = xStart;
        } else {
            yStartNoCheck = yStart;
            height = this.mCropHeight;
        }
        // A region reaching past the view's edges would make createBitmap throw, so null is
        // returned first.
        if (xStartNoCheck + width > this.mCropImageView.getWidth() || yStartNoCheck + height > this.mCropImageView.getHeight()) {
            return null;
        }
        Bitmap bitmap = null;
        LogUtil.i("ImageCropView", "cropPicture -> xStart: " + xStartNoCheck + " yStart: " + yStartNoCheck + " width: " + width + " height: " + height);
        try {
            // The drawing cache holds what the image view shows, zoom and pan included, so the
            // copy matches what lies under the crop box.
            this.mCropImageView.buildDrawingCache();
            Bitmap bm = this.mCropImageView.getDrawingCache();
            LogUtil.w("ImageCropView", "cropPicture -> bm.width: " + bm.getWidth() + " bm.height: " + bm.getHeight());
            bitmap = Bitmap.createBitmap(bm, xStartNoCheck, yStartNoCheck, width, height);
        } catch (Exception e) {
        } catch (OutOfMemoryError e2) {
            // Other exceptions leave bitmap null; after an OutOfMemoryError the toast is posted to
            // the UI thread and a 480x480 region is tried instead.
            System.gc();
            System.gc();
            LogUtil.w("ImageCropView", "cropPicture:OutOfMemoryError：尝试小尺寸");
            post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showResId(StringIds.memory_less_take_small_photo);
                }
            });
            // Retry with a fixed 480x480 crop
            this.mCropTop = (this.mCropImageView.getHeight() - 480) / 2;
            this.mCropLeft = (this.mCropImageView.getWidth() - 480) / 2;
            int xStart1 = this.mCropLeft >= 0 ? this.mCropLeft : 0;
            // From here on, xStart holds the y start of the fixed box.
            if (this.mCropTop < 0) {
                xStart = 0;
            } else {
                xStart = this.mCropTop;
            }
            if (xStart1 + 480 > this.mCropImageView.getWidth() || xStart + 480 > this.mCropImageView.getHeight()) {
                return null;
            }
            // Only OutOfMemoryError is caught in the retry; any other exception reaches the
            // caller.
            try {
                this.mCropImageView.buildDrawingCache();
                bitmap = Bitmap.createBitmap(this.mCropImageView.getDrawingCache(), xStart1, xStart, 480, 480);
            } catch (OutOfMemoryError e3) {
                System.gc();
                System.gc();
                LogUtil.w("ImageCropView", "cropPicture:OutOfMemoryError: 停止加载");
                post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showResId(StringIds.memory_less_no_photo);
                    }
                });
            }
        }
        return bitmap;
    }

    public void resetImage() {
        this.mCropImageView.resetZoom();
    }

    public void setCropSize(int size) {
        // The width follows the ratio: size 640 with ratio 0.75 gives a 480x640 box.
        setCropArea((int) (((float) size) * this.mCropRatio), size);
    }

    public void setCropWidthHeightRatio(float heightWidthRatio) {
        // A zero ratio keeps the previous one; either way the box is rebuilt from the current
        // height, e.g. height 480 and ratio 1.5 give width 720.
        if (heightWidthRatio != 0.0f) {
            this.mCropRatio = heightWidthRatio;
        }
        setCropArea((int) (((float) this.mCropHeight) * this.mCropRatio), this.mCropHeight);
    }
}
