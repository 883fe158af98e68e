/*
 * Button widget that draws a rounded, stateful shape behind its text, an optional icon inside the
 * content and an optional pendant clipped to the shape at the top-right corner. Construction
 * builds one StateGradientDrawable, then resolves attributes from XML, the default style attribute
 * and a theme style chosen by index, and routes each attribute through applyAttributes to the
 * public setters. The shape, icon and pendant are shared by those setters, the layout hooks and
 * onDraw: bounds are fixed in onSizeChanged, press alpha in drawableStateChanged, and the extras
 * are drawn after the base text. Pendants come either from an enum mapped to drawable resources or
 * from explicit drawables, and an explicit one clears the enum.
 */
package kk.design;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

import java.util.Objects;

import app.res4.DimenRes;
import app.res4.DrawableIds;
import app.res4.StyleableRes;
import app.res4.TextStyle;

import app.design.util.KKButtonHelper;
import app.design.util.TextStyleHelper;
import app.design.util.ViewUtils;

import drawables.StateGradientDrawable;

public class KKButton extends AppCompatButton implements ThemeModeHelper.ThemeModeView {
    /**
     * Indexed by the theme field: 0 is the weak style and the default 3 maps to
     * KK_Button_BasicOutline. Any index outside 0..6 resolves to no style.
     */
    public static final int[] THEME_STYLE_IDS = new int[]{
            TextStyle.KK_Button_Weak,
            TextStyle.KK_Button_WeakOutline,
            TextStyle.KK_Button_Basic,
            TextStyle.KK_Button_BasicOutline,
            TextStyle.KK_Button_Emphasize,
            TextStyle.KK_Button_AlphaWeak,
            TextStyle.KK_Button_AlphaBasic
    };

    /**
     * Created in init. The border, radius, color and alpha setters write into it, and onDraw uses
     * its outline to clip the pendant.
     */
    @Nullable
    public StateGradientDrawable shapeDrawable;

    public final TextStyleHelper themeHelper = new TextStyleHelper(this);
    public final KKButtonHelper layoutHelper = new KKButtonHelper(this);

    @Nullable
    public Drawable iconDrawable, pendantDrawable;

    public int pendantEnum = 0;
    public boolean pendantEmphasized = false;
    /**
     * Index into THEME_STYLE_IDS. A value of -1 from XML means attributes are applied without any
     * theme style.
     */
    public int theme = 3;

    public KKButton(@NonNull Context context) {
        super(context);
        init(context, null, 0);
    }

    public KKButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public KKButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // With no outline provider the framework casts no elevation shadow from the background
        // bounds.
        setOutlineProvider(null);
        int strokeWidth = context.getResources().getDimensionPixelOffset(DimenRes.kk_dimen_button_stroke_size);
        shapeDrawable = new StateGradientDrawable(strokeWidth);
        layoutHelper.applyAttributes(attrs, shapeDrawable);

