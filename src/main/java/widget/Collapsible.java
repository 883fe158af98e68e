/*
 * Lets callers set and read a collapsed state, and declares a listener type for changes to it.
 */
package widget;

/**
 * A view whose content can be shown collapsed and be expanded.
 */
public interface Collapsible {

    void setCollapsed(boolean collapsed);

    boolean isCollapsedNow();

    interface OnCollapseChangeListener {
        void onCollapseChanged(Collapsible view);
    }
}
