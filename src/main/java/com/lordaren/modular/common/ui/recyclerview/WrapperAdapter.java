/*
 * An adapter wraps an inner RecyclerView adapter and surrounds its items with five fixed rows:
 * header loader at 0, top container at 1, inner items from 2, then bottom container, empty view
 * and footer loader. Each wrapper row has a view type near Integer.MIN_VALUE or Integer.MAX_VALUE,
 * offset per instance by a static seed. Its holder wraps a view the caller passed in, detached
 * from any earlier parent first. Inner change notifications are forwarded shifted by two. Binding
 * and lifecycle callbacks reach the inner adapter only for its own rows, and on grid or staggered
 * layouts the wrapper rows take the full width.
 */
package com.lordaren.modular.common.ui.recyclerview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.tencent.component.utils.LogUtil;

import java.util.List;

public class WrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final RecyclerView.Adapter innerAdapter;
    public final RecyclerLoaderLayout headerLoader;
    public final RecyclerLoaderLayout footerLoader;
    public final LinearLayout bottomContainer;
    public final LinearLayout topContainer;
    public final View emptyView;
    /**
     * Two rows precede the inner items, so inner position p is wrapper position p + 2.
     */
    public final int headerCount = 2;
    /**
     * Offsets from the inner item count: the empty row sits at count + 3 and the footer loader at
     * count + 4, matching getItemViewType.
     */
    public final int bottomEmptyOffset = 3;
    public final int footerLoaderOffset = 4;

    /**
     * Example: the first instance gets seed 10, so header MIN+10, top MIN+11, bottom container
     * MAX−12, empty MAX−11 and footer MAX−10; the second uses 20. The observer keeps this
     * adapter's positions in step with the inner adapter.
     */
    public WrapperAdapter(RecyclerView.Adapter inner, RecyclerLoaderLayout header, RecyclerLoaderLayout footer, LinearLayout topContainer, LinearLayout bottomContainer, View emptyView) {
        // 每创建一个实例，ViewType 偏移 10
        idSeed += 10;
        headerLoaderType = Integer.MIN_VALUE + idSeed;
        topContainerType = Integer.MIN_VALUE + 1 + idSeed;
        bottomContainerType = Integer.MAX_VALUE - 2 - idSeed;
        bottomEmptyType = Integer.MAX_VALUE - 1 - idSeed;
        footerLoaderType = Integer.MAX_VALUE - idSeed;
        this.innerAdapter = inner;
        this.headerLoader = header;
        this.footerLoader = footer;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.emptyView = emptyView;
        inner.registerAdapterDataObserver(dataObserver);
    }

    @Override
    public int getItemCount() {
        // The five wrapper rows are always counted, so an empty inner adapter still yields 5 rows.
        return innerAdapter.getItemCount() + 5;
    }


    /**
     * A view can have only one parent, so it must leave its old one before RecyclerView adds it as
     * an item view. Failures are logged and the view is returned anyway.
     */
    public final View detachFromParent(View v) {
        try {
            ViewGroup parent = (ViewGroup) v.getParent();
            if (parent != null) {
                parent.removeView(v);
            }
        } catch (Throwable e) {
            LogUtil.i("WrapperAdapter", "removeParent: " + e);
        }
        return v;

    }

    /**
     * Range events are shifted by headerCount. Moves and full changes become a full refresh.
     */
    public RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {

        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart + headerCount, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart + headerCount, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart + headerCount, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart + headerCount, itemCount);
        }
    };

    /**
     * 包装用的 ViewType：头部取 Integer.MIN_VALUE 附近的值，尾部取 Integer.MAX_VALUE 附近的值，
     * 每创建一个实例偏移 10，innerAdapter 的 ItemViewType 需避开这些值。
     */
    public static int idSeed;

    public final int headerLoaderType;
    public final int footerLoaderType;
    public final int topContainerType;
    public final int bottomContainerType;
    public final int bottomEmptyType;


    @Override
    public int getItemViewType(int position) {
        // Example with 3 inner items: 0 header, 1 top, 2–4 inner 0–2, 5 bottom container, 6 empty,
        // 7 footer; 8 or a negative position throws.
        if (position == 0) {//headView
            return headerLoaderType;
        } else if (position == 1) {
            return topContainerType;
        } else if (1 < position && position < innerAdapter.getItemCount() + headerCount) {
            return innerAdapter.getItemViewType(position - headerCount);
        } else if (position == innerAdapter.getItemCount() + headerCount) {
            return bottomContainerType;
        } else if (position == innerAdapter.getItemCount() + headerCount + 1) {
            return bottomEmptyType;
        } else if (position == innerAdapter.getItemCount() + headerCount + 2) {
            return footerLoaderType;
        }
        throw new IllegalArgumentException("Wrong type! Position = " + position);

    }

    public final boolean isWrapperType(int type) {
        return type == headerLoaderType
                || type == topContainerType
                || type == bottomContainerType
                || type == footerLoaderType
                || type == bottomEmptyType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each wrapper type wraps the single view given to the constructor, so a second holder of
        // the same type takes that view away from the first.
        if (viewType == headerLoaderType) {
            return new TopLoaderViewHolder(detachFromParent(headerLoader));
        } else if (viewType == topContainerType) {
            return new TopContainerViewHolder(detachFromParent(topContainer));
        } else if (viewType == bottomContainerType) {
            return new BottomContainerViewHolder(detachFromParent(bottomContainer));
        } else if (viewType == footerLoaderType) {
            return new BottomLoaderViewHolder(detachFromParent(footerLoader));
        } else if (viewType == bottomEmptyType) {
            return new FooterEmptyViewHolder(detachFromParent(emptyView));
        }

        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Wrapper rows are not bound here; their content lives in the caller's views.
        if (1 < position && position < innerAdapter.getItemCount() + headerCount) {
            innerAdapter.onBindViewHolder(holder, position - headerCount);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (1 < position && position < innerAdapter.getItemCount() + headerCount) {
            innerAdapter.onBindViewHolder(holder, position - headerCount, payloads);
        }

    }

    /**
     * Header loader, footer loader and empty row only; the two containers are excluded.
     */
    public boolean isLoaderViewType(int viewType) {
        return viewType == headerLoaderType || viewType == footerLoaderType || viewType == bottomEmptyType;
    }

    // 包装原有的 SpanSizeLookup，便于重新设置 getSpanSize
    public abstract static class WrappedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

        /**
         * The grid's own lookup, kept so inner rows still get their span sizes and so a re-attach
         * can unwrap it instead of nesting wrappers.
         */
        public GridLayoutManager.SpanSizeLookup delegate;

        public WrappedSpanSizeLookup(GridLayoutManager.SpanSizeLookup delegate) {
            this.delegate = delegate;
        }
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        innerAdapter.onAttachedToRecyclerView(recyclerView);
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup originLookup = gridLayoutManager.getSpanSizeLookup();
            // Unwrapping here stops repeated attaches from stacking one wrapper on another.
            GridLayoutManager.SpanSizeLookup delegateSizeLookup = originLookup instanceof WrappedSpanSizeLookup
                    ? ((WrappedSpanSizeLookup) originLookup).delegate : originLookup;
            gridLayoutManager.setSpanSizeLookup(new WrappedSpanSizeLookup(delegateSizeLookup) {

                @Override
                public int getSpanSize(final int position) {
                    WrapperAdapter adapter = (WrapperAdapter) recyclerView.getAdapter();
                    // FullSpan on HeaderView & FooterView.
                    if (position >= 0 && position <= innerAdapter.getItemCount() + 4) {
                        // Wrapper rows take the full span count. Inner rows ask the delegate at
                        // the shifted inner position, or get 1 without a delegate.
                        int type = adapter.getItemViewType(position);
                        if (isWrapperType(type)) {
                            return gridLayoutManager.getSpanCount();
                        }

                        // Temporary translate position to get the span size
                        // from delegate.
                        return delegate != null ? delegate.getSpanSize(
                                position - headerCount) : 1;
                    }
                    // Positions outside 0..count+4 cannot be shown and get one span.
                    return 1;
                }
            });
        }
    }


    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // getAdapterPosition返回NO_POSITION时，无法获取真实的位置。
        if (holder.getAdapterPosition() < 0) {
            return;
        }

        // On staggered grids wrapper rows are marked full span; inner rows are passed to the inner
        // adapter instead.
        int type = holder.getItemViewType();
        if (isWrapperType(type)) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (null != layoutParams && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                p.setFullSpan(true);
            }
        } else {
            innerAdapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        if (holder.getAdapterPosition() < 0) {
            return;
        }


        int type = holder.getItemViewType();
        // Only inner rows are reported to the inner adapter.
        if (!isWrapperType(type)) {
            innerAdapter.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Wrapper holders with no adapter position return at once; only inner-type holders reach
        // the inner adapter's onViewRecycled.
        if (holder.getAdapterPosition() < 0 && isWrapperType(holder.getItemViewType())) {
            return;
        }

        int type = holder.getItemViewType();
        if (!isWrapperType(type)) {
            innerAdapter.onViewRecycled(holder);
        }
    }

    public static class TopLoaderViewHolder extends RecyclerView.ViewHolder {
        public TopLoaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class BottomLoaderViewHolder extends RecyclerView.ViewHolder {
        public BottomLoaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class TopContainerViewHolder extends RecyclerView.ViewHolder {
        public TopContainerViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class BottomContainerViewHolder extends RecyclerView.ViewHolder {
        public BottomContainerViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * A non-static inner class, so each instance holds a reference to this adapter, unlike the
     * four static holders.
     */
    public class FooterEmptyViewHolder extends RecyclerView.ViewHolder {
        public FooterEmptyViewHolder(View itemView) {
            super(itemView);
        }
    }


}
