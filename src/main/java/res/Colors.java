/*
 * Two colour ids, and kk_color_link has the same value as ColorRes.kk_color_link.
 */
package res;

import com.tencent.tmetown.R;

/**
 * Colours of the kk palette that text spans use.
 */
public final class Colors {
    public static final int kk_color_link = R.color.kk_color_link;
    public static final int kk_color_white = R.color.kk_color_white;
}
