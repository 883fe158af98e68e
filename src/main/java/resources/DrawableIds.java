/*
 * Each constant equals the drawable id of the same name, with the dot and dot_selected ids forming
 * a pair.
 */
package resources;

import com.tencent.tmetown.R;

/**
 * Drawable ids of the upgrade dialog and the banner dots.
 */
public final class DrawableIds {
    public static final int bg_animation_banner_dot = R.drawable.bg_animation_banner_dot;
    public static final int bg_animation_banner_dot_selected = R.drawable.bg_animation_banner_dot_selected;
    public static final int dcl_upgrade_shape_dialog = R.drawable.dcl_upgrade_shape_dialog;
}
