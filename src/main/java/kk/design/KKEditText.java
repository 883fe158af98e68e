/*
 * Edit text that fills in design defaults for text color, size, style, cursor, hint color,
 * background and minimum height, each only where the layout's XML leaves the matching android
 * attribute unset. It also offers index-based text styling through a TextStyleHelper created
 * during init.
 */
package kk.design;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import kk.design.internal.text.KKThemeEditText;

import res.ColorIds;
import app.res4.DimenRes;
import app.res4.DrawableIds;
import app.res4.StyleableRes;

import util.CursorHelper;
import app.design.util.TextStyleHelper;
import app.design.util.ViewUtils;

public class KKEditText extends KKThemeEditText {
    public TextStyleHelper themeHelper;

    public KKEditText(@NonNull Context context) {
        super(context);
        init(context, null, 0);
    }

    public KKEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public KKEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        Resources resources = context.getResources();
        // Created here rather than at declaration, so it stays null until the super constructor
        // has returned.
        themeHelper = new TextStyleHelper(this);
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs,
                StyleableRes.KKEditText,
                defStyleAttr,
                0
        );
        // A color index of -1, which is also the value when the attribute is absent, selects the
        // plain kk_edittext_text color list. Size defaults to index 3 and style to 0.
        int textColorIndex = typedArray.getInt(StyleableRes.KKEditText_kkTextViewTextColor, -1);
        int textSizeIndex = typedArray.getInt(StyleableRes.KKEditText_kkTextViewTextSize, 3);
        int typefaceStyle = typedArray.getInt(StyleableRes.KKEditText_kkTextViewTextStyle, 0);
        typedArray.recycle();

        // Each default is skipped when the layout sets the matching android attribute, so explicit
        // XML values win over the design defaults.
        if (!ViewUtils.hasAndroidAttribute(attrs, "textColor")) {
            if (textColorIndex == -1) {
                setTextColor(ResourcesCompat.getColorStateList(resources, ColorIds.kk_edittext_text, null));
            } else {
                setThemeTextColor(textColorIndex);
            }
        }
        if (!ViewUtils.hasAndroidAttribute(attrs, "textSize")) {
            setThemeTextSize(textSizeIndex);
        }
        if (!ViewUtils.hasAndroidAttribute(attrs, "textStyle")) {
            setThemeTextStyle(typefaceStyle);
        }
        if (!ViewUtils.hasAndroidAttribute(attrs, "textCursorDrawable")) {
            CursorHelper.setCursorDrawable(this, DrawableIds.kk_o_cursor_normal);
        }
        if (!ViewUtils.hasAndroidAttribute(attrs, "textColorHint")) {
            setHintTextColor(ResourcesCompat.getColorStateList(resources, ColorIds.kk_edittext_hint, null));
        }
        if (!ViewUtils.hasAndroidAttribute(attrs, "background")) {
            setBackgroundResource(DrawableIds.kk_edittext_background);
        }
        if (!ViewUtils.hasAndroidAttribute(attrs, "minHeight")) {
            int minHeight = resources.getDimensionPixelOffset(DimenRes.kk_dimen_edit_min_height);
            // View and TextView keep separate minimum heights, so both are set.
            setMinimumHeight(minHeight);
            setMinHeight(minHeight);
        }
    }

    public void setTheme(int theme) {
        // Hands a whole text style index to the helper, while the three setters below change one
        // property each.
        themeHelper.applyTextStyle(theme);
    }


    /**
     * 设置当前文本的主题颜色
     *
     * @param theme 主题模式
     */
    public void setThemeTextColor(int theme) {
        themeHelper.setTextColorIndex(theme);
    }

    /**
     * 设置当前文本的主题文字大小
     *
     * @param theme 主题模式
     */
    public void setThemeTextSize(int theme) {
        themeHelper.setTextSizeIndex(theme);
    }

    /**
     * 设置当前文本的主题字体样式
     *
     * @param style 主题模式
     */
    public void setThemeTextStyle(int style) {
        themeHelper.setTypefaceStyle(style);
    }
}
