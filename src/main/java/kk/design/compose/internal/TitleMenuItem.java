/*
 * Turns a menu item into a MenuItemRootView frame that shows an icon when one is set and otherwise
 * a single-line title. The icon and title views are created lazily and kept in the root view's
 * fields. Each change asks a parent TitleMenuView to recompute its end padding. Clicks on the root
 * view call invokeClick, which reaches the listener that TitleMenuView installs.
 */
package kk.design.compose.internal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import app.menu.MenuItemBase;

import kk.design.KKIconView;
import kk.design.KKTextView;
import kk.design.layout.KKFrameLayout;

import app.res4.DimenRes;

import titlebar.MenuDimens;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class TitleMenuItem extends MenuItemBase implements View.OnClickListener {
    /**
     * Created in the constructor and returned as the action view; TitleMenuView adds it to its
     * row.
     */
    public final MenuItemRootView rootView;


    public TitleMenuItem(Context context, int group, int id, int categoryOrder) {
        super(context, group, id, categoryOrder);
        rootView = new MenuItemRootView(context);
        rootView.setOnClickListener(this);
    }

    /**
     * Created once: a square icon sized from MenuDimens, with that padding inside the square,
     * centred in the root.
     */
    public final void ensureIcon() {
        if (MenuItemRootView.getIconView(rootView) == null) {
            Resources res = context.getResources();
            int iconSize = MenuDimens.getMenuIconSize(res);
            int padding = MenuDimens.getMenuIconPadding(res);
            MenuItemRootView.setIconView(rootView, new KKIconView(context));
            MenuItemRootView.getIconView(rootView).setPadding(padding, padding, padding, padding);
            FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(iconSize, iconSize);
            params.gravity = Gravity.CENTER;
            rootView.addView(MenuItemRootView.getIconView(rootView), params);
        }
    }

    /**
     * Created once: a single-line text view using theme 13, centred vertically, with an end margin
     * from resources.
     */
    public final void ensureTitle() {
        if (MenuItemRootView.getTitleView(rootView) == null) {
            KKTextView text = new KKTextView(context);
            text.setTheme(13);
            text.setLines(1);
            text.setSingleLine(true);
            MenuItemRootView.setTitleView(rootView, text);
            FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_VERTICAL;
            int endMargin = context.getResources()
                    .getDimensionPixelOffset(DimenRes.kk_dimen_title_bar_menu_text_margin_end);
            params.setMarginEnd(endMargin);
            rootView.addView(text, params);
        }
    }

    /**
     * Hides the title rather than removing it, then asks the parent to recompute padding, since
     * which view shows may have changed.
     */
    public final void hideTitle() {
        if (MenuItemRootView.getTitleView(rootView) == null) {
            return;
        }
        MenuItemRootView.getTitleView(rootView).setVisibility(View.GONE);
        rootView.requestParentUpdate();
    }

    @Override
    public MenuItem setIcon(Drawable icon) {
        // The icon is made visible before hideTitle, so the padding update inside hideTitle sees
        // hasIcon true and picks the icon margin.
        super.setIcon(icon);
        if (icon != null) {
            ensureIcon();
            MenuItemRootView.getIconView(rootView).setVisibility(View.VISIBLE);
            hideTitle();
            MenuItemRootView.getIconView(rootView).setImageDrawable(getIcon());
            MenuItemRootView.getIconView(rootView).setContentDescription(getContentDescription());
        } else {
            if (MenuItemRootView.getIconView(rootView) != null) {
                MenuItemRootView.getIconView(rootView).setVisibility(View.GONE);
            }
            // With no icon, this reruns setTitle, which shows the text when getIcon returns null.
            setTitle(getTitle());
        }
        return this;
    }

    @Override
    public MenuItem setTitle(CharSequence title) {
        super.setTitle(title);
        // When an icon exists this defers to setIcon, which keeps the title hidden. The two
        // methods call each other only in opposite icon states, so the calls end after one step.
        if (getIcon() == null) {
            ensureTitle();
            MenuItemRootView.getTitleView(rootView).setVisibility(View.VISIBLE);
            MenuItemRootView.getTitleView(rootView).setText(getTitle());
            rootView.requestParentUpdate();
        } else {
            setIcon(getIcon());
        }
        // The root view's description always comes from the title, while the icon view gets
        // getContentDescription.
        rootView.setContentDescription(title);
        return this;
    }

    @Override
    public View getActionView() {
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // invokeClick comes from the base class; TitleMenuView sets the item's listener when the
        // item is added.
        invokeClick();
    }

    /**
     * A frame that holds at most one icon view and one title view, reached through the static
     * accessors.
     */
    public static class MenuItemRootView extends KKFrameLayout {

        public TextView titleView;
        public ImageView iconView;

        public MenuItemRootView(@NonNull Context context) {
            super(context);
            setClipChildren(false);
            setClipToPadding(false);
        }

        /**
         * Does nothing unless the parent is a TitleMenuView, for example before the view is added
         * to one.
         */
        public void requestParentUpdate() {
            ViewParent parent = getParent();
            if (parent instanceof TitleMenuView) {
                ((TitleMenuView) parent).updatePadding();
            }
        }

        @Override
        public void onViewAdded(View child) {
            // Adding a child can change what hasIcon reports, so the parent's padding is
            // refreshed.
            super.onViewAdded(child);
            requestParentUpdate();
        }

        @Override
        public void onViewRemoved(View child) {
            super.onViewRemoved(child);
            requestParentUpdate();
        }

        public static TextView getTitleView(MenuItemRootView instance) {
            return instance.titleView;
        }

        public static TextView setTitleView(MenuItemRootView instance, TextView titleView) {
            instance.titleView = titleView;
            return titleView;
        }

        public static ImageView getIconView(MenuItemRootView instance) {
            return instance.iconView;
        }

        public static ImageView setIconView(MenuItemRootView instance, ImageView iconView) {
            instance.iconView = iconView;
            return iconView;
        }

        /**
         * True only when an icon view exists and is VISIBLE; TitleMenuView uses it for padding and
         * stick margins.
         */
        public boolean hasIcon() {
            return iconView != null && iconView.getVisibility() == VISIBLE;
        }

    }
}
