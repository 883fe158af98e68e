/*
 * Five drawable ids under their resource names. Each is an int id, not a drawable, so callers load
 * it through resources.
 */
package res;

import com.tencent.tmetown.R;

/**
 * Drawable ids of the kk widgets.
 */
public final class DrawableRes {
    public static final int ic_social_room_order_sing_play_bar_order_rule = R.drawable.ic_social_room_order_sing_play_bar_order_rule;
    public static final int purple_corner_12_background = R.drawable.purple_corner_12_background;
    /**
     * The two social_ktv_tone ids and the play bar icon sit in the same list as the generic
     * background shapes.
     */
    public static final int social_ktv_tone_close = R.drawable.social_ktv_tone_close;
    public static final int social_ktv_tone_toggle_switch_text_bg = R.drawable.social_ktv_tone_toggle_switch_text_bg;
    public static final int white_20_percent_corner_12_background = R.drawable.white_20_percent_corner_12_background;
}
