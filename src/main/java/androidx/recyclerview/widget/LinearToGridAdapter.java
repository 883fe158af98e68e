/*
 * Wraps another adapter so that its items appear as rows of a grid: each outer row holds up to the
 * column count of consecutive inner items, laid out side by side in a LinearToGridLayout. During a
 * row bind, each column slot gets an inner holder of the right view type, taken from a private
 * pool or created by the inner adapter. That holder is then bound to the item at row times column
 * count plus column. Any change reported by the inner adapter rebinds every row. Recycle, attach
 * and detach events on a row are forwarded to its inner holders.
 */
package androidx.recyclerview.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A Decorator of arbitrary {@link RecyclerView.Adapter} which can turn a linear layout to
 * a grid layout view.
 * <p>
 *     It arranges a sequence of sub-ViewHolders into rows, each row holding up to the
 *     configured column count of sub-ViewHolders.
 * </p>
 */
public class LinearToGridAdapter<SubViewHolder extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<LinearToGridAdapter.ViewHolder> {
    /**
     * The callback to receive create/bind time cost.
     */
    public interface TimeCostCallback {
        /**
         * Hook function for time cost of {@link #onCreateViewHolder(ViewGroup, int)} call.
         * @param timeMillis time cost of {@link #onCreateViewHolder(ViewGroup, int)} in ms
         * @param viewType the viewType of {@link LinearToGridAdapter.ViewHolder}
         */
        void onTimeCostForCreateViewHolder(long timeMillis, int viewType);

        /**
         * Hook function for time cost of {@link #onBindViewHolder(ViewHolder, int)} call.
         * @param timeMillis time cost of {@link #onBindViewHolder(ViewHolder, int)} in ms
         * @param position the position of {@link LinearToGridAdapter.ViewHolder}
         */
        void onTimeCostForBindViewHolder(long timeMillis, int position);
    }

    /**
     * Row container that divides its width evenly among its children and places them in one
     * horizontal line; the column count is used only to size each column.
     */
    @SuppressLint("ViewConstructor")
    public static class LinearToGridLayout extends FrameLayout {
        private final int mColumnCount;

        public LinearToGridLayout(Context context, int columnCount) {
            super(context);
            mColumnCount = columnCount;
        }

        @Override
        public void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
            // Unlike FrameLayout's version, this adds no parent padding to the space used, because
            // the width spec passed in from onMeasure is already one column's width after padding.
            final MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            final int childWidthMeasureSpec = getChildMeasureSpec(parentWidthMeasureSpec, lp.leftMargin + lp.rightMargin + widthUsed, lp.width);
            final int childHeightMeasureSpec = getChildMeasureSpec(parentHeightMeasureSpec, lp.topMargin + lp.bottomMargin + heightUsed, lp.height);

            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
        }

        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {
            int count = getChildCount();
            if (count <= 0) {
                return;
            }

            // A row that has not yet been given a size is left unpositioned.
            final int width = getWidth();
            final int height = getHeight();
            if (width <= 0 || height <= 0) {
                return;
            }

            // Children go left to right along one line at the top padding, each offset by its own
            // margins. With padding 0, child widths 300 and margins 10, the first spans 10 to 310
            // and the second 330 to 630.
            int top = getPaddingTop(), left = getPaddingLeft(), right = 0;
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                final int childW = child.getMeasuredWidth();
                final int childH = child.getMeasuredHeight();
                left = left + lp.leftMargin;
                child.layout(left, top + lp.topMargin, right = left + childW, top + lp.topMargin + childH);
                left = right + lp.rightMargin;
            }
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int count = getChildCount();
            if (count <= 0) {
                setMeasuredDimension(0, 0);
                return;
            }

            int width = MeasureSpec.getSize(widthMeasureSpec);
            if (width <= 0) {
                setMeasuredDimension(0, 0);
                return;
            }

            // Each column gets an equal share of the width left after padding
            int childWidth = (int) (((float) (width - getPaddingLeft() - getPaddingRight()) / (float) mColumnCount) + 0.5f);

