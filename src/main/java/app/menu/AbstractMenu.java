/*
 * Implements Android's Menu as a flat, insertion-ordered list of items that a subclass creates and
 * reacts to. Every add overload funnels into addItem, which gets a new item from createItem, sets
 * its title, appends it and then calls onItemAdded. Removal by id, by group or in bulk likewise
 * goes through the list and then calls onItemRemoved or onItemsCleared. Lookups scan the list by
 * position, and findItem also descends into submenus. Group settings, shortcuts and intent options
 * do nothing and return fixed defaults.
 */
package app.menu;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.ArrayList;

/**
 * BiuMenuItem is the concrete item type a subclass builds; it must extend MenuItemBase so the list
 * can be searched by id, group and submenu.
 */
public abstract class AbstractMenu<BiuMenuItem extends MenuItemBase> implements Menu {
    public final Context context;
    /**
     * Items stay in the order they were added; the order argument is stored on each item but never
     * used to sort this list.
     */
    public final ArrayList<BiuMenuItem> items = new ArrayList();
    public final Resources resources;

    /**
     * The factory takes itemId before groupId, the reverse of the add methods, so addItem swaps
     * the two when it calls it.
     */
    public abstract BiuMenuItem createItem(Context context, int itemId, int groupId, int order);

    public abstract void onItemAdded(BiuMenuItem biuMenuItem);

    public abstract void onItemRemoved(BiuMenuItem biuMenuItem);

    public abstract void onItemsCleared();

    public AbstractMenu(Context context) {
        this.context = context;
        this.resources = context.getResources();
    }

    /**
     * The item is appended before onItemAdded runs, so the callback already sees it at the end of
     * items and counted by size().
     */
    public final MenuItem addItem(int groupId, int itemId, int order, CharSequence charSequence) {
        BiuMenuItem createItem = createItem(this.context, itemId, groupId, order);
        createItem.setTitle(charSequence);
        this.items.add(createItem);
        onItemAdded(createItem);
        return createItem;
    }

    @Override
    public MenuItem add(int i) {
        // Resources.getString throws Resources.NotFoundException for an unknown id, so no item is
        // added in that case.
        return addItem(0, 0, 0, this.resources.getString(i));
    }

    @Override
    public MenuItem add(CharSequence charSequence) {
        return addItem(0, 0, 0, charSequence);
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, int titleRes) {
        return addItem(groupId, itemId, order, this.resources.getString(titleRes));
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, CharSequence charSequence) {
        return addItem(groupId, itemId, order, charSequence);
    }

    @Override
    public int addIntentOptions(int groupId, int itemId, int order, ComponentName componentName, Intent[] intentArr, Intent intent, int flags, MenuItem[] menuItemArr) {
        return 0;
    }

    @Override
    public SubMenu addSubMenu(int i) {
        return addSubMenu(0, 0, 0, this.resources.getString(i));
    }

    @Override
    public SubMenu addSubMenu(CharSequence charSequence) {
        return addSubMenu(0, 0, 0, charSequence);
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
        return addSubMenu(groupId, itemId, order, this.resources.getString(titleRes));
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence charSequence) {
        return null;
    }

    @Override
    public void clear() {
        // The list is emptied before the callback, so onItemsCleared sees size() of 0; no per-item
        // onItemRemoved is fired.
        this.items.clear();
        onItemsCleared();
    }

    @Override
    public void close() {
    }

    /**
     * Returns the first position whose group matches, or -1; e.g. groups [1,2,2] with groupId 2
     * gives 1.
     */
    public final int indexOfGroup(int groupId) {
        int size = size();
        for (int i = 0; i < size; i++) {
            if (this.items.get(i).getGroupId() == groupId) {
                return i;
            }
        }
        return -1;
    }

    public final int indexOfItemId(int id) {
        int size = size();
        for (int i = 0; i < size; i++) {
            if (this.items.get(i).getItemId() == id) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public MenuItem findItem(int id) {
        // Each item's own id is checked before its submenu, so an earlier top-level item or an
        // earlier submenu hit wins over later items.
        int size = size();
        for (int i = 0; i < size; i++) {
            MenuItemBase menuItemBase = this.items.get(i);
            if (menuItemBase.getItemId() == id) {
                return menuItemBase;
            }
            if (menuItemBase.hasSubMenu()) {
                MenuItem findItem = menuItemBase.getSubMenu().findItem(id);
                if (findItem != null) {
                    return findItem;
                }
            }
        }
        return null;
    }

    @Override
    public MenuItem getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public boolean hasVisibleItems() {
        return true;
    }

    @Override
    public boolean isShortcutKey(int i, KeyEvent keyEvent) {
        return false;
    }

    @Override
    public boolean performIdentifierAction(int id, int flags) {
        return false;
    }

    @Override
    public boolean performShortcut(int keyCode, KeyEvent keyEvent, int flags) {
        return false;
    }

    @Override
    public void removeGroup(int groupId) {
        // Only the run of same-group items starting at the first match is removed. For groups
        // [1,2,2,3,2] and groupId 2, the start is 1 and size is 4. Index 1 is removed twice, then
        // the group-3 item stops the loop, and the last item of group 2 stays.
        int indexOfGroup = indexOfGroup(groupId);
        if (indexOfGroup >= 0) {
            int size = this.items.size() - indexOfGroup;
            int i = 0;
            while (true) {
                int next = i + 1;
                if (i >= size) {
                    break;
                } else if (this.items.get(indexOfGroup).getGroupId() != groupId) {
                    return;
                } else {
                    // The index stays fixed because each removal shifts the next item into it;
                    // counting to size keeps the loop from reading past the end.
                    removeItemAt(indexOfGroup);
                    i = next;
                }
            }
        }
    }

    public final void removeItemAt(int i) {
        // Out-of-range positions, including the -1 from a failed lookup, are ignored silently.
        if (i >= 0 && i < this.items.size()) {
            BiuMenuItem menuItemBase = this.items.remove(i);
            if (menuItemBase != null) {
                onItemRemoved(menuItemBase);
            }
        }
    }

    @Override
    public void removeItem(int i) {
        // Only the first item with this id is removed; duplicates further on stay.
        removeItemAt(indexOfItemId(i));
    }

    @Override
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
    }

    @Override
    public void setGroupEnabled(int i, boolean z) {
    }

    @Override
    public void setGroupVisible(int i, boolean z) {
    }

    @Override
    public void setQwertyMode(boolean z) {
    }

    @Override
    public int size() {
        return this.items.size();
    }
}
