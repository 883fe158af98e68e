/*
 * Each helper reads from the Resources it is given, so values follow the current configuration.
 * Sizes use getDimensionPixelSize, which rounds and keeps a nonzero size at least one pixel.
 * Spacings and paddings use getDimensionPixelOffset, which truncates: 1.5 px becomes 2 as a size
 * but 1 as an offset.
 */
package titlebar;

import android.content.res.Resources;
import android.view.Gravity;
import android.widget.FrameLayout;

import app.res4.DimenRes;

/**
 * Sizes of the title bar's navigation and menu items, read from the kk dimensions.
 */
public final class MenuDimens {

    public static int getTitleBarHeight(Resources res) {
        return res.getDimensionPixelSize(DimenRes.kk_dimen_title_bar_height);
    }

    public static int getTitleSpacing(Resources res) {
        return res.getDimensionPixelOffset(DimenRes.kk_dimen_title_bar_title_spacing);
    }

    public static int getMenuIconSize(Resources res) {
        return res.getDimensionPixelSize(DimenRes.kk_dimen_title_bar_menu_icon_size);
    }

    public static int getMenuIconPadding(Resources res) {
        return res.getDimensionPixelOffset(DimenRes.kk_dimen_title_bar_menu_icon_padding);
    }

    public static int getIconPadding(Resources res) {
        return res.getDimensionPixelOffset(DimenRes.kk_dimen_title_bar_nav_icon_padding);
    }

    /**
     * Square params of the navigation icon, centred vertically at the start.
     */
    public static FrameLayout.LayoutParams createIconLayoutParams(Resources res) {
        final int size = res.getDimensionPixelSize(DimenRes.kk_dimen_title_bar_nav_icon_size);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        // START follows layout direction, so in a right-to-left layout the icon sits at the right.
        params.gravity = Gravity.CENTER_VERTICAL | Gravity.START;
        return params;
    }

    /**
     * The text wraps its own size and is placed like the icon, vertically centred at the start.
     */
    public static FrameLayout.LayoutParams createTextLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL | Gravity.START;
        return params;
    }
}
