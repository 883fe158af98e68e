/*
 * Check box whose button is a two-state drawable built from design icons at one of two fixed
 * sizes, with a configurable gap to the text, a text style picked by index and the shared
 * night-mode drawable states. init reads the size, gap, text theme and theme mode from attributes,
 * with resource defaults, then hands each value to its setter. setButtonSize stores the checked
 * and unchecked icons so drawableStateChanged can push the view state into them. It also stores
 * the combined drawable so getCompoundPaddingLeft can place the text after it.
 */
package kk.design;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.bumptech.glide.request.target.FixedSizeDrawable;

import app.res4.DimenRes;
import app.res4.DrawableIds;
import app.res4.StyleableRes;

import app.design.util.EllipsizeUtils;

public class KKCheckBox extends AppCompatCheckBox implements ThemeModeHelper.ThemeModeView {
    public static final int[] TEXT_APPEARANCE_ATTRS = EllipsizeUtils.sortIds(
            StyleableRes.KKTextAppearance_android_textSize,
            StyleableRes.KKTextAppearance_android_textColor,
            StyleableRes.KKTextAppearance_android_textStyle);
    /**
     * Text theme index 0 maps to id 4, and index 1, the init default, maps to 5. setTextTheme
     * ignores any other index.
     */
    public static final int[] TEXT_THEME_IDS = new int[]{4, 5};
    public Drawable checkedDrawable, uncheckedDrawable;
    public Drawable stateDrawable;
    public int buttonSizeNormal;
    public int buttonSizeSmall;
    public int buttonSpace;

    public KKCheckBox(@NonNull Context context) {
        super(context);
        init(context, null, 0);
    }

    public KKCheckBox(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public KKCheckBox(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public final void init(Context context, AttributeSet attrs, int defStyleAttr) {
        Resources resources = context.getResources();
        buttonSizeNormal = resources.getDimensionPixelOffset(DimenRes.kk_dimen_check_box_button_size_normal);
        buttonSizeSmall = resources.getDimensionPixelOffset(DimenRes.kk_dimen_check_box_button_size_small);
        int defButtonSpace = resources.getDimensionPixelOffset(DimenRes.kk_dimen_check_box_button_space);
        int defButtonSize = buttonSizeNormal;
        // All four values are read before recycling, and the setters run afterwards. Each value
        // falls back to a resource default or a fixed index when its attribute is absent.
        TypedArray array = context.obtainStyledAttributes(
                attrs,
                StyleableRes.KKCheckBox,
                defStyleAttr,
                0
        );
        int buttonSize = array.getDimensionPixelOffset(StyleableRes.KKCheckBox_kkCheckBoxButtonSize, defButtonSize);
        int buttonSpace = array.getDimensionPixelOffset(StyleableRes.KKCheckBox_kkCheckBoxButtonSpace, defButtonSpace);
        int textTheme = array.getInt(StyleableRes.KKCheckBox_kkCheckBoxTextTheme, 1);
        int themeMode = array.getInt(StyleableRes.KKCheckBox_kkThemeMode, 0);
        array.recycle();
        setButtonSize(buttonSize);
        setButtonSpace(buttonSpace);
        setTextTheme(textTheme);
        setThemeMode(themeMode);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // 刷新drawable的状态，使其内部的ColorStateList颜色值呈现
        if (checkedDrawable != null && uncheckedDrawable != null) {
            checkedDrawable.setState(getDrawableState());
            uncheckedDrawable.setState(getDrawableState());
        }
    }

    @Override
    public int getCompoundPaddingLeft() {
        // With empty text the default padding applies; otherwise the text starts after the
        // button's intrinsic width plus buttonSpace. stateDrawable is still null during the super
        // constructor.
        if (stateDrawable == null || length() == 0) {
            return super.getCompoundPaddingLeft();
        }
        return stateDrawable.getIntrinsicWidth() + buttonSpace;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // 合并夜间模式相关的状态
        int[] themeStates = ThemeModeHelper.getViewStateSet(this);
        final int[] drawableState = super.onCreateDrawableState(extraSpace + themeStates.length);
        mergeDrawableStates(drawableState, themeStates);
        return drawableState;
    }

    /**
     * 设置按钮大小。不大于小尺寸时使用 kk_o_ic_cb_checked_28
     *
     * @param buttonSize 按钮大小，像素px
     */
    public void setButtonSize(@Px int buttonSize) {
        // There are only two outcomes. A request no larger than buttonSizeSmall gets the _28 icons
        // drawn at buttonSizeSmall, and any larger request, even one above buttonSizeNormal, gets
        // the regular icons at buttonSizeNormal.
        Resources resources = getResources();
        int buttonSize2 = buttonSizeNormal;
        int stopSize = buttonSizeSmall;
        if (buttonSize <= stopSize) {
            buttonSize2 = buttonSizeSmall;
            checkedDrawable = resources.getDrawable(DrawableIds.kk_o_ic_cb_checked_28);
            uncheckedDrawable = resources.getDrawable(DrawableIds.kk_o_ic_cb_unchecked_28);
        } else {
            checkedDrawable = resources.getDrawable(DrawableIds.kk_o_ic_cb_checked);
            uncheckedDrawable = resources.getDrawable(DrawableIds.kk_o_ic_cb_unchecked);
        }
        StateListDrawable stateDrawable = new StateListDrawable();
        // FixedSizeDrawable reports the chosen size as its intrinsic size, which
        // getCompoundPaddingLeft relies on. The checked entry goes first because StateListDrawable
        // picks the first match and the empty state set matches every state.
        stateDrawable.addState(
                new int[]{android.R.attr.state_checked},
                new FixedSizeDrawable(checkedDrawable, buttonSize2, buttonSize2)
        );
        stateDrawable.addState(
                new int[0],
                new FixedSizeDrawable(uncheckedDrawable, buttonSize2, buttonSize2)
        );
        this.stateDrawable = stateDrawable;
        setButtonDrawable(stateDrawable);
    }

    /**
     * 设置按钮与文本之间的间隔
     *
     * @param buttonSpace 间隔，像素px
     */
    public void setButtonSpace(@Px int buttonSpace) {
        // An unchanged gap skips the layout pass. A new gap needs remeasuring because the compound
        // padding depends on it.
        if (this.buttonSpace == buttonSpace) {
            return;
        }
        this.buttonSpace = buttonSpace;
        requestLayout();
    }

    /**
     * 设置文本样式主题
     *
     * @param theme 文本样式主题，{@link KKCheckBox#TEXT_THEME_IDS} 中的下标
     */
    public void setTextTheme(int theme) {
        if (theme < 0 || theme >= TEXT_THEME_IDS.length) {
            return;
        }
        // For example, theme 1 looks up id 5. A style resource of 0 or less leaves the text
        // appearance unchanged.
        int themeId = TEXT_THEME_IDS[theme];
        int textAppearance = EllipsizeUtils.getStyleResource(themeId);
        if (textAppearance <= 0) {
            return;
        }
        EllipsizeUtils.applyTextAppearance(
                getContext(),
                this,
                textAppearance,
                TEXT_APPEARANCE_ATTRS
        );
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabled check boxes are drawn at 30% opacity, and this replaces any alpha set on the
        // view earlier.
        setAlpha(enabled ? 1.0F : 0.3F);
    }

    /**
     * 设置夜间模式状态
     *
     * @param mode 夜间模式状态
     */
    public void setThemeMode(int mode) {
        ThemeModeHelper.setThemeMode(this, mode);
    }
}
