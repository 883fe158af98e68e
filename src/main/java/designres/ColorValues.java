/*
 * Re-exports five app R.color ids, covering brand, link and three text tiers, as constants so the
 * widget code can reach them through this class.
 */
package designres;

import com.tencent.tmetown.R;

/**
 * Colour ids of the kk widgets.
 */
public final class ColorValues {
    public static final int kk_color_text_brand = R.color.kk_color_text_brand;
    public static final int kk_color_text_link = R.color.kk_color_text_link;
    public static final int kk_text_primary = R.color.kk_text_primary;
    public static final int kk_text_secondary = R.color.kk_text_secondary;
    public static final int kk_text_tertiary = R.color.kk_text_tertiary;
}
