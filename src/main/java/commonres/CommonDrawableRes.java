/*
 * Constant-only holder that re-exports one id from DrawableRes2 so screens use it through
 * commonres.
 */
package commonres;

import app.resources.DrawableRes2;

/**
 * Drawable ids shared by the app's screens; the numbers are those of the app's drawable table.
 */
public final class CommonDrawableRes {

    public static final int town_common_confirm_bg = DrawableRes2.town_common_confirm_bg;
}
