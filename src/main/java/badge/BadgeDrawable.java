/*
 * Draws a rounded background with the formatted number on top, sizing both from the text. Setting
 * a new number or a formatter runs updateText, which formats the number and calls
 * updateTextBounds. That picks the background size, corner radius, text baseline and the size of
 * the enclosing badge box, and updateOffsets then aligns the background inside that box by
 * gravity. draw clips to the bounds set by the owner, translates by the bounds origin plus those
 * offsets and paints the background, then the text.
 */
package badge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import font.TypefaceUtil;
import app.res4.ColorRes;
import app.res4.DimenRes;
import app.design.util.ColorUtils;

/**
 * <p>BadgeDrawable显示数字或文字作为Badge。它不包括Drawable的显示位置，请使用 {@link AnchoredBadgeDrawable} 来定位这个BadgeDrawable</p>
 *
 * <h2><strong>显示</strong></h2>
 * <p>BadgeDrawable使用{@link GradientDrawable} 实现背景图，使用{@link TextPaint} 来绘制 {@link #getNumber() number}文字。</p>
 *
 * <h2><strong>Sizing</strong></h2>
 * <p>空文字使用empty尺寸，单个字符使用single尺寸，多个字符或 <strong>99+</strong> 使用multi尺寸，宽度随文字增长。</p>
 *
 * <h2><strong>Colors</strong></h2>
 * <p>{@link #setColorState(int)} 传入1时使用禁用颜色并降低透明度，其他状态使用启用颜色。</p>
 *
 * <h2><strong>Gravity</strong></h2>
 * <p>Gravity决定背景在Badge区域内的对齐方式。</p>
 *
 * @see Badge
 */
public class BadgeDrawable extends Drawable implements Badge {

    public final Typeface typeface;

    public final int emptySize;
    public final int singleWidth;
    public final int singleHeight;
    public final int singleSize;
    public final int multiWidth;
    public final int multiHeight;
    public final int padding;
    public final ColorStateList enabledColors;
    public final ColorStateList disabledColors;

    public final GradientDrawable backgroundDrawable = new GradientDrawable();
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final Rect textBounds = new Rect();

    /**
     * Starts at 0, so setNumber(0) is ignored until some other number has been set.
     */
    public int number = 0;
    @Nullable public String text = null;

    @NonNull public NumberFormatter textFormatter = NumberFormatter.DEFAULT_FORMATTER;

    /**
     * Baseline start of the text, relative to the background's top-left corner.
     */
    public float textX;
    public float textY;

    public int gravity;
    public int offsetX;
    public int offsetY;

    /**
     * Size of the badge box, reported as the intrinsic size; while the text is non-null it is
     * never smaller than the multi size.
     */
    public int badgeWidth;
    public int badgeHeight;

    public BadgeDrawable(Typeface typeface, int emptySize, int singleSize, int singleWidth, int singleHeight, int multiWidth, int multiHeight, int padding, int gravity, ColorStateList enabledColors, ColorStateList disabledColors) {
        this.typeface = typeface;
        this.emptySize = emptySize;
        this.singleSize = singleSize;
        this.singleWidth = singleWidth;
        this.singleHeight = singleHeight;
        this.multiWidth = multiWidth;
        this.multiHeight = multiHeight;
        this.padding = padding;
        this.gravity = gravity;
        this.disabledColors = disabledColors;
        this.enabledColors = enabledColors;
        badgeWidth = multiWidth;
        badgeHeight = multiHeight;
    }

