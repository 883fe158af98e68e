/*
 * Re-exports two app R.color ids as constants so the widget code can reach them through this
 * class.
 */
package design;

import com.tencent.tmetown.R;

/**
 * Colour ids of the kk widgets.
 */
public final class ColorIds {
    public static final int kk_color_dark_text_primary = R.color.kk_color_dark_text_primary;
    public static final int kk_color_toast_divider = R.color.kk_color_toast_divider;
}
