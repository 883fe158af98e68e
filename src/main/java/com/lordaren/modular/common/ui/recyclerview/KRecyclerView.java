/*
 * Wraps the caller's adapter in a WrapperAdapter together with a refresh loader, a load-more
 * loader, header and footer containers and a placeholder view, and drives the two loaders from
 * touch input. onInterceptTouchEvent and onTouchEvent track the active pointer's position; during
 * a drag, each move's vertical delta stretches the refresh loader at the top of the list or the
 * load-more loader when the footer is visible. While pulled, a loader's status is 1 below its
 * loader height and 2 at or past it, and lifting or cancelling the touch shows a loader at 2 and
 * hides one at 1. setRefreshing and setLoadingMore start loading from status 0 or finish it from
 * status 3, and load-more status 4 blocks both dragging and setLoadingMore. setAdapter creates the
 * containers before wrapping, because the wrapper receives them.
 */
package com.lordaren.modular.common.ui.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.common.base.util.DisplayUtil;

import app.resources.StyleableIds;

import app.context.AppContext;

import app.listener2.OnLoadMoreListener;

import app.listener2.OnRefreshListener;

/**
 * 对RecyclerView的封装类，主要解决加载更多和下拉刷新的相关逻辑，
 * 支持三种模式，正常模式、自动加载更多、自动刷新模式
 */
public class KRecyclerView extends RecyclerView {

    /**
     * 定义了下拉刷新和加载数据下拉到最大时的高度，因为不同尺寸的屏幕的分辨率
     * 可能相同,不能简单通过分辨率限定，还要参考屏幕整体的高度
     */
    public static final int loaderMaxHeight = DisplayUtil.dpToPx(AppContext.getContext(), 200.0F) > (int) (DisplayUtil.getDisplayHeight() * 0.75)
            ? DisplayUtil.dpToPx(AppContext.getContext(), 200.0F) : (int) (DisplayUtil.getDisplayHeight() * 0.5);
    /**
     * 刷新控件和加载更多的子View
     */
    public RecyclerLoaderLayout refreshLayout;
    /**
     * Created in the constructor with type 2; the refresh loader above uses type 1.
     */
    public RecyclerLoaderLayout loadMoreLayout;
    /**
     * 加载更多和下拉刷新是否开启
     */
    public boolean refreshEnabled;
    public boolean loadMoreEnabled;

    /**
     * Adds 2 to the caller's position before the lookup, so position 0 queries wrapped position 2.
     * Callers pass positions in their own adapter.
     */
    @Override
    public @Nullable
    ViewHolder findViewHolderForAdapterPosition(int position) {
        return super.findViewHolderForAdapterPosition(position + 2);
    }

    /**
     * Applies the same offset of 2 as findViewHolderForAdapterPosition.
     */
    @Override
    @Deprecated
    public @Nullable
    ViewHolder findViewHolderForPosition(int position) {
        return super.findViewHolderForPosition(position + 2);
    }

    public KRecyclerView(Context context) {
        this(context, null);
    }

