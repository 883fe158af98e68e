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
 * Flat menu backed by a list in insertion order; the order argument is passed to items but never
 * used to sort them. Subclasses create items and react to add, remove and clear.
 */
public abstract class AbstractMenu<BiuMenuItem extends MenuItemBase> implements Menu {
    public final Context context;
    public final ArrayList<BiuMenuItem> items = new ArrayList();
    public final Resources resources;

    public abstract BiuMenuItem createItem(Context context, int i, int i2, int i3);

    public abstract void onItemAdded(BiuMenuItem biuMenuItem);

    public abstract void onItemRemoved(BiuMenuItem biuMenuItem);

    public abstract void onItemsCleared();

    public AbstractMenu(Context context) {
        this.context = context;
        this.resources = context.getResources();
    }

    public final MenuItem addItem(int i, int i2, int i3, CharSequence charSequence) {
        // createItem takes the item ID before the group ID, so the first two arguments are swapped
        // here on purpose.
        BiuMenuItem createItem = createItem(this.context, i2, i, i3);
        createItem.setTitle(charSequence);
        this.items.add(createItem);
        onItemAdded(createItem);
        return createItem;
    }

    @Override
    public MenuItem add(int i) {
        return addItem(0, 0, 0, this.resources.getString(i));
    }

    @Override
    public MenuItem add(CharSequence charSequence) {
        return addItem(0, 0, 0, charSequence);
    }

    @Override
    public MenuItem add(int i, int i2, int i3, int i4) {
        return addItem(i, i2, i3, this.resources.getString(i4));
    }

    @Override
    public MenuItem add(int i, int i2, int i3, CharSequence charSequence) {
        return addItem(i, i2, i3, charSequence);
    }

    @Override
    public int addIntentOptions(int i, int i2, int i3, ComponentName componentName, Intent[] intentArr, Intent intent, int i4, MenuItem[] menuItemArr) {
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
    public SubMenu addSubMenu(int i, int i2, int i3, int i4) {
        return addSubMenu(i, i2, i3, this.resources.getString(i4));
    }

    @Override
    public SubMenu addSubMenu(int i, int i2, int i3, CharSequence charSequence) {
        // Submenus are not supported, so every addSubMenu overload returns null.
        return null;
    }

    @Override
    public void clear() {
        this.items.clear();
        onItemsCleared();
    }

    @Override
    public void close() {
    }

    /**
     * Returns the first list index with the given group ID, or -1 if none.
     */
    public final int indexOfGroup(int i) {
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            if (this.items.get(i2).getGroupId() == i) {
                return i2;
            }
        }
        return -1;
    }

    public final int indexOfItemId(int i) {
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            if (this.items.get(i2).getItemId() == i) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public MenuItem findItem(int i) {
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            MenuItemBase menuItemBase = this.items.get(i2);
            if (menuItemBase.getItemId() == i) {
                return menuItemBase;
            }
            if (menuItemBase.hasSubMenu()) {
                MenuItem findItem = menuItemBase.getSubMenu().findItem(i);
                if (findItem != null) {
                    return findItem;
                }
            }
        }
        return null;
    }

    @Override
    public MenuItem getItem(int i) {
        // Index is passed straight to the list, so an out-of-range index throws.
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
    public boolean performIdentifierAction(int i, int i2) {
        return false;
    }

    @Override
    public boolean performShortcut(int i, KeyEvent keyEvent, int i2) {
        return false;
    }

    @Override
    public void removeGroup(int i) {
        int indexOfGroup = indexOfGroup(i);
        if (indexOfGroup >= 0) {
            int size = this.items.size() - indexOfGroup;
            int i2 = 0;
            while (true) {
                int i3 = i2 + 1;
                if (i2 >= size) {
                    break;
                } else if (this.items.get(indexOfGroup).getGroupId() != i) {
                    return;
                } else {
                    removeItemAt(indexOfGroup);
                    i2 = i3;
                }
            }
        }
    }

    /**
     * Indexes outside the list, including -1 from a failed lookup, are ignored, so removeItem on
     * an unknown ID does nothing.
     */
    public final void removeItemAt(int i) {
        if (i >= 0 && i < this.items.size()) {
            BiuMenuItem menuItemBase = this.items.remove(i);
            if (menuItemBase != null) {
                onItemRemoved(menuItemBase);
            }
        }
    }

    @Override
    public void removeItem(int i) {
        removeItemAt(indexOfItemId(i));
    }

    @Override
    public void setGroupCheckable(int i, boolean z, boolean z2) {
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
