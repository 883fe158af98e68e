/*
 * Keeps a menu item's checkable, checked, enabled and hidden states as bits of one int, and a new
 * item starts enabled and visible. Each getter tests one bit. Each setter clears its bit with a
 * complement mask, ORs in the new value and returns the item for chaining.
 */
package app.menu;

import android.view.MenuItem;

public abstract class FlaggedMenuItem extends BaseMenuItem {
    // Bit flags: 1 checkable, 2 checked, 8 hidden, 16 enabled.
    public int flags = 16;

    public FlaggedMenuItem(int itemId, int groupId, int order) {
        super(itemId, groupId, order);
    }

    @Override
    public boolean hasSubMenu() {
        return false;
    }

    @Override
    public boolean isCheckable() {
        return (this.flags & 1) != 0;
    }

    @Override
    public boolean isChecked() {
        return (this.flags & 2) != 0;
    }

    @Override
    public boolean isEnabled() {
        return (this.flags & 16) != 0;
    }

    @Override
    public boolean isVisible() {
        // Visibility is stored inverted, so an unset bit 8 means visible.
        return (this.flags & 8) == 0;
    }

    @Override
    public MenuItem setCheckable(boolean z) {
        // -2 is every bit except 1, so the other states survive; e.g. flags 19 (checkable,
        // checked, enabled) with false gives 18.
        this.flags = (z ? 1 : 0) | (this.flags & -2);
        return this;
    }

    @Override
    public MenuItem setChecked(boolean z) {
        this.flags = (z ? 2 : 0) | (this.flags & -3);
        return this;
    }

    @Override
    public MenuItem setEnabled(boolean z) {
        this.flags = (z ? 16 : 0) | (this.flags & -17);
        return this;
    }

    @Override
    public MenuItem setVisible(boolean z) {
        // Hiding sets bit 8; e.g. 16 with false becomes 24, and true masks it back to 16.
        this.flags = (this.flags & -9) | (z ? 0 : 8);
        return this;
    }
}
