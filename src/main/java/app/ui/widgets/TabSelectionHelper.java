/*
 * Static pass-throughs: each method calls the matching selected, unselected or reselected callback
 * of the given listener with the given tab.
 */
package app.ui.widgets;

import kk.design.tabs.KKTabLayout;

public final class TabSelectionHelper {

    public static void select(KKTabLayout.OnTabSelectedListener target, KKTabLayout.Tab tab, boolean updateOnly) {
        target.onTabSelected(tab);
    }

    public static void unselect(KKTabLayout.OnTabSelectedListener target, KKTabLayout.Tab tab, boolean updateOnly) {
        target.onTabUnselected(tab);
    }

    public static void reselect(KKTabLayout.OnTabSelectedListener target, KKTabLayout.Tab tab, boolean updateOnly) {
        target.onTabReselected(tab);
    }
}
