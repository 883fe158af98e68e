/*
 * Nine colour ids under their resource names. kk_color_link also appears in Colors, and both
 * constants give the same id.
 */
package res;

import com.tencent.tmetown.R;

/**
 * Colour ids of the kk widgets.
 */
public final class ColorRes {
    public static final int kk_color_button_border_trans = R.color.kk_color_button_border_trans;
    public static final int kk_color_button_fill_surface = R.color.kk_color_button_fill_surface;
    public static final int kk_color_button_text_primary = R.color.kk_color_button_text_primary;
    public static final int kk_color_link = R.color.kk_color_link;
    public static final int kk_color_text_brand = R.color.kk_color_text_brand;
    /**
     * The last four names carry no prefix and are kept exactly as the resources name them.
     */
    public static final int colorDark = R.color.colorDark;
    public static final int colorGray = R.color.colorGray;
    public static final int colorRed = R.color.colorRed;
    public static final int colorWhite = R.color.colorWhite;
}
