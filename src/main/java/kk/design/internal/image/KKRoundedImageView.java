/*
 * Draws the image clipped to a rounded rectangle or a circle, with an optional border drawn as an
 * overlay drawable. updateShader is the central step. After the first setFrame it computes the
 * content rectangle from padding and border, picks a ShapeDrawer and rebuilds the drawer's path.
 * For bitmap images it builds a BitmapShader with a center-crop matrix, and it then shapes the
 * border. Setters that change the shape only mark the view dirty, and onDraw rebuilds before
 * painting; layout, a new image or a new image matrix rebuild at once. onDraw paints the bitmap
 * through the shader when possible and otherwise clips the canvas to the drawer's path and lets
 * the image view draw.
 */
package kk.design.internal.image;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import drawables.BorderDrawable;

import app.graphics.OutlineUtils;
import outline.RoundedOutlineProvider;
import app.res4.StyleableRes;
import app.design.util.ViewUtils;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class KKRoundedImageView extends KKThemeImageView implements ShapeDrawer.DrawerProvider {

    /**
     * Applied when the layout gives no android:scaleType. It is also the only scale type for which
     * the shader path is used, since setupBitmapMatrix reproduces a center crop.
     */
    public static final ScaleType DEFAULT_SCALE_TYPE = ScaleType.CENTER_CROP;

    /**
     * contentRect is the padded area. contentRectF is that area inset by the border width when the
     * border does not overlay, and it is what the drawer path and shader matrix use.
     */
    public final Rect contentRect = new Rect();
    public final RectF contentRectF = new RectF();
    public final Matrix shaderMatrix = new Matrix();
    /**
     * Carries the bitmap shader; it has none until updateShader finds a usable bitmap.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
    /**
     * Starts invisible (stroke 0, alpha 0, no color) until setBorderWidth gives a positive width.
     */
    public final BorderDrawable borderDrawable = new BorderDrawable();

    /**
     * 1. Border 是否覆盖[ContentRect]
     * 2. 若 {@code borderOverlay == false} => 内容区域按 [BorderWidth] 内缩
     */
    public boolean borderOverlay = true;
    public int borderWidth = 0;
    /**
     * Passed to OutlineUtils.cornerRadii to choose the rounded corners; 0 means no rounding.
     */
    public int radiusFlag = 0;
    public int radiusSize = 0;
    /**
     * Intrinsic size at the last rebuild; invalidateDrawable compares against it to detect that
     * the image changed size.
     */
    public int drawableWidth;
    public int drawableHeight;
    /**
     * False until the first setFrame; updateShader does nothing before then.
     */
    public boolean frameReady;
    /**
     * Set by markDirty and cleared once updateShader passes its readiness checks.
     */
    public boolean dirty = false;
    /**
     * Replaced by updateDrawer with a CircleDrawer or RectDrawer depending on the radius settings
     * and size.
     */
    public ShapeDrawer drawer = new ShapeDrawer.RectDrawer();

    public KKRoundedImageView(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public KKRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public KKRoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        BorderDrawable borderDrawable = this.borderDrawable;
        final Paint borderPaint = borderDrawable.getPaint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(0.0f);
        borderDrawable.setColor(null);
        borderDrawable.setAlpha(0);
        // The border is added before any subclass overlay, so a mask added later paints over it.
        addDrawable(borderDrawable);

        setOutlineProvider(
                new RoundedOutlineProvider(this)
        );

        // An explicit android:scaleType in the layout wins; otherwise center crop is set so the
        // shader path can apply.
        if (!ViewUtils.hasAndroidAttribute(attrs, "scaleType")) {
            setScaleType(DEFAULT_SCALE_TYPE);
        }

        // Attributes are applied after the border drawable is configured and added, because the
        // border setters act on it.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.KKRoundedImageView, defStyle, 0);
        applyAttributes(a);
        a.recycle();
    }

    /**
     * 根据 [contentRect] 更新 [matrix]
     * 保持图片的原始比例, 填满并居中显示
     *
     * @param bitmap      不可为 {@code null}
     * @param contentRect 不可为 {@code null}
     * @param matrix      不可为 {@code null}
     */
    public static void setupBitmapMatrix(@NonNull Bitmap bitmap, @NonNull RectF contentRect, @NonNull Matrix matrix) {
        // The offsets start at the content rectangle's top-left corner, so the image lands inside
        // the padded and inset area.
        float dx = contentRect.left, dy = contentRect.top;

        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();
        float contentWidth = contentRect.width(), contentHeight = contentRect.height();

        float scale;

        // scale by height
        if (bitmapWidth * contentHeight > contentWidth * bitmapHeight) {
            // Example: a 200x100 bitmap into 100x100 content at (0,0). Since 200*100 > 100*100,
            // scale is 100/100 = 1 by height and dx is round((100 - 200) / 2) = -50, cropping 50
            // pixels from each side.
            scale = contentHeight / bitmapHeight;
            dx += Math.round((contentWidth - bitmapWidth * scale) * 0.5f);
        } else {
            // scale by width
            scale = contentWidth / bitmapWidth;
            dy += Math.round((contentHeight - bitmapHeight * scale) * 0.5f);
        }

        // Scale is set first and translation posted after it, so dx and dy are in view pixels, not
        // bitmap pixels.
        matrix.reset();
        matrix.setScale(scale, scale);
        matrix.postTranslate(dx, dy);
    }

    /**
     * Only attributes present in the array are applied. Each goes through its setter, which
     * ignores unchanged values.
     */
    public final void applyAttributes(TypedArray a) {
        final int count = a.getIndexCount();
        for (int i = 0; i < count; i++) {
            int index = a.getIndex(i);

            if (index == StyleableRes.KKRoundedImageView_kkImageRadiusSize) {
                setRadiusSize(
                        a.getDimensionPixelSize(index, 0)
                );
            } else if (index == StyleableRes.KKRoundedImageView_kkImageRadiusDirection) {
                setRadiusFlag(
                        a.getInt(index, 0)
                );
            } else if (index == StyleableRes.KKRoundedImageView_kkImageBorderOverlay) {
                setBorderOverlay(
                        a.getBoolean(index, true)
                );
            } else if (index == StyleableRes.KKRoundedImageView_kkImageBorderWidth) {
                setBorderWidth(
                        a.getDimensionPixelOffset(index, 0)
                );
            } else if (index == StyleableRes.KKRoundedImageView_kkImageBorderColor) {
                setBorderColor(
                        a.getColorStateList(index)
                );
            }
        }
    }

    /**
     * Requires center crop, a shader already built by updateShader and a live bitmap; in every
     * other case onDraw falls back to clipping and normal drawing.
     */
    public final boolean usesBitmapShader() {
        if (getScaleType() != DEFAULT_SCALE_TYPE) {
            return false;
        }

        if (this.paint.getShader() == null) {
            return false;
        }

        Drawable drawable = getDrawable();
        if (!(drawable instanceof BitmapDrawable)) {
            return false;
        }

        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap != null && !bitmap.isRecycled();
    }

    public final void updateShader() {
        final Matrix shaderMatrix = this.shaderMatrix;
        final Paint paint = this.paint;
        final Drawable drawable = getDrawable();

        // Before the first setFrame the size is unknown, so nothing is built and dirty keeps its
        // value.
        if (!frameReady || drawable == null || shaderMatrix == null || paint == null) {
            return;
        }

        // Cleared before the size check, so an invalid size below returns with no shader and dirty
        // false.
        dirty = false;

        shaderMatrix.reset();
        // Clearing the shader first makes usesBitmapShader return false for non-bitmap images.
        paint.setShader(null);

        // Recorded so invalidateDrawable can detect a later change of intrinsic size.
        drawableWidth = drawable.getIntrinsicWidth();
        drawableHeight = drawable.getIntrinsicHeight();

        final int paddingLeft = getPaddingLeft();
        final int paddingRight = getPaddingRight();
        final int paddingTop = getPaddingTop();
        final int paddingBottom = getPaddingBottom();
        final int width = getWidth() - paddingLeft - paddingRight;
        final int height = getHeight() - paddingTop - paddingBottom;

        // Negative when the padding exceeds the view size.
        if (width < 0 || height < 0) {
            // skip invalid state
            return;
        }

        // The drawer is chosen before the path is built, so the path goes into the drawer that
        // onDraw uses.
        updateDrawer(width, height);

        final Rect contentRect = this.contentRect;
        final RectF contentRectF = this.contentRectF;
        contentRect.set(paddingLeft, paddingTop, width + paddingLeft, height + paddingTop);
        // Example: a 120x120 view with padding 10, borderWidth 4 and overlay false gives
        // contentRect (10,10,110,110) and contentRectF (14,14,106,106). With overlay true it stays
        // the padded area and the border draws over the image edge.
        final int insetBorderWidth = borderOverlay ? 0 : borderWidth;
        contentRectF.set(contentRect);

        final float realInsetBorderWidth = insetBorderWidth;
        contentRectF.inset(realInsetBorderWidth, realInsetBorderWidth);
        // The inset width is passed so RectDrawer lowers the radius by it and the inner corners
        // stay concentric with the border.
        drawer.updatePath(contentRectF, realInsetBorderWidth, radiusSize, radiusFlag);

        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                setupBitmapMatrix(bitmap, contentRectF, shaderMatrix);
                BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                shader.setLocalMatrix(shaderMatrix);
                paint.setShader(shader);
            }
        }

        // The border uses the rectangle before the inset, so it sits at the padded edge in both
        // overlay modes.
        updateBorder(contentRect);

        invalidate();
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable drawable) {
        // For the current image only, a change in intrinsic size makes the shader matrix stale, so
        // the full rebuild runs. updateShader ends in invalidate, hence the return.
        if (drawable == getDrawable()) {
            int newWidth = drawable.getIntrinsicWidth();
            int newHeight = drawable.getIntrinsicHeight();
            if (newWidth != drawableWidth || newHeight != drawableHeight) {
                drawableWidth = newWidth;
                drawableHeight = newHeight;

                // recreate shader, etc.
                updateShader();
                return;
            }
        }

        super.invalidateDrawable(drawable);
    }

    @CallSuper
    public void updateBorder(Rect contentRect) {
        ShapeDrawable borderDrawable = this.borderDrawable;
        if (borderDrawable == null) {
            return;
        }

        final int borderWidth = this.borderWidth;
        final int radiusFlag = this.radiusFlag;
        // With no border width or no rounded corners, the border is a plain rectangle over the
        // padded area.
        if (borderWidth <= 0 || radiusFlag == 0) {
            borderDrawable.setBounds(contentRect);
            borderDrawable.setShape(
                    new RectShape()
            );
        } else {
            // inset by half the stroke width so the stroke stays inside the content rect
            final int realBorderInset = (int) (borderWidth * 0.5f + 0.5f);
            // With borderWidth 5 the inset is (int)(2.5 + 0.5) = 3, so a stroke centered on the
            // shrunk bounds ends at the content edge.
            borderDrawable.setBounds(
                    contentRect.left + realBorderInset, contentRect.top + realBorderInset,
                    contentRect.right - realBorderInset,
                    contentRect.bottom - realBorderInset
            );

            if (drawer instanceof ShapeDrawer.RectDrawer) {
                // The radius shrinks by the same inset so the border curve follows the image
                // corners; radiusSize 12 with inset 3 gives 9. An inset that reaches the radius
                // turns the border into a plain rectangle.
                final float radiusSize = this.radiusSize - realBorderInset;
                if (radiusSize <= 0.0f) {
                    borderDrawable.setShape(
                            new RectShape()
                    );
                } else {
                    final float[] radii = OutlineUtils.cornerRadii(radiusSize, radiusFlag);
                    borderDrawable.setShape(
                            new RoundRectShape(radii, null, null)
                    );
                }
            } else {
                // radiusFlag might be ignored
                borderDrawable.setShape(
                        new OvalShape()
                );
            }
        }
        // For the border this falls through to the view's handling, which redraws because the
        // border is in the overlay list.
        invalidateDrawable(borderDrawable);
    }

    @CallSuper
    public void markDirty() {
        // The rebuild is deferred to onDraw, so several setter calls in a row cost one
        // updateShader.
        dirty = true;
        invalidate();
    }

    /**
     * 根据当前设置参数选择圆形或矩形的 {@link ShapeDrawer}
     */
    public final void updateDrawer(int width, int height) {
        // A circle is used only when radiusFlag equals 4369 and radiusSize is at least half the
        // larger side; for width 100 and height 80 that means radiusSize of 50 or more. A drawer
        // of the right type is kept, so its path object is reused.
        if (this.radiusFlag == 4369 &&
                this.radiusSize >= (int) (Math.max(height, width) * 0.5f)) {
            if (!(this.drawer instanceof ShapeDrawer.CircleDrawer)) {
                this.drawer = new ShapeDrawer.CircleDrawer();
            }
        } else if (!(this.drawer instanceof ShapeDrawer.RectDrawer)) {
            this.drawer = new ShapeDrawer.RectDrawer();
        }
    }

    /**
     * Sets the border color.
     *
     * @param colorStateList the border color
     */
    public void setBorderColor(ColorStateList colorStateList) {
        // Compared by reference, so an equal but distinct ColorStateList is still applied.
        if (colorStateList == this.borderDrawable.getColor()) {
            return;
        }
        this.borderDrawable.setColor(colorStateList);
    }

    /**
     * @param borderOverlay The boolean value to be used for BorderOverlay attribute on the KKImageView
     */
    public void setBorderOverlay(boolean borderOverlay) {
        if (borderOverlay == this.borderOverlay) {
            return;
        }
        this.borderOverlay = borderOverlay;
        // Overlay mode changes the content inset, so the shader and path need a full rebuild.
        markDirty();
    }

    /**
     * @param borderWidth The integer value to be used for BorderWidth attribute on the KKImageView
     */
    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }
        this.borderWidth = borderWidth;

        final ShapeDrawable borderDrawable = this.borderDrawable;
        borderDrawable.getPaint().setStrokeWidth(borderWidth);
        // Width 0 hides the border through alpha, and any positive width makes it fully opaque.
        borderDrawable.setAlpha(borderWidth > 0 ? 0xFF : 0);
        invalidateDrawable(borderDrawable);

        // With overlay the content rect does not depend on the width, so no shader rebuild is
        // needed; the border's inset and shape do, so only the border is rebuilt.
        if (!borderOverlay) {
            // 以尺寸 BorderWidth 计算显示范围
            markDirty();
        } else {
            // With overlay on, the content rectangle does not depend on the width, so only the
            // border is reshaped.
            updateBorder(contentRect);
        }
    }

    @Override
    public boolean setFrame(int l, int t, int r, int b) {
        // frameReady is set after super.setFrame, so updateShader reads the new size. refresh runs
        // on every call, whether or not the frame changed.
        boolean changed = super.setFrame(l, t, r, b);
        frameReady = true;

        refresh();

        return changed;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Applies pending setter changes before painting.
        if (dirty) {
            updateShader();
        }

        if (usesBitmapShader()) {
            // The drawer paints its path or circle with the shader paint, and the image view's own
            // onDraw is skipped.
            drawer.drawContent(canvas, paint);
        } else {
            // Clipping shapes any non-bitmap image. Restoring the canvas keeps the clip from
            // reaching the overlay drawables painted later in draw.
            int saveCount = canvas.save();
            drawer.clipCanvas(canvas);
            super.onDraw(canvas);
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Rebuilt at once because a new drawable can change both shader and matrix; before the
        // first setFrame this returns early.
        updateShader();
    }

    @Override
    public void setImageMatrix(Matrix matrix) {
        super.setImageMatrix(matrix);
        updateShader();
    }

    /**
     * @param radiusFlag The direction(s) of corner rounding.
     */
    public void setRadiusFlag(int radiusFlag) {
        if (this.radiusFlag == radiusFlag) {
            return;
        }
        this.radiusFlag = radiusFlag;
        markDirty();
    }

    /**
     * @param radiusSize The integer value to be used for RadiusSize attribute on the KKImageView.
     */
    public void setRadiusSize(int radiusSize) {
        if (this.radiusSize == radiusSize) {
            return;
        }
        this.radiusSize = radiusSize;
        markDirty();
    }

    /**
     * Return the current border color of the KKImageView.
     *
     * @return ColorStateList
     */
    public ColorStateList getBorderColor() {
        return this.borderDrawable.getColor();
    }

    /**
     * Return the current border width of the KKImageView.
     *
     * @return int
     */
    public int getBorderWidth() {
        return this.borderWidth;
    }

    /**
     * 返回当前用于裁剪范围的 {@code radiusFlag}
     *
     * @return r_flag
     */
    public int getRadiusFlag() {
        return this.radiusFlag;
    }

    /**
     * 返回当前用于裁剪范围的 {@code radiusSize}
     *
     * @return r_size
     */
    public int getRadiusSize() {
        return this.radiusSize;
    }

    @CallSuper
    public void refresh() {
        // Subclasses extend this; the plugin view recomputes the mask bounds after it.
        updateShader();
    }

    @CallSuper
    public void applyStyle(int resId) {
        // Reads only the values of this style resource, with no layout attributes or default
        // style.
        TypedArray a = getContext().obtainStyledAttributes(resId, StyleableRes.KKRoundedImageView);
        applyAttributes(a);
        a.recycle();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ShapeDrawer getDrawer() {
        return this.drawer;
    }
}
