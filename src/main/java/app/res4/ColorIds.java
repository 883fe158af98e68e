package app.res4;

import com.tencent.tmetown.R;

/**
 * Colour ids of the kk widgets.
 */
public final class ColorIds {
    public static final int kk_color_black = R.color.kk_color_black;
    public static final int kk_color_blue = R.color.kk_color_blue;
    public static final int kk_color_blue_light = R.color.kk_color_blue_light;
    public static final int kk_color_brown = R.color.kk_color_brown;
    public static final int kk_color_golden = R.color.kk_color_golden;
    public static final int kk_color_green = R.color.kk_color_green;
    public static final int kk_color_green_light = R.color.kk_color_green_light;
    public static final int kk_color_orange = R.color.kk_color_orange;
    public static final int kk_color_pink = R.color.kk_color_pink;
    public static final int kk_color_pink_light = R.color.kk_color_pink_light;
    public static final int kk_color_purple = R.color.kk_color_purple;
    public static final int kk_color_purple_light = R.color.kk_color_purple_light;
    public static final int kk_color_red = R.color.kk_color_red;
    public static final int kk_color_red_light = R.color.kk_color_red_light;
    public static final int kk_color_tag_default_bg_dark = R.color.kk_color_tag_default_bg_dark;
    public static final int kk_color_tag_default_text = R.color.kk_color_tag_default_text;
    public static final int kk_color_tag_eh_trans_bg = R.color.kk_color_tag_eh_trans_bg;
    public static final int kk_color_tag_eh_trans_text = R.color.kk_color_tag_eh_trans_text;
    public static final int kk_color_tag_golden_bg = R.color.kk_color_tag_golden_bg;
    public static final int kk_color_tag_golden_text = R.color.kk_color_tag_golden_text;
    public static final int kk_color_tag_gray_bg = R.color.kk_color_tag_gray_bg;
    public static final int kk_color_tag_gray_text_dark = R.color.kk_color_tag_gray_text_dark;
    public static final int kk_color_tag_gray_text_light = R.color.kk_color_tag_gray_text_light;
    public static final int kk_color_tag_lt_gray_bg = R.color.kk_color_tag_lt_gray_bg;
    public static final int kk_color_tag_lt_gray_text_dark = R.color.kk_color_tag_lt_gray_text_dark;
    public static final int kk_color_tag_lt_gray_text_light = R.color.kk_color_tag_lt_gray_text_light;
    public static final int kk_color_topic = R.color.kk_color_topic;
    public static final int kk_color_yellow = R.color.kk_color_yellow;
    public static final int kk_color_yellow_light = R.color.kk_color_yellow_light;
}
