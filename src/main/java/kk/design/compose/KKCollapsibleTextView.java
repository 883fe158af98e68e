/*
 * A text view that shows a limited number of lines while collapsed and draws an expand button,
 * either an icon or a text, after the truncated text. The button is a CollapsibleDrawable
 * registered as an inline icon. It measures itself from the view's text paint, draws only while
 * the text is collapsed and actually ellipsized, and takes its color from the view's theme mode.
 * Tapping the button expands the text and notifies the listener. Line limits come from two values:
 * fullMaxLines, set through setMaxLines, and collapsibleLine; applyMaxLines picks one of them
 * based on the collapsed flag.
 */
package kk.design.compose;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import java.util.Objects;

import kk.design.KKTextView;
import kk.design.ThemeModeHelper;
import kk.design.internal.text.KKIconTextView;

import res.ColorIds;
import app.res4.DimenRes;
import app.res4.StringIds;
import app.res4.StyleableRes;

import widget.Collapsible;

/**
 * 可折叠的TextView
 */
@SuppressWarnings("unused")
public class KKCollapsibleTextView extends KKTextView implements Collapsible {

    /**
     * 折叠按钮的iconId
     */
    private static final int COLLAPSIBLE_BUTTON_ICON_ID = 0x01000000;

    /**
     * 用于折叠时的按钮
     */
    public CollapsibleDrawable collapsibleDrawable;

    /**
     * -1 means there is no collapsed limit, so the collapsed and expanded states use the same line
     * count.
     */
    public int collapsibleLine = -1;
    /**
     * The line limit requested through setMaxLines, which is used when the text is expanded.
     */
    public int fullMaxLines;

    /**
     * 折叠状态
     */
    public boolean collapsed = true;

    public KKCollapsibleTextView(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public KKCollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public KKCollapsibleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    /**
     * 折叠状态下最大的行数
     */
    public void setCollapsibleLine(int line) {
        if (this.collapsibleLine != line) {
            this.collapsibleLine = line;
            applyMaxLines();
        }
    }

    /**
     * A theme mode change shows up as a drawable state change, so the button recomputes its color
     * here.
     */
    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        updateButtonTheme();
    }

    private void setCollapsibleButtonDrawable(CollapsibleDrawable drawable) {
        this.collapsibleDrawable = drawable;
        // Removing the old icon first keeps exactly one button when the button is replaced.
        removeIcon(COLLAPSIBLE_BUTTON_ICON_ID);
        addIcon(COLLAPSIBLE_BUTTON_ICON_ID, drawable, true, 0);
        TextPaint paint = getPaint();
        // The new drawable needs the current paint to compute its size before layout.
        drawable.updatePaint(paint);
        updateButtonTheme();
    }

    public final void updateButtonTheme() {
        CollapsibleDrawable drawable = this.collapsibleDrawable;
        if (drawable != null) {
            // Uses the view's applied theme mode, which is 0 when the view has no theme state.
            int mode = ThemeModeHelper.getThemeMode(this);
            drawable.onThemeModeChanged(mode);
            invalidate();
        }
    }

    /**
     * 折叠时的按钮为Icon
     */
    public void setCollapsibleButtonIcon(@NonNull Drawable drawable) {
        int padding = getResources().getDimensionPixelOffset(
                DimenRes.kk_dimen_text_collapsible_icon_space);
        // The icon is scaled to the line height, with the spacing placed before it.
        setCollapsibleButtonDrawable(new CollapsibleIconDrawable(this, padding, drawable));
    }

    /**
     * 折叠时的按钮为文本
     */
    public void setCollapsibleButtonText(@NonNull String text) {
        Resources res = getResources();
        int iconSpace = res.getDimensionPixelOffset(DimenRes.kk_dimen_text_collapsible_icon_space);
        @Nullable ColorStateList colorStateList = ResourcesCompat.getColorStateList(
                res, ColorIds.kk_text_secondary, null);
        // Fails at once if the color resource cannot be resolved.
        Objects.requireNonNull(colorStateList);
        setCollapsibleButtonDrawable(
                new CollapsibleTextDrawable(this, iconSpace, text, colorStateList));
    }

    /**
     * 设置是否折叠文本
     *
     * @param collapsed true-折叠文本，false-展开文本
     */
    public void setCollapsed(boolean collapsed) {
        // An unchanged state returns without touching the line limit.
        if (this.collapsed == collapsed) {
            return;
        }
        this.collapsed = collapsed;
        applyMaxLines();
    }

