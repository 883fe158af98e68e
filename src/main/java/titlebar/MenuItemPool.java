/*
 * createItem, overridden from AbstractMenu, returns a new TitleMenuItem on every call, built with
 * the given context, item id, group id and order.
 */
package titlebar;

import android.content.Context;

import app.menu.AbstractMenu;
import kk.design.compose.internal.TitleMenuItem;

/**
 * The menu of the title bar: its items are {@link TitleMenuItem}s whose views the menu view shows.
 */
public abstract class MenuItemPool extends AbstractMenu<TitleMenuItem> {

    public MenuItemPool(Context context) {
        super(context);
    }

    @Override
    public TitleMenuItem createItem(Context context, int itemId, int groupId, int order) {
        return new TitleMenuItem(context, itemId, groupId, order);
    }
}
