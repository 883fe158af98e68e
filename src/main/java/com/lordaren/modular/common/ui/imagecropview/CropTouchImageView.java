/*
 * Zoomable, draggable image view whose pan and zoom limits come from a crop box of mCropWidth by
 * mCropHeight pixels centered in the view. Loading an image through any of the four setImage
 * methods calls updateMinZoom, which derives a minimum scale from the crop size and animates to
 * it. fixTrans clamps the matrix translation through getFixTransX and getFixTransY, which also
 * store the box edges in the mStop fields; the fling bounds use the same centered box. setCropSize
 * does not recompute the minimum zoom, so it should come before the image is set.
 */
package com.lordaren.modular.common.ui.imagecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import com.tencent.component.utils.LogUtil;

public class CropTouchImageView extends TouchImageView {
    /**
     * Default crop box size in pixels until setCropSize replaces it.
     */
    public int mCropWidth = 480;
    public int mCropHeight = 480;
    public int mStopLeft;
    public int mStopTop;
    public int mStopRight;
    public int mStopBottom;

    public CropTouchImageView(Context context) {
        this(context, (AttributeSet) null);
    }

    public CropTouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropTouchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isScaleValid() {
        // With the crop limit on, a scale is valid only while the scaled image still covers the
        // crop box on both axes.
        if (!mCropLimitEnabled) {
            return true;
        }
        return this.mCropWidth <= getImageWidth() && this.mCropHeight <= getImageHeight();
    }

    @Override
    public int getFlingMaxX() {
        // Pan bounds keep the image over the crop box: with a 1080-wide view and a 480 crop the
        // left edge may go right to at most 300 and, for a 1200-wide image, left to no less than
        // 780 - 1200 = -420.
        return (this.mViewWidth - this.mCropWidth) / 2;
    }

    @Override
    public int getFlingMinX() {
        return ((this.mViewWidth + this.mCropWidth) / 2) - ((int) getImageWidth());
    }

    @Override
    public int getFlingMaxY() {
        // Same rule vertically, centered on the view height.
        return (this.mViewHeight - this.mCropHeight) / 2;
    }

    @Override
    public int getFlingMinY() {
        return ((this.mViewHeight + this.mCropHeight) / 2) - ((int) getImageHeight());
    }

    @Override
    public float getFixDelta(float fixTrans, float viewSize, float contentSize) {
        // Returns the correction unchanged, leaving the clamping to getFixTransX and getFixTransY.
        return fixTrans;
    }

