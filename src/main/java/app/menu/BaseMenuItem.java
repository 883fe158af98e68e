/*
 * Holds a menu item's id, group and order, fixed at construction, and returns them through the
 * MenuItem getters; every other MenuItem method is left to subclasses.
 */
package app.menu;

import android.view.MenuItem;

public abstract class BaseMenuItem implements MenuItem {
    public final int itemId;
    public final int groupId;
    public final int order;

    public BaseMenuItem(int itemId, int groupId, int order) {
        this.itemId = itemId;
        this.groupId = groupId;
        this.order = order;
    }

    @Override
    public int getGroupId() {
        return this.groupId;
    }

    @Override
    public int getItemId() {
        return this.itemId;
    }

    @Override
    public int getOrder() {
        return this.order;
    }
}
