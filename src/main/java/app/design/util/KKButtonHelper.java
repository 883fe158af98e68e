/*
 * Applies design defaults and size styles to a KKButton without overriding attributes that the
 * layout XML set explicitly. applyAttributes records which attributes the AttributeSet names and
 * fills in background, gravity, alignment, bold text and font padding only where they are absent.
 * The public *Set flags it stores later stop applySizeStyle from replacing text size, minimum
 * sizes and padding unless force is true. applySizeStyle also loads the icon size, space and
 * padding that layoutIcon and resolveIconPadding use, so the icon gets non-zero bounds only after
 * a size style is applied.
 */
package app.design.util;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import drawables.StateGradientDrawable;
import kk.design.KKButton;
import app.res4.StyleableRes;
import app.res4.TextStyle;

/**
 * KKButton样式处理助手类
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class KKButtonHelper {
    public final KKButton button;

    // 尺寸样式数组
    public static final int[] SIZE_STYLES = new int[] {
            TextStyle.KK_Button_Size_Mini,
            TextStyle.KK_Button_Size_Small,
            TextStyle.KK_Button_Size_Petite,
            TextStyle.KK_Button_Size_Middle
    };

    // 尺寸索引
    public int sizeIndex = 0;

    // 图标尺寸
    public int iconSize = 0;

    // 图标间距
    public int iconSpace = 0;

    // 图标内边距
    public int iconPadding = 0;

    // 布局状态标志
    public boolean minWidthSet = false;
    /**
     * Each flag is true when the attribute was given in XML, or was set through resetPaddingState;
     * applySizeStyle without force then leaves that property alone.
     */
    public boolean minHeightSet = false;
    public boolean paddingStartSet = false;
    public boolean paddingEndSet = false;
    public boolean paddingTopSet = false;
    public boolean paddingBottomSet = false;
    /**
     * resetPaddingState never clears this flag.
     */
    public boolean textSizeSet = false;

    /**
     * 构造函数
     * @param button 按钮实例
     */
    public KKButtonHelper(KKButton button) {
        this.button = button;
    }

    /**
     * 解析图标内边距
     * @param defaultPadding 默认内边距
     * @return 图标内边距
     */
    public int resolveIconPadding(final int defaultPadding) {
        // iconPadding replaces the caller's default only while an icon drawable is present; before
        // any size style is applied it is 0.
        return button.getIconDrawable() != null ? iconPadding : defaultPadding;
    }

    /**
     * 应用属性
     * @param attrs 属性集
     * @param background 背景
     */
    public void applyAttributes(@Nullable final AttributeSet attrs, @NonNull final StateGradientDrawable background) {
        int count;
        int attr;
        // 标志变量
        boolean gravitySet = false;
        boolean textAlignmentSet = false;
        boolean backgroundSet = false;
        boolean textStyleSet = false;
        boolean includeFontPaddingSet = false;

        // Only the presence of each attribute matters here; its value is left for the framework to
        // apply.
        if (attrs != null) {
            count = attrs.getAttributeCount();
            for (int i = 0; i < count; i++) {
                attr = attrs.getAttributeNameResource(i);
                if (attr == android.R.attr.gravity) {
                    gravitySet = true;
                } else if (attr == android.R.attr.textAlignment) {
                    textAlignmentSet = true;
                } else if (attr == android.R.attr.textStyle) {
                    textStyleSet = true;
                } else if (attr == android.R.attr.includeFontPadding) {
                    includeFontPaddingSet = true;
                } else if (attr == android.R.attr.background) {
                    backgroundSet = true;
                } else if (attr == android.R.attr.minWidth) {
                    minWidthSet = true;
                } else if (attr == android.R.attr.minHeight) {
                    minHeightSet = true;
                } else if (attr == android.R.attr.textSize) {
                    textSizeSet = true;
                } else if (attr == android.R.attr.padding) {
                    paddingStartSet = true;
                    paddingEndSet = true;
                    paddingTopSet = true;
                    paddingBottomSet = true;
                } else if (attr == android.R.attr.paddingHorizontal) {
                    paddingStartSet = true;
                    paddingEndSet = true;
                } else if (attr == android.R.attr.paddingVertical) {
                    paddingTopSet = true;
                    paddingBottomSet = true;
                } else if (attr == android.R.attr.paddingStart || attr == android.R.attr.paddingLeft) {
                    paddingStartSet = true;
                } else if (attr == android.R.attr.paddingEnd || attr == android.R.attr.paddingRight) {
                    paddingEndSet = true;
                } else if (attr == android.R.attr.paddingTop) {
                    paddingTopSet = true;
                } else if (attr == android.R.attr.paddingBottom) {
                    paddingBottomSet = true;
                }
            }
        }

        // 设置背景
        if (!backgroundSet) button.setBackground(background);
        // Each default below is applied only when the XML did not name that attribute, so explicit
        // choices survive.
        if (!gravitySet) button.setGravity(Gravity.CENTER);
        if (!textAlignmentSet) button.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        // Exceptions from setting the bold typeface are ignored, leaving the current typeface in
        // place.
        if (!textStyleSet) try {
            button.setTypeface(null, Typeface.BOLD);
        } catch (Exception ignored) {
        }
        if (!includeFontPaddingSet) button.setIncludeFontPadding(false);
    }

    /**
     * 布局图标
     */
    public void layoutIcon() {
        final KKButton b = button;
        final int h = b.getHeight();
        // Before the first layout the width or height is 0, and the icon keeps its old bounds.
        if (b.getWidth() > 0 && h > 0) {
            final Drawable d = b.getIconDrawable();
            if (d != null) {
                final int mS = iconSize;
                // The icon is centred vertically, and its right edge sits iconSpace to the left of
                // the compound padding; e.g. height 40, iconSize 16, compound padding left 44 and
                // iconSpace 4 give t=12, l=40 and bounds (24, 12, 40, 28).
                final int t = (h - mS) >> 1;
                final int l = b.getCompoundPaddingLeft() - iconSpace;
                d.setBounds(l - mS, t, l, t + mS);
                b.invalidateDrawable(d);
            }
        }
    }

    /**
     * 应用尺寸样式
     * @param newIndex 新索引
     * @param force 是否强制应用
     */
    public void applySizeStyle(final int newIndex, final boolean force) {
        // Only indexes 0 to 3 are accepted; any other index returns without touching sizeIndex or
        // any property.
        if (newIndex < 0 || newIndex >= SIZE_STYLES.length) {
            return;
        }
        sizeIndex = newIndex;

        // 获取尺寸样式
        final int style = SIZE_STYLES[newIndex];
        final KKButton b = button;
        // Values are read from the size style resource rather than from the XML attrs, and the
        // TypedArray is recycled only after the last read.
        final TypedArray a = b.getContext().obtainStyledAttributes(style, StyleableRes.KKButtonLayoutAttr);

        // 设置文字大小
        if (force || !textSizeSet) {
            // -101 marks a missing textSize entry, so the current size is kept rather than
            // replaced by a default.
            final int textSize = a.getDimensionPixelSize(StyleableRes.KKButtonLayoutAttr_android_textSize, -101);
            if (textSize != -101) b.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        // 设置最小宽度
        if (force || !minWidthSet) {
            final int minWidth = a.getDimensionPixelSize(StyleableRes.KKButtonLayoutAttr_android_minWidth, 0);
            b.setMinWidth(minWidth);
            b.setMinimumWidth(minWidth);
        }

        // 设置最小高度
        if (force || !minHeightSet) {
            final int minHeight = a.getDimensionPixelSize(StyleableRes.KKButtonLayoutAttr_android_minHeight, 0);
            b.setMinHeight(minHeight);
            b.setMinimumHeight(minHeight);
        }

        // The icon metrics are overwritten on every call, whatever force or the flags say.
        iconSize = a.getDimensionPixelSize(StyleableRes.KKButtonLayoutAttr_kkButtonIconSize, 0);
        iconSpace = a.getDimensionPixelSize(StyleableRes.KKButtonLayoutAttr_kkButtonIconSpace, 0);
        iconPadding = a.getDimensionPixelSize(StyleableRes.KKButtonLayoutAttr_kkButtonIconPadding, 0);

        // 设置内边距
        int paddingH = a.getDimensionPixelSize(StyleableRes.KKButtonLayoutAttr_kkButtonPaddingHorizontal, 0);
        int paddingV = a.getDimensionPixelSize(StyleableRes.KKButtonLayoutAttr_kkButtonPaddingVertical, 0);
        // Without force, a side marked as set keeps its current padding; e.g. an XML paddingStart
        // of 20 keeps 20 while the end side takes paddingHorizontal.
        final int paddingStart = (!force && paddingStartSet) ? b.getPaddingStart() : paddingH;
        final int paddingEnd = (!force && paddingEndSet) ? b.getPaddingEnd() : paddingH;
        final int paddingTop = (!force && paddingTopSet) ? b.getPaddingTop() : paddingV;
        final int paddingBottom = (!force && paddingBottomSet) ? b.getPaddingBottom() : paddingV;
        // The same four values are written as both relative and absolute padding.
        b.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
        b.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);

        b.requestLayout();

        a.recycle();
    }

    /**
     * 重置状态
     * @param padding 内边距
     * @param width 宽度
     * @param height 高度
     */
    public void resetPaddingState(final boolean padding, final boolean width, final boolean height) {
        // width and height are stored as given, but padding is inverted: true clears the padding
        // flags so the next applySizeStyle rewrites padding from the style, while true for width
        // or height keeps the current minimum.
        minWidthSet = width;
        minHeightSet = height;
        paddingStartSet = !padding;
        paddingEndSet = !padding;
        paddingTopSet = !padding;
        paddingBottomSet = !padding;
    }

    /**
     * 获取索引
     * @return 索引值
     */
    public int getSizeIndex() {
        return sizeIndex;
    }

}