    @Override
    public void setMaxLines(int maxLines) {
        // The requested value is stored and then applied through applyMaxLines, so while collapsed
        // with a limit, the superclass gets collapsibleLine instead.
        fullMaxLines = maxLines;
        applyMaxLines();
    }

    public final void applyMaxLines() {
        // Example: with fullMaxLines 10 and collapsibleLine 3, collapsed shows 3 lines and
        // expanded shows 10; with collapsibleLine -1, both show 10.
        if (collapsed) {
            if (this.collapsibleLine == -1) {
                super.setMaxLines(fullMaxLines);
            } else {
                super.setMaxLines(collapsibleLine);
            }
        } else {
            super.setMaxLines(fullMaxLines);
        }
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        setEmojiExtends(17);
        // 末尾省略号
        setEllipsize(TextUtils.TruncateAt.END);
        // Keeps a value already stored by an earlier setMaxLines call; otherwise reads the current
        // limit back from TextView.
        if (fullMaxLines == 0) {
            fullMaxLines = super.getMaxLines();
        }

        Resources resources = context.getResources();
        TypedArray a = context.obtainStyledAttributes(attrs,
                StyleableRes.KKCollapsibleTextView, defStyle, 0);
        // -1 when the attribute is absent, which means no collapsed limit.
        int collapsibleLine = a.getInt(StyleableRes.KKCollapsibleTextView_kkCollapsibleTextLines,
                -1);
        String buttonText = a.getString(StyleableRes.KKCollapsibleTextView_kkCollapsibleButtonText);
        Drawable iconDrawable = a.getDrawable(StyleableRes.KKCollapsibleTextView_kkCollapsibleButtonIcon);
        a.recycle();

        // Applies the limit at once, since collapsed starts true; a value of -1 matches the
        // field's initial value and changes nothing.
        setCollapsibleLine(collapsibleLine);
        // An icon attribute takes priority over button text; when neither is set, a default string
        // resource is used as the text.
        if (iconDrawable == null) {
            if (buttonText == null) {
                // 默认展开
                buttonText = resources.getString(StringIds.kk_string_text_collapsible_open);
            }
            setCollapsibleButtonText(buttonText);
        } else {
            setCollapsibleButtonIcon(iconDrawable);
        }
    }

    //////////////////
    // Icon Logic
    //////////////////
    public void setOnCollapseChangeListener(OnCollapseChangeListener listener) {
        collapseChangeListener = listener;
    }

    public OnCollapseChangeListener collapseChangeListener;

    @Override
    public void onIconClick(KKIconTextView.IconInfo iconInfo) {
        // The superclass handler runs first, for every icon.
        super.onIconClick(iconInfo);
        switch (iconInfo.id) {
            // Only the collapse button expands the text. The listener is called after the state
            // change, so it sees collapsed false, and it is called even if the text was already
            // expanded.
            case COLLAPSIBLE_BUTTON_ICON_ID: {
                // 展开文本
                setCollapsed(false);
                // 通知外部监听器
                final OnCollapseChangeListener listener = collapseChangeListener;
                if (listener != null) {
                    listener.onCollapseChanged(this);
                }
                break;
            }
            default: {
                // 并非收起按钮
            }
        }
    }

    public boolean isCollapsedNow() {
        // True only when collapsed and the text really was truncated; a short text that fits gets
        // no button drawn.
        return collapsed && hasEllipsizedText();
    }

    @Override
    public void setTypeface(@Nullable Typeface tf) {
        super.setTypeface(tf);
        // 更新按钮的尺寸
        CollapsibleDrawable drawable = this.collapsibleDrawable;
        if (drawable != null) {
            // A new typeface changes text metrics, so the button measures itself again against the
            // paint.
            drawable.updatePaint(getPaint());
        }
    }

    //////////////////
    // Drawable
    //////////////////

    public static class CollapsibleIconDrawable extends CollapsibleDrawable {

        /**
         * 展开icon
         */
        @NonNull
        public final Drawable drawable;

        public CollapsibleIconDrawable(@NonNull KKCollapsibleTextView collapseView,
                                       int iconSpacing, @NonNull Drawable drawable) {
            super(collapseView, iconSpacing);
            this.drawable = drawable;
        }

        @Override
        public void measure(@NonNull TextPaint paint, @NonNull Paint.FontMetrics fontMetrics, int[] result) {
            // Height is the font's ascent-to-descent span, and width keeps the drawable's aspect
            // ratio; for example, a 24x24 icon with a 36px line height becomes 36x36.
            int intrinsicHeight = (int) (fontMetrics.descent - fontMetrics.ascent);
            int intrinsicWidth = drawable.getIntrinsicWidth();
            intrinsicWidth = (int) ((float) intrinsicHeight
                    / drawable.getIntrinsicHeight()
                    * intrinsicWidth);
            // Bounds start at the origin because drawAt translates the canvas before drawing.
            drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
            result[0] = intrinsicWidth;
            result[1] = intrinsicHeight;
        }