    @SuppressLint("RestrictedApi")
    @SuppressWarnings("UnusedDeclaration")
    public static BadgeDrawable create(@NonNull Context context, int gravity) {
        Resources res = context.getResources();

        int emptySize = res.getDimensionPixelSize(DimenRes.kk_dimen_badge_empty_size);
        int singleSize = res.getDimensionPixelSize(DimenRes.kk_dimen_badge_single_size);
        int multiWidth = res.getDimensionPixelSize(DimenRes.kk_dimen_badge_multi_width);
        int multiHeight = res.getDimensionPixelSize(DimenRes.kk_dimen_badge_multi_height);
        int stroke = res.getDimensionPixelSize(DimenRes.kk_dimen_badge_border_size);
        int padding = res.getDimensionPixelSize(DimenRes.kk_dimen_badge_padding_h);

        ColorStateList enabledColors = ResourcesCompat.getColorStateList(res, ColorRes.kk_color_badge_bg_enable, null);
        ColorStateList disabledColors = ResourcesCompat.getColorStateList(res, ColorRes.kk_color_badge_bg_disable, null);

        Typeface typeface = TypefaceUtil.loadTypeface(context);
        // Argument order matters: the constructor's singleSize receives the empty-size dimension,
        // and both singleWidth and singleHeight receive the single-size dimension, so an empty
        // text draws an emptySize square.
        BadgeDrawable badge = new BadgeDrawable(
                typeface, emptySize,
                emptySize, singleSize, singleSize,
                multiWidth, multiHeight,
                padding, gravity,
                enabledColors, disabledColors
        );

        int textColor = ResourcesCompat.getColor(res, ColorRes.kk_color_badge_text, null);
        int strokeColor = ResourcesCompat.getColor(res, ColorRes.kk_color_badge_border, null);
        int textSize = res.getDimensionPixelSize(DimenRes.kk_dimen_badge_text_size);

        badge.backgroundDrawable.setStroke(stroke, strokeColor);
        badge.backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
        badge.textPaint.setColor(textColor);
        badge.textPaint.setTextSize(textSize);
        badge.textPaint.setTextAlign(Paint.Align.LEFT);
        // 0 selects the enabled colours at full alpha.
        badge.setColorState(0);
        // Also applies the bold custom typeface and formats the initial number 0, which yields
        // null text, so a new badge draws nothing.
        badge.setTextFormatter(NumberFormatter.DEFAULT_FORMATTER);

        return badge;
    }

    public final void updateText() {
        this.text = textFormatter.format(number);
        updateTextBounds();

        Rect bounds = getBounds();
        // Drawable.setBounds with an unchanged rect does not call onBoundsChange, so when the
        // owner's bounds already equal the new box size the offsets must be refreshed here;
        // otherwise they follow from onBoundsChange once new bounds are set.
        if (bounds.width() == badgeWidth && bounds.height() == badgeHeight) {
            updateOffsets();
        }

        invalidateSelf();
    }

    public final void updateOffsets() {
        int badgeWidth = this.badgeWidth, badgeHeight = this.badgeHeight;
        // A zero-sized box, or a background that fills the box, needs no alignment.
        if (badgeWidth == 0 || badgeHeight == 0) {
            offsetX = offsetY = 0;
            return;
        }

        Rect backgroundBounds = backgroundDrawable.getBounds();
        int backgroundWidth = backgroundBounds.width();
        int backgroundHeight = backgroundBounds.height();
        if (badgeWidth == backgroundWidth && badgeHeight == backgroundHeight) {
            offsetX = offsetY = 0;
            return;
        }

        int offsetX = 0, offsetY = 0;

        // Gravity.CENTER_VERTICAL has no horizontal bits, so non-icon badges keep offsetX 0 and
        // their background sits at the left of the box.
        int horizontalGravity = gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
        switch (horizontalGravity) {
            case Gravity.CENTER_HORIZONTAL: {
                offsetX = (badgeWidth - backgroundWidth) >> 1;
                break;
            }
            case Gravity.END: {
                offsetX = badgeWidth - backgroundWidth;
            }
        }

        int verticalGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        switch (verticalGravity) {
            case Gravity.CENTER_VERTICAL: {
                // Example: an 18x16 box holding a 14x14 single-digit background with CENTER gives
                // offsetX (18-14)>>1 = 2 and offsetY (16-14)>>1 = 1.
                offsetY = (badgeHeight - backgroundHeight) >> 1;
                break;
            }
            case Gravity.BOTTOM: {
                offsetY = badgeHeight - backgroundHeight;
                break;
            }
        }

        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateOffsets();
    }

    public void setColorState(int state) {
        if (state == 1) {
            ColorUtils.applyColor(backgroundDrawable, disabledColors);
            // State 1 shows the disabled colours at alpha 0x66, and any other value restores the
            // enabled colours at 0xff; a later setAlpha call replaces this background alpha.
            backgroundDrawable.setAlpha(0x66);
        } else {
            ColorUtils.applyColor(backgroundDrawable, enabledColors);
            backgroundDrawable.setAlpha(0xff);
        }
    }

    public void setGravity(final int gravity) {
        if (this.gravity == gravity) {
            return;
        }
        this.gravity = gravity;

        updateOffsets();
        invalidateSelf();
    }

