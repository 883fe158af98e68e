/*
 * Lays out menu items in a horizontal strip, backed by a MenuItemPool that it exposes as the Menu.
 * Pool callbacks add and remove each item's root view and wire the item's clicks through
 * itemClickListener to menuItemClickListener. End padding follows whether the last item shows an
 * icon, and is recomputed as children change. Start margins between neighbouring icon items are
 * applied before each layout request. It implements TitleChildMarker, so KKTitleBar draws it and
 * does not treat it as a custom title.
 */
package kk.design.compose.internal;

import android.content.Context;
import android.content.res.Resources;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.RestrictTo;

import kk.design.layout.KKLinearLayout;

import app.res4.DimenRes;

import titlebar.MenuItemPool;

import marker.TitleChildMarker;

/**
 * Menu 容器，用来展示 Menu 子项
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class TitleMenuView extends KKLinearLayout implements TitleChildMarker {

    /**
     * Menu项点击事件
     */
    public final MenuItem.OnMenuItemClickListener itemClickListener = new MenuItem.OnMenuItemClickListener() {
        // Passes each item click on, or reports false when no listener is set.
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            if (TitleMenuView.this.menuItemClickListener != null) {
                return TitleMenuView.this.menuItemClickListener.onMenuItemClick(item);
            }
            return false;
        }
    };
    /**
     * 图标和文字的边界
     */
    public final int iconMargin;
    /**
     * End padding used when the last item shows text; iconMargin is used when it shows an icon.
     */
    public final int textMargin;
    //固定图标前的marginStart
    public final int stickMarginStart;
    /**
     * 菜单子项容器
     */
    public final MenuItemPool itemContainer;
    /**
     * 菜单出发点击后的监听事件
     */
    public TitleMenuItemClickListener menuItemClickListener;

    public TitleMenuView(Context context) {
        super(context);
        setClipChildren(false);
        setClipToPadding(false);
        Resources resources = context.getResources();
        iconMargin = resources.getDimensionPixelOffset(DimenRes.kk_dimen_title_bar_menu_icon_margin_parent);
        textMargin = resources.getDimensionPixelOffset(DimenRes.kk_dimen_title_bar_menu_text_margin_parent);
        stickMarginStart = resources.getDimensionPixelOffset(DimenRes.kk_dimen_title_bar_menu_icon_stick_margin_start);
        // The pool is created last; its callbacks use itemClickListener, which the field
        // initializer has already set.
        itemContainer = createItemContainer();
    }


    /**
     * Returns null for an empty strip, or when the last child is not an item root view.
     */
    private TitleMenuItem.MenuItemRootView getLastMenuItemView() {
        int count = getChildCount();
        if (count == 0) {
            return null;
        } else {
            View target = getChildAt(count - 1);
            if (target instanceof TitleMenuItem.MenuItemRootView) {
                return (TitleMenuItem.MenuItemRootView) target;
            } else {
                return null;
            }
        }
    }

    /**
     * 重新设置子项之间的断开间距
     */
    public final void applyStickMargins() {
        // A value of 0 turns this off. Otherwise an item gets the stick margin only when it and
        // the previous child both show icons. Example: icon, icon, text, icon gives start margins
        // 0, stick, 0, 0.
        if (stickMarginStart == 0) {
            return;
        }
        int n = getChildCount();
        if (n == 0) {
            return;
        }
        boolean pHas = false;
        for (int i = 0; i < n; i++) {
            View c = getChildAt(i);
            if (c instanceof TitleMenuItem.MenuItemRootView) {
                TitleMenuItem.MenuItemRootView child = (TitleMenuItem.MenuItemRootView) c;
                ViewGroup.LayoutParams p = child.getLayoutParams();
                // Params without margins break the chain, so the next icon starts at 0.
                if (!(p instanceof ViewGroup.MarginLayoutParams)) {
                    pHas = false;
                    continue;
                }
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) p;
                int mstart = params.getMarginStart();
                int expect;
                if (pHas && child.hasIcon()) {
                    expect = stickMarginStart;
                } else {
                    expect = 0;
                }
                if (mstart != expect) {
                    params.setMarginStart(expect);
                }
                pHas = child.hasIcon();
            } else {
                pHas = false;
            }
        }
    }

    /**
     * End padding is 0 with no trailing item, iconMargin after an icon, and textMargin after text.
     */
    public void updatePadding() {
        int padding;
        TitleMenuItem.MenuItemRootView view = getLastMenuItemView();
        if (view == null) {
            padding = 0;
        } else if (view.hasIcon()) {
            padding = iconMargin;
        } else {
            padding = textMargin;
        }
        setPadding(0, 0, padding, 0);
        // The relative call runs second, so the end padding lands on the side that matches the
        // layout direction.
        setPaddingRelative(0, 0, padding, 0);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        updatePadding();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        updatePadding();
    }

    @Override
    public void requestLayout() {
        // Margins are corrected in place on every layout request, just before super.requestLayout
        // schedules the pass that uses them.
        applyStickMargins();
        super.requestLayout();
    }

    public final MenuItemPool createItemContainer() {
        return new MenuItemPool(getContext()) {
            @Override
            public void onItemAdded(TitleMenuItem item) {
                // Each item view gets wrap width and full height, and is appended after the
                // current children.
                item.setOnMenuItemClickListener(itemClickListener);
                View view = item.getActionView();
                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                                LayoutParams.MATCH_PARENT);
                view.setLayoutParams(params);
                TitleMenuView.this.addView(view);
            }

            @Override
            public void onItemRemoved(TitleMenuItem item) {
                // The listener is detached on removal, so a removed item no longer forwards clicks
                // here.
                item.setOnMenuItemClickListener(null);
                View view = item.getActionView();
                TitleMenuView.this.removeView(view);
            }

            @Override
            public void onItemsCleared() {
                // Removal calls onViewRemoved for each child, which updates the padding each time.
                TitleMenuView.this.removeAllViews();
            }
        };
    }

    /**
     * Menu项点击事件
     */
    public interface TitleMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

    /**
     * The pool is the Menu; KKTitleBar.getMenu returns it for inflating and clearing.
     */
    public Menu getMenu() {
        return itemContainer;
    }

    public void setOnMenuItemClickListener(TitleMenuItemClickListener listener) {
        menuItemClickListener = listener;
    }
}
