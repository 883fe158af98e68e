/*
 * Hosts a CropTouchImageView inflated from a layout and cuts a crop box centred in it out of what
 * that view currently shows. The crop width and height live here and are passed on to the image
 * view through setCropDimensions. setCropSize and setCropWidthHeightRatio derive the width from a
 * height times cropRatio. cropPicture reads the image view's drawing cache, shrinks the box to the
 * displayed image when the image is smaller, and retries with a fixed 480 by 480 box after an
 * OutOfMemoryError. onDraw recomputes the crop bounds from this view's own size.
 */
package com.tencent.karaoke.widget.imagecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.component.utils.LogUtil;

import base.ui.widget.core.res.IdResources;
import base.ui.widget.core.res.LayoutResources;
import base.ui.widget.core.res.StringResources;

import infra.app.toast.ToastUtil;

public class ImageCropView extends FrameLayout {
    public CropTouchImageView touchImageView;
    /**
     * Crop box size in pixels, 480 by 480 until setCropDimensions changes it.
     */
    public int cropWidth = 480;

    public int cropHeight = 480;
    /**
     * Width divided by height, used to derive cropWidth from a height; 1.0 gives a square box.
     */
    public float cropRatio = 1.0f;

    /**
     * Crop box edges. cropPicture sets the start values from the image view's size, while onDraw
     * sets all four from this view's size.
     */
    public int cropXStart;
    public int cropYStart;
    public int cropRight;
    public int cropBottom;

    public ImageCropView(Context context) {
        this(context, null);
    }

