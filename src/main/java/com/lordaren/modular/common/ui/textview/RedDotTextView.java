/*
 * Draws a dot or a numbered badge near the top-right of the text after the normal text is drawn.
 * The public fields showDot, count, text and contentWidth drive onDraw, and nothing in this class
 * sets the last three. When showDot is false nothing extra is drawn, when count is below 1 a
 * filled circle is drawn, and otherwise a rounded rectangle with text is drawn. getTextWidth
 * caches the measured label width so onDraw measures again only when the text or text size
 * changes.
 */
package com.lordaren.modular.common.ui.textview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lordaren.modular.common.base.util.DensityUtil;
import com.lordaren.modular.common.base.util.TextMeasureUtil;

import app.resources.ColorRes2;
import app.resources.DimenRes;

import app.context.AppContext;

@SuppressLint("AppCompatCustomView")
public class RedDotTextView extends TextView {

    /**
     * These colours and sizes are read once, when the class loads, so AppContext must be ready
     * before this class is first used.
     */
    public static final int FONT_C10_COLOR = AppContext.getResources().getColor(ColorRes2.kg_font_c10_deprecated);
    public static final int FONT_C3_COLOR = AppContext.getResources().getColor(ColorRes2.kg_font_c3_deprecated);
    public static final float FONT_T5_SIZE = AppContext.getResources().getDimension(DimenRes.kg_font_t5_deprecated);

    /**
     * Each dp value is converted to pixels once, at class load, using the density at that time.
     */
    public static final float DOT_RADIUS =  DensityUtil.dp2px(AppContext.getContext(), 3.0f);
    public static final float BADGE_MARGIN_TOP =  DensityUtil.dp2px(AppContext.getContext(), 5.0f);
    public static final float TEXT_GAP =  DensityUtil.dp2px(AppContext.getContext(), 2.0f);
    public static final float BADGE_HEIGHT =  DensityUtil.dp2px(AppContext.getContext(), 14.0f);
    public static final float BADGE_CORNER_RADIUS =  DensityUtil.dp2px(AppContext.getContext(), 7.0f);
    public static final int BADGE_PADDING =  DensityUtil.dp2px(AppContext.getContext(), 3.0f);
    public static final int BADGE_TEXT_OFFSET_X =  DensityUtil.dp2px(AppContext.getContext(), -0.5f);
    public static final int BADGE_TEXT_OFFSET_Y =  DensityUtil.dp2px(AppContext.getContext(), 0.0f);

    /**
     * Width of the badge text. It is not measured here, so the caller must keep it in step with
     * text.
     */
    public float contentWidth;
    public int count;
    public String text;
    public boolean showDot = false;

    public float cachedTextWidth = 0f;
    public String cachedText = "";
    public float cachedTextSize = 0f;

    public Paint dotPaint = new Paint();
    public Paint textPaint = new Paint();

    public RectF badgeRect = new RectF();


    public RedDotTextView(Context context) {
        this(context, null);
    }

    public RedDotTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * Returns the cached width while the text and size match the cached key. Otherwise it measures
     * again with TextMeasureUtil and stores the new key and width.
     */
    private float getTextWidth() {
        if (cachedText.equals(getText()) && cachedTextSize == getTextSize()) {
            return cachedTextWidth;
        }
        cachedText = getText().toString();
        cachedTextSize = getTextSize();
        cachedTextWidth = TextMeasureUtil.measureTextWidth(cachedText, cachedTextSize);
        return cachedTextWidth;
    }

    public final void initPaints() {
        dotPaint.setColor(FONT_C10_COLOR);
        textPaint.setColor(FONT_C3_COLOR);
        textPaint.setTextSize(FONT_T5_SIZE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Every return path restores the state saved here.
        canvas.save();
        if (!showDot) {
            canvas.restore();
            return;
        }
        final float textWidth = getTextWidth();
        // This is the right edge of the text, assuming the text is centred. For example, a width
        // of 100 and text of 40 give 30 + 40 = 70.
        final float left = (getMeasuredWidth() - textWidth) / 2.0f + textWidth;
        // A count of 0 or a negative count draws a plain dot. Its centre sits TEXT_GAP right of
        // the text but is clamped so it stays clear of the right edge. With 1px per dp, left 70
        // gives min(75, 100 - 8) = 75.
        if (count < 1) {
            // 显示实心的点
            float cx = Math.min(left + TEXT_GAP + DOT_RADIUS, getMeasuredWidth() - (BADGE_MARGIN_TOP + DOT_RADIUS));
            float cy = BADGE_MARGIN_TOP + DOT_RADIUS;
            canvas.drawCircle(cx, cy, DOT_RADIUS, dotPaint);
        } else {
            badgeRect.top = BADGE_MARGIN_TOP;
            badgeRect.bottom = badgeRect.top + BADGE_HEIGHT;
            // The badge is anchored to the right edge, and the top margin is reused as the right
            // margin.
            badgeRect.right = getMeasuredWidth() - BADGE_MARGIN_TOP;
            badgeRect.left = badgeRect.right - (contentWidth + BADGE_PADDING * 2);
            // 徽标宽度小于高度时的补偿
            float badgePaghingHOffset = Math.max(badgeRect.bottom - badgeRect.top - (badgeRect.right - badgeRect.left), 0.0f);
            // A badge narrower than its height is widened to the left until it is as wide as it is
            // tall. For example, a content width of 4 plus padding 3+3 gives 10 against 14, so
            // left moves 4 further.
            if (badgePaghingHOffset > 0) {
                badgeRect.left -= badgePaghingHOffset;
            }
            // This only ever moves the badge left, until it sits TEXT_GAP after the text. With
            // left 70 and the badge at 81..95, offset 9 moves it to 72..86.
            float offset = Math.max(badgeRect.left - left - TEXT_GAP, 0.0f);
            if (offset > 0) {
                badgeRect.left -= offset;
                badgeRect.right -= offset;
            }
            canvas.drawRoundRect(badgeRect, BADGE_CORNER_RADIUS, BADGE_CORNER_RADIUS, dotPaint);
            // The x position adds half the widening so the text stays centred. The baseline sits
            // BADGE_PADDING above the badge bottom.
            canvas.drawText(text, badgeRect.left + BADGE_PADDING + BADGE_TEXT_OFFSET_X + badgePaghingHOffset / 2, badgeRect.bottom - BADGE_PADDING - BADGE_TEXT_OFFSET_Y, textPaint);
        }
        canvas.restore();
    }
}
