/*
 * Draws an AsyncImageView clipped to a rounded rectangle whose four corners can each have their
 * own radius. The constructor reads a shared radius and per-corner overrides from XML attributes
 * into cornerRadii. On every frame, onDraw builds a clip path from that array and the measured
 * size, then lets the parent draw inside it. A null cornerRadii turns clipping off and leaves
 * drawing to the parent.
 */
package com.tencent.karaoke.ui.asyncimageview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.karaoke.glide.view.AsyncImageView;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.StyleableIds;

/**
 * 可分别设置四个角圆角半径的AsyncImageView。
 */

public class CornerAsyncImageView extends AsyncImageView {

    public final Context context;
    /**
     * Eight values in the order Path.addRoundRect expects: the x and y radius for top-left,
     * top-right, bottom-right and bottom-left. A null value disables clipping in onDraw.
     */
    public float[] cornerRadii;
    /**
     * Reused across frames so onDraw allocates nothing; onDraw resets or sets both before each
     * use.
     */
    public RectF cornerRect = new RectF();
    public android.graphics.Path clipPath = new android.graphics.Path();

    public CornerAsyncImageView(Context context) {
        this(context, null);
    }

    public CornerAsyncImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("NewApi")
    public CornerAsyncImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Below API 18, clipping to a non-rectangular path is not supported with hardware
        // acceleration, so the view falls back to a software layer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE , null);
        }
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.CornerAsyncImageView);
        int radius = array.getDimensionPixelSize(StyleableIds.CornerAsyncImageView_radius, 0);
        // Each corner falls back to the shared radius. For example, radius 8px with only
        // leftTopRadius set to 0 gives a square top-left corner and 8px on the other three.
        int leftTopRadius = array.getDimensionPixelSize(StyleableIds.CornerAsyncImageView_leftTopRadius, radius);
        int rightTopRadius = array.getDimensionPixelSize(StyleableIds.CornerAsyncImageView_rightTopRadius, radius);
        int leftBottomRadius = array.getDimensionPixelSize(StyleableIds.CornerAsyncImageView_leftBottomRadius, radius);
        int rightBottomRadius = array.getDimensionPixelSize(StyleableIds.CornerAsyncImageView_rightBottomRadius, radius);
        boolean userMask = array.getBoolean(StyleableIds.CornerAsyncImageView_useMask, false);
        array.recycle();
        // 四个角的圆角半径，每个角依次为x、y两个值
        cornerRadii = new float[]{
                leftTopRadius, leftTopRadius,
                rightTopRadius, rightTopRadius,
                rightBottomRadius, rightBottomRadius,
                leftBottomRadius, leftBottomRadius
        };

        setAsyncFailImage(DrawableRes2.wode_image_little);
        setAsyncDefaultImage(DrawableRes2.wode_image_little);
        if (userMask) {
            setMask(getResources().getColor(ColorRes2.kg_black_trans_3));
        }
    }

    /**
     * Writes into the existing array without invalidating, so the change shows on the next draw. A
     * null cornerRadii makes this throw NullPointerException.
     */
    public void setCorner(float corner) {
        for (int i = 0; i < cornerRadii.length; i++) {
            cornerRadii[i] = corner;
        }
    }

    /**
     * Keeps the given array itself. It needs at least eight values in cornerRadii order, and null
     * turns clipping off.
     */
    public void setCorner(float[] corners) {
        this.cornerRadii = corners;
    }

    public void setAsyncImage(String imageUrl) {
        // An empty or null URL skips the clearing and goes straight to the parent.
        if(!TextUtils.isEmpty(imageUrl)) {//加载新图片前先清空当前图片
            setImageDrawable(null);
        }
        super.setAsyncImage(imageUrl);
    }

    public void setGender(int gender) {
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (cornerRadii == null) {
            super.onDraw(canvas);
            return;
        }

        // Recording the count first lets the finally block undo the clip even if drawing throws
        // partway.
        int saveCount = canvas.getSaveCount();
        canvas.save();

        clipPath.reset();
        // The clip covers the measured size from the origin, e.g. 0..200 by 0..120 for a 200x120
        // measurement.
        cornerRect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        clipPath.addRoundRect(cornerRect, cornerRadii, android.graphics.Path.Direction.CW);
        // UnsupportedOperationException and ClassCastException are swallowed silently and any
        // other Throwable is printed, so a failed clip or draw loses this frame's image instead of
        // crashing.
        try {
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
        }  catch (UnsupportedOperationException e) {
        } catch (ClassCastException e) {
        } catch (Throwable o) {
            o.printStackTrace();
        } finally {
            canvas.restoreToCount(saveCount);
        }
    }

}
