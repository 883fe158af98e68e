/*
 * Wraps another RecyclerView adapter and surrounds its items with five fixed rows: a header loader
 * and a header view before them, then a footer view, an empty-view row and a footer loader after
 * them. Positions are shifted by 2 into the inner adapter. The inner adapter's change
 * notifications are re-sent with the same shift through an observer registered in the constructor.
 * Each fixed row reuses one view instance with its own view type derived from a static seed, and
 * that view is detached from any earlier parent when a holder is created. Fixed rows span all
 * columns in grid and staggered layouts.
 */
package com.tencent.karaoke.ui.recyclerview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.tencent.component.utils.LogUtil;

import java.util.List;

public class WrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "WrapperAdapter";
    // grows by 10 with every wrapper so each instance uses its own fixed view types
    public static int idSeed;
    public final int loadingCount = 3;
    /**
     * Number of rows before the inner items; the observer adds it to every inner position it
     * forwards.
     */
    public final int headerCount = 2;
    public final int footerCount = 4;
    public final RecyclerView.Adapter innerAdapter;
    public final RecyclerLoaderLayout footerLoader;
    public final View emptyView;
    public final LinearLayout headerView;
    public final LinearLayout footerView;
    public final int headerLoaderType;
    public final int headerViewType;
    public final int footerViewType;
    public final int emptyFooterType;
    public final int footerLoaderType;
    public final RecyclerLoaderLayout headerLoader;
    /**
     * Forwards inner changes shifted by headerCount; moves are re-sent as a full data change
     * instead of being shifted.
     */
    public RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            WrapperAdapter.this.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            WrapperAdapter.this.notifyItemRangeChanged(WrapperAdapter.this.headerCount + positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            WrapperAdapter.this.notifyItemRangeChanged(WrapperAdapter.this.headerCount + positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            WrapperAdapter.this.notifyItemRangeInserted(WrapperAdapter.this.headerCount + positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            WrapperAdapter.this.notifyItemRangeRemoved(WrapperAdapter.this.headerCount + positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            WrapperAdapter.this.notifyDataSetChanged();
        }
    };

    /**
     * Static accessors used by the anonymous span-size lookup.
     */
    public static RecyclerView.Adapter accessInnerAdapter(WrapperAdapter adapter) {
        return adapter.innerAdapter;
    }

    public static boolean accessIsFixedType(WrapperAdapter adapter, int viewType) {
        return adapter.isFixedType(viewType);
    }

    public WrapperAdapter(RecyclerView.Adapter innerAdapter, RecyclerLoaderLayout headerLoader, RecyclerLoaderLayout footerLoader, LinearLayout headerView, LinearLayout footerView, View emptyView) {
        // Example: the first wrapper gets seed 10, so its header types are MIN_VALUE+10 and
        // MIN_VALUE+11 and its footer types are MAX_VALUE-12, MAX_VALUE-11 and MAX_VALUE-10; the
        // next wrapper gets seed 20.
        int seed = idSeed + 10;
        idSeed = seed;
        this.headerLoaderType = Integer.MIN_VALUE + seed;
        this.headerViewType = Integer.MIN_VALUE + 1 + seed;
        this.footerViewType = Integer.MAX_VALUE - 2 - seed;
        this.emptyFooterType = Integer.MAX_VALUE - 1 - seed;
        this.footerLoaderType = Integer.MAX_VALUE - seed;
        this.innerAdapter = innerAdapter;
        this.headerLoader = headerLoader;
        this.footerLoader = footerLoader;
        this.headerView = headerView;
        this.footerView = footerView;
        this.emptyView = emptyView;
        innerAdapter.registerAdapterDataObserver(this.dataObserver);
    }

    /**
     * Covers the two loader rows and the empty-view row; isFixedType adds the plain header and
     * footer views.
     */
    public boolean isLoadingType(int viewType) {
        return viewType == this.headerLoaderType || viewType == this.footerLoaderType || viewType == this.emptyFooterType;
    }

    public final boolean isFixedType(int viewType) {
        return viewType == this.headerLoaderType || viewType == this.headerViewType || viewType == this.footerViewType || viewType == this.footerLoaderType || viewType == this.emptyFooterType;
    }

    /**
     * Each fixed row is one long-lived view, and a view can have only one parent, so it is removed
     * from its previous parent before a new holder takes it; any error is logged and swallowed,
     * and the view is returned either way.
     */
    public final View detachFromParent(View view) {
        try {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } catch (Throwable t) {
            LogUtil.i(TAG, "removeParent: " + t);
        }
        return view;
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        final RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        this.innerAdapter.onAttachedToRecyclerView(recyclerView);
        if (lm instanceof GridLayoutManager) {
            final GridLayoutManager layoutManager = (GridLayoutManager) lm;
            final GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
            // If the manager already holds a wrapper lookup, its delegate is taken instead, so
            // repeated attachment does not nest wrappers.
            layoutManager.setSpanSizeLookup(new WrapperSpanSizeLookup(lookup instanceof WrapperSpanSizeLookup ? ((WrapperSpanSizeLookup) lookup).delegate : lookup) {
                @Override
                public int getSpanSize(int position) {
                    WrapperAdapter adapter = (WrapperAdapter) recyclerView.getAdapter();
                    // Positions 0 to inner count + 4 are the valid rows. Fixed types take the full
                    // span count, and inner rows ask the original lookup with the position shifted
                    // back by 2, or get 1 when there is none.
                    if (position >= 0 && position <= WrapperAdapter.accessInnerAdapter(WrapperAdapter.this).getItemCount() + 4) {
                        int type = adapter.getItemViewType(position);
                        if (WrapperAdapter.accessIsFixedType(WrapperAdapter.this, type)) {
                            return layoutManager.getSpanCount();
                        }
                        if (this.delegate != null) {
                            return this.delegate.getSpanSize(position - 2);
                        }
                        return 1;
                    }
                    return 1;
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 3 inner items: 0 is the header loader, 1 the header view, 2 to 4 map to
        // inner items 0 to 2, 5 is the footer view, 6 the empty row and 7 the footer loader; 8 or
        // a negative position throws.
        if (position == 0) {
            return this.headerLoaderType;
        }
        if (position == 1) {
            return this.headerViewType;
        }
        if (1 < position && position < this.innerAdapter.getItemCount() + 2) {
            return this.innerAdapter.getItemViewType(position - 2);
        }
        if (position == this.innerAdapter.getItemCount() + 2) {
            return this.footerViewType;
        }
        if (position == this.innerAdapter.getItemCount() + 3) {
            return this.emptyFooterType;
        }
        if (position == this.innerAdapter.getItemCount() + 4) {
            return this.footerLoaderType;
        }
        throw new IllegalArgumentException("Wrong type! Position = " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Fixed types get holders around the shared views; any other type is passed to the inner
        // adapter as its own.
        if (viewType == this.headerLoaderType) {
            return new HeaderLoaderViewHolder(detachFromParent(this.headerLoader));
        }
        if (viewType == this.headerViewType) {
            return new HeaderViewHolder(detachFromParent(this.headerView));
        }
        if (viewType == this.footerViewType) {
            return new FooterViewHolder(detachFromParent(this.footerView));
        }
        if (viewType == this.footerLoaderType) {
            return new FooterLoaderViewHolder(detachFromParent(this.footerLoader));
        }
        if (viewType == this.emptyFooterType) {
            return new FooterEmptyViewHolder(detachFromParent(this.emptyView));
        }
        return this.innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fixed rows are not bound here; only inner positions reach the inner adapter, shifted
        // back by 2.
        if (1 < position && position < this.innerAdapter.getItemCount() + 2) {
            this.innerAdapter.onBindViewHolder(holder, position - 2);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (1 < position && position < this.innerAdapter.getItemCount() + 2) {
            this.innerAdapter.onBindViewHolder(holder, position - 2, payloads);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Holders without an adapter position are skipped; fixed rows become full-span in a
        // staggered grid and are never passed to the inner adapter.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        int itemViewType = holder.getItemViewType();
        if (isFixedType(itemViewType)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams staggeredLP = (StaggeredGridLayoutManager.LayoutParams) lp;
                staggeredLP.setFullSpan(true);
                return;
            }
            return;
        }
        this.innerAdapter.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        int itemViewType = holder.getItemViewType();
        if (isFixedType(itemViewType)) {
            return;
        }
        this.innerAdapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder.getAdapterPosition() < 0 && isFixedType(holder.getItemViewType())) {
            return;
        }
        // Only inner item holders reach the inner adapter's recycle callback.
        int itemViewType = holder.getItemViewType();
        if (isFixedType(itemViewType)) {
            return;
        }
        this.innerAdapter.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        // The five fixed rows are always present, so an empty inner adapter still gives 5 rows.
        return this.innerAdapter.getItemCount() + 5;
    }

    /**
     * Keeps the lookup installed before wrapping, so inner rows keep their original span sizes.
     */
    public static abstract class WrapperSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        public GridLayoutManager.SpanSizeLookup delegate;

        public WrapperSpanSizeLookup(GridLayoutManager.SpanSizeLookup delegate) {
            this.delegate = delegate;
        }
    }

    public static class HeaderLoaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderLoaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class FooterLoaderViewHolder extends RecyclerView.ViewHolder {
        public FooterLoaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class FooterEmptyViewHolder extends RecyclerView.ViewHolder {
        public FooterEmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
