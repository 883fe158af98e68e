/*
 * Static copies of R.color ids for badge backgrounds in enabled and disabled states, the badge
 * border and text, and a line colour.
 */
package app.res4;

import com.tencent.tmetown.R;

/**
 * Colour ids of the kk widgets.
 */
public final class ColorRes {
    public static final int kk_color_badge_bg_disable = R.color.kk_color_badge_bg_disable;
    public static final int kk_color_badge_bg_enable = R.color.kk_color_badge_bg_enable;
    public static final int kk_color_badge_border = R.color.kk_color_badge_border;
    public static final int kk_color_badge_text = R.color.kk_color_badge_text;
    public static final int kk_line = R.color.kk_line;
}
