/*
 * Displays a horizontal, scrollable row of checkable labels, with one label checked at a time.
 * Labels are held in a list that the RecyclerView adapter reads directly. Each bound label view is
 * tagged with its position, and the bar itself handles label clicks. A click clears the current
 * check and checks the clicked label, unless the listener blocks it. Checking a label notifies
 * only that row, and a payload-carrying update refreshes only the checked state. setLabels keeps
 * the previous check when a label with the same id is still present, and otherwise checks the
 * first label.
 */
package kk.design.compose;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kk.design.KKLabelView;
import kk.design.internal.recycler.RecyclerItemMarginDecoration;

import app.res4.DimenRes;
import app.res4.StyleableRes;

public class KKLabelBar extends RecyclerView implements View.OnClickListener {

    /**
     * Source for the adapter's item count and binding; it must only be changed together with an
     * adapter notification.
     */
    public final List<LabelModel> labels = new ArrayList<>(4);

    public Adapter<?> adapter;
    public RecyclerItemMarginDecoration itemDecoration;

    /**
     * The checked label, compared by identity when binding, so only this exact instance is drawn
     * as checked.
     */
    public LabelModel checkedLabel;

    public LabelCheckListener listener;

    /**
     * Theme value read from the kkLabelTheme attribute, default 0, and applied both when a view is
     * created and on every full bind.
     */
    public int labelTheme = 0;

    public KKLabelBar(@NonNull Context context) {
        super(context);
        init(context, null, 0);
    }

    public KKLabelBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public KKLabelBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Returns false and changes nothing if the item is not in the list, matched by id through
     * LabelModel.equals. It does not rebind the previously checked row, so callers that switch
     * labels call uncheck first.
     */
    public final boolean check(LabelModel item, boolean fromUser) {
        final int index = labels.indexOf(item);
        if (index >= 0) {
            checkedLabel = item;

            // Notifies without a payload, so the row gets a full bind, not the payload path.
            adapter.notifyItemChanged(index);

            final LabelCheckListener listener = this.listener;
            if (listener != null) {
                listener.onLabelChecked(item, index, item.data, fromUser);
            }

            return true;
        }

        return false;
    }

    public final void checkFirst() {
        if (labels.isEmpty()) {
            return;
        }

        LabelModel model = labels.get(0);
        check(model, false);
    }

    /**
     * With no previous check, or when that label is no longer in the list, every row is rebound
     * because the old row's position is unknown.
     */
    public final void uncheck() {
        final LabelModel current = this.checkedLabel;
        this.checkedLabel = null;

        int index;
        if (current != null && (index = labels.indexOf(current)) >= 0) {
            adapter.notifyItemChanged(index);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public final void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs,
                StyleableRes.KKLabelBar, defStyleAttr, 0);

        final int itemSpace = a.getDimensionPixelOffset(StyleableRes.KKLabelBar_kkLabelBarItemSpace,
                context.getResources().getDimensionPixelOffset(DimenRes.kk_dimen_label_bar_item_space_default));
        labelTheme = a.getInt(StyleableRes.KKLabelBar_kkLabelTheme, 0);

        a.recycle();

        setClipToPadding(false);
        setClipChildren(false);
        // Removing the item animator means notifyItemChanged updates a row in place, with no
        // change animation.
        setItemAnimator(null);

        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);

        setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        // The item space is the decoration's second argument; setItemSpace later reads and updates
        // it as the right margin.
        itemDecoration = new RecyclerItemMarginDecoration(0, itemSpace);
        addItemDecoration(itemDecoration);

        adapter = new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                Context context = parent.getContext();
                KKLabelView itemView = new KKLabelView(context);
                itemView.setLabelTheme(labelTheme);
                // Auto-toggle is off so a tap does not flip the view itself; the checked state
                // always comes from checkedLabel during binding.
                itemView.setAutoToggleOnClick(false);
                itemView.setOnClickListener(KKLabelBar.this);
                return new ViewHolder(itemView) {};
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                KKLabelView itemView = (KKLabelView) holder.itemView;
                itemView.setLabelTheme(labelTheme);

