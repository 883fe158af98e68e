/*
 * Draws a small tag: a rounded rectangle or a supplied background drawable, an optional icon at
 * the left, and a text layout centred in the remaining space. createForType picks one of three
 * dimension sets; setTextAndIcon builds the text layout and places icon and text, and
 * onBoundsChange repeats the placement whenever bounds change. Text and background colors come
 * from two ColorStateLists resolved against the drawable state in updateColors, called from
 * setColors, onStateChange and jumpToCurrentState. getIntrinsicWidth adds padding, icon, spacing
 * and text width so a host can size the tag before bounds are set.
 */
package kk.design.internal.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import font.TypefaceUtil;

import kk.design.internal.text.KKIconTextView;

import app.res4.DesignManager;
import app.res4.DimenRes;

import app.design.util.ColorUtils;

public class TagDrawable extends Drawable implements KKIconTextView.FixedSizeDrawable2 {

    /**
     * The size category given to createForType; only read back by getType.
     */
    public final int type;

    /**
     * Used for both corner axes, and only when no background drawable is set.
     */
    public final int radius;

    /**
     * Applied on each horizontal side, but only while hasPadding is true.
     */
    public final int paddingH;

    public final int minHeight;

    public final int minWidth;

    /**
     * Icon height in pixels; the icon's width follows its aspect ratio via getScaledWidth.
     */
    public final int iconSize;

    /**
     * Inserted between icon and text only when both are present.
     */
    public final int iconSpace;

    @NonNull
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    @NonNull
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    @NonNull
    public final RectF backgroundRect = new RectF();

    @Nullable
    public ColorStateList textColors;

    @Nullable
    public ColorStateList backgroundColors;

    /**
     * Starting empty means a setTextAndIcon call with empty text and no icon returns without doing
     * anything.
     */
    @NonNull
    public CharSequence text = "";

    /**
     * Null when the text is empty, in which case no text is drawn or measured.
     */
    @Nullable
    public Layout textLayout;

    @Nullable
    public Drawable iconDrawable;

    @Nullable
    public Drawable backgroundDrawable;

    /**
     * Canvas offset for the text layout, set by updateTextPosition; it keeps its old value while
     * bounds are empty.
     */
    public float textX;

    public float textY;

    /**
     * Recomputed by every setTextAndIcon that rebuilds.
     */
    public boolean hasPadding = true;

    public TagDrawable(int type, int radius, int paddingH, int minHeight, int minWidth, float textSize,
                       int iconSize, int iconSpace) {
        this.type = type;
        this.radius = radius;
        this.paddingH = paddingH;
        this.minHeight = minHeight;
        this.minWidth = minWidth;
        this.iconSize = iconSize;
        this.iconSpace = iconSpace;

        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setTextSize(textSize);
        // Text and background start transparent, so only the icon or a background drawable shows
        // until setColors provides both color lists.
        textPaint.setColor(Color.TRANSPARENT);
        textPaint.setFakeBoldText(false);
        textPaint.setStyle(Paint.Style.FILL);

        backgroundPaint.setColor(Color.TRANSPARENT);
        backgroundPaint.setStyle(Paint.Style.FILL);
    }

    public int getType() {
        return type;
    }

    public final int getHorizontalPadding() {
        return hasPadding ? paddingH : 0;
    }

