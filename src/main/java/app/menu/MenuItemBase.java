/*
 * A plain-field implementation of android.view.MenuItem: each setter stores its argument in a
 * public field and returns this so calls can chain, and each getter reads that field back.
 * FlaggedMenuItem takes the id, group and order and supplies isEnabled, which invokeClick checks.
 * Action views, action providers, sub-menus and show-as-action flags are accepted and dropped, so
 * their getters return null or false.
 */
package app.menu;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * A menu item that keeps its title, icon and click listener; subclasses show it in their own view
 * ({@link #getActionView()}) and call {@link #invokeClick()} when that view is clicked.
 */
public abstract class MenuItemBase extends FlaggedMenuItem {
    /**
     * Used to resolve resource ids in setTitle(int) and setIcon(int).
     */
    public final Context context;
    /**
     * Also the fallback for the condensed title and the content description while those are unset.
     */
    public CharSequence title;
    public CharSequence titleCondensed;
    public CharSequence contentDescription;
    public Drawable icon;
    public Intent intent;
    public char numericShortcut;
    public char alphabeticShortcut;
    public MenuItem.OnMenuItemClickListener clickListener;

    /**
     * Arguments after the context are itemId, groupId, order, as {@link BaseMenuItem} takes them.
     */
    public MenuItemBase(Context context, int itemId, int groupId, int order) {
        super(itemId, groupId, order);
        this.context = context;
    }

    /**
     * @return the listener's answer, or false when the item is disabled or has no listener
     */
    public boolean invokeClick() {
        // Copying the field into a local means the null check and the call see the same listener
        // even if the field is changed in between.
        final MenuItem.OnMenuItemClickListener listener = clickListener;
        // Short-circuits: a disabled item never reaches the listener, and an enabled item with no
        // listener returns false without calling anything.
        return isEnabled() && listener != null && listener.onMenuItemClick(this);
    }

    @Override
    public MenuItem setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    @Override
    public MenuItem setTitle(int title) {
        // Resolves the string through the stored context, then goes through
        // setTitle(CharSequence), so an override of that method sees both paths.
        return setTitle(context.getString(title));
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public MenuItem setTitleCondensed(CharSequence title) {
        titleCondensed = title;
        return this;
    }

    @Override
    public CharSequence getTitleCondensed() {
        // Falls back to the full title when no condensed title was set, so it is null only if both
        // are null.
        return titleCondensed != null ? titleCondensed : title;
    }

    @Override
    public MenuItem setContentDescription(CharSequence contentDescription) {
        this.contentDescription = contentDescription;
        return this;
    }

    @Override
    public CharSequence getContentDescription() {
        // Same fallback as the condensed title: the content description first, then the title.
        return contentDescription != null ? contentDescription : title;
    }

    @Override
    public MenuItem setIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }

    @Override
    public MenuItem setIcon(int iconRes) {
        // Id 0 clears the icon instead of being resolved, since 0 is never a valid resource id;
        // other ids load through Context.getDrawable.
        return setIcon(iconRes == 0 ? null : context.getDrawable(iconRes));
    }

    @Override
    public Drawable getIcon() {
        return icon;
    }

    @Override
    public MenuItem setIntent(Intent intent) {
        this.intent = intent;
        return this;
    }

    @Override
    public Intent getIntent() {
        return intent;
    }

    @Override
    public MenuItem setShortcut(char numericChar, char alphaChar) {
        // Sets both shortcuts at once; the single setters below change only one.
        numericShortcut = numericChar;
        alphabeticShortcut = alphaChar;
        return this;
    }

    @Override
    public MenuItem setNumericShortcut(char numericChar) {
        numericShortcut = numericChar;
        return this;
    }

    @Override
    public char getNumericShortcut() {
        return numericShortcut;
    }

    @Override
    public MenuItem setAlphabeticShortcut(char alphaChar) {
        alphabeticShortcut = alphaChar;
        return this;
    }

    @Override
    public char getAlphabeticShortcut() {
        return alphabeticShortcut;
    }

    @Override
    public SubMenu getSubMenu() {
        return null;
    }

    @Override
    public MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener menuItemClickListener) {
        clickListener = menuItemClickListener;
        return this;
    }

    @Override
    public ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    @Override
    public void setShowAsAction(int actionEnum) {
    }

    @Override
    public MenuItem setShowAsActionFlags(int actionEnum) {
        return this;
    }

    @Override
    public MenuItem setActionView(View view) {
        return this;
    }

    @Override
    public MenuItem setActionView(int resId) {
        return this;
    }

    @Override
    public View getActionView() {
        return null;
    }

    @Override
    public MenuItem setActionProvider(ActionProvider actionProvider) {
        return this;
    }

    @Override
    public ActionProvider getActionProvider() {
        return null;
    }

    @Override
    public boolean expandActionView() {
        // There is no action view to expand or collapse, so these report false.
        return false;
    }

    @Override
    public boolean collapseActionView() {
        return false;
    }

    @Override
    public boolean isActionViewExpanded() {
        return false;
    }

    @Override
    public MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener listener) {
        return this;
    }
}