                LabelModel item = labels.get(position);
                itemView.setText(item.text);
                itemView.setHighlightStyle(item.highlighted, item.styleId);
                itemView.setChecked(item == checkedLabel);

                // The position tag is what onClick uses to find the label, so it is refreshed on
                // every full bind.
                itemView.setTag(position);

                LabelCheckListener listener = KKLabelBar.this.listener;
                if (listener != null) {
                    listener.onBindLabel(itemView, item);
                }
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position,
                                         @NonNull List payloads) {
                // With no payload, the superclass falls through to the full bind above; with any
                // payload, only the checked state is updated.
                if (payloads.isEmpty()) {
                    super.onBindViewHolder(holder, position, payloads);
                } else {
                    KKLabelView itemView = (KKLabelView) holder.itemView;

                    LabelModel item = labels.get(position);
                    itemView.setChecked(item == checkedLabel);
                }
            }

            @Override
            public int getItemCount() {
                return labels.size();
            }
        };
        setAdapter(adapter);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebinds everything on attach so views show the current labels, theme and checked state.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (!(v instanceof KKLabelView)) {
            return;
        }

        Object tag = v.getTag();
        if (!(tag instanceof Integer)) {
            return;
        }

        try {
            LabelModel item = labels.get((Integer) tag);
            // equals matches by id, so a tap on the already checked label, or on one with the same
            // id, does nothing.
            if (item.equals(checkedLabel)) {
                return;
            }

            final LabelCheckListener listener = this.listener;
            if (listener != null && listener.shouldBlockCheck()) {
                // When the listener blocks the check, all rows are rebound so each view again
                // shows the unchanged checkedLabel.
                adapter.notifyDataSetChanged();
                return;
            }

            uncheck();
            check(item, true);
        } catch (IndexOutOfBoundsException e) {
            // position no longer in the list
        }
    }

    public void setItemSpace(@Px int space) {
        // Skips the rebind when the margin is already set to this value.
        if (itemDecoration.getRightMargin() == space) {
            return;
        }
        itemDecoration.setRightMargin(space);
        adapter.notifyDataSetChanged();
    }

    public void setLabelTheme(int labelTheme) {
        this.labelTheme = labelTheme;
        adapter.notifyDataSetChanged();
    }

    public void setLabels(@NonNull List<LabelModel> labels) {
        this.labels.clear();
        this.labels.addAll(labels);
        adapter.notifyDataSetChanged();

        // Keeps the previous checked label if an equal one (same id) is still present; otherwise
        // checks the first. The retained object is the instance from the new list.
        final int checkedIndex = checkedLabel != null ? this.labels.indexOf(checkedLabel) : -1;
        if (!(checkedIndex >= 0 && check(this.labels.get(checkedIndex), false))) {
            checkFirst();
        }
    }

    public LabelModel getCurrentCheckedLabel() {
        return checkedLabel;
    }

    public List<LabelModel> getLabelModels() {
        return Collections.unmodifiableList(labels);
    }

    public void setOnCheckChangedListener(LabelCheckListener listener) {
        this.listener = listener;
    }

    /**
     * Valid positions are 0 through size - 1. The view scrolls to a valid position even when that
     * label is already checked; in that case the check is left alone and no listener call is made.
     */
    public void setPrimaryPosition(int independentPrimaryPosition) {
        if (independentPrimaryPosition >= 0 && independentPrimaryPosition <= labels.size() - 1) {
            LabelModel model = labels.get(independentPrimaryPosition);
            if (checkedLabel != model) {
                uncheck();
                check(model, false);
            }
            smoothScrollToPosition(independentPrimaryPosition);
        }
    }

    public interface LabelCheckListener {
        void onLabelChecked(@NonNull LabelModel label, int position, @Nullable Object data,
                            boolean fromUser);
        boolean shouldBlockCheck();

        void onBindLabel(@NonNull View view, @NonNull LabelModel label);
    }

    @SuppressWarnings("unused")
    public static class LabelModel {
        public int id;
        public String text;
        public boolean highlighted;
        public int styleId;
        public Object data;

        @Override
        public boolean equals(@Nullable Object obj) {
            return super.equals(obj) || obj instanceof LabelModel && ((LabelModel) obj).id == id;
        }
    }
}
