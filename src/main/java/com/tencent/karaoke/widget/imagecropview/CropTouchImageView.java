/*
 * Image view for cropping that keeps a centered crop window, cropWidth by cropHeight, covered by
 * the image. Its fling bounds and fixTranslation compute the same translation range from the view
 * and crop sizes, so dragging stops where an image edge meets a crop edge. Every setImage variant
 * recomputes the minimum zoom from the drawable's size and animates to it. limitScale passes
 * scales through unchanged, so these methods apply no zoom limits beyond what setMinZoom and
 * setMaxZoom store.
 */
package com.tencent.karaoke.widget.imagecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import com.tencent.component.utils.LogUtil;

public class CropTouchImageView extends TouchImageView {
    public int cropWidth;
    public int cropHeight;
    public int stopLeft;
    public int stopTop;
    public int stopRight;
    public int stopBottom;

    public CropTouchImageView(Context context) {
        this(context, null);
    }

    public CropTouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropTouchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        cropWidth = 480;
        cropHeight = 480;
    }

    @Override
    public boolean isCropAreaCovered() {
        // With the crop limit off, coverage is reported as true without checking sizes.
        if (!cropLimitEnabled) {
            return true;
        }

        if (cropWidth <= getImageWidth() && cropHeight <= getImageHeight()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getFlingMaxX() {
        // Largest translation, where the image's left edge sits on the crop window's left edge. A
        // view of 1080 and a crop of 480 give 300.
        return (viewWidth - cropWidth)/2;
    }

    @Override
    public int getFlingMaxY() {
        return (viewHeight - cropHeight)/2;
    }

    @Override
    public int getFlingMinX() {
        // Smallest translation, where the image's right edge sits on the crop's right edge. A view
        // of 1080, a crop of 480 and an image of 1200 give 780 - 1200 = -420.
        return (viewWidth + cropWidth)/2 - (int) getImageWidth();
    }

    @Override
    public int getFlingMinY() {
        return (viewHeight + cropHeight)/2 - (int) getImageHeight();
    }

    @Override
    public void fixTranslation() {
        float deltaX = 0;
        float deltaY = 0;

        matrix.getValues(matrixValues);

        // Matrix values 2 and 5 are the X and Y translation of the image matrix.
        float transX = matrixValues[2];
        float transY = matrixValues[5];

        deltaX = getFixTransX(transX, viewWidth, getImageWidth());
        deltaY = getFixTransY(transY, viewHeight, getImageHeight());

        if (deltaX != 0 || deltaY != 0) {
            matrix.postTranslate(deltaX, deltaY);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        updateMinScale();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateMinScale();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        updateMinScale();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        updateMinScale();
    }

    @Override
    public void setMaxZoom(float max) {
        maxScale = max;
        // The super bounds sit 25% above the maximum and 25% below the minimum. Whichever limit is
        // set, the other is moved when needed so that min stays at or below max.
        superMaxScale = max * 1.25f;
        if (max < minScale) {
            minScale = max / 2;
            superMinScale = minScale * 0.75f;
        }
    }

    @Override
    public void setMinZoom(float min) {
        minScale = min;
        superMinScale = minScale * 0.75f;
        // Example: a minimum of 2 with a maximum of 1.5 moves the maximum to 4 and its super bound
        // to 5.
        if (maxScale < min){
            maxScale = min * 2;
            superMaxScale = maxScale * 1.25f;
        }
    }

    public final void updateMinScale() {
        Drawable drawable = this.getDrawable();
        if (drawable == null) {
            return;
        }

        if (cropLimitEnabled) {
            int drawableWidth = drawable.getIntrinsicWidth();
            int drawableHeight = drawable.getIntrinsicHeight();
            float hwRatio = (float)drawableHeight / (float)drawableWidth;
            // This local holds the 16:9 height-to-width threshold and shadows the minScale field.
            float minScale = (float)16 / (float)9;
            // Images taller than 16:9 are fitted by height, all others by width. A 1000x2000 image
            // has a ratio of 2, giving 480 / 2000 = 0.24.
            if (hwRatio > minScale) {
                this.minScale = (float)cropHeight / (float)drawableHeight;
            } else {
                this.minScale = (float)cropWidth / (float)drawableWidth;
            }

            LogUtil.i("CropTouchImageView", "computeScale, minScale : " + this.minScale
                    + ", drawableWidth: " + drawableWidth + ", drawableHeight: " + drawableHeight
                    + ", mCropWidth: " + cropWidth + ", mCropHeight: " + cropHeight);

            setMinZoom(this.minScale);
        } else {
            float minScaleW = (float)cropWidth / (float)drawable.getIntrinsicWidth();
            float minScaleH = (float)cropHeight / (float)drawable.getIntrinsicHeight();
            // Takes the larger ratio so both crop dimensions are covered: 480/1000 = 0.48 and
            // 480/600 = 0.8 pick 0.8.
            if (minScaleW - minScaleH > 0) {
                setMinZoom(minScaleW);
            } else {
                setMinZoom(minScaleH);
            }
        }
        // minScale here is the field set through setMinZoom. The view center is passed to the
        // animator.
        postZoomAnimation(new ZoomAnimator(minScale, viewWidth / 2, viewHeight / 2, true));
    }

    @Override
    public float limitScale(float sc, float minZoom, float maxZoom) {
        // Returns the requested scale without clamping it to minZoom or maxZoom.
        return sc;
    }

    public float getFixTransX(float transX, float maxTransX, float imageWidth) {
        float deltaX = 0;
        // Also records the crop window's left and right edges in stopLeft and stopRight. maxTransX
        // receives the view width.
        stopLeft = (int) ((maxTransX - cropWidth) / 2f);
        stopRight = stopLeft + cropWidth;
        LogUtil.i("CropTouchImageView", "mStopLeft:" + stopLeft);
        LogUtil.i("CropTouchImageView", "mStopTop:" + stopTop);
        final float minTransX = stopRight - imageWidth;
        final float maxTransX2 = stopLeft;

        // Moves transX back into [stopRight - imageWidth, stopLeft]. With stopLeft 300 and transX
        // 400 the delta is -100.
        if (transX < minTransX) {
            deltaX = -transX + minTransX;
        } else if (transX > maxTransX2) {
            deltaX = -transX + maxTransX2;
        }

        return deltaX;
    }

    public float getFixTransY(float transY, float maxTransY, float imageHeight) {
        float deltaY = 0;
        // Same rule as getFixTransX on the vertical axis, also updating stopTop and stopBottom.
        stopTop = (int) ((maxTransY - cropHeight) / 2f);
        stopBottom = stopTop + cropHeight;
        LogUtil.i("CropTouchImageView", "getFixTransY:mStopLeft:" + stopLeft);
        LogUtil.i("CropTouchImageView", "getFixTransY:mStopTop:" + stopTop);
        final float minTransY = stopBottom - imageHeight;
        final float maxTransY2 = stopTop;

        if (transY < minTransY) {
            deltaY = -transY + minTransY;
        } else if (transY > maxTransY2) {
            deltaY = -transY + maxTransY2;
        }
        return deltaY;
    }

    public void setCropSize(int width, int height) {
        // updateMinScale is not called here, so the minimum zoom stays as it is until the next
        // setImage call or an explicit updateMinScale.
        cropWidth = width;
        cropHeight = height;
    }
}