    public final int getIconSpacing(@Nullable Layout textLayout, @Nullable Drawable iconDrawable) {
        return textLayout != null && iconDrawable != null ? iconSpace : 0;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Painting order is background, icon, text, so the text lies on top; a background drawable
        // replaces the rounded rectangle entirely.
        Drawable backgroundDrawable = this.backgroundDrawable;
        if (backgroundDrawable != null) {
            backgroundDrawable.draw(canvas);
        } else {
            canvas.drawRoundRect(backgroundRect, radius, radius, backgroundPaint);
        }

        Drawable iconDrawable = this.iconDrawable;
        if (iconDrawable != null) {
            iconDrawable.draw(canvas);
        }

        Layout textLayout = this.textLayout;
        if (textLayout != null) {
            // Save and restore keep the translation from affecting later drawing on the same
            // canvas.
            int translate = canvas.save();
            canvas.translate(textX, textY);
            textLayout.draw(canvas);
            canvas.restoreToCount(translate);
        }
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // Icon width is read from its current bounds, which setTextAndIcon sets first. Example:
        // paddingH 8, text 40, icon 12, spacing 4 gives 16 + 40 + 12 + 4 = 72, raised to minWidth
        // if smaller.
        int padding = 2 * getHorizontalPadding();

        Layout textLayout = this.textLayout;
        int textWidth = textLayout == null ? 0 : textLayout.getWidth();

        Drawable iconDrawable = this.iconDrawable;
        int iconWidth = iconDrawable != null ? iconDrawable.getBounds().width() : 0;

        int iconSpacing = getIconSpacing(textLayout, iconDrawable);

        int width = textWidth + iconWidth + iconSpacing + padding;
        return Math.max(minWidth, width);
    }

    @Override
    public int getIntrinsicHeight() {
        // Height does not depend on content; it is minHeight, clamped at zero.
        return Math.max(minHeight, 0);
    }

    @Override
    public int getMinimumWidth() {
        return minWidth;
    }

    @Override
    public int getMinimumHeight() {
        return minHeight;
    }

    @Override
    public void jumpToCurrentState() {
        super.jumpToCurrentState();
        // Re-resolves colors for the current state at once instead of waiting for a state change.
        int[] state = getState();
        updateColors(state);
    }

    @Override
    public boolean isStateful() {
        // Returning true makes hosts pass their drawable state in, which reaches updateColors
        // through onStateChange.
        return true;
    }

    public final boolean updateColors(int[] stateSet) {
        ColorStateList textColors = this.textColors;
        ColorStateList backgroundColors = this.backgroundColors;

        boolean changed;

        // Both lists are needed; with either null the paints keep their colors and nothing is
        // invalidated. With both set it reports a change even if the resolved colors are the same.
        if (textColors != null && backgroundColors != null) {
            @ColorInt
            int textColor = ColorUtils.getColorForStates(textColors, stateSet);

            @ColorInt
            int bgColor = ColorUtils.getColorForStates(backgroundColors, stateSet);

            textPaint.setColor(textColor);
            backgroundPaint.setColor(bgColor);
            changed = true;
        } else {
            changed = false;
        }

        if (changed) {
            invalidateSelf();
        }

        return changed;
    }

