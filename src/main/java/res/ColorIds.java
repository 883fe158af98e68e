package res;

import com.tencent.tmetown.R;

/**
 * Colour ids of the kk widgets.
 */
public final class ColorIds {
    public static final int kk_color_portrait_view_border = R.color.kk_color_portrait_view_border;
    public static final int kk_color_portrait_view_online_ktv = R.color.kk_color_portrait_view_online_ktv;
    public static final int kk_color_portrait_view_online_live = R.color.kk_color_portrait_view_online_live;
    public static final int kk_color_portrait_view_online_message = R.color.kk_color_portrait_view_online_message;
    public static final int kk_color_ranking_text_color = R.color.kk_color_ranking_text_color;
    public static final int kk_edittext_hint = R.color.kk_edittext_hint;
    public static final int kk_edittext_text = R.color.kk_edittext_text;
    public static final int kk_text_secondary = R.color.kk_text_secondary;
}
