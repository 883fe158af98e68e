/*
 * Draws a red badge at the top right of a TextView, placed just after its centred text. The badge
 * is a single dot when count is below 1, or otherwise a rounded rectangle holding badgeText. All
 * badge colours and sizes are read from app resources when the class loads, so the app context
 * must be ready before first use.
 */
package com.tencent.karaoke.ui.textview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.resources.ColorRes2;
import app.resources.DimenRes;
import karaoke.base.AppContext;
import com.lordaren.modular.common.base.util.TextMeasureUtil;
import com.lordaren.modular.common.base.util.DisplayUtil;

/**
 * 带角标的 TextView
 */

@SuppressLint("AppCompatCustomView")
public class RedDotTextView extends TextView {
    private static final int dotColor = AppContext.getResources().getColor(ColorRes2.kg_font_c10_deprecated); // 角标的背景色
    private static final int textColor = AppContext.getResources().getColor(ColorRes2.kg_font_c3_deprecated); // 角标的文字色

    private static final float textSize = AppContext.getResources().getDimension(DimenRes.kg_font_t5_deprecated); // 角标的文字大小
    private static final float dotRadius = DisplayUtil.dpToPx(AppContext.getContext(), 3f); // 角标“一个点”的半径
    private static final float dotPaddingHorizontal = DisplayUtil.dpToPx(AppContext.getContext(), 5f); // 整个角标（包含长方形和点）到 TextView 顶部和右侧的距离
    private static final float dotGap = DisplayUtil.dpToPx(AppContext.getContext(), 2f); // “点”到 TextView 文字部分的间隔
    private static final float dotHeight = DisplayUtil.dpToPx(AppContext.getContext(), 14f); // 角标长方形的高度
    private static final float cornerRadius = DisplayUtil.dpToPx(AppContext.getContext(), 7f); // TextView 角标的圆角弧度

    private static final int textPadding = DisplayUtil.dpToPx(AppContext.getContext(), 3f); //角标背景里和内容之间的间隔
    private static final int textOffsetX = DisplayUtil.dpToPx(AppContext.getContext(), -0.5f); //角标内容相对背景位置的修正
    private static final int textOffsetY = DisplayUtil.dpToPx(AppContext.getContext(), 0f);

    private int count;  // 角标数量，小于 1 时只画一个点

    private float badgeTextWidth;   // 角标文字的宽度

    private String badgeText;   // 角标的文字

    private boolean showBadge = false;  // 是否要显示角标红点
    private float cachedTextWidth = 0;  // TextView 文本宽度
    private String cachedText = "";     // 上一次缓存的 TextView 文本内容
    private float cachedTextSize = 0;   // 上一次缓存的 TextView 文字大小

    private Paint dotPaint = new Paint(); // 角标背景画笔
    private Paint textPaint = new Paint(); // 角标文字画笔
    private RectF badgeRect = new RectF();


    public RedDotTextView(Context context) {
        this(context, null);

    }
    public RedDotTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initPaints();

    }
    /**
     * 获取文本的宽度
     */
    private float getTextWidth() {
        // The measured width is reused while both the text and the text size match the last
        // measurement.
        if (cachedText.equals(getText()) && cachedTextSize == getTextSize()) {
            return cachedTextWidth;
        }
        cachedText = getText().toString();
        cachedTextSize = getTextSize();
        cachedTextWidth = TextMeasureUtil.measureTextWidth(cachedText, cachedTextSize);
        return cachedTextWidth;
    }


    /**
     * 初始化画笔
     */
    private void initPaints() {
        dotPaint.setColor(dotColor);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();

        if (showBadge) {
            float textWidth = getTextWidth();
            // The right edge of the text, assuming it is centred. For example, a 200 px view with
            // 80 px of text gives 80 + 60 = 140.
            float startX = (textWidth + (getMeasuredWidth() - textWidth) / 2);

            if (count < 1) {
                float startY = 0 + dotPaddingHorizontal;
                // The dot sits dotGap after the text but is pulled in so it never crosses the
                // right padding. With 1 px per dp in the example above, min(140 + 2 + 3, 200 - 8)
                // puts the centre at 145.
                canvas.drawCircle(Math.min(startX + dotGap + dotRadius, getMeasuredWidth() - (dotRadius + dotPaddingHorizontal)), startY + dotRadius, dotRadius, dotPaint);
            } else {
                badgeRect.top = dotPaddingHorizontal;
                badgeRect.bottom = badgeRect.top + dotHeight;
                badgeRect.right = getMeasuredWidth() - dotPaddingHorizontal;
                // The rectangle first hugs the right padding and is just wide enough for the badge
                // text plus padding on both sides.
                badgeRect.left = badgeRect.right - (badgeTextWidth + textPadding*2);

                float diffW = badgeRect.bottom - badgeRect.top - (badgeRect.right - badgeRect.left);
                float dx = Math.max(diffW, 0);
                // A rectangle narrower than its height is widened to the left until it is square,
                // so short text such as one digit still gets a round badge.
                badgeRect.left -= dx;

                float dx2 = Math.max(badgeRect.left - startX - dotGap, 0);
                // If the badge would sit more than dotGap after the text, the whole rectangle
                // slides left to touch that gap. For example, a left edge of 181 with a startX of
                // 140 moves by 39 to 142.
                badgeRect.left -= dx2;
                badgeRect.right -= dx2;
                canvas.drawRoundRect(badgeRect, cornerRadius, cornerRadius, dotPaint);
                // Adding half the widening keeps the text centred inside a badge that was
                // stretched to square.
                canvas.drawText(badgeText, badgeRect.left + textPadding+ textOffsetX + dx/2, badgeRect.bottom - textPadding- textOffsetY, textPaint);

            }
        }
        canvas.restore();
    }
}