        @Override
        public void drawAt(float x, float y, Canvas canvas) {
            canvas.translate(x, y);
            draw(canvas);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            drawable.draw(canvas);
        }
    }

    public static class CollapsibleTextDrawable extends CollapsibleDrawable {

        @NonNull
        public final String text;
        @NonNull
        public final ColorStateList textColors;
        public int color;

        public CollapsibleTextDrawable(@NonNull KKCollapsibleTextView collapseView, int iconSpacing,
                                       @NonNull String text, @NonNull ColorStateList textColor) {
            super(collapseView, iconSpacing);
            this.text = text;
            this.textColors = textColor;
        }

        @Override
        public void measure(@NonNull TextPaint paint, @NonNull Paint.FontMetrics fontMetrics, int[] result) {
            // Width is the measured string width, truncated to an int.
            int intrinsicWidth = (int) paint.measureText(text);
            int intrinsicHeight = (int) (fontMetrics.descent - fontMetrics.ascent);
            result[0] = intrinsicWidth;
            result[1] = intrinsicHeight;
        }

        /**
         * Because ascent is negative, y minus ascent moves the baseline down so that the top of
         * the text sits at y.
         */
        @Override
        public void drawAt(float x, float y, Canvas canvas) {
            // 以基线位置绘制文本
            canvas.translate(x, y - fontMetrics.ascent);
            draw(canvas);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            TextPaint paint = this.paint;
            // Nothing is drawn until updatePaint has supplied a paint.
            if (paint == null) {
                return;
            }
            // The paint is the view's own text paint, so its color is saved and restored around
            // this draw.
            int color = paint.getColor();
            paint.setColor(this.color);
            canvas.drawText(text, 0, 0, paint);
            paint.setColor(color);
        }

        @Override
        public void onThemeModeChanged(int mode) {
            super.onThemeModeChanged(mode);
            // Mode 2 picks the dark entry of the color list; any other mode uses the entry for the
            // empty state set, or the list's default color.
            color = ThemeModeHelper.resolveColor(mode, textColors);
        }
    }

    public static abstract class CollapsibleDrawable extends Drawable
            implements KKIconTextView.SpanDrawable {

        /**
         * Buffers reused across calls, so updatePaint allocates nothing.
         */
        public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
        public final int[] sizeBuffer = new int[2];
        public final KKCollapsibleTextView view;
        public final int iconSpacing;
        public TextPaint paint;
        public int intrinsicWidth;
        public int intrinsicHeight;

        public CollapsibleDrawable(KKCollapsibleTextView view, int iconSpacing) {
            this.view = view;
            this.iconSpacing = iconSpacing;
        }

        @Override
        public final void drawCustom(float x, float y, Canvas canvas) {
            // The button is drawn only while the text is collapsed and ellipsized.
            if (!view.isCollapsedNow()) {
                // 只有折叠才展示
                return;
            }
            // iconSpacing is left blank before the button.
            drawAt(x + iconSpacing, y, canvas);
        }

        /**
         * 更新需要的尺寸信息
         */
        public final void updatePaint(TextPaint paint) {
            this.paint = paint;
            // A null paint is stored, but the previously measured size stays as it was.
            if (paint == null) {
                return;
            }
            Paint.FontMetrics fontMetrics = this.fontMetrics;
            paint.getFontMetrics(fontMetrics);
            measure(paint, fontMetrics, this.sizeBuffer);
            // The reported width includes the leading spacing; for example, text 40px wide with
            // 6px spacing reports 46.
            intrinsicWidth = this.sizeBuffer[0] + iconSpacing;
            intrinsicHeight = this.sizeBuffer[1];
        }

        public abstract void measure(@NonNull TextPaint paint,
                                     @NonNull Paint.FontMetrics fontMetrics, int[] result);

        public abstract void drawAt(float x, float y, Canvas canvas);

        /**
         * Does nothing by default; CollapsibleTextDrawable overrides it to pick its text color.
         */
        public void onThemeModeChanged(int mode) {
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public final int getIntrinsicHeight() {
            return intrinsicHeight;
        }

        @Override
        public final int getIntrinsicWidth() {
            return intrinsicWidth;
        }

        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }

        @Override
        public final boolean shouldSkipLayout() {
            return true;
        }
    }
}
