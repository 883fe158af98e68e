/*
 * One Matrix holds the whole image state: the zoom in its X scale and the position in its
 * translation. Touch events go first to a scale detector for pinches and a gesture detector for
 * flings, then to the view's own drag handling. Pinches call scaleImage, while zoom and fling
 * animations are Runnables that repost themselves every frame. Each gesture step runs fixTrans and
 * then setImageMatrix. Subclasses can override isScaleValid, getFixDelta and the fling bounds to
 * narrow how the image moves.
 */
package com.lordaren.modular.common.ui.imagecropview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.OverScroller;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that the user zooms with two fingers and pans with one. Scales are the image
 * matrix's own (1 shows the image at its size); a pinch may go past the limits to the super
 * limits and springs back when it ends. Translation is kept inside the bounds that fixTrans and
 * the fling bounds give, which subclasses narrow.
 */
public class TouchImageView extends AppCompatImageView {
    public boolean mCropLimitEnabled;
    /**
     * Zero until onSizeChanged, so a resetZoom before layout centres the image on a zero-size
     * view.
     */
    public int mViewWidth;
    public int mViewHeight;
    /**
     * The single store of zoom and pan; every change reaches the screen only through
     * setImageMatrix.
     */
    public Matrix mMatrix = new Matrix();
    /**
     * A reused scratch array, refilled by getValues before each read.
     */
    public float[] mMatrixValues = new float[9];
    /**
     * Scale 1 is the drawable's intrinsic size; resetZoom starts here.
     */
    public float mMinScale = 1.0f;
    public float mMaxScale = 3.0f;
    /**
     * Set from the defaults (0.75 and 3.75) at construction; setMinZoom and setMaxZoom keep the
     * 0.75 and 1.25 ratios, but writing the public fields directly does not.
     */
    public float mSuperMinScale = mMinScale * 0.75f;
    public float mSuperMaxScale = mMaxScale * 1.25f;

    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;
    private final OverScroller mScroller;
    /**
     * The last pointer position, so each move applies only the delta since the previous event.
     */
    private float mLastX;
    private float mLastY;

