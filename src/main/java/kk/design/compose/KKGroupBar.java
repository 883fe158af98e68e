/*
 * Shows a row of selectable group items inside a horizontally scrolling bar, laid out by a
 * KKFlowLayout that is the bar's only child. The caller supplies a GroupCallback, which creates
 * one GroupItemView per item, then passes the items to setItems, which builds the views and
 * selects the first item. Each child view is tagged with its GroupItem and shares one click
 * listener that routes into select. select lets the callback veto the change, then rebinds the old
 * and new views by index. Rebinding depends on child order matching the items list, so a callback
 * must be set before items are built or refreshed.
 */
package kk.design.compose;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kk.design.layout.KKFlowLayout;
import kk.design.layout.KKHorizontalScrollView;

import app.res4.DimenRes;
import app.res4.StyleableRes;

public class KKGroupBar extends KKHorizontalScrollView {

    /**
     * Backing list in display order, and child i of flowLayout always shows items.get(i);
     * refreshItem relies on that pairing, so change it only through setItems.
     */
    public final List<GroupItem> items = new ArrayList<>(4);
    @Nullable
    public GroupCallback callback;
    /**
     * Compared by identity (==) when binding views, so only this exact instance shows as selected,
     * even if another item has an equal id; null means no selection.
     */
    @Nullable
    public GroupItem selectedItem;

    public KKFlowLayout flowLayout;

    public KKGroupBar(@NonNull Context context) {
        super(context);
        init(context, null, 0);
    }

    public KKGroupBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public KKGroupBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public View getContainerView() {
        return flowLayout;
    }

    /**
     * Builds the child that holds the item views; wrap-content in both directions lets it grow
     * wider than the bar so the row can scroll.
     */
    public KKFlowLayout createFlowLayout(int itemSpace, int lineSpace) {
        KKFlowLayout me = new KKFlowLayout(getContext());
        me.setHideOverflowView(true);
        me.setItemSpacing(itemSpace);
        me.setLineSpacing(lineSpace);
        me.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return me;
    }

