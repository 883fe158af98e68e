/*
 * Copies a single attribute id into a constant of this class.
 */
package res;

import com.tencent.tmetown.R;

/**
 * Attribute ids of the kk widgets.
 */
public final class AttrIds {
    public static final int state_theme_mode_dark = R.attr.state_theme_mode_dark;
}
