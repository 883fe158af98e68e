/*
 * Four colour ids copied under their resource names. They are ids, so a caller resolves each one
 * to a colour value through resources before use.
 */
package res;

import com.tencent.tmetown.R;

/**
 * Colour ids of the kk widgets.
 */
public final class ColorIds {
    public static final int kk_color_ranking_text_color = R.color.kk_color_ranking_text_color;
    public static final int kk_edittext_hint = R.color.kk_edittext_hint;
    public static final int kk_edittext_text = R.color.kk_edittext_text;
    public static final int kk_text_secondary = R.color.kk_text_secondary;
}
