/*
 * Sets a TextView's size, color and bold or normal typeface from small indexes into resource and
 * style tables, and keeps the chosen indexes and size in public fields. applyTextStyle unpacks one
 * packed TEXT_STYLE_FLAGS entry into a size, color and typeface index. The size path reads an
 * integer resource and applies it through setTextSize in the current textSizeUnit, and changing
 * either the size or the unit re-applies both.
 */
package app.design.util;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.content.res.ResourcesCompat;

import designres.ColorValues;
import app.res4.DimenValues;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class TextStyleHelper {
    public final TextView textView;

    // 文字大小索引
    public int sizeIndex = 0;

    // 文字颜色索引
    public int colorIndex = 0;

    // Typeface样式
    public int styleIndex = 0;

    // 文字大小
    public float textSize = 0f;

    // 文字大小单位
    public int textSizeUnit = TypedValue.COMPLEX_UNIT_SP;

    // 文字大小数组
    public static final int[] TEXT_SIZES = new int[] {
            DimenValues.kk_ds_text_mini,
            DimenValues.kk_ds_text_small,
            DimenValues.kk_ds_text_petite,
            DimenValues.kk_ds_text_middle,
            DimenValues.kk_ds_text_strong,
            DimenValues.kk_ds_text_big,
            DimenValues.kk_ds_text_large,
            DimenValues.kk_ds_text_xl,
            DimenValues.kk_ds_text_x2l,
            DimenValues.kk_ds_text_x3l,
            DimenValues.kk_ds_text_huge
    };

    // 文字颜色数组
    public static final int[] TEXT_COLORS = new int[] {
            ColorValues.kk_text_primary,
            ColorValues.kk_text_secondary,
            ColorValues.kk_text_tertiary,
            ColorValues.kk_color_text_brand,
            ColorValues.kk_color_text_link
    };

    // Typeface样式数组
    public static final int[] TYPEFACE_STYLES = new int[] { Typeface.NORMAL, Typeface.BOLD };

    /**
     * 文本样式标志
     * BIT_23-16: Size, 0-10
     * BIT_15-8: Style, 0-1
     * BIT_7-0: Color, 0-4
     */
    public static final int[] TEXT_STYLE_FLAGS = new int[] {
            0, 1,               // 0,1
            0x00010100, 0x00010101, 0x00010000, 0x00010001, // 2,3,4,5
            0x00030100, 0x00030101, 0x00030000, 0x00030001, // 6,7,8,9
            0x00040100, 0x00040101, 0x00050100, 0x00050000, // A,B,C,D
            0x00060100, 0x00060101  // E,F
    };

    /**
     * 构造函数
     * @param tv TextView实例
     */
    public TextStyleHelper(TextView tv) {
        this.textView = tv;
    }

    /**
     * 获取文本颜色列表
     * @param res 资源
     * @param colorIdx 颜色索引
     * @return 颜色状态列表
     */
    public static ColorStateList getTextColorList(@NonNull final Resources res, final int colorIdx) {
        // colorIdx is not range-checked here; callers must pass 0 to 4 or the array read throws,
        // and no theme is given for resolving the list.
        return ResourcesCompat.getColorStateList(res, TextStyleHelper.TEXT_COLORS[colorIdx], null);
    }

    /**
     * 应用文字大小
     */
    public final void applyTextSize() {
        final float textSizeF = this.textSize;
        final int unit = this.textSizeUnit;
        // A size of 0 or a unit of -1 leaves the TextView's size untouched.
        if (textSizeF != 0F && unit != -1) {
            textView.setTextSize(unit, textSizeF);
        }
    }

    /**
     * 设置文字大小
     * @param textSizePx 文字大小
     */
    public void setTextSize(final float textSizePx) {
        // Zero or an unchanged size is ignored, and the value is applied in textSizeUnit, not
        // necessarily in pixels.
        if (this.textSize != textSizePx && textSizePx != 0F) {
            this.textSize = textSizePx;
            applyTextSize();
        }
    }

    /**
     * 设置文字大小单位
     * @param unit 单位
     */
    public void setTextSizeUnit(final int unit) {
        // A new unit re-applies the stored size; e.g. switching from SP to DIP with size 14 sets
        // 14dp.
        if (this.textSizeUnit != unit && unit != -1) {
            this.textSizeUnit = unit;
            applyTextSize();
        }
    }

    /**
     * 应用文本样式
     * @param pos 样式索引
     */
    @SuppressLint("WrongConstant")
    public void applyTextStyle(final int pos) {
        int style = 0;
        // Positions 0 to 15 are valid; anything else returns without change.
        if (pos >= 0 && pos < TextStyleHelper.TEXT_STYLE_FLAGS.length) {
            style = TextStyleHelper.TEXT_STYLE_FLAGS[pos];
        } else {
            return;
        }
        // For example, entry 0x00030101 gives size index 3, color index 1 and style 1 (bold), and
        // entry 1 gives size 0, color 1 and the normal style.
        setTextSizeIndex((style >>> 16) & 0xFF);
        setTextColorIndex((style >>> 0) & 0xFF);
        setTypefaceStyle((style >>> 8) & 0xFF);
    }

    /**
     * 设置文字颜色索引
     * @param colorIdx 颜色索引
     */
    public void setTextColorIndex(final int colorIdx) {
        // Out-of-range indexes are ignored and leave colorIndex unchanged.
        if (colorIdx >= 0 && colorIdx < TextStyleHelper.TEXT_COLORS.length) {
            colorIndex = colorIdx;
            final ColorStateList csl = getTextColorList(textView.getResources(), colorIdx);
            if (csl != null) {
                textView.setTextColor(csl);
            }
        }
    }

    /**
     * 设置文字大小索引
     * @param newIndex 新索引
     */
    public void setTextSizeIndex(final int newIndex) {
        if (newIndex < 0 || newIndex >= TEXT_SIZES.length) {
            return;
        }
        sizeIndex = newIndex;
        final int resId = TEXT_SIZES[newIndex];
        // Sizes are integer resources, not dimensions; if the value equals the stored textSize,
        // setTextSize does nothing.
        final int size = textView.getResources().getInteger(resId);
        setTextSize(size);
    }

    /**
     * 设置Typeface样式
     * @param textStyle 样式
     */
    public void setTypefaceStyle(final int textStyle) {
        if (textStyle >= 0 && textStyle <= 1) {
            styleIndex = textStyle;
            // A null family with a style asks the TextView to use the default typeface in that
            // style.
            textView.setTypeface(null, TYPEFACE_STYLES[textStyle]);
        }
    }

    /**
     * Returns the last accepted color index, which is 0 until one has been set.
     */
    public int getColorIndex() {
        return colorIndex;
    }

}