    public Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }

    public void setBackgroundDrawable(@Nullable Drawable backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
        updateBackgroundBounds();
    }

    public void setColors(ColorStateList textColors, ColorStateList backgroundColors) {
        this.textColors = textColors;
        this.backgroundColors = backgroundColors;
        updateColors(getState());
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        backgroundRect.set(bounds);
        updateBackgroundBounds();
        updateIconBounds();
        updateTextPosition();
    }

    @Override
    public boolean onStateChange(int[] state) {
        // The non-short-circuit | makes updateColors run even when super already returned true.
        return super.onStateChange(state) | updateColors(state);
    }

    public final void updateBackgroundBounds() {
        Drawable drawable = backgroundDrawable;
        if (drawable == null) {
            return;
        }
        Rect bounds = getBounds();
        drawable.setBounds(bounds);
    }

    public final void updateIconBounds() {
        Drawable drawable = iconDrawable;
        if (drawable == null) {
            return;
        }

        int iconSize = this.iconSize;

        final int width = getScaledWidth(drawable, iconSize);

        Rect bounds = getBounds();

        // With empty bounds the icon still gets its scaled size at the origin, so
        // getIntrinsicWidth can read its width before layout.
        if (bounds.isEmpty()) {
            drawable.setBounds(0, 0, width, iconSize);
            return;
        }

        // Centres the icon vertically: bounds height 24 and icon size 16 give top = bounds.top +
        // 4.
        int top = bounds.top + ((bounds.height() - iconSize) >> 1);
        int left = bounds.left + getHorizontalPadding();
        int right = left + width;
        int bottom = top + iconSize;
        drawable.setBounds(left, top, right, bottom);
    }

    public final void updateTextPosition() {
        Layout layout = textLayout;
        if (layout == null) {
            return;
        }

        Rect bounds = getBounds();
        if (bounds.isEmpty()) {
            return;
        }

        int layoutWidth = layout.getWidth();
        int layoutHeight = layout.getHeight();
        float layoutLeft = layout.getLineLeft(0);
        int layoutTop = layout.getLineTop(0);

        int paddingH = getHorizontalPadding();

        // The space right of the padding and, below, the icon is where the text is centred.
        float availableWidth = bounds.width() - 2 * paddingH;
        float startX = bounds.left + paddingH;

        Drawable iconDrawable = this.iconDrawable;
        if (iconDrawable != null) {
            Rect iconBounds = iconDrawable.getBounds();
            int iconWidth = iconBounds.width();
            int iconSpacing = getIconSpacing(layout, iconDrawable);
            availableWidth -= iconWidth + iconSpacing;
            startX += iconWidth + iconSpacing;
        }

        float availableHeight = bounds.height();
        float startY = bounds.top;

        // Subtracting the first line's left and top aligns the layout's drawn content with the
        // centred box. Example: left 0, width 100, padding 8, icon 12, spacing 4 give
        // availableWidth 68 and startX 24, so a 40-wide layout with line left 0 gets textX = 24 +
        // 14 = 38.
        textX = startX + 0.5f * (availableWidth - layoutWidth) - layoutLeft;
        textY = startY + 0.5f * (availableHeight - layoutHeight) - layoutTop;
    }

    @NonNull
    public CharSequence getText() {
        return text;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public void setTextAndIcon(@NonNull CharSequence text, @Nullable Drawable iconDrawable, boolean hasPadding) {
        // Only a change of text or icon triggers a rebuild; a different hasPadding alone is
        // ignored.
        if (text.equals(this.text) && this.iconDrawable == iconDrawable) {
            return;
        }

        this.text = text;
        this.iconDrawable = iconDrawable;
        // Padding can be dropped only for text of at most one character with no icon.
        this.hasPadding = hasPadding || iconDrawable != null || text.length() > 1;

        // The layout keeps a reference to textPaint, so later color changes from updateColors show
        // without rebuilding it.
        textLayout = createTextLayout(text, textPaint);

        updateIconBounds();
        updateTextPosition();
        invalidateSelf();
    }

    /**
     * Keeps the drawable's aspect ratio: intrinsic 32x16 at height 12 gives width 24. Without a
     * positive intrinsic size the result is square.
     */
    public static int getScaledWidth(@NonNull Drawable drawable, int height) {
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();

        if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
            return height;
        }

        return (int) (height * intrinsicWidth / (float) intrinsicHeight);
    }

    @Nullable
    public static Layout createTextLayout(@Nullable CharSequence text, @NonNull TextPaint textPaint) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }

        // Text that BoringLayout accepts as simple single-line text gets a BoringLayout at its
        // measured width; other text gets a StaticLayout exactly as wide as the text wants, so it
        // wraps only at explicit line breaks.
        BoringLayout.Metrics boring = BoringLayout.isBoring(text, textPaint);
        if (boring == null) {
            // Rounding up keeps a fractional width from forcing a wrap.
            int textWidth = (int) Math.ceil(StaticLayout.getDesiredWidth(text, textPaint));
            return new StaticLayout(text, textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        } else {
            return BoringLayout.make(text, textPaint, boring.width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, boring, false);
        }
    }

    // type: 2 = large, 1 = big, anything else = normal
    @NonNull
    public static TagDrawable createForType(@NonNull Context context, int type) {
        Resources resources = context.getResources();

        int radius;
        int paddingH;
        int minHeight;
        int minWidth;
        int iconSize;
        int iconSpace;
        float textSize;

        if (type == 2) {
            radius = resources.getDimensionPixelOffset(DimenRes.kk_dimen_tag_view_large_radius);
            paddingH = resources.getDimensionPixelOffset(DimenRes.kk_dimen_tag_view_large_padding_h);
            minHeight = resources.getDimensionPixelOffset(DimenRes.kk_dimen_tag_view_large_min_height);
            minWidth = resources.getDimensionPixelOffset(DimenRes.kk_dimen_tag_view_large_min_width);
            // Text size uses getDimensionPixelSize, which rounds and keeps nonzero sizes at least
            // one pixel; the other values use getDimensionPixelOffset, which truncates.
            textSize = resources.getDimensionPixelSize(DimenRes.kk_dimen_tag_view_large_text_size);
            iconSize = resources.getDimensionPixelOffset(DimenRes.kk_dimen_tag_view_large_icon_size);
            iconSpace = resources.getDimensionPixelOffset(DimenRes.kk_dimen_tag_view_large_icon_space);
        } else if (type == 1) {
            radius = resources.getDimensionPixelOffset(DimenRes.kk_dimen_tag_view_big_radius);
            paddingH = resources.getDimensionPixelOffset(DimenRes.kk_dimen_tag_view_big_padding_h);
            minHeight = resources.getDimensionPixelOffset(DimenRes.kk_dimen_tag_view_big_min_height);
            minWidth = resources.getDimensionPixelOffset(DimenRes.kk_dimen_tag_view_big_min_width);
            textSize = resources.getDimensionPixelSize(DimenRes.kk_dimen_tag_view_big_text_size);
            iconSize = resources.getDimensionPixelOffset(DimenRes.kk_dimen_tag_view_big_icon_size);
            iconSpace = resources.getDimensionPixelOffset(DimenRes.kk_dimen_tag_view_big_icon_space);
        } else {
            radius = resources.getDimensionPixelOffset(DimenRes.kk_dimen_tag_view_normal_radius);
            paddingH = resources.getDimensionPixelOffset(DimenRes.kk_dimen_tag_view_normal_padding_h);
            minHeight = resources.getDimensionPixelOffset(DimenRes.kk_dimen_tag_view_normal_min_height);
            minWidth = resources.getDimensionPixelOffset(DimenRes.kk_dimen_tag_view_normal_min_width);
            textSize = resources.getDimensionPixelSize(DimenRes.kk_dimen_tag_view_normal_text_size);
            iconSize = resources.getDimensionPixelOffset(DimenRes.kk_dimen_tag_view_normal_icon_size);
            iconSpace = resources.getDimensionPixelOffset(DimenRes.kk_dimen_tag_view_normal_icon_space);
        }

        return new TagDrawable(type, radius, paddingH, minHeight, minWidth, textSize, iconSize, iconSpace);
    }

    @NonNull
    public static TagDrawable createDefault(@NonNull Context context) {
        // Type 0 selects the normal dimension set.
        return createForType(context, 0);
    }

    /**
     * Sets the typeface from TypefaceUtil on the paint for both measuring and drawing, so measured
     * widths match what is drawn. Both update methods are overridden without calling super, so the
     * NORMAL style passed to StyleSpan is not applied.
     */
    public static class TagInnerTextSpan extends StyleSpan {

        public final Typeface typeface;

        public TagInnerTextSpan() {
            super(Typeface.NORMAL);
            // Loaded once per span, using the context held by DesignManager.
            typeface = TypefaceUtil.loadTypeface(DesignManager.getContext());
        }

        public final void applyTypeface(TextPaint paint) {
            paint.setTypeface(typeface);
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            applyTypeface(textPaint);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            applyTypeface(paint);
        }

    }

}
