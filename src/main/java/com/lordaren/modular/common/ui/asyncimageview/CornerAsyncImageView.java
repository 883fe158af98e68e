/*
 * Async image view that clips its drawing to a rectangle with four separately rounded corners. The
 * constructor reads a shared radius and per-corner overrides from styled attributes into an
 * eight-value radii array. It also installs one placeholder for both loading and failure, and
 * optionally a translucent mask. Each onDraw rebuilds a rounded-rect path from the measured size
 * and that array, then clips the superclass drawing to it. setCorner replaces the radii for later
 * draws, and a null array turns clipping off.
 */
package com.lordaren.modular.common.ui.asyncimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.tencent.karaoke.glide.view.AsyncImageView;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.StyleableIds;

public class CornerAsyncImageView extends AsyncImageView {
    public final Context context;
    /**
     * Path and bounds are reused on every draw so onDraw allocates nothing.
     */
    public Path path = new Path();
    public RectF rect = new RectF();
    /**
     * Radii are stored as x,y pairs clockwise from the top-left, the layout Path.addRoundRect
     * expects, so a replacement array needs at least eight values.
     */
    public float[] corners;

    public CornerAsyncImageView(Context context) {
        this(context, null);
    }

    public CornerAsyncImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerAsyncImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        final TypedArray arr = context.obtainStyledAttributes(attrs, StyleableIds.CornerAsyncImageView);
        final int radius = arr.getDimensionPixelSize(StyleableIds.CornerAsyncImageView_radius, 0);
        // Each corner falls back to the shared radius, so radius 8px with leftTopRadius 0 gives
        // {0,0,8,8,8,8,8,8}.
        float leftTopRadius = arr.getDimensionPixelSize(StyleableIds.CornerAsyncImageView_leftTopRadius, radius);
        float rightTopRadius = arr.getDimensionPixelSize(StyleableIds.CornerAsyncImageView_rightTopRadius, radius);
        float leftBottomRadius = arr.getDimensionPixelSize(StyleableIds.CornerAsyncImageView_leftBottomRadius, radius);
        float rightBottomRadius = arr.getDimensionPixelSize(StyleableIds.CornerAsyncImageView_rightBottomRadius, radius);

        final boolean useMask = arr.getBoolean(StyleableIds.CornerAsyncImageView_useMask, false);
        arr.recycle();

        this.corners = new float[]{
                leftTopRadius, leftTopRadius,//左上角
                rightTopRadius, rightTopRadius,//右上角
                rightBottomRadius, rightBottomRadius,//右下角
                leftBottomRadius, leftBottomRadius//左下角
        };

        int wode_image_little = DrawableRes2.wode_image_little;
        this.setAsyncFailImage(wode_image_little);
        this.setAsyncDefaultImage(wode_image_little);

        if (useMask) {
            setMask(getResources().getColor(ColorRes2.kg_black_trans_3));
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (corners == null) {
            super.onDraw(canvas);
            return;
        }
        final int saveCount = canvas.getSaveCount();
        canvas.save();
        path.reset();
        rect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        path.addRoundRect(rect, corners, Path.Direction.CW);
        // The two named exception types are dropped without logging and any other throwable is
        // only printed; finally still restores the canvas to the count saved before clipping.
        try {
            canvas.clipPath(path);
            super.onDraw(canvas);
        } catch (UnsupportedOperationException e) {

        } catch (ClassCastException e) {

        } catch (Throwable th) {
            th.printStackTrace();
        } finally {
            canvas.restoreToCount(saveCount);
        }
    }

    public void setCorner(float radius) {
        // Sets both the x and the y radius of every corner to the same value, taking effect on the
        // next draw.
        for (int i = 0, e = corners.length; i < e; i++) {
            corners[i] = radius;
        }
    }

    public void setCorner(float[] radius) {
        corners = radius;
    }

    @Override
    public void setAsyncImage(String url) {
        if (!TextUtils.isEmpty(url)) {
            setImageDrawable(null);
        }
        super.setAsyncImage(url);
    }

    public void setGender(int gender) {
    }

}