    public KRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both flags default to false when the attributes are absent. A vertical LinearLayoutManager
     * is always installed last, so any other layout manager must be set after construction.
     */
    public KRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.KRecyclerView, defStyleAttr, 0);
        boolean refreshEnabled;
        boolean loadMoreEnabled;
        try {
            refreshEnabled = typedArray.getBoolean(StyleableIds.KRecyclerView_refreshEnabled, false);
            loadMoreEnabled = typedArray.getBoolean(StyleableIds.KRecyclerView_loadMoreEnabled, false);
        } finally {
            // Recycling in finally releases the TypedArray even if a read throws.
            typedArray.recycle();
        }
        setRefreshEnabled(refreshEnabled);
        setLoadMoreEnabled(loadMoreEnabled);
        refreshLayout = new RecyclerLoaderLayout(context);
        refreshLayout.setType(1);
        loadMoreLayout = new RecyclerLoaderLayout(context);
        loadMoreLayout.setType(2);

        setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Returns false for a missing or empty adapter. Otherwise it is true only when the last
     * attached child is the load-more layout itself.
     */
    public final boolean isFooterVisible() {
        Adapter adapter = getAdapter();
        return adapter != null && adapter.getItemCount() > 0 && getChildAt(getChildCount() - 1)
                == loadMoreLayout;
    }

    /**
     * Returns true when there is no adapter or it is empty, so an empty list counts as being at
     * the top. Otherwise the first attached child must be at layout position 0 and share its top
     * edge with the refresh layout.
     */
    public final boolean isAtTop() {
        Adapter adapter = getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {
            View child = getChildAt(0);
            return getChildLayoutPosition(child) == 0 && child.getTop() == refreshLayout.getTop();
        }

        return true;
    }

    /**
     * 在状态不是拖动的情况下，性能的模拟，从starState到endState
     *
     * @param layout 刷新或加载更多的布局
     * @param flag   开始加载为true，结束加载为false
     */
    public final void changeLayoutStatus(RecyclerLoaderLayout layout, boolean flag) {
        // Starting only works from status 0 and finishing only from status 3. Any other pairing
        // just clears auto-loading; for example, flag true while the status is 2 changes nothing
        // else.
        if (layout.getStatus() == 0 && flag) {
            layout.setAutoLoading(true);
            layout.setStatus(1);
            layout.startRefresh();
        } else if (layout.getStatus() == 3 && !flag) {
            layout.setAutoLoading(false);
            layout.finishRefresh();
        } else {
            layout.setAutoLoading(false);
        }
    }

    /**
     * 外部调用，自动刷新
     */
    public void setRefreshing(boolean flag) {
        LogUtil.i("KRecyclerView", "setRefreshing: start " + flag);
        changeLayoutStatus(refreshLayout, flag);
    }

    /**
     * 在状态不是拖动的情况下，性能的模拟，从starState到endState
     */
    public void setLoadingMore(boolean flag) {
        LogUtil.i("KRecyclerView", "setLoadingMore: start " + flag);
        // While load-more is locked (status 4), requests are ignored, so neither starting nor
        // finishing happens until the lock is cleared.
        if (loadMoreLayout.getStatus() == 4) {
            LogUtil.i("KRecyclerView", "setLoadingMore: start status is locking");
            return;
        }
        LogUtil.i("KRecyclerView", "setLoadingMore: changeLayoutStatus");
        changeLayoutStatus(loadMoreLayout, flag);
    }

    /**
     * Created once with zero height and full width, then reused by every later setAdapter call.
     */
    public final void ensurePlaceholderView() {
        if (placeholderView == null) {
            placeholderView = new View(getContext());
            placeholderView.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT,
                    0));
        }
    }

    public final void ensureFooterContainer() {
        if (footerContainer == null) {
            footerContainer = new LinearLayout(getContext());
            footerContainer.setOrientation(LinearLayout.VERTICAL);
            footerContainer.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT));
        }
    }

    public final void ensureHeaderContainer() {
        if (headerContainer == null) {
            headerContainer = new LinearLayout(getContext());
            headerContainer.setOrientation(LinearLayout.VERTICAL);
            headerContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * The ensure calls must run first, because setWrapperAdapter hands the containers to the
     * wrapper. They only create containers that are null, so headers and footers survive an
     * adapter change.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        ensureHeaderContainer();
        ensureFooterContainer();
        ensurePlaceholderView();
        setWrapperAdapter(adapter);
    }

    /**
     * 设置刷新监听
     */
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshLayout.setOnRefreshListener(listener);
    }

    /**
     * 设置加载的监听
     */
    public void setOnLoadMoreListener(final OnLoadMoreListener loadMoreListener) {
        loadMoreLayout.setOnLoadMoreListener(loadMoreListener);
    }

    /**
     * The null check only matters if this runs before the constructor has assigned loadMoreLayout.
     */
    public void setCustomFooterLockTip(String tip) {
        if (loadMoreLayout != null) {
            loadMoreLayout.setCustomLockTip(tip);
        }
    }

    /**
     * -1 until the first DOWN event records a pointer.
     */
    public int activePointerId = -1;

    public int lastTouchX = 0;
    public int lastTouchY = 0;
    /**
     * Adding 0.5 before the int cast rounds non-negative coordinates to the nearest pixel; for
     * example, 10.6 becomes 11.
     */
    public final int getTouchX(MotionEvent e, int pointerIndex) {
        return (int) (MotionEventCompat.getX(e, pointerIndex) + 0.5f);
    }
    public final int getTouchY(MotionEvent e, int pointerIndex) {
        return (int) (MotionEventCompat.getY(e, pointerIndex) + 0.5f);
    }

    public final boolean isDragging() {
        return getScrollState() == SCROLL_STATE_DRAGGING;
    }

    /**
     * Records the pointer here as well, so lastTouchY is already set when a child handles DOWN and
     * this view's onTouchEvent never sees that event. The return value is left entirely to super.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        final int action = MotionEventCompat.getActionMasked(e);
        final int actionIndex = MotionEventCompat.getActionIndex(e);

        switch(action) {
            case MotionEvent.ACTION_DOWN:
            {
                activePointerId = MotionEventCompat.getPointerId(e, 0);
                lastTouchX = (int)(MotionEventCompat.getX(e, actionIndex) + 0.5f);
                lastTouchY = (int)(MotionEventCompat.getY(e, actionIndex) + 0.5f);
            }
            break;

            case MotionEventCompat.ACTION_POINTER_DOWN:
            {
                activePointerId = MotionEventCompat.getPointerId(e, actionIndex);
                lastTouchX = (int)(MotionEventCompat.getX(e, actionIndex) + 0.5f);
                lastTouchY = (int)(MotionEventCompat.getY(e, actionIndex) + 0.5f);
            }
            break;

            case MotionEventCompat.ACTION_POINTER_UP:
            {
                onPointerUp(e);
            }
            break;
        }
        return super.onInterceptTouchEvent(e);
    }

    /**
     * If the lifted pointer was the active one, the other of the first two indexes takes over
     * (lifting index 0 switches to index 1, otherwise to index 0). The last position is reset so
     * the next delta does not jump.
     */
    public final void onPointerUp(MotionEvent e) {
        final int actionIndex = MotionEventCompat.getActionIndex(e);
        if (MotionEventCompat.getPointerId(e, actionIndex) == activePointerId) {
            // Pick a new pointer to pick up the slack.
            final int newIndex = actionIndex == 0 ? 1 : 0;
            activePointerId = MotionEventCompat.getPointerId(e, newIndex);
            lastTouchX = getTouchX(e, newIndex);
            lastTouchY = getTouchY(e, newIndex);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        final int action = MotionEventCompat.getActionMasked(e);
        final int actionIndex = MotionEventCompat.getActionIndex(e);

        switch(action) {
            case MotionEvent.ACTION_DOWN:
            {
                activePointerId = MotionEventCompat.getPointerId(e, 0);
                lastTouchX = getTouchX(e, actionIndex);
                lastTouchY = getTouchY(e, actionIndex);
            }
            break;

            case MotionEventCompat.ACTION_POINTER_DOWN:
            {
                activePointerId = MotionEventCompat.getPointerId(e, actionIndex);
                lastTouchX = getTouchX(e, actionIndex);
                lastTouchY = getTouchY(e, actionIndex);
            }
            break;

            case MotionEvent.ACTION_MOVE:
            {
                // Moves are skipped until super reports dragging, and lastTouchY is not updated
                // meanwhile. The first dragging move's dy is therefore measured from the DOWN
                // position.
                if (!isEnabled()) {
                    break;
                }
                if (!isDragging()) {
                    break;
                }

                final int index = MotionEventCompat.findPointerIndex(e, activePointerId);
                // A stale pointer id returns false without passing the event to super.
                if (index < 0) {
                    return false;
                }
                final int x = getTouchX(e, index);
                final int y = getTouchY(e, index);
                // Positive dy means the finger moved down the screen.
                int dy = y - lastTouchY;

                lastTouchX = x;
                lastTouchY = y;

                // 加载更多或刷新是否处于加载数据状态
                boolean isLoading = refreshLayout.getStatus() != 0;
                boolean isLoadingMore = !isLoading && loadMoreLayout.getStatus() != 0
                        && loadMoreLayout.getStatus() != 4;

                // In a short list where both the top and the footer are visible, a downward move
                // with load-more at 0 or 4 goes to refresh. Other moves fall through to the
                // load-more branch unless refresh is already active.
                if (refreshEnabled && isAtTop() && (isLoading || !isFooterVisible() || (!isLoadingMore && dy > 0))) {
                    //加载布局当前显示高度
                    int headerHeight = refreshLayout.getMeasuredHeight();
                    //加载布局应该显示的高度
                    int loaderHeight = refreshLayout.getLoaderViewHeight();
                    // Pulling down from status 0 starts the refresh loader at status 1.
                    if (dy > 0 && refreshLayout.getStatus() == 0) {
                        refreshLayout.setStatus(1);
                        refreshLayout.onStart(false,loaderHeight);
                    } else if (dy < 0){
                        // Pushing up once the header has collapsed to zero height returns the
                        // loader to status 0, and the move scrolls the list normally.
                        if (refreshLayout.getStatus() == 1 && headerHeight <= 0) {
                            refreshLayout.setStatus(0);
                        }

                        if (refreshLayout.getStatus() == 0) {
                            return super.onTouchEvent(e);
                        }
                    }

                    // The status is chosen from the height before this move's stretch; for
                    // example, a header at 120 with a loader height of 100 becomes status 2. The
                    // event still goes to super, but true is returned.
                    if (refreshLayout.getStatus() == 1
                            || refreshLayout.getStatus() == 2) {

                        if (headerHeight >= loaderHeight) {
                            refreshLayout.setStatus(2);
                        } else {
                            refreshLayout.setStatus(1);
                        }
                        stretchLoaderLayout(refreshLayout, dy);
                        super.onTouchEvent(e);
                        return true;
                    }
                } else if (loadMoreEnabled && loadMoreLayout.getStatus() != 4 && isFooterVisible()) {
                    //加载布局当前显示高度
                    int footerHeight = loadMoreLayout.getMeasuredHeight();
                    //加载布局应该显示的高度
                    int loaderHeight = loadMoreLayout.getLoaderViewHeight();
                    // Mirrors the refresh branch with the sign reversed: an upward move (dy < 0)
                    // from status 0 starts load-more.
                    if (dy < 0 && loadMoreLayout.getStatus() == 0) {
                        loadMoreLayout.setStatus(1);
                        loadMoreLayout.onStart(false,loaderHeight);
                    } else if(dy > 0) {
                        if (loadMoreLayout.getStatus() == 1 && footerHeight <= 0) {
                            loadMoreLayout.setStatus(0);
                        }

                        if (loadMoreLayout.getStatus() == 0) {
                            return super.onTouchEvent(e);
                        }
                    }
                    if (loadMoreLayout.getStatus() == 1
                            || loadMoreLayout.getStatus() == 2) {
                        if (footerHeight >= loaderHeight) {
                            loadMoreLayout.setStatus(2);
                        } else {
                            loadMoreLayout.setStatus(1);
                        }
                        // dy is negated so upward finger motion grows the footer.
                        stretchLoaderLayout(loadMoreLayout,-dy);
                        super.onTouchEvent(e);
                        return true;
                    }
                }
            }
            break;

            case MotionEventCompat.ACTION_POINTER_UP:
            {
                onPointerUp(e);
            }
            break;

            // Both loaders settle on release or cancel, whichever branch was dragging.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                finishAllLoaders();
        }
        return super.onTouchEvent(e);
    }

    public RecyclerLoaderLayout getLoadMoreLayout() {
        return loadMoreLayout;
    }

    public RecyclerLoaderLayout getRefreshLayout() {
        return refreshLayout;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    /**
     * loaderMaxHeight is 200dp when that exceeds 75% of the display height, otherwise half the
     * display height. With max 800 and a current height of 400, factor = 0.25, so dy 20 gives
     * (int)5.5 = 5 and a new height of 405. Growth stops once the height reaches max; a negative
     * dy shrinks the loader, and the cast truncates toward zero (-2.2 + 0.5 gives -1).
     */
    public final void stretchLoaderLayout(RecyclerLoaderLayout loaderLayout, int dy) {
        float factor = 0.5F * (1.0F - loaderLayout.getMeasuredHeight() / (float) loaderMaxHeight);

        if(factor <= 0.0F) {
            return;
        } else {
            int diff = (int)(factor * dy + 0.5F);
            if(diff != 0) {
                int loaderContainerHeight = loaderLayout.getMeasuredHeight() + diff;
                loaderLayout.setLoaderContainerHeight(loaderContainerHeight);
                loaderLayout.updatePullProgress(false,false,loaderContainerHeight);
            }
        }
    }

    public final void finishAllLoaders() {
        finishLoader(refreshLayout);
        finishLoader(loadMoreLayout);
    }

    /**
     * Statuses other than 1 and 2 are left untouched, so a loader already loading or locked is not
     * disturbed.
     */
    public final void finishLoader(RecyclerLoaderLayout loaderLayout) {
        if (loaderLayout.getStatus() == 2) {
            loaderLayout.showLoader();
        } else if (loaderLayout.getStatus() == 1) {
            loaderLayout.hideLoader();
        }
    }

    /**
     * Builds a new wrapper on every call, using the current loaders and containers.
     */
    public void setWrapperAdapter(Adapter adapter) {
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter, refreshLayout,
                loadMoreLayout, headerContainer, footerContainer, placeholderView);
        super.setAdapter(wrapperAdapter);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Math.round on the scaled float; for example, a scale of 0.5 and a velocity of 3001 give
        // 1501.
        return super.fling(Math.round(velocityX * flingScale), Math.round(velocityY * flingScale));
    }

    /**
     * The default of 1.0 leaves fling velocities unchanged.
     */
    public float flingScale = 1.0f;

    public void setFlingScale(float scale) {
        this.flingScale = scale;
    }

    /**
     * Creates and binds a fresh holder for each non-loader item and sums their heights. A positive
     * layout-param height is used without measuring; items with no layout params or a non-positive
     * height are measured at most this view's width with an unspecified height.
     */
    private int getAdapterItemsHeight() {
        final WrapperAdapter wrapperAdapter = (WrapperAdapter) getAdapter();
        if (wrapperAdapter == null) {
            return 0;
        }
        int childrenHeight = 0;
        int totalHeight = 0;
        final int measureSpec = MeasureSpec.makeMeasureSpec(getWidth(),
                MeasureSpec.AT_MOST);
        for (int i = 0; i < wrapperAdapter.getItemCount(); i++) {
            int type = wrapperAdapter.getItemViewType(i);
            if(wrapperAdapter.isLoaderViewType(type)){
                continue;
            }
            ViewHolder holder = wrapperAdapter.onCreateViewHolder(this, type);
            wrapperAdapter.bindViewHolder(holder, i);
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (null == lp) {
                holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                holder.itemView.measure(measureSpec, MeasureSpec.UNSPECIFIED);
                childrenHeight = holder.itemView.getMeasuredHeight();
                totalHeight += childrenHeight;

            } else if (lp.height > 0) {
                childrenHeight = lp.height;
                totalHeight += childrenHeight;

            } else {
                holder.itemView.measure(measureSpec, MeasureSpec.UNSPECIFIED);
                childrenHeight = holder.itemView.getMeasuredHeight();
                totalHeight += childrenHeight;

            }
            // Stops as soon as the sum exceeds this view's measured height, so the result is exact
            // only for content that fits.
            if (getMeasuredHeight() < totalHeight) {
                return totalHeight;
            }
        }
        return totalHeight;
    }

    /**
     * Sums the laid-out heights of the header children, so it returns 0 before layout or before
     * the container exists.
     */
    public int getHeaderViewHeight() {
        int height = 0;
        if (null != headerContainer) {
            for (int index = 0; index < headerContainer.getChildCount(); index++) {
                height += headerContainer.getChildAt(index).getHeight();
            }
        }
        return height;
    }

    public int getHeaderViewNum() {
        // Creating the container here makes the count 0, not a failure, before setAdapter has run.
        ensureHeaderContainer();
        return headerContainer.getChildCount();
    }

    /**
     * 设置加载器的锁定状态，此时不允许加载数据和加载更多，显示锁定的状态
     *
     * @param locking 是否为锁定状态
     */
    public void setLoadingLock(boolean locking) {
        // The second argument is always true here; only the locking flag varies.
        loadMoreLayout.handleLoadingState(locking, true);
    }

    /**
     * Created lazily by the ensure methods and passed to each WrapperAdapter.
     */
    public LinearLayout headerContainer, footerContainer;
    public View placeholderView;

}
