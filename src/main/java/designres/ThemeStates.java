/*
 * Re-exports the dark theme-mode state attribute id as a constant.
 */
package designres;

import com.tencent.tmetown.R;

/**
 * Attribute ids of the kk widgets.
 */
public final class ThemeStates {
    public static final int state_theme_mode_dark = R.attr.state_theme_mode_dark;
}