        int[] styleable = StyleableRes.KKButton;
        // The first pass only reads kkButtonTheme. It is recycled before the second pass, so only
        // one TypedArray is open at a time.
        TypedArray array = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0);
        theme = array.getInt(StyleableRes.KKButton_kkButtonTheme, 3);
        if (theme == -1) {
            applyAttributes(array, true);
            array.recycle();
        } else {
            array.recycle();
            int themeResId = getThemeStyleId();
            // The theme style goes in as defStyleRes, so values from XML or defStyleAttr still win
            // and the theme style fills the rest. For the default theme 3 this is
            // KK_Button_BasicOutline. An out-of-range theme gives 0, and this pass then reads the
            // same values as the first.
            TypedArray styleArray = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, themeResId);
            applyAttributes(styleArray, true);
            styleArray.recycle();
        }
    }

    @StyleRes
    private int getThemeStyleId() {
        // Returns 0 for any index outside the array, including the -1 no-theme value.
        return theme >= 0 && theme < THEME_STYLE_IDS.length ? THEME_STYLE_IDS[theme] : 0;
    }

    /**
     * Only attributes present in the array are visited, so anything it does not carry keeps its
     * current value. When codeAccess is true, the size is also reapplied from kkButtonSize,
     * falling back to the helper's current size index. setTheme passes false, so switching themes
     * never changes the size.
     */
    public final void applyAttributes(TypedArray array, boolean codeAccess) {
        if (codeAccess) {
            // 如果是默认来自 KKButton 中的属性定义时，需要同步 kkButtonSize 中的数据到当前属性中
            int size = array.getInt(StyleableRes.KKButton_kkButtonSize, layoutHelper.getSizeIndex());
            layoutHelper.applySizeStyle(size, false);
        }
        int n = array.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = array.getIndex(i);
            if (attr == StyleableRes.KKButton_kkThemeMode) {
                int themeMode = array.getInt(attr, 0);
                setThemeMode(themeMode);
            } else if (attr == StyleableRes.KKButton_android_src) {
                setIcon(array.getDrawable(attr));
            } else if (attr == StyleableRes.KKButton_kkButtonRadiusSize) {
                setRadiusSize(array.getDimensionPixelOffset(attr, -1));
            } else if (attr == StyleableRes.KKButton_kkButtonRadiusDirection) {
                setRadiusDirection(array.getInt(attr, 4369));
            } else if (attr == StyleableRes.KKButton_kkButtonTextColor) {
                setStyleTextColor(array.getColorStateList(attr));
            } else if (attr == StyleableRes.KKButton_kkButtonBorderColor) {
                setStyleBorderColor(array.getColorStateList(attr));
            } else if (attr == StyleableRes.KKButton_kkButtonFillColor) {
                setStyleFillColor(array.getColorStateList(attr));
            } else if (attr == StyleableRes.KKButton_kkButtonStyleColorAlpha) {
                setStyleColorAlpha(array.getInt(attr, 0xFF));
            } else if (attr == StyleableRes.KKButton_kkButtonBorderVisible) {
                setBorderVisible(array.getBoolean(attr, true));
            } else if (attr == StyleableRes.KKButton_kkButtonBorderWidth) {
                setBorderWidth(array.getDimensionPixelOffset(attr, 0));
            } else if (attr == StyleableRes.KKButton_kkButtonPendantEnum) {
                setPendantEnum(array.getInt(attr, pendantEnum));
            } else if (attr == StyleableRes.KKButton_kkButtonPendantEnumForEmphasized) {
                setPendantEnumEmphasized(array.getBoolean(attr, pendantEmphasized));
            } else if (attr == StyleableRes.KKButton_kkButtonPendant) {
                setPendant(array.getDrawable(attr));
            }
        }
    }

    @DrawableRes
    public static int getPendantResource(int pendantEnum, boolean emphasized) {
        if (pendantEnum == 1) {
            return emphasized ? DrawableIds.kk_o_pendant_btn_vip_emphasize
                    : DrawableIds.kk_o_pendant_btn_vip_normal;
        } else if (pendantEnum == 2) {
            return emphasized ? DrawableIds.kk_o_pendant_btn_limited_free_emphasize
                    : DrawableIds.kk_o_pendant_btn_limited_free_normal;
        }
        return 0;
    }

    /**
     * Does nothing while no enum is set, so a pendant set explicitly, which zeroes the enum, is
     * not replaced when the emphasized flag changes. keepEnum true stops setPendantDrawable from
     * clearing the enum the resource came from.
     */
    public final void refreshPendant() {
        if (pendantEnum == 0) {
            return;
        }
        setPendantResource(getPendantResource(pendantEnum, pendantEmphasized), true);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // While pressed, the icon and pendant are drawn at 0x78 of 255, about 47% opacity;
        // otherwise they are fully opaque. This also runs from the super constructor, before
        // either drawable exists, hence the null checks.
        int drawableAlpha = ViewUtils.hasPressedState(this) ? 0x78 : 0xFF;
        if (iconDrawable != null) {
            iconDrawable.setAlpha(drawableAlpha);
            invalidateDrawable(iconDrawable);
        }
        if (pendantDrawable != null) {
            pendantDrawable.setAlpha(drawableAlpha);
            invalidateDrawable(pendantDrawable);
        }
    }

    @Override
    public int getCompoundPaddingLeft() {
        // The null check is needed because the super constructor can query compound padding before
        // this class's field initializers have assigned layoutHelper.
        return layoutHelper != null ? layoutHelper.resolveIconPadding(super.getCompoundPaddingLeft())
                : super.getCompoundPaddingLeft();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // 合并夜间模式相关的状态
        int[] themeStates = ThemeModeHelper.getViewStateSet(this);
        // Room for the theme states is reserved in the array so mergeDrawableStates can append
        // them after the base states.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + themeStates.length);
        mergeDrawableStates(drawableState, themeStates);
        return drawableState;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (shapeDrawable == null) {
            return;
        }
        // 绘制图标
        if (iconDrawable != null) {
            iconDrawable.draw(canvas);
        }
        // 绘制挂件
        if (pendantDrawable != null) {
            // The count is taken before save, so restoreToCount also undoes any saves clipCanvas
            // makes and leaves the canvas as super.onDraw left it.
            int saveCount = canvas.getSaveCount();
            // 裁切出图形路径
            canvas.save();
            shapeDrawable.clipCanvas(canvas);
            pendantDrawable.draw(canvas);
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutHelper.layoutIcon();
        updatePendantBounds();
    }

    @Override
    public boolean verifyDrawable(@NonNull Drawable who) {
        // Claiming the icon and pendant as this view's own drawables makes their invalidation
        // requests redraw the view instead of being ignored.
        return iconDrawable == who || pendantDrawable == who || super.verifyDrawable(who);
    }

    public final void updatePendantBounds() {
        // The pendant is a square as tall as the view, pinned to the top-right corner: a 200x60
        // view gives bounds (140, 0, 200, 60). With zero width or height, the bounds are left
        // unchanged until onSizeChanged calls this again.
        int vw = getHeight();
        int nw = getWidth();
        if (nw > 0 && vw > 0) {
            // 顶部挂件
            if (pendantDrawable != null) {
                pendantDrawable.setBounds(nw - vw, 0, nw, vw);
            }
        }
    }

    /**
     * 设置样式主题
     *
     * @param theme 样式主题，{@link KKButton#THEME_STYLE_IDS} 中的下标
     */
    public void setTheme(int theme) {
        // Out-of-range indexes and the current theme are ignored. Unlike the constructor, this
        // reads the style on its own rather than under XML attributes, so every attribute the
        // style defines overwrites the current value.
        if (theme < 0 || theme >= THEME_STYLE_IDS.length) {
            return;
        }
        if (this.theme == theme) {
            return;
        }
        this.theme = theme;
        int themeStyleId = getThemeStyleId();
        if (themeStyleId == 0) {
            return;
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(themeStyleId, StyleableRes.KKButton);
        applyAttributes(typedArray, false);
        typedArray.recycle();
    }

    /**
     * 设置夜间模式状态
     *
     * @param mode 夜间模式状态
     */
    public void setThemeMode(int mode) {
        ThemeModeHelper.setThemeMode(this, mode);
    }

    /**
     * 设置按钮内容中的图标
     *
     * @param drawableId 图标资源id
     */
    public void setIcon(@DrawableRes int drawableId) {
        if (drawableId == 0) {
            setIcon((Drawable) null);
        } else {
            setIcon(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        }
    }

    /**
     * 设置按钮内容中的图标
     *
     * @param drawable 图标资源
     */
    public void setIcon(@Nullable Drawable drawable) {
        if (iconDrawable == drawable) {
            return;
        }
        // The old icon's callback is detached so it can no longer invalidate this view.
        // requestLayout then makes measurement pick up the left padding that
        // getCompoundPaddingLeft reports through the helper.
        if (iconDrawable != null) {
            iconDrawable.setCallback(null);
        }
        iconDrawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
            // Placed right away in case the view is already laid out and keeps its size.
            layoutHelper.layoutIcon();
        }
        requestLayout();
    }

    /**
     * 设置边框大小
     *
     * @param width 宽度px
     */
    public void setBorderWidth(int width) {
        // Throws NullPointerException if the public shape field has been set to null; init always
        // assigns it.
        StateGradientDrawable drawable = Objects.requireNonNull(shapeDrawable);
        drawable.setStrokeWidth(width);
        requestLayout();
    }

    /**
     * 设置边框的显示与隐藏
     *
     * @param visible 是否显示边框
     * @Deprecated 请使用 {@link KKButton#setBorderWidth(int)}
     */
    @Deprecated
    public void setBorderVisible(boolean visible) {
        // Visible restores the same default stroke size init uses, and hidden means a width of 0.
        if (visible) {
            setBorderWidth(getResources().getDimensionPixelOffset(DimenRes.kk_dimen_button_stroke_size));
        } else {
            setBorderWidth(0);
        }
    }

    /**
     * 获取按钮内容中的图标
     */
    @Nullable
    public Drawable getIconDrawable() {
        return iconDrawable;
    }

    /**
     * 设置按钮的大小
     *
     * @param size 按钮大小
     */
    public void setThemeSize(int size) {
        layoutHelper.applySizeStyle(size, true);
    }

    /**
     * 设置圆角大小
     *
     * @param radiusPx 圆角大小 px
     */
    public void setRadiusSize(@Px int radiusPx) {
        StateGradientDrawable drawable = Objects.requireNonNull(shapeDrawable);
        drawable.setCornerRadiusPx(radiusPx);
        requestLayout();
    }

    /**
     * 设置圆角作用方向
     *
     * @param gravity 方向标志
     */
    public void setRadiusDirection(int gravity) {
        StateGradientDrawable drawable = Objects.requireNonNull(shapeDrawable);
        drawable.setCornerFlags(gravity);
        requestLayout();
    }

    public void setStateFlags(boolean disabled, boolean pressed, boolean checked) {
        layoutHelper.resetPaddingState(disabled, pressed, checked);
    }

    /**
     * 设置内容文本颜色
     *
     * @param color 文本默认颜色，已设置的颜色
     */
    public void setStyleTextColor(ColorStateList color) {
        // One color list drives both the text and the shape's inner colors, so a theme's
        // kkButtonTextColor recolors both.
        setTextColor(color);
        StateGradientDrawable drawable = Objects.requireNonNull(shapeDrawable);
        drawable.setInnerColors(color);
    }

    /**
     * 设置边框颜色
     *
     * @param color 边框默认颜色，已设置的颜色
     */
    public void setStyleBorderColor(ColorStateList color) {
        StateGradientDrawable drawable = Objects.requireNonNull(shapeDrawable);
        drawable.setStrokeColors(color);
    }

    /**
     * 设置背景填充色
     *
     * @param color 填充默认颜色，已设置的颜色
     */
    public void setStyleFillColor(ColorStateList color) {
        StateGradientDrawable drawable = Objects.requireNonNull(shapeDrawable);
        drawable.setFillColors(color);
    }

    /**
     * 设置包括内容颜色，边框颜色，背景色的颜色透明度值
     *
     * @param alpha 颜色透明度，0-255
     */
    public void setStyleColorAlpha(@IntRange(from = 0, to = 0xFF) int alpha) {
        if (shapeDrawable != null) {
            shapeDrawable.setShapeAlpha(alpha);
        }
    }

    /**
     * 设置顶部挂件代表的枚举类型
     *
     * @param pendantEnum 挂件枚举，0 表示不显示挂件
     */
    public void setPendantEnum(int pendantEnum) {
        // Enum 0 removes the pendant through keepEnum true, which leaves the enum at 0. A nonzero
        // enum resolves through refreshPendant, and an unmapped value such as 3 ends up with no
        // pendant while the enum is kept.
        if (this.pendantEnum == pendantEnum) {
            return;
        }
        this.pendantEnum = pendantEnum;
        if (pendantEnum == 0) {
            setPendantResource(0, true);
        } else {
            refreshPendant();
        }
    }

    /**
     * 设置与{@link KKButton#setPendantEnum(int)}一起使用，关联的顶部挂件是否突出显示
     *
     * @param emphasized 是否突出显示
     */
    public void setPendantEnumEmphasized(boolean emphasized) {
        // The drawable is only re-resolved while an enum is set. With enum 0 the flag is stored
        // for later use.
        if (pendantEmphasized == emphasized) {
            return;
        }
        pendantEmphasized = emphasized;
        refreshPendant();
    }

    /**
     * 设置顶部挂件的资源id
     *
     * @param resId 资源id
     */
    public void setPendant(@DrawableRes int resId) {
        // keepEnum false marks the pendant as explicit and clears any enum, so refreshPendant will
        // not replace it.
        setPendantResource(resId, false);
    }

    /**
     * 设置顶部挂件
     *
     * @param pendant 顶部挂件Drawable，传null时表示移除顶部挂件
     */
    public void setPendant(@Nullable Drawable pendant) {
        setPendantDrawable(pendant, false);
    }

    public final void setPendantResource(@DrawableRes int resId, boolean keepEnum) {
        if (resId == 0) {
            setPendantDrawable(null, keepEnum);
        } else {
            setPendantDrawable(ResourcesCompat.getDrawable(getResources(), resId, null), keepEnum);
        }
    }

    public final void setPendantDrawable(@Nullable Drawable pendant, boolean keepEnum) {
        if (!keepEnum) {
            // 当调用者调用任意一个设置顶部挂件方法时，清空 pendantEnum 标识
            this.pendantEnum = 0;
        }
        // The enum is cleared before this identity check, so setting the same drawable again still
        // drops the enum.
        if (pendantDrawable == pendant) {
            return;
        }
        if (pendantDrawable != null) {
            pendantDrawable.setCallback(null);
        }
        pendantDrawable = pendant;
        if (pendant != null) {
            pendant.setCallback(this);
            // Bounds are set right away in case the view is already laid out.
            updatePendantBounds();
            invalidateDrawable(pendant);
        } else {
            // A removed pendant must leave the screen at once, so the view is redrawn without it.
            invalidate();
        }
    }
}
