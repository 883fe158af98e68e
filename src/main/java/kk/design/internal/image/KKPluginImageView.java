/*
 * Adds to the rounded image view an optional mask drawable and a placeholder image, set from XML
 * attributes, applyStyle or setters. The mask is one of two built-in drawables chosen by maskType
 * and kept in the overlay list, so it paints above the content. drawDrawable clips the mask to the
 * current shape drawer. updateMaskBounds pins the mask to the bottom of the padded area, with a
 * height given either in pixels or as a share of the padded height. Mask bounds are recomputed on
 * each refresh from setFrame, on size changes and whenever a mask setter changes a value, but only
 * once the first frame is set. The placeholder replaces the shown image only while no other image
 * is set.
 */
package kk.design.internal.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.annotation.RestrictTo;
import androidx.core.content.res.ResourcesCompat;

import drawables.AppContext;

import app.res4.DrawableIds;
import app.res4.StyleableRes;

/**
 * [KKPluginImageView]
 * <p>
 * 支持定制遮罩层与占位图
 *
 * @see KKRoundedImageView
 * @see KKOverlayImageView
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class KKPluginImageView extends KKRoundedImageView {

    /**
     * Held both here and in the overlay list; setMaskType keeps the two in step through
     * replaceDrawable. Null when maskType is neither 1 nor 2.
     */
    public Drawable maskDrawable;
    public Drawable placeholder;
    /**
     * 0 means no mask; any value other than 1 or 2 also leaves no mask.
     */
    public int maskType = 0;
    /**
     * -1 means the height is derived from maskHeightPercent; any other value is used as pixels.
     */
    public int maskHeight = -1;
    /**
     * The default 1.0 makes a derived mask cover the whole padded height.
     */
    public float maskHeightPercent = 1.0f;

    public KKPluginImageView(Context context) {
        super(context);
        // Runs after the superclass constructors, so the border, outline and rounding attributes
        // are already applied when the placeholder and mask attributes are read.
        initAttributes(context, null, 0);
    }

    public KKPluginImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public KKPluginImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.KKPluginImageView, defStyle, 0);
        applyAttributes2(a);
        a.recycle();
    }

    private void applyAttributes2(TypedArray a) {
        // Only attributes present in the array are visited, so absent ones keep their field
        // defaults instead of being reset.
        final int N = a.getIndexCount();
        for (int i = 0; i < N; i++) {
            int index = a.getIndex(i);

            // A resource id of 0 clears the placeholder.
            if (index == StyleableRes.KKPluginImageView_kkImagePlaceholder) {
                setPlaceholder(
                        a.getResourceId(index, 0)
                );
            } else if (index == StyleableRes.KKPluginImageView_kkImageMask) {
                setMaskType(
                        a.getInt(index, 0)
                );
            } else if (index == StyleableRes.KKPluginImageView_kkImageMaskHeight) {
                setMaskHeight(
                        a.getDimensionPixelOffset(index, -1)
                );
            } else if (index == StyleableRes.KKPluginImageView_kkImageMaskHeightPercent) {
                setMaskHeightPercent(
                        a.getFloat(index, 1.0f)
                );
            }
        }
    }

    @Override
    public void drawDrawable(@NonNull Canvas canvas, @NonNull Drawable drawable) {
        // Only the mask is clipped to the drawer's shape, so a rounded or circular image gets a
        // mask with matching corners; the border and other overlays draw unclipped. The save and
        // restoreToCount pair keeps the clip from leaking into drawables painted after it.
        if (drawable == maskDrawable && drawer != null) {
            int saveCount = canvas.save();
            drawer.clipCanvas(canvas);
            super.drawDrawable(canvas, drawable);
            canvas.restoreToCount(saveCount);
        } else {
            super.drawDrawable(canvas, drawable);
        }
    }

    @Override
    public void refresh() {
        // super.refresh rebuilds the shader, drawer path and border first; the mask bounds then
        // use the same size.
        super.refresh();
        updateMaskBounds();
    }

    @Override
    public void applyStyle(int resId) {
        super.applyStyle(resId);
        // super.applyStyle has already applied the rounding attributes of this style resource;
        // this reads the mask and placeholder attributes from the same style.
        TypedArray a = getContext().obtainStyledAttributes(resId, StyleableRes.KKPluginImageView);
        applyAttributes2(a);
        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AppContext placeholder is measured with the view's own measure specs. If it is the
        // image currently shown, it is invalidated, and in the parent that rebuilds the shader
        // when its intrinsic size changed.
        Drawable placeHolder = placeholder;
        if (placeHolder instanceof AppContext) {
            AppContext appAware = (AppContext) placeHolder;
            appAware.measure(widthMeasureSpec, heightMeasureSpec);

            if (getDrawable() == placeHolder) {
                invalidateDrawable(placeHolder);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        updateMaskBounds();
    }

    public final void updateMaskBounds() {
        Drawable maskDrawable = this.maskDrawable;
        // Before the first setFrame the view has no size, so the bounds wait for the first
        // refresh.
        if (maskDrawable == null || !frameReady) {
            return;
        }

        int w = getWidth();
        int h = getHeight();
        // Example: h 200, padding top and bottom 10, maskHeight -1, percent 0.3. measuredHeight is
        // 180 and the mask height is (int)(54 + 0.5) = 54. b is 190, so the mask spans from 136 to
        // 190 between the side paddings.
        if (h > 0 && w > 0) {
            int measuredHeight = h - getPaddingTop() - getPaddingBottom();
            int maskHeight = this.maskHeight == -1
                    ? (int) (measuredHeight * maskHeightPercent + 0.5f)
                    : this.maskHeight;

            int b = h - getPaddingBottom();

            maskDrawable.setBounds(
                    getPaddingLeft(),
                    b - maskHeight,
                    w - getPaddingRight(),
                    b
            );
            invalidateDrawable(maskDrawable);
        } else {
            // A zero size collapses the mask to empty bounds, so it draws nothing.
            maskDrawable.setBounds(0, 0, 0, 0);
            invalidateDrawable(maskDrawable);
        }
    }

    /**
     * Sets mask Height
     *
     * @param height in pixel, -1 to use the mask height percent
     */
    public void setMaskHeight(@IntRange(from = 0) @Px int height) {
        // An equal value returns early, avoiding a redundant bounds pass.
        if (this.maskHeight == height) {
            return;
        }
        this.maskHeight = height;
        updateMaskBounds();
    }

    /**
     * Sets mask height percent
     *
     * @param percent range: 0.0 - 1.0, used when the mask height is -1
     */
    public void setMaskHeightPercent(@FloatRange(from = 0.0, to = 1.0) float percent) {
        if (this.maskHeightPercent == percent) {
            return;
        }
        this.maskHeightPercent = percent;
        updateMaskBounds();
    }

    /**
     * @param maskType 0: none, 1: bottom mask, 2: whole mask
     */
    public void setMaskType(int maskType) {
        if (this.maskType == maskType) {
            return;
        }

        this.maskType = maskType;

        Drawable newMaskDrawable = null;
        // Type 1 loads the bottom mask resource and type 2 the whole mask; any other value clears
        // the mask.
        if (maskType == 1 || maskType == 2) {
            int maskId = maskType == 1
                    ? DrawableIds.kk_o_mask_bottom
                    : DrawableIds.kk_o_mask_whole;

            newMaskDrawable = ResourcesCompat.getDrawable(
                    getResources(),
                    maskId,
                    null
            );
        }

        // The old mask is removed from the overlay list and the new one is added, which also syncs
        // its drawable state. This runs before the field is reassigned, so the old reference is
        // still available for removal.
        replaceDrawable(this.maskDrawable, newMaskDrawable);

        this.maskDrawable = newMaskDrawable;

        // Sizes the new mask at once if the frame is ready.
        updateMaskBounds();

        // With no new mask, updateMaskBounds returns early and removeDrawable requests no redraw,
        // so invalidate clears the old mask from the screen.
        if (newMaskDrawable == null) {
            invalidate();
        }
    }

    /**
     * Sets placeholder drawable
     *
     * @param placeholder The drawable will be used as placeHolder
     */
    public void setPlaceholder(@Nullable Drawable placeholder) {
        // The new placeholder is shown only if the current image is the old placeholder or there
        // is none, so a real image set earlier is kept. The check runs before the field is
        // reassigned because it compares against the old placeholder.
        if (getDrawable() == this.placeholder || getDrawable() == null) {
            setImageDrawable(placeholder);
        }
        this.placeholder = placeholder;
    }

    /**
     * Sets placeholder by resource
     *
     * @param resId The resource will be used as placeHolder
     */
    public void setPlaceholder(@DrawableRes int resId) {
        // 0 clears the placeholder. Any other id is loaded and wrapped by AppContext.create
        // together with the id and this view.
        if (resId == 0) {
            setPlaceholder(null);
        } else {
            setPlaceholder(
                    AppContext.create(
                            resId,
                            ResourcesCompat.getDrawable(getResources(), resId, null),
                            this
                    )
            );
        }
    }

    /**
     * @return The height of mask area (in pixel)
     */
    public int getMaskHeight() {
        return this.maskHeight;
    }

    /**
     * @return The percent of mask height
     */
    public float getMaskHeightPercent() {
        return this.maskHeightPercent;
    }

    /**
     * @return Mask type
     */
    public int getMaskType() {
        return this.maskType;
    }

    /**
     * @return Current placeHolder
     */
    public Drawable getPlaceholder() {
        return this.placeholder;
    }

    /**
     * @return Whether the frame has been set in setFrame
     */
    public boolean isFrameReady() {
        // Becomes true on the first setFrame in the parent and stays true.
        return this.frameReady;
    }
}