    public TouchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Calls super because this class's own setScaleType does nothing; MATRIX makes the view
        // draw through the image matrix.
        super.setScaleType(ScaleType.MATRIX);
        mScroller = new OverScroller(context);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // During a pinch the scale may reach the super limits; onScaleEnd brings it back
                // inside the limits.
                scaleImage(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), true);
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                float scale = getCurrentScale();
                // Example: with limits 1 to 3, a pinch ending at 3.5 animates back to 3 around the
                // view centre; a scale already in range causes no animation.
                float target = Math.max(mMinScale, Math.min(mMaxScale, scale));
                if (target != scale) {
                    // The focus is the view centre by integer division, and stretch is false, so
                    // each frame stays within the normal limits.
                    postAnimation(new AnimatedZoom(target, mViewWidth / 2, mViewHeight / 2, false));
                }
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                mMatrix.getValues(mMatrixValues);
                // The fling runs over the integer translation; the start position is folded into
                // the bounds so that a fling starting outside them does not jump.
                int startX = (int) mMatrixValues[Matrix.MTRANS_X];
                int startY = (int) mMatrixValues[Matrix.MTRANS_Y];
                mScroller.fling(startX, startY, (int) velocityX, (int) velocityY,
                        Math.min(getFlingMinX(), startX), Math.max(getFlingMaxX(), startX),
                        Math.min(getFlingMinY(), startY), Math.max(getFlingMaxY(), startY));
                // The Fling runnable follows the scroller until it finishes; the next ACTION_DOWN
                // or resetZoom stops it through forceFinished.
                postAnimation(new Fling());
                return true;
            }
        });
    }

    /**
     * The view keeps the matrix scale type it needs; the type asked for is not applied.
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Every new drawable starts again at the smallest zoom, centred.
        resetZoom();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewWidth = w;
        mViewHeight = h;
        // A new size also resets the zoom and recentres, dropping the user's pan and zoom.
        resetZoom();
    }

    /**
     * Puts the image at the smallest zoom, centred.
     */
    public void resetZoom() {
        Drawable drawable = getDrawable();
        // mMatrix and mScroller can be null when the superclass constructor calls
        // setImageDrawable, before this class's field initialisers have run.
        if (mMatrix == null || mScroller == null || drawable == null) {
            return;
        }
        // Stops a running fling so it cannot move the fresh position.
        mScroller.forceFinished(true);
        mMatrix.setScale(mMinScale, mMinScale);
        // Example: view 1000x800, drawable 500x400 and min scale 1 give a translation of (250,
        // 200), which centres it.
        mMatrix.postTranslate((mViewWidth - drawable.getIntrinsicWidth() * mMinScale) / 2,
                (mViewHeight - drawable.getIntrinsicHeight() * mMinScale) / 2);
        setImageMatrix(mMatrix);
    }

    public float getCurrentScale() {
        mMatrix.getValues(mMatrixValues);
        // Every scale call here passes equal x and y factors, so the X scale alone gives the zoom.
        return mMatrixValues[Matrix.MSCALE_X];
    }

    public float getImageWidth() {
        Drawable drawable = getDrawable();
        // Displayed width in view pixels, or 0 without a drawable.
        return drawable == null ? 0 : drawable.getIntrinsicWidth() * getCurrentScale();
    }

    public float getImageHeight() {
        Drawable drawable = getDrawable();
        return drawable == null ? 0 : drawable.getIntrinsicHeight() * getCurrentScale();
    }

    public void setMinZoom(float newScale) {
        mMinScale = newScale;
        // The super minimum follows, so a pinch can overshoot a quarter below the new minimum.
        mSuperMinScale = mMinScale * 0.75f;
    }

    public void setMaxZoom(float newScale) {
        mMaxScale = newScale;
        mSuperMaxScale = mMaxScale * 1.25f;
    }

    /**
     * Whether the image may stay at the scale it has now; a pinch step that makes it invalid is
     * undone.
     */
    public boolean isScaleValid() {
        // Always true here, so scaleImage never undoes a pinch step unless a subclass returns
        // false.
        return true;
    }

    public int getFlingMinX() {
        // Example: a view 1000 wide and an image 1500 wide give bounds -500 to 0, so the image
        // edges cannot move inside the view; an image 600 wide gives 0 to 400, so it moves only
        // within the view.
        return Math.min(0, mViewWidth - (int) getImageWidth());
    }

    public int getFlingMaxX() {
        return Math.max(0, mViewWidth - (int) getImageWidth());
    }

    public int getFlingMinY() {
        return Math.min(0, mViewHeight - (int) getImageHeight());
    }

    public int getFlingMaxY() {
        return Math.max(0, mViewHeight - (int) getImageHeight());
    }

    /**
     * The part of a drag that is applied: none along a side where the image fits in the view.
     */
    public float getFixDelta(float fixTrans, float viewSize, float contentSize) {
        // A drag along a side where the image fits is dropped; fixTrans then keeps the image's
        // existing offset within the view.
        return contentSize <= viewSize ? 0 : fixTrans;
    }

    /**
     * Moves the image back so it covers the view along each side where it is larger, and stays
     * inside it where it is smaller.
     */
    public void fixTrans() {
        mMatrix.getValues(mMatrixValues);
        float fixX = getFixTrans(mMatrixValues[Matrix.MTRANS_X], mViewWidth, getImageWidth());
        float fixY = getFixTrans(mMatrixValues[Matrix.MTRANS_Y], mViewHeight, getImageHeight());
        if (fixX != 0 || fixY != 0) {
            mMatrix.postTranslate(fixX, fixY);
        }
    }

    private static float getFixTrans(float trans, float viewSize, float contentSize) {
        // The allowed range is [view - content, 0] for a larger image and [0, view - content] for
        // a smaller one, and the result is the shift back to the nearer end. Example: view 1000
        // and content 1500: trans 100 gives -100, trans -700 gives 200.
        float minTrans = Math.min(0, viewSize - contentSize);
        float maxTrans = Math.max(0, viewSize - contentSize);
        if (trans < minTrans) {
            return minTrans - trans;
        }
        if (trans > maxTrans) {
            return maxTrans - trans;
        }
        return 0;
    }

    /**
     * Scales by factor around the focus, within the super limits (or the limits).
     */
    public void scaleImage(float factor, float focusX, float focusY, boolean stretchImageToSuper) {
        float lower = stretchImageToSuper ? mSuperMinScale : mMinScale;
        float upper = stretchImageToSuper ? mSuperMaxScale : mMaxScale;
        float scale = getCurrentScale();
        // Example: scale 2, factor 2 and upper limit 3.75 clamp the target to 3.75, so the factor
        // applied is 1.875.
        float target = Math.max(lower, Math.min(upper, scale * factor));
        float applied = target / scale;
        // Scaling about the focus keeps that screen point fixed under the fingers.
        mMatrix.postScale(applied, applied, focusX, focusY);
        if (!isScaleValid()) {
            // Reverses exactly the step just applied, so an invalid step leaves the scale as
            // before; fixTrans still runs afterwards.
            mMatrix.postScale(1 / applied, 1 / applied, focusX, focusY);
        }
        // Scaling about a focus can push the image past its bounds, so this pulls it back before
        // drawing.
        fixTrans();
        setImageMatrix(mMatrix);
    }

    public void postAnimation(Runnable animation) {
        // Runs on the next animation frame; the animations repost themselves to continue.
        postOnAnimation(animation);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event before the drag logic, and the method always returns
        // true, so this view keeps the whole gesture.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any fling at once.
                mScroller.forceFinished(true);
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging is skipped during a pinch or with several fingers, but the last
                // position still updates below so that a later drag does not jump.
                if (!mScaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    float dx = getFixDelta(event.getX() - mLastX, mViewWidth, getImageWidth());
                    float dy = getFixDelta(event.getY() - mLastY, mViewHeight, getImageHeight());
                    mMatrix.postTranslate(dx, dy);
                    fixTrans();
                    setImageMatrix(mMatrix);
                }
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            // Lifting the pointer at index 0 hands the drag to index 1, and lifting any other
            // pointer hands it to index 0.
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on the view carries the drag on from where it is.
                int index = event.getActionIndex() == 0 ? 1 : 0;
                mLastX = event.getX(index);
                mLastY = event.getY(index);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Zooms to a scale around a focus point over 300 ms, a frame at a time.
     */
    public class AnimatedZoom implements Runnable {
        /**
         * The start time and start scale are captured at construction, so the zoom runs from
         * wherever the image is at that moment.
         */
        private final long mStartTime = SystemClock.uptimeMillis();
        private final AccelerateDecelerateInterpolator mInterpolator = new AccelerateDecelerateInterpolator();
        private final float mStartScale = getCurrentScale();
        private final float mTargetScale;
        private final int mFocusX;
        private final int mFocusY;
        private final boolean mStretchImageToSuper;

        public AnimatedZoom(float targetScale, int focusX, int focusY, boolean stretchImageToSuper) {
            mTargetScale = targetScale;
            mFocusX = focusX;
            mFocusY = focusY;
            mStretchImageToSuper = stretchImageToSuper;
        }

        @Override
        public void run() {
            // t goes from 0 to 1 over 300 ms and is clamped, so a late frame lands exactly on the
            // target.
            float t = Math.min(1.0f, (SystemClock.uptimeMillis() - mStartTime) / 300.0f);
            float scale = mStartScale + (mTargetScale - mStartScale) * mInterpolator.getInterpolation(t);
            // The factor is taken relative to the current scale so that each frame reaches the
            // interpolated absolute scale; e.g. from 3.5 to 3, halfway gives 3.25, and at a
            // current scale of 3.4 the factor is 3.25/3.4.
            scaleImage(scale / getCurrentScale(), mFocusX, mFocusY, mStretchImageToSuper);
            // Reposts itself until t reaches 1.
            if (t < 1.0f) {
                postAnimation(this);
            }
        }
    }

    private class Fling implements Runnable {
        @Override
        public void run() {
            // Stops reposting once the scroller finishes or has been force-finished by a new touch
            // or by resetZoom.
            if (!mScroller.computeScrollOffset()) {
                return;
            }
            mMatrix.getValues(mMatrixValues);
            // Moves by the difference to the scroller's position, so the matrix scale stays as it
            // is.
            mMatrix.postTranslate(mScroller.getCurrX() - mMatrixValues[Matrix.MTRANS_X],
                    mScroller.getCurrY() - mMatrixValues[Matrix.MTRANS_Y]);
            // fixTrans still applies on every frame, just as after drags and pinches.
            fixTrans();
            setImageMatrix(mMatrix);
            postAnimation(this);
        }
    }
}
