/*
 * Text view whose look is set through TextStyleHelper: theme, color, typeface style and size come
 * from XML attributes as indices, or as a design size with a unit, and are applied through the
 * helper. Each constructor runs initAttributes after the superclass constructor; initAttributes
 * creates the helper, turns off font padding and applies the attributes.
 */
package kk.design;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import kk.design.internal.text.KKPluginTextView;

import app.res4.StyleableRes;

import app.design.util.TextStyleHelper;

/**
 * 普通文本控件
 */
public class KKTextView extends KKPluginTextView {
    public KKTextView(final Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public KKTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public KKTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    /**
     * Defaults are theme 9, -1 for the color, style and size indices and the size unit, and 0 for
     * the design size. The loop over getIndexCount visits only attributes actually present, so
     * absent ones keep these values.
     */
    private void initAttributes(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        int theme, textColor, textStyle, textSize;

        theme = 9;
        textColor = -1;
        textStyle = -1;
        textSize = -1;
        float designTextSize = 0;
        int designTextSizeUnit = -1;

        textHelper = new TextStyleHelper(this);

        setIncludeFontPadding(false);

        final TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.KKTextView, defStyleAttr, 0);

        for (int i = 0, count = a.getIndexCount(); i < count; ++i) {
            final int index = a.getIndex(i);

            if (index == StyleableRes.KKTextView_kkTextViewTheme) {
                theme = a.getInt(index, theme);
            } else if (index == StyleableRes.KKTextView_kkTextViewTextColor) {
                textColor = a.getInt(index, textColor);
            } else if (index == StyleableRes.KKTextView_kkTextViewTextStyle) {
                textStyle = a.getInt(index, textStyle);
            } else if (index == StyleableRes.KKTextView_kkTextViewTextSize) {
                textSize = a.getInt(index, textSize);
            } else if (index == StyleableRes.KKTextView_kkDesignTextSize) {
                designTextSize = a.getFloat(index, designTextSize);
            } else if (index == StyleableRes.KKTextView_kkDesignTextSizeUnit) {
                designTextSizeUnit = a.getInt(index, designTextSizeUnit);
            }
        }
        a.recycle();

        // The calls run in a fixed order: the unit before the design size, and the theme before
        // the separate color, style and size indices, so those are applied after whatever the
        // theme set.
        setDesignTextSizeUnit(designTextSizeUnit);
        setTheme(theme);
        setThemeTextColor(textColor);
        setThemeTextStyle(textStyle);
        setThemeTextSize(textSize);

        setDesignTextSize(designTextSize);
    }

    /**
     * These setters only forward to textHelper; this class keeps none of their values itself.
     */
    public void setTheme(final int theme) {
        textHelper.applyTextStyle(theme);
    }

    public void setThemeTextColor(final int textColor) {
        textHelper.setTextColorIndex(textColor);
    }

    public void setThemeTextStyle(final int style) {
        textHelper.setTypefaceStyle(style);
    }

    public void setThemeTextSize(final int textSize) {
        textHelper.setTextSizeIndex(textSize);
    }

    public void setDesignTextSize(final float textSize) {
        textHelper.setTextSize(textSize);
    }

    public void setDesignTextSizeUnit(final int unit) {
        textHelper.setTextSizeUnit(unit);
    }

    /**
     * Assigned only in initAttributes, so the public setters depend on it having run from a
     * constructor; before that they would dereference a null helper.
     */
    public TextStyleHelper textHelper;
}
