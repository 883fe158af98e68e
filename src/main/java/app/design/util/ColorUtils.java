package app.design.util;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import designres.ThemeStates;

/**
 * 颜色处理工具类
 */
public class ColorUtils {

    /**
     * 创建颜色状态列表
     * @param light 亮色
     * @param dark 暗色
     * @return 颜色状态列表
     */
    public static ColorStateList createColorStateList(@ColorInt final int light, @ColorInt final int dark) {
        // The dark state must come before the empty catch-all state, or it would never match.
        final int[][] states = new int[][] {
                new int[] { ThemeStates.state_theme_mode_dark },
                new int[] {}
        };
        final int[] colors = new int[] {
                dark,
                light
        };
        return new ColorStateList(states, colors);
    }

    /**
     * 获取状态对应的颜色
     * @param colorStateList 颜色状态列表
     * @param states 状态数组
     * @return 颜色值
     */
    public static int getColorForStates(@NonNull final ColorStateList colorStateList, @NonNull final int[] states) {
        // Falls back to the default colour when no state matches.
        return colorStateList.getColorForState(states, colorStateList.getDefaultColor());
    }

    /**
     * 缩放颜色透明度
     * @param color 颜色值
     * @param alpha 透明度
     * @return 缩放后的颜色值
     */
    public static int scaleAlpha(final int color, final int alpha) {
        // Multiplies source alpha by alpha scaled to 0..256 (adding alpha>>7 maps 255 to 256),
        // then divides by 256; e.g. 255 and 128 give 128. RGB is kept.
        final int colorAlpha = (color >>> 24) * (alpha + (alpha >> 7));
        final int colorAlphaBlended = (colorAlpha >> 8) << 24;
        final int colorRGB = color & 0x00ffffff;
        return colorAlphaBlended | colorRGB;
    }

    /**
     * 应用颜色到Drawable
     * @param drawable 渐变Drawable
     * @param colorValue 颜色值
     */
    public static void applyColor(@NonNull final GradientDrawable drawable, final ColorStateList colorValue) {
        drawable.setColor(colorValue);
    }

}