    public ImageCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutResources.imagecrop_view, this);
        touchImageView = (CropTouchImageView) findViewById(IdResources.img);
        // CENTER scale type shows the image at its own size, centred, so the centred crop box
        // lines up with the image centre.
        touchImageView.setScaleType(ImageView.ScaleType.CENTER);
        touchImageView.setContentDescription("预览图");
    }

    public void resetView() {
        touchImageView.reset();
    }


    public Bitmap cropPicture() {


        // The box is centred, for example a 1080 by 1920 view with a 480 box gives xStart 300 and
        // yStart 720.
        cropYStart = (touchImageView.getHeight() - cropHeight) / 2;//裁剪处的y轴起点

        cropXStart = (touchImageView.getWidth() - cropWidth) / 2;//裁剪处的x轴起点
        // A box larger than the view gives a negative start, so it is clamped to 0 and the bounds
        // checks below decide whether the crop still fits.
        int xStart = cropXStart < 0 ? 0 : cropXStart;
        int yStart = cropYStart < 0 ? 0 : cropYStart;

        int mWidth = cropWidth;
        int mHeight = cropHeight;

        int w = (int) touchImageView.getImageWidth();
        int h = (int) touchImageView.getImageHeight();
        int offsetX = 0;
        int offsetY = 0;
        // When the displayed image is narrower than the box, the crop shrinks to the image and
        // moves right by half the gap, for example w 300 with box 480 gives offsetX 90 and mWidth
        // 300.
        if (w < cropWidth) {
            offsetX = (cropWidth - w) / 2;
            xStart = xStart + offsetX;
            mWidth = w;
        }
        if (h < cropHeight) {
            offsetY = (cropHeight - h) / 2;
            yStart = yStart + offsetY;
            mHeight = h;
        }

        // Returns null rather than asking createBitmap for pixels past the view's edge.
        if ((xStart + mWidth) > touchImageView.getWidth()) {
            return null;
        }

        if ((yStart + mHeight) > touchImageView.getHeight()) {
            return null;
        }
        LogUtil.i("ImageCropView", "cropPicture -> xStart: " + xStart + " yStart: " + yStart + " width: " + mWidth + " height: " + mHeight);

        try {

            // The drawing cache holds the view as rendered, so the crop reflects the current pan
            // and zoom, not the source bitmap.
            touchImageView.buildDrawingCache();
            Bitmap bm = touchImageView.getDrawingCache();
            LogUtil.w("ImageCropView", "cropPicture -> bm.width: " + bm.getWidth() + " bm.height: " + bm.getHeight());

            // Any other exception leaves the first catch and falls through to the final return
            // null.
            return Bitmap.createBitmap(bm, xStart, yStart, mWidth, mHeight);
        } catch (Exception e) {
            // 其他异常时返回 null
        } catch (OutOfMemoryError e) {
            // Frees memory before the smaller retry below.
            System.gc();
            System.gc();
            LogUtil.w("ImageCropView", "cropPicture:OutOfMemoryError：尝试小尺寸");
            // The toast is posted through this view's message queue rather than shown directly
            // from this call.
            post(new Runnable() {

                @Override
                public void run() {
                    ToastUtil.show(StringResources.memory_less_take_small_photo);
                }
            });
            // 内存溢出,选图尝试小尺寸
            cropYStart = (touchImageView.getHeight() - 480) / 2;//裁剪处的y轴起点
            // The retry ignores cropWidth and cropHeight and uses a fixed 480 by 480 box centred
            // in the image view, with the same clamping and bounds checks as above.
            int tmpXStart = (touchImageView.getWidth() - 480) / 2;//裁剪处的x轴起点
            cropXStart = tmpXStart;
            xStart = tmpXStart < 0 ? 0 : tmpXStart;
            yStart = cropYStart < 0 ? 0 : cropYStart;
            mWidth = 480;
            mHeight = 480;

            if ((xStart + mWidth) > touchImageView.getWidth()) {
                return null;
            }

            if ((yStart + mHeight) > touchImageView.getHeight()) {
                return null;
            }
            try {
                touchImageView.buildDrawingCache();
                Bitmap bm = touchImageView.getDrawingCache();
                return Bitmap.createBitmap(bm, xStart, yStart, mWidth, mHeight);
            } catch (OutOfMemoryError ex) {
                System.gc();
                System.gc();
                LogUtil.w("ImageCropView", "cropPicture:OutOfMemoryError: 停止加载");
                post(new Runnable() {

                    @Override
                    public void run() {
                        ToastUtil.show(StringResources.memory_less_no_photo);
                    }
                });
                // A second OutOfMemoryError gives up after telling the user that no photo can be
                // taken.
                return null;
            }

        }
        // Reached only when the first attempt threw an Exception other than OutOfMemoryError.
        return null;
    }

    /* 设置裁剪尺寸... */
    public void setCropDimensions(int width, int height) {
        // Keeps this view's size fields and the touch image view's crop size in step.
        this.cropWidth = width;
        this.cropHeight = height;
        touchImageView.setCropSize(width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Log.d("ImageCropView", "ImageCropView heithgt:" + this.getHeight());
        Log.d("ImageCropView", "ImageCropView width:" + this.getWidth());
        // Recomputed on every draw so the bounds follow size changes of this view.
        cropYStart = (this.getHeight() - cropHeight) / 2;
        cropBottom = cropYStart + cropHeight;

        cropXStart = (this.getWidth() - cropWidth) / 2;
        cropRight = cropXStart + cropWidth;
        super.onDraw(canvas);
    }

    /**
     * 按当前宽高比设置裁剪高度
     */
    public void setCropSize(int cropHeight) {
        // The width is the height times cropRatio, truncated; for example ratio 1.5 and height 400
        // give 600 by 400.
        setCropDimensions((int) (cropHeight * cropRatio), cropHeight);
    }

    /**
     * 设置裁剪宽高比，0 时保持原比例
     */
    public void setCropWidthHeightRatio(float ratio) {
        // A ratio of 0 keeps the previous ratio, but the current height is still reapplied with
        // it.
        if (ratio != 0) {
            cropRatio = ratio;
        }
        setCropDimensions((int) (cropHeight * cropRatio), cropHeight);
    }


}
