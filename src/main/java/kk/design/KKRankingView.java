/*
 * Shows a rank. Numbers up to the length of topIcons show the matching icon; larger numbers are
 * drawn as text centred over the view. The text paint is set from resource defaults, then
 * overridden by styled attributes. updateTextPosition recomputes the drawing origin whenever the
 * size or frame changes, and onDraw uses that origin. setLayoutParams forces the configured fixed
 * size onto any params it receives.
 */
package kk.design;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import res.ColorIds;
import app.res4.DimenRes;
import app.res4.DrawableIds;
import app.res4.StyleableRes;

/**
 * 排名视图,支持自定义显示多个数字
 */
public class KKRankingView extends AppCompatImageView {

    /**
     * Default icons for ranks 1 to 3, indexed by rank minus one.
     */
    public static final int[] rankingTopIcons = new int[]{
            DrawableIds.kk_widget_ranking_ic_top_1,
            DrawableIds.kk_widget_ranking_ic_top_2,
            DrawableIds.kk_widget_ranking_ic_top_3,
    };

    /**
     * Starts at -1 so the first setRankingNumber call with 0 or above is not skipped by its
     * equality check.
     */
    public int rankingNumber = -1;

    // 绘制文字
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public String text;
    public final Rect textBounds = new Rect();
    /**
     * Baseline origin of the text, set by updateTextPosition and read by onDraw.
     */
    public float textX, textY;

    /**
     * WRAP_CONTENT means the matching layout parameter is left unchanged.
     */
    public int fixedHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int fixedWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

    @NonNull
    public int[] topIcons = rankingTopIcons;

    public KKRankingView(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public KKRankingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public KKRankingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    public final void initAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        Resources res = context.getResources();
        int defaultSize = res.getDimensionPixelOffset(DimenRes.kk_dimen_ranking_size);
        int defaultTextColor = ResourcesCompat.getColor(res, ColorIds.kk_color_ranking_text_color, null);
        int defaultTextSize = res.getDimensionPixelSize(DimenRes.kk_dimen_ranking_text_size);

        TextPaint paint = textPaint;
        // These defaults stay in effect when an attribute is absent, since setTextColor ignores
        // null.
        paint.setColor(defaultTextColor);
        paint.setTextSize(defaultTextSize);
        paint.setFakeBoldText(true);

        TypedArray a = context.obtainStyledAttributes(attrs,
                StyleableRes.KKRankingView, defStyleAttr, 0);

        boolean isEditMode = isInEditMode();

        // The default is 1 in the layout editor so the preview shows an icon. At runtime it is 0,
        // which shows neither an icon nor text.
        int rankingNumber = a.getInt(StyleableRes.KKRankingView_kkRankingNumber, isEditMode ? 1 : 0);
        int rankingSize = a.getDimensionPixelSize(StyleableRes.KKRankingView_kkRankingSize, defaultSize);

        int textSize = a.getDimensionPixelSize(StyleableRes.KKRankingView_android_textSize, defaultTextSize);
        int textStyle = a.getInt(StyleableRes.KKRankingView_android_textStyle, Typeface.BOLD);
        ColorStateList textColor = a.getColorStateList(StyleableRes.KKRankingView_android_textColor);

        a.recycle();

        // Width and height both take the ranking size; setLayoutParams applies them.
        fixedHeight = fixedWidth = rankingSize;
        setTextSize(textSize);
        setTextColor(textColor);
        setTextStyle(textStyle);

        setRankingNumber(rankingNumber);
    }

    public int getRankingNumber() {
        return rankingNumber;
    }

    public void setRankingNumber(@IntRange(from = 1) int rankingNumber) {
        if (this.rankingNumber == rankingNumber) {
            return;
        }

        // Clears any earlier icon before the new rank picks an icon or text.
        setImageResource(0);

        this.rankingNumber = rankingNumber;
        // With three icons, 4 is drawn as the text "4", 2 shows topIcons[1], and 0 or below shows
        // nothing.
        if (rankingNumber > topIcons.length) {
            text = String.valueOf(rankingNumber);
            updateTextPosition();
            invalidate();
        } else {
            this.text = null;
            if (rankingNumber > 0) {
                setImageResource(topIcons[rankingNumber - 1]);
            }
        }
    }

    /**
     * Only swaps the array. The shown icon changes on the next setRankingNumber call with a
     * different number.
     */
    public void setRankingTopRes(@NonNull int[] ids) {
        topIcons = ids;
    }

    public void setTextColor(@Nullable ColorStateList color) {
        if (color == null) {
            return;
        }

        // Only the list's default color is used, so view state does not change the text color.
        textPaint.setColor(color.getDefaultColor());
        invalidate();
    }

    public void setTextSize(int size) {
        textPaint.setTextSize(size);
        invalidate();
    }

    public void setTextStyle(int style) {
        Typeface face = Typeface.defaultFromStyle(style);
        textPaint.setTypeface(face);

        // fakeStyle holds the requested style bits the typeface lacks; these are emulated. For
        // example, BOLD_ITALIC on a typeface that is only bold leaves ITALIC, which gives a -0.25
        // skew and no fake bold.
        int fakeStyle = style & (~(face == null ? 0 : face.getStyle()));
        textPaint.setFakeBoldText((fakeStyle & Typeface.BOLD) != 0);
        textPaint.setTextSkewX((fakeStyle & Typeface.ITALIC) != 0 ? -0.25f : 0);
    }

    public final void updateTextPosition() {
        String text = this.text;

        final Rect bounds = textBounds;
        // Bounds are emptied first so a cleared text or an unmeasured view leaves no stale bounds.
        bounds.setEmpty();

        if (text == null) {
            return;
        }

        int frameWidth = getMeasuredWidth();
        int frameHeight = getMeasuredHeight();
        // Before the view is measured there is nothing to centre in; onSizeChanged and setFrame
        // call this again later.
        if (frameWidth == 0 || frameHeight == 0) {
            return;
        }

        final int typeStart = 0, typeEnd = text.length();
        bounds.setEmpty();

        if (typeEnd > 0) {
            TextPaint paint = textPaint;
            paint.getTextBounds(text, typeStart, typeEnd, bounds);
        }

        // text starting with "1" is shifted back by its left bearing
        float minX = text.startsWith("1") ? bounds.left : 0;
        float baseY = bounds.bottom;

        // Centres the text horizontally. With width 40, bounds left 2 and right 18, and text
        // starting with "1": 20 - 10 - 2 = 8.
        this.textX = frameWidth / 2f - bounds.centerX() - minX;
        // Places the baseline so the text box is centred vertically. With height 40, bounds top
        // -14 and bottom 0: 20 + 7 - 0 = 27, so the glyphs span 13 to 27.
        this.textY = frameHeight / 2f + bounds.height() / 2f - baseY;

    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        String text = this.text;
        if (text != null) {
            // Drawn after super.onDraw so the text sits above whatever the image view draws.
            canvas.drawText(text, textX, textY, textPaint);
        }
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateTextPosition();
    }

    @Override
    public boolean setFrame(int l, int t, int r, int b) {
        boolean ret = super.setFrame(l, t, r, b);
        // The frame can change without a size change being reported here, so the text position is
        // recomputed on both paths.
        updateTextPosition();
        return ret;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (params != null) {
            // Fixed sizes replace the width and height on every params object set on this view,
            // overriding what the parent gives.
            if (fixedHeight != ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.height = fixedHeight;
            }
            if (fixedWidth != ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.width = fixedWidth;
            }
        }
        super.setLayoutParams(params);
    }

}