            // Rounds to the nearest pixel. For example, 1000 px of content width over 3 columns
            // gives 333.33 + 0.5, truncated to 333.
            int currentHeight = 0;
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                // Each child gets an exact column-wide parent spec, so a MATCH_PARENT child ends
                // up as the column width minus its horizontal margins. The height spec is passed
                // through unchanged.
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                currentHeight = Math.max(currentHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
            // The row takes the full spec width whatever the spec mode. Its height is the tallest
            // visible child plus margins and vertical padding.
            setMeasuredDimension(width, currentHeight + getPaddingTop() + getPaddingBottom());
        }
    }

    /**
     * A ViewHolder which can store sub-ViewHolders.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * One slot per column, where slot i holds the inner holder for column i. Bind leaves the
         * non-null entries as a prefix, so loops over this array stop at the first null.
         */
        public final RecyclerView.ViewHolder[] mSubHolders;

        public ViewHolder(@NonNull View itemView, int columnCount) {
            super(itemView);
            mSubHolders = new RecyclerView.ViewHolder[columnCount];
        }

        public void onBindCompleted() {
            final LinearToGridLayout parent = (LinearToGridLayout) itemView;
            // Rebuilds the row's children from scratch so that their order always matches the slot
            // order after a rebind.
            parent.removeAllViews();

            for (RecyclerView.ViewHolder holder : mSubHolders) {
                if (holder == null) {
                    break;
                }

                View itemView = holder.itemView;
                // A holder's view may still be attached to another parent, and addView throws if
                // the child already has one, so it is detached first.
                ViewParent viewParent = itemView.getParent();
                if (viewParent instanceof ViewGroup) {
                    ((ViewGroup) viewParent).removeView(itemView);
                }

                parent.addView(itemView);
            }
        }
    }

    @NonNull
    private final RecyclerView.Adapter<SubViewHolder> mAdapter;

    private final int mColumnCount;

    /**
     * Private to this adapter and separate from the RecyclerView's own pool. It stores inner
     * holders dropped from rows, keyed by the inner view type.
     */
    @NonNull private final RecyclerView.RecycledViewPool mPool = generateSubViewHolderPool();

    /**
     * A value of -1 means padding was never set.
     */
    private int mPaddingLeft = -1;
    private int mPaddingRight = -1;
    private int mPaddingTop = -1;
    private int mPaddingBottom = -1;

    @Nullable private Drawable mBackground;

    @Nullable private TimeCostCallback mTimeCostCallback = null;

    /**
     * Constructor to create a {@link LinearToGridAdapter}.
     * @param adapter The linear list adapter to be wrapped.
     * @param columnCount The number of columns in each row of the grid.
     */
    public LinearToGridAdapter(@NonNull RecyclerView.Adapter<SubViewHolder> adapter, int columnCount) {
        mAdapter = adapter;
        mColumnCount = columnCount;

        // Every inner change maps to a full refresh. Inserting or removing a single inner item
        // shifts every later item into a different row or column, so no narrower notification
        // would be correct.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onStateRestorationPolicyChanged() {
                notifyDataSetChanged();
            }
        });
    }

    private void onBindSubViewHolder(@NonNull ViewHolder holder, @NonNull RecyclerView.ViewHolder[] subHolders,
                                     int index, int viewType, int targetPosition) {
        RecyclerView.ViewHolder subViewHolder = subHolders[index];
        // A slot whose holder has a different view type cannot be rebound in place, so the holder
        // is recycled to the pool and replaced.
        if (subViewHolder != null && subViewHolder.getItemViewType() != viewType) {
            recyclerSubViewHolder(subHolders, index);
            subViewHolder = null;
        }

        // Get ViewHolder if null
        if (subViewHolder == null) {
            subViewHolder = mPool.getRecycledView(viewType);
            // The row's layout serves only as the parent argument for inflation; the view is
            // attached later in onBindCompleted.
            if (subViewHolder == null) {
                // Create the RecycledView if none in RecycledPool
                subViewHolder = mAdapter.createViewHolder((ViewGroup) holder.itemView, viewType);
            }
            subHolders[index] = subViewHolder;
        }

        // Gives the inner holder the row's RecyclerView, so that calls on the inner holder that
        // rely on its owner can find one.
        subViewHolder.mOwnerRecyclerView = holder.mOwnerRecyclerView;
        ((RecyclerView.Adapter) mAdapter).bindViewHolder(subViewHolder, targetPosition);
    }

    private void recyclerSubViewHolder(RecyclerView.ViewHolder[] holders, int index) {
        RecyclerView.ViewHolder holder = holders[index];
        // The slot is cleared before the holder is handed on, so the slot never points at a holder
        // that sits in the pool.
        holders[index] = null; // clear the entity
        if (holder != null) {
            // notify the sub-adapter and clear the owner references
            ((RecyclerView.Adapter) mAdapter).onViewRecycled(holder);
            holder.mBindingAdapter = null;
            holder.mOwnerRecyclerView = null;

            // remove parent
            View view = holder.itemView;
            ViewParent pv = view.getParent();
            if (pv instanceof ViewGroup) {
                ((ViewGroup) pv).removeView(view);
            }

            // Holders without a valid view type are not pooled and are simply dropped.
            if (holder.getItemViewType() != RecyclerView.INVALID_TYPE) {
                mPool.putRecycledView(holder);
            }
        }
    }

    /**
     * Resolve the position of the target holder relative to the given adapter.
     *
     * @param adapter The caller adapter, either this adapter or the wrapped sub-adapter
     * @param viewHolder The target {@link RecyclerView.ViewHolder}
     * @param localPosition The local position of the holder
     *
     * @return The adapter position of request or -1 if request parameters are invalid.
     */
    @Override
    public int findRelativeAdapterPositionIn(@NonNull RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, @NonNull RecyclerView.ViewHolder viewHolder, int localPosition) {
        // Positions seen by this adapter are row positions. A request made for the inner adapter
        // is passed on to it unchanged, and any other adapter is rejected with -1.
        if (adapter == this) {
            return localPosition;
        } else if (adapter == mAdapter) {
            return adapter.findRelativeAdapterPositionIn(adapter, viewHolder, localPosition);
        } else {
            return -1;
        }
    }

    @Override
    public int getItemCount() {
        int count = mAdapter.getItemCount();
        if (count == 0) {
            return 0;
        }
        // Ceiling division, so a column count of at least 1 is required. For example, 7 items with
        // 3 columns give 2 full rows plus 1 partial row, which is 3.
        return (count / mColumnCount) + (count % mColumnCount > 0 ? 1 : 0);
    }

    @Override
    public long getItemId(int position) {
        // Rows never report IDs, and setHasStableIds is ignored, so stable IDs stay off.
        return RecyclerView.NO_ID;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The inner adapter never gets its own RecyclerView, so it is told about this one
        // directly.
        mAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    public void setBackground(@Nullable Drawable background) {
        mBackground = background;
        // The new background reaches only rows created afterwards, because onCreateViewHolder is
        // the only place it is applied.
        notifyDataSetChanged();
    }

    /**
     * No refresh is triggered here; the values are used only when new rows are created. Any single
     * value other than -1 makes all four get applied together.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        mPaddingLeft = left;
        mPaddingRight = right;
        mPaddingTop = top;
        mPaddingBottom = bottom;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        long st = System.currentTimeMillis();

        int subAdapterItemCount = mAdapter.getItemCount(), lastPosition = subAdapterItemCount - 1;
        int targetPosition;

        // For example, row 2 with 3 columns and 7 inner items starts at offset 6. Column 0 binds
        // item 6, while columns 1 and 2 exceed the last position, 6, and are emptied.
        int offsetVisit = position * mColumnCount;
        RecyclerView.ViewHolder[] subHolders = holder.mSubHolders;
        for (int i = 0; i < mColumnCount; i++) {
            targetPosition = offsetVisit + i;
            // Only the final row can run past the end, and its trailing slots are cleared, so the
            // filled slots stay a prefix.
            if (targetPosition > lastPosition) {
                recyclerSubViewHolder(subHolders, i);
                continue;
            }

            onBindSubViewHolder(holder, subHolders, i, mAdapter.getItemViewType(targetPosition), targetPosition);
        }

        // Must run after every slot is settled, so that the row's children match the slots.
        holder.onBindCompleted();

        TimeCostCallback delegate = mTimeCostCallback;
        if (delegate != null) {
            delegate.onTimeCostForBindViewHolder(System.currentTimeMillis() - st, position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        long st = System.currentTimeMillis();

        // One row type serves all rows, since the row view type is not overridden. The viewType
        // passed in is used only for the timing report.
        FrameLayout parentView = new LinearToGridLayout(parent.getContext(), mColumnCount);
        parentView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        if (mPaddingLeft != -1 || mPaddingTop != -1 || mPaddingRight != -1 || mPaddingBottom != -1) {
            parentView.setPadding(mPaddingLeft, mPaddingTop, mPaddingRight, mPaddingBottom);
        }

        Drawable bg = mBackground;
        if (bg != null) {
            // Each row gets its own copy of the drawable from its constant state, so rows do not
            // share drawable state. A drawable with no constant state is not applied.
            Drawable.ConstantState cs = bg.getConstantState();
            if (cs != null) {
                parentView.setBackground(cs.newDrawable());
            }
        }

        // The finally block reports the elapsed time even if construction throws.
        try {
            return new ViewHolder(parentView, mColumnCount);
        } finally {
            TimeCostCallback delegate = mTimeCostCallback;
            if (delegate != null) {
                delegate.onTimeCostForCreateViewHolder(System.currentTimeMillis() - st, viewType);
            }
        }
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull ViewHolder holder) {
        for (RecyclerView.ViewHolder subHolder : holder.mSubHolders) {
            if (subHolder == null) {
                break;
            }

            // Asks the inner adapter about each bound inner holder and stops at the first true
            // answer. The row returns true on every path.
            if (((RecyclerView.Adapter) mAdapter).onFailedToRecycleView(subHolder)) {
                return true;
            }
        }
        return true;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        // Forwards to each bound inner holder in slot order, stopping at the first empty slot.
        for (RecyclerView.ViewHolder subHolder : holder.mSubHolders) {
            if (subHolder == null) {
                break;
            }

            ((RecyclerView.Adapter) mAdapter).onViewAttachedToWindow(subHolder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        for (RecyclerView.ViewHolder subHolder : holder.mSubHolders) {
            if (subHolder == null) {
                break;
            }

            ((RecyclerView.Adapter) mAdapter).onViewDetachedFromWindow(subHolder);
        }
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        // Recycle every sub-ViewHolder of the row
        RecyclerView.ViewHolder[] holders = holder.mSubHolders;
        // Walks every slot rather than stopping at a null, since recyclerSubViewHolder ignores
        // empty slots and every slot is cleared.
        for (int i = 0; i < holders.length; i++) {
            recyclerSubViewHolder(holders, i);
        }
    }

    /**
     * Generate an instance of {@link RecyclerView.RecycledViewPool} to store the
     * sub-ViewHolders if there are recyclable entities.
     */
    public RecyclerView.RecycledViewPool generateSubViewHolderPool() {
        // Runs from a field initializer during construction, so an override in a subclass executes
        // before that subclass's own fields are set.
        return new RecyclerView.RecycledViewPool();
    }

    /**
     * The getter of {@link LinearToGridAdapter#mAdapter}, the wrapped sub-adapter.
     */
    @NonNull
    public RecyclerView.Adapter<SubViewHolder> getSubAdapter() {
        return mAdapter;
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        // do nothing
    }

    /**
     * Ignored, so the policy stays at the default set by the RecyclerView.Adapter base class.
     */
    @Override
    public void setStateRestorationPolicy(@NonNull StateRestorationPolicy strategy) {
        // do nothing
    }

    /**
     * Set an instance of {@link TimeCostCallback} to receive create/bind time cost.
     */
    public void setTimeCostCallback(@Nullable TimeCostCallback callback) {
        // Bind and create read this field into a local once and invoke the callback only when it
        // is non-null.
        mTimeCostCallback = callback;
    }
}
