/*
 * A check box drawn as a radio button. Each constructor loads checked and unchecked icons, reads
 * the icon size and text gap from styled attributes (falling back to dimension resources), builds
 * a state-list button from the icons at that size and applies a text appearance.
 * getCompoundPaddingLeft uses the stored button and gap so the text starts after the icon. Theme
 * mode is passed to ThemeModeHelper.
 */
package kk.design;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.annotation.Px;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.bumptech.glide.request.target.FixedSizeDrawable;

import app.res4.DimenRes;
import app.res4.DrawableIds;
import app.res4.StyleableRes;

import app.design.util.EllipsizeUtils;

/**
 * RadioButton
 */
public class KKRadioButton extends AppCompatCheckBox implements ThemeModeHelper.ThemeModeView {

    /**
     * Ids of the text size, color and style attributes, passed through EllipsizeUtils.sortIds and
     * given to applyTextAppearance as the attributes to copy.
     */
    public static final int[] textAppearanceAttrs = EllipsizeUtils.sortIds(
            StyleableRes.KKTextAppearance_android_textSize, StyleableRes.KKTextAppearance_android_textColor,
            StyleableRes.KKTextAppearance_android_textStyle);


    @Px
    public int buttonSpace;

    public Drawable checkedDrawable, uncheckedDrawable;
    /**
     * The state list last built by setButtonSize, kept so getCompoundPaddingLeft can read its
     * width.
     */
    public Drawable buttonDrawable;

    public KKRadioButton(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public KKRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public KKRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        Resources res = context.getResources();
        // Both icons must be loaded before setButtonSize runs, because it wraps them.
        checkedDrawable = res.getDrawable(DrawableIds.kk_o_ic_rb_cheched);
        uncheckedDrawable = res.getDrawable(DrawableIds.kk_o_ic_rb_uncheched);

        final int defaultTextSpace = res.getDimensionPixelOffset(DimenRes.kk_dimen_radio_button_text_space);
        final int defaultButtonSize = res.getDimensionPixelOffset(DimenRes.kk_dimen_radio_button_size);

        TypedArray a = context.obtainStyledAttributes(attrs,
                StyleableRes.KKRadioButton, defStyleAttr, 0);

        // Attribute values override the resource defaults read above.
        @Px int buttonSize = a.getDimensionPixelOffset(StyleableRes.KKRadioButton_kkRadioButtonSize, defaultButtonSize);
        @Px int buttonSpace = a.getDimensionPixelOffset(StyleableRes.KKRadioButton_kkRadioButtonSpace, defaultTextSpace);

        a.recycle();

        setButtonSize(buttonSize);
        // buttonSpace starts at 0, so a resolved gap of 0 hits the early return and requests no
        // layout.
        setButtonSpace(buttonSpace);

        applyTheme();
    }

    public void applyTheme() {
        // A result of zero or below means no appearance is configured, and the current text
        // styling is left as it is.
        int textAppearance = EllipsizeUtils.getStyleResource(5);
        if (textAppearance <= 0) {
            return;
        }

        EllipsizeUtils.applyTextAppearance(getContext(), this, textAppearance, textAppearanceAttrs);
    }

    @Override
    public int getCompoundPaddingLeft() {
        Drawable buttonDrawable = this.buttonDrawable;
        // Without a built button or with empty text, the superclass padding is used. Otherwise the
        // padding is the icon's intrinsic width plus the gap, e.g. a 20px icon and an 8px gap give
        // 28px.
        if (buttonDrawable == null || length() == 0) {
            return super.getCompoundPaddingLeft();
        }
        return buttonDrawable.getIntrinsicWidth() + buttonSpace;
    }

    public void setButtonSize(@Px int size) {
        // StateListDrawable uses the first entry that matches. The checked entry goes first
        // because the empty state set matches every state and would hide it.
        StateListDrawable d = new StateListDrawable();
        d.addState(new int[]{android.R.attr.state_checked}, new FixedSizeDrawable(checkedDrawable, size, size));
        d.addState(new int[]{}, new FixedSizeDrawable(uncheckedDrawable, size, size));
        buttonDrawable = d;
        setButtonDrawable(d);
    }

    public void setButtonSpace(@Px int space) {
        // The early return skips a needless relayout. Otherwise a new gap changes the left
        // padding, so layout is requested.
        if (buttonSpace == space) {
            return;
        }

        buttonSpace = space;
        requestLayout();
    }

    public void setThemeMode(int mode) {
        ThemeModeHelper.setThemeMode(this, mode);
    }
}