    /**
     * Final because every constructor calls it, so a subclass cannot override code that runs
     * before its own fields are set.
     */
    public final void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        Resources res = getResources();

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.KKGroupBar, defStyleAttr, 0);
        // Spacing comes from the view's attributes, falling back to the library's default
        // dimensions when an attribute is absent.
        int itemSpace = a.getDimensionPixelOffset(StyleableRes.KKGroupBar_kkGroupBarItemSpace,
                res.getDimensionPixelOffset(DimenRes.kk_dimen_group_bar_item_space_default));
        int lineSpace = a.getDimensionPixelOffset(StyleableRes.KKGroupBar_kkGroupBarLineSpace,
                res.getDimensionPixelOffset(DimenRes.kk_dimen_group_bar_line_space_default));
        a.recycle();

        // Lets item views draw into the bar's padding and outside their own bounds instead of
        // being clipped there.
        setClipToPadding(false);
        setClipChildren(false);

        flowLayout = createFlowLayout(itemSpace, lineSpace);

        addView(flowLayout);

        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
    }

    /**
     * One listener shared by every item view; the item is found from the view's tag, not from its
     * position.
     */
    public final OnClickListener itemClickListener = v -> onItemClick(v);

    private void onItemClick(View view) {
        Object tag = view.getTag();
        if (tag instanceof GroupItem) {
            select((GroupItem) tag, true);
        }
    }

    /**
     * Selects an item that is in the list, asking the callback first. Example with items [A, B], A
     * selected and B clicked: onBeforeSelect(1, B, B.data, true) returns false, clearSelection
     * rebinds child 0 as unselected, selectedItem becomes B, onItemSelected fires, and the finally
     * block rebinds child 1 as selected.
     */
    public final void select(@NonNull GroupItem item, boolean smooth) {
        final int index = items.indexOf(item);
        // Unknown items return here, outside the try, so no view is refreshed; indexOf matches by
        // GroupItem.equals, so an item with the same id counts as present.
        if (index < 0) {
            return;
        }

        // The finally block rebinds the view at index on every exit from the try, including
        // re-selection and a veto.
        try {
            if (item == selectedItem) {
                return;
            }

            GroupCallback callback = this.callback;
            // A true result from onBeforeSelect cancels the change and leaves the current
            // selection as it was.
            if (callback != null && callback.onBeforeSelect(index, item, item.data, smooth)) {
                return;
            }

            // Must run before selectedItem is set, because clearSelection uses the old value to
            // find and rebind the previously selected view.
            clearSelection();

            selectedItem = item;

            if (callback != null) {
                callback.onItemSelected(index, item, item.data, smooth);
            }
        } finally {
            refreshItem(index);
        }
    }


    /**
     * Does nothing when no item is selected; otherwise it drops the selection and rebinds the old
     * item's view, if that item is still in the list.
     */
    public final void clearSelection() {
        if (selectedItem == null) {
            return;
        }
        final GroupItem lastSelected = this.selectedItem;
        // Cleared before refreshItem so the old view is bound with selected set to false.
        selectedItem = null;

        final int index = items.indexOf(lastSelected);
        if (index >= 0) {
            refreshItem(index);
        }
    }

    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    public static class GroupItem {
        public int id;
        public Object data;

        @Override
        public boolean equals(@Nullable Object obj) {
            // Two items are equal when they are the same object or have the same id, which is what
            // indexOf uses in select and clearSelection.
            return super.equals(obj) || obj instanceof GroupItem && ((GroupItem) obj).id == id;
        }
    }

    public interface GroupItemView {
        /**
         *
         * @param selected {@code true} only when view was bound to selected position
         */
        void bind(@NonNull GroupItem item, boolean selected);
    }

    /**
     * Does nothing without a callback. Otherwise it replaces every child with a fresh view per
     * item, in list order, each bound with its current selected state.
     */
    public final void rebuildItems() {
        final GroupCallback callback = this.callback;
        if (callback == null) {
            return;
        }

        flowLayout.removeAllViews();

        for (int i = 0, size = items.size(); i < size; i++) {
            GroupItem item = items.get(i);
            // The item's index is passed as the view type.
            GroupItemView view = callback.createItemView(flowLayout, i);

            if (!(view instanceof View)) {
                throw new IllegalArgumentException(
                        "ItemView must extend android.view.View, current:" + view);
            }

            final View itemView = (View) view;
            // The tag is how onItemClick maps a clicked view back to its item.
            itemView.setTag(item);
            itemView.setOnClickListener(itemClickListener);
            view.bind(item, item == selectedItem);

            flowLayout.addView(itemView);
        }
    }

    /**
     * Rebinds one existing child in place. If no child exists at index, view is null and the else
     * branch throws; an index outside the items list throws from items.get first.
     */
    public final void refreshItem(int index) {
        final GroupCallback callback = this.callback;
        if (callback == null) {
            return;
        }

        final KKFlowLayout flowLayout = this.flowLayout;
        final View view = flowLayout.getChildAt(index);
        final GroupItem item = items.get(index);

        boolean isSelected = item == selectedItem;

        if (view instanceof GroupItemView) {
            ((GroupItemView) view).bind(item, isSelected);
        } else {
            throw new IllegalArgumentException("view must implement ItemView, current:" + view);
        }
    }

    /**
     * Selects without animation (smooth is false) and still goes through onBeforeSelect, so the
     * callback can refuse the default selection.
     */
    public final void selectFirst() {
        if (items.isEmpty()) {
            return;
        }

        GroupItem first = items.get(0);
        select(first, false);
    }

    /**
     * Copies the given list, so later changes to the caller's list do not affect the bar.
     */
    public void setItems(@NonNull List<GroupItem> items) {
        // Cleared first so rebuildItems binds every view as unselected before selectFirst picks
        // item 0.
        this.selectedItem = null;
        this.items.clear();
        this.items.addAll(items);

        rebuildItems();

        selectFirst();
    }

    public void setCallback(@NonNull GroupCallback callback) {
        this.callback = callback;
    }

    /**
     * Read-only view over the live list; it reflects later setItems calls.
     */
    public List<GroupItem> getItems() {
        return Collections.unmodifiableList(items);
    }

    @Nullable
    public GroupItem getSelectedItem() {
        return selectedItem;
    }

    public void setItemSpace(@Px int itemSpace) {
        flowLayout.setItemSpacing(itemSpace);
    }

    public void setLineSpace(@Px int lineSpace) {
        flowLayout.setLineSpacing(lineSpace);
    }

    public interface GroupCallback {

        /**
         * Called when group item click, a default call for select first when after
         * {@link KKGroupBar#setItems(List)}
         *
         * @param index item index
         * @param item current clicked item
         * @param data current clicked item data
         * @param smooth transform type, indicate whether the transform is animated
         * @return {@code true} to intercept this select
         */
        boolean onBeforeSelect(int index, @NonNull GroupItem item, @Nullable Object data, boolean smooth);

        /**
         * Call when item selected
         *
         * @param index item index
         * @param item current clicked item
         * @param data current clicked item data
         * @param smooth transform type, indicate whether the transform is animated
         */
        void onItemSelected(int index, @NonNull GroupItem item, @Nullable Object data, boolean smooth);

        /**
         * Call when need to create view holder
         *
         * @param parent parent (also instance of {@link KKFlowLayout}) for create item view
         * @param viewType index of the item the view is created for
         * @return new instance of {@link GroupItemView}.
         */
        @NonNull
        GroupItemView createItemView(@NonNull ViewGroup parent, int viewType);

    }

    public final void onPrimaryPositionChanged(int independentPrimaryPosition) {
    }

    /**
     * Accepts only 0 through size - 1; with 3 items, position 3 or -1 is ignored. A valid position
     * is selected without animation.
     */
    public void setPrimaryPosition(int independentPrimaryPosition) {
        if (independentPrimaryPosition >= 0 && independentPrimaryPosition <= items.size() - 1) {
            select(items.get(independentPrimaryPosition), false);
            onPrimaryPositionChanged(independentPrimaryPosition);
        }
    }
}