    @Override
    public void fixTrans() {
        // Indices 2 and 5 of the Android Matrix value array hold the X and Y translations.
        this.mMatrix.getValues(this.mMatrixValues);
        float transX = this.mMatrixValues[2];
        float transY = this.mMatrixValues[5];
        float fixTransX = getFixTransX(transX, (float) this.mViewWidth, getImageWidth());
        float fixTransY = getFixTransY(transY, (float) this.mViewHeight, getImageHeight());
        // Post-translating by the returned deltas moves the image back onto the nearest allowed
        // bound.
        if (fixTransX != 0.0f || fixTransY != 0.0f) {
            this.mMatrix.postTranslate(fixTransX, fixTransY);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // Each image change resets the minimum zoom so the new image fits the crop box.
        updateMinZoom();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateMinZoom();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        updateMinZoom();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        updateMinZoom();
    }

    @Override
    public void setMinZoom(float newScale) {
        // Super scales widen the bounds to 0.75 of min and 1.25 of max; a max below the new min is
        // raised to twice the min, e.g. min 3 over max 2 gives max 6 and super max 7.5.
        mMinScale = newScale;
        mSuperMinScale = mMinScale * 0.75f;
        if (this.mMaxScale < this.mMinScale) {
            this.mMaxScale = this.mMinScale * 2.0f;
            mSuperMaxScale = this.mMaxScale * 1.25f;
        }
    }

    @Override
    public void setMaxZoom(float newScale) {
        // Mirror of setMinZoom: a min above the new max drops to half of it, e.g. max 2 under min
        // 3 gives min 1 and super min 0.75.
        mMaxScale = newScale;
        mSuperMaxScale = mMaxScale * 1.25f;
        if (mMaxScale < mMinScale) {
            mMinScale = mMaxScale / 2.0f;
            mSuperMinScale = mMinScale * 0.75f;
        }
    }

    public final void updateMinZoom() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            if (mCropLimitEnabled) {
                float min;
                int dwidth = drawable.getIntrinsicWidth();
                int dheight = drawable.getIntrinsicHeight();
                // Images taller than about 1.78 times their width fit by height, others by width:
                // a 1000x3000 image with a 480 crop gets 480 / 3000 = 0.16.
                if (((float) dheight) / ((float) dwidth) > 1.7777778f) {
                    min = ((float) this.mCropHeight) / ((float) dheight);
                } else {
                    min = ((float) this.mCropWidth) / ((float) dwidth);
                }
                mMinScale = min;
                LogUtil.i("CropTouchImageView", "computeScale, minScale : " + mMinScale + ", drawableWidth: " + dwidth + ", drawableHeight: " + dheight + ", mCropWidth: " + this.mCropWidth + ", mCropHeight: " + this.mCropHeight);
                setMinZoom(min);
            } else {
                // Without the limit the larger fill scale wins, so the crop box is covered on both
                // axes: a 1000x500 image and a 480x480 crop give 0.48 and 0.96, so 0.96.
                float fillScale1 = ((float) this.mCropWidth) / ((float) drawable.getIntrinsicWidth());
                float fillScale2 = ((float) this.mCropHeight) / ((float) drawable.getIntrinsicHeight());
                if (fillScale1 - fillScale2 > 0.0f) {
                    setMinZoom(fillScale1);
                } else {
                    setMinZoom(fillScale2);
                }
            }
            // Animates from the current scale to the new minimum around the view center.
            postAnimation(new AnimatedZoom(mMinScale, this.mViewWidth / 2, this.mViewHeight / 2, true));
        }
    }

    /**
     * Allowed X translation runs from stopRight - contentWidth to stopLeft, and the return is the
     * delta to the bound that was crossed. With a 1080 view and 480 crop, stopLeft is 300 and
     * stopRight 780, so a 1200-wide image at -500 gets 80. When the image is narrower than the box
     * the lower bound exceeds the upper, so every translation is moved onto one of the two bounds.
     */
    public float getFixTransX(float trans, float viewWidth, float contentWidth) {
        this.mStopLeft = (int) ((viewWidth - ((float) this.mCropWidth)) / 2.0f);
        this.mStopRight = this.mStopLeft + this.mCropWidth;
        LogUtil.i("CropTouchImageView", "mStopLeft:" + this.mStopLeft);
        LogUtil.i("CropTouchImageView", "mStopTop:" + this.mStopTop);
        float minTrans = ((float) this.mStopRight) - contentWidth;
        float maxTrans = (float) this.mStopLeft;
        if (trans < minTrans) {
            return (-trans) + minTrans;
        }
        if (trans > maxTrans) {
            return (-trans) + maxTrans;
        }
        return 0.0f;
    }

    /**
     * Vertical twin of getFixTransX, using the crop height and mStopTop and mStopBottom.
     */
    public float getFixTransY(float trans, float viewHeight, float contentHeight) {
        LogUtil.i("CropTouchImageView", "getFixTransY:mStopLeft:" + this.mStopLeft);
        this.mStopTop = (int) ((viewHeight - ((float) this.mCropHeight)) / 2.0f);
        this.mStopBottom = this.mStopTop + this.mCropHeight;
        LogUtil.i("CropTouchImageView", "getFixTransY:mStopTop:" + this.mStopTop);
        float minTrans = ((float) this.mStopBottom) - contentHeight;
        float maxTrans = (float) this.mStopTop;
        if (trans < minTrans) {
            return (-trans) + minTrans;
        }
        if (trans > maxTrans) {
            return (-trans) + maxTrans;
        }
        return 0.0f;
    }

    /**
     * Changes only the fields; call it before setting an image so updateMinZoom sees the new size.
     */
    public void setCropSize(int width, int height) {
        this.mCropWidth = width;
        this.mCropHeight = height;
    }
}