    public void setTextFormatter(@NonNull NumberFormatter formatter) {
        textFormatter = formatter;

        // Compared by identity, so only the shared DEFAULT_FORMATTER instance gets the custom
        // typeface and fake bold.
        if (formatter == NumberFormatter.DEFAULT_FORMATTER) {
            textPaint.setTypeface(typeface);
            textPaint.setFakeBoldText(true);
        } else {
            textPaint.setTypeface(Typeface.DEFAULT);
            textPaint.setFakeBoldText(false);
        }

        updateText();
    }

    public final void updateTextBounds() {
        String text = this.text;
        Rect textBounds = this.textBounds;
        if (text == null) {
            // Null text collapses the background to an empty rect and resets the box to the multi
            // size; draw skips null text entirely.
            textBounds.set(0, 0, 0, 0);
            backgroundDrawable.setGradientRadius(0);
            backgroundDrawable.setBounds(0, 0, 0, 0);
            badgeWidth = multiWidth;
            badgeHeight = multiHeight;
            return;
        }

        int textLength = text.length();
        int width, height;

        textBounds.setEmpty();
        if (textLength > 0) {
            textPaint.getTextBounds(this.text, 0, text.length(), textBounds);
        }
        // Size rules: empty text uses the empty square. More than one character grows from the
        // text width plus padding on both sides, but not below multiWidth. One character uses the
        // single size.
        if (textLength == 0) {
            width = emptySize;
            height = singleSize;
        } else if (textLength > 1 || "99+".equals(text)) {
            int textWidth = textBounds.width();
            // Example: "12" measuring 14 px with padding 4 gives 22, which beats a multiWidth of
            // 18, so the background is 22 wide by multiHeight.
            width = textWidth + (padding << 1);
            width = Math.max(multiWidth, width);
            height = multiHeight;
        } else {
            width = singleWidth;
            height = singleHeight;
        }

        // The box takes the larger of the background size and the multi size in each direction, so
        // a smaller single or empty background leaves room that updateOffsets distributes.
        badgeWidth = Math.max(width, multiWidth);
        badgeHeight = Math.max(height, multiHeight);

        // Half the shorter side plus 0.5 rounds the ends fully, giving a circle for a square
        // background and a pill for a wider one; 22x16 gives 8.5.
        float min = Math.min(width, height) / 2.0f + 0.5f;
        backgroundDrawable.setCornerRadius(min);
        backgroundDrawable.setBounds(0, 0, width, height);

        float offsetX = 0;
        // For text starting with 1, the ink is shifted a further textBounds.left pixels left of
        // centre.
        if (text.startsWith("1")) {
            offsetX = textBounds.left;
        }
        float offsetY = textBounds.bottom;
        textX = (width / 2.0f) - textBounds.centerX() - offsetX;
        // Centres the ink box vertically: with height 16 and text bounds top -10, bottom 0, textY
        // = 8 + 5 - 0 = 13, so the ink spans 3 to 13 around 8.
        textY = (height / 2.0f) + textBounds.height() / 2.0f - offsetY;
    }

    @Override
    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
        backgroundDrawable.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        textPaint.setColorFilter(colorFilter);
        backgroundDrawable.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** Sets the displayed number. */
    @Override
    public void setNumber(int number) {
        if (this.number == number) {
            return;
        }
        this.number = number;
        updateText();
    }

    /** Returns the number being displayed. */
    @SuppressWarnings("unused")
    public int getNumber() {
        return number;
    }

    @Override
    public int getIntrinsicWidth() {
        return badgeWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return badgeHeight;
    }

    /**
     * Draws the Badge onto {@code canvas} within its bounds.
     */
    @Override
    public void draw(@NonNull Canvas canvas) {
        String text = this.text;
        if (text == null) {
            return;
        }

        int boundsRestoreCount = canvas.save();

        Rect bounds = getBounds();
        int backgroundWidth = bounds.left;
        int backgroundHeight = bounds.top;
        backgroundWidth += offsetX;
        backgroundHeight += offsetY;

        // Clipping to the bounds cuts off any part of the box or text outside the area the owner
        // assigned, such as when the wrapper caps the width.
        canvas.clipRect(bounds);
        canvas.translate(backgroundWidth, backgroundHeight);

        backgroundDrawable.draw(canvas);
        if (text.length() > 0) {
            canvas.drawText(text, textX, textY, textPaint);
        }

        canvas.restoreToCount(boundsRestoreCount);
    }
}
