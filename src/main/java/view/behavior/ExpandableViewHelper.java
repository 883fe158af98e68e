/*
 * Holds the expanded flag and the expanded component id hint for a view, saves them to and
 * restores them from a Bundle, and tells a parent CoordinatorLayout when its dependent views
 * changed. restoreState reads the two keys that saveState writes, falling back to false and 0, and
 * sends a notification only when the restored state is expanded.
 */
package view.behavior;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ExpandableViewHelper {

    @NonNull
    public final View view;

    public boolean expanded = false;
    @IdRes
    public int expandedComponentId = 0;

    public ExpandableViewHelper(ExpandableView view) {
        // The argument must also be a View, or this cast throws ClassCastException.
        this.view = (View)view;
    }

    public final void notifyDependentViews() {
        ViewParent parent = view.getParent();
        // With any other parent, or no parent yet, nothing is sent, so a call made before the view
        // is attached reaches no dependents.
        if (parent instanceof CoordinatorLayout) {
            ((CoordinatorLayout)parent).dispatchDependentViewsChanged(view);
        }
    }

    /**
     * Restore the previous instance state.
     *
     * @param state the state bundle
     */
    public void restoreState(@NonNull Bundle state) {
        expanded = state.getBoolean("expanded", false);
        expandedComponentId = state.getInt("expandedComponentIdHint", 0);

        // A collapsed restore sends no notification to dependent views.
        if (expanded) {
            notifyDependentViews();
        }
    }

    /**
     * Save the current instance state.
     *
     * @return the state bundle
     */
    @NonNull
    public Bundle saveState() {
        Bundle state = new Bundle();
        state.putBoolean("expanded", expanded);
        state.putInt("expandedComponentIdHint", expandedComponentId);
        return state;
    }

    /**
     * @return the ID hint of the expanded component
     */
    @IdRes
    public int getExpandedComponentIdHint() {
        return expandedComponentId;
    }

    /**
     * @return true if the current view expansion state is expanded
     */
    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Sets the ID hint of the expanded component.
     *
     * @param viewId a view ID in this view's layout
     */
    public void setExpandedComponentIdHint(@IdRes int viewId) {
        this.expandedComponentId = viewId;
    }
}
