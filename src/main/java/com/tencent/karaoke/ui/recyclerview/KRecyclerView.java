/*
 * Extends RecyclerView with a top loader (refreshLayout), which grows on downward drags, and a
 * bottom loader (loadMoreLayout), which grows on upward drags. It also adds header and footer
 * LinearLayouts and a zero-height placeholder, and passes all of them with the caller's adapter
 * into a WrapperAdapter. Touch handling follows one active pointer and its last rounded position,
 * and each dragging MOVE turns the vertical delta into loader status changes (0, 1, 2) and damped
 * growth. On UP or CANCEL each loader is released or collapsed according to its status.
 * setRefreshing and setLoadingMore drive the same loaders from code through changeLayoutStatus.
 */
package com.tencent.karaoke.ui.recyclerview;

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

import app.resources.StyleableIds;
import app.listener2.OnLoadMoreListener;
import app.listener2.OnRefreshListener;
import base.core.runtime.app.AppContext;
import com.lordaren.modular.common.base.util.DisplayUtil;

public class KRecyclerView extends RecyclerView {

    /**
     * Upper bound on a loader's height, used by stretchLoaderLayout's damping. If 200dp is more
     * than 75% of the screen height it is used, otherwise half the screen height. Example: screen
     * 2000px at density 3 gives 200dp = 600px; 600 is not above 1500, so the cap is 1000px.
     */
    public static final int maxLoaderHeight = DisplayUtil.dpToPx(AppContext.getContext(), 200.0f) > ((int) (DisplayUtil.getScreenHeight() * 0.75)) ? DisplayUtil.dpToPx(AppContext.getContext(), 200.0f) : (int) (DisplayUtil.getScreenHeight() * 0.5);
    /**
     * Id of the pointer whose movement drives loader stretching; -1 until the first down event.
     */
    public int activePointerId;
    public boolean loadMoreEnabled;
    public RecyclerLoaderLayout loadMoreLayout;
    /**
     * Last rounded touch position of the active pointer; each MOVE takes its delta from lastTouchY
     * and then overwrites it.
     */
    public int lastTouchX;
    public int lastTouchY;
    public boolean refreshEnabled;
    public LinearLayout headerContainer;
    public LinearLayout footerContainer;
    public View placeholderView;
    public RecyclerLoaderLayout refreshLayout;
    /**
     * Multiplier applied to both fling velocities; 1.0 leaves flings unchanged.
     */
    public float flingScale;

    public KRecyclerView(Context context) {
        this(context, (AttributeSet) null);
    }

    public KRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        boolean refreshEnabled = false;
        boolean loadMoreEnabled = false;
        this.activePointerId = -1;
        this.lastTouchX = 0;
        this.lastTouchY = 0;
        this.flingScale = 1.0f;
        // The attributes are read inside try so that recycle runs even if a lookup throws. Missing
        // attributes default both features to off.
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableIds.KRecyclerView, defStyle, 0);
        try {
            refreshEnabled = attributes.getBoolean(StyleableIds.KRecyclerView_refreshEnabled, false);
            loadMoreEnabled = attributes.getBoolean(StyleableIds.KRecyclerView_loadMoreEnabled, false);
        } finally {
            attributes.recycle();
        }
        // Only the flags are set here, so the loader layouts created just below already exist
        // before any touch or adapter use.
        setRefreshEnabled(refreshEnabled);
        setLoadMoreEnabled(loadMoreEnabled);
        refreshLayout = new RecyclerLoaderLayout(context);
        // Type 1 marks the top loader and type 2 the bottom loader; onTouchEvent picks which one
        // to stretch from drag direction and position.
        refreshLayout.setType(1);
        loadMoreLayout = new RecyclerLoaderLayout(context);
        loadMoreLayout.setType(2);
        // Installs a vertical LinearLayoutManager by default; the loader and position logic below
        // is written for vertical scrolling.
        setLayoutManager(new LinearLayoutManager(getContext()));
    }


    private int getAdapterItemsHeight() {
        int height = 0;
        WrapperAdapter adapter = (WrapperAdapter) getAdapter();
        if (adapter == null) {
            return 0;
        }
        // AT_MOST lets wrap-content items size up to the view width.
        int spec = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            int type = adapter.getItemViewType(i);
            if (!adapter.isLoadingType(type)) {
                ViewHolder vh = adapter.onCreateViewHolder(this, type);
                adapter.bindViewHolder(vh, i);
                ViewGroup.LayoutParams lp = vh.itemView.getLayoutParams();
                if (lp == null) {
                    vh.itemView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT));
                    vh.itemView.measure(spec, 0);
                    height += vh.itemView.getMeasuredHeight();
                } else if (lp.height > 0) {
                    height += lp.height;
                } else {
                    vh.itemView.measure(spec, 0);
                    height += vh.itemView.getMeasuredHeight();
                }
                if (getMeasuredHeight() < height) {
                    return height;
                }
            }
        }
        return height;
    }

    /**
     * Adding 0.5 before truncating rounds a non-negative coordinate to the nearest pixel, e.g.
     * 10.6 becomes 11 and 10.4 becomes 10.
     */
    public final int getEventX(MotionEvent event, int pointerIndex) {
        return (int) (MotionEventCompat.getX(event, pointerIndex) + 0.5f);
    }

    public final int getEventY(MotionEvent event, int pointerIndex) {
        return (int) (MotionEventCompat.getY(event, pointerIndex) + 0.5f);
    }

    /**
     * Sums the current laid-out heights of the header children. It gives 0 before the header
     * container exists, and also before layout, when every child height is still 0.
     */
    public int getHeaderViewHeight() {
        int headViewHeight = 0;
        if (headerContainer == null) {
            return 0;
        }
        for (int i = 0; i < headerContainer.getChildCount(); i++) {
            headViewHeight += headerContainer.getChildAt(i).getHeight();
        }

        return headViewHeight;
    }

    public final boolean isLoadMoreLayoutVisible() {
        Adapter<?> adapter = getAdapter();
        // True only when the last attached child is the load-more layout itself, that is, the
        // bottom loader is on screen. An empty adapter always gives false.
        return adapter != null && adapter.getItemCount() > 0 && getChildAt(getChildCount() - 1) == loadMoreLayout;
    }

    public final boolean isRefreshLayoutAtTop() {
        Adapter<?> adapter = getAdapter();
        // With no adapter or no items, the list counts as at the top, so a downward drag can start
        // refreshing.
        if (adapter == null || adapter.getItemCount() <= 0) {
            return true;
        }

        View childAt = getChildAt(0);
        // Requires the first attached child to be at layout position 0 and to share its top edge
        // with refreshLayout.
        return getChildLayoutPosition(childAt) == 0 && childAt.getTop() == refreshLayout.getTop();
    }

    /**
     * Handles a programmatic start or stop. Enabling from status 0 marks auto-loading, moves to 1
     * and starts loading. Disabling from status 3 clears auto-loading and calls finishRefresh. Any
     * other combination, including enabling while already past 0, only clears the auto-loading
     * flag.
     */
    public final void changeLayoutStatus(RecyclerLoaderLayout layout, boolean enable) {
        if (layout.getStatus() == 0 && enable) {
            layout.setAutoLoading(true);
            layout.setStatus(1);
            layout.startLoading();
        } else if (layout.getStatus() != 3 || enable) {
            layout.setAutoLoading(false);
        } else {
            layout.setAutoLoading(false);
            layout.finishRefresh();
        }
    }

    /**
     * Created once and reused, so header and footer children added earlier survive later calls to
     * setAdapter.
     */
    public final void ensureFooterContainer() {
        if (footerContainer == null) {
            footerContainer = new LinearLayout(getContext());
            footerContainer.setOrientation(LinearLayout.VERTICAL);
            footerContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public final void ensureHeaderContainer() {
        if (headerContainer == null) {
            headerContainer = new LinearLayout(getContext());
            headerContainer.setOrientation(LinearLayout.VERTICAL);
            headerContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public final void ensurePlaceholderView() {
        if (placeholderView == null) {
            placeholderView = new View(getContext());
            // Full width and zero height, so the placeholder takes no vertical space unless
            // something later resizes it.
            placeholderView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        }
    }

    @Override
    public ViewHolder findViewHolderForAdapterPosition(int position) {
        // shift past the two leading wrapper items
        int realPosition = position + 2;
        return super.findViewHolderForAdapterPosition(realPosition);
    }

    @Override
    @Deprecated
    public ViewHolder findViewHolderForPosition(int position) {
        // Uses the same two-item shift as findViewHolderForAdapterPosition, so callers' position 0
        // is looked up as 2.
        int realPosition = position + 2;
        return super.findViewHolderForPosition(realPosition);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Example: with flingScale 0.5, a velocity of 3000 becomes 1500 and -801 becomes -400
        // (-400.5 is rounded toward positive infinity).
        velocityX = Math.round((float) velocityX * flingScale);
        velocityY = Math.round((float) velocityY * flingScale);
        return super.fling(velocityX, velocityY);
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    public final boolean isScrollDragging() {
        // State 1 is RecyclerView.SCROLL_STATE_DRAGGING; loaders only stretch while the user is
        // actively dragging.
        return getScrollState() == 1;
    }

    public final void handleAllLoadersRelease() {
        handleLoaderRelease(refreshLayout);
        handleLoaderRelease(loadMoreLayout);
    }

    /**
     * A loader that was pulled past its threshold (status 2) is released so it can run, and one
     * still below the threshold (status 1) collapses. Any other status is left as it is.
     */
    public final void handleLoaderRelease(RecyclerLoaderLayout loaderLayout) {
        if (loaderLayout.getStatus() == 2) {
            loaderLayout.releaseToRefresh();
        } else if (loaderLayout.getStatus() == 1) {
            loaderLayout.collapse();
        }
    }

    /**
     * When the tracked finger lifts, tracking moves to the other of the first two pointers.
     * lastTouch is reset to that pointer's position so the next MOVE delta does not jump by the
     * distance between fingers.
     */
    public final void onPointerUp(MotionEvent event) {
        int pointerUpIndex = MotionEventCompat.getActionIndex(event);
        if (MotionEventCompat.getPointerId(event, pointerUpIndex) == activePointerId) {
            int pointerIndex;
            if (pointerUpIndex == 0) {
                pointerIndex = 1;
            } else {
                pointerIndex = 0;
            }
            activePointerId = MotionEventCompat.getPointerId(event, pointerIndex);
            lastTouchX = getEventX(event, pointerIndex);
            lastTouchY = getEventY(event, pointerIndex);

        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only records pointer state so that onTouchEvent has a valid baseline; whether to
        // intercept is left entirely to RecyclerView.
        switch (MotionEventCompat.getActionMasked(event)) {
            case MotionEvent.ACTION_DOWN:
                int index = MotionEventCompat.getActionIndex(event);
                // For ACTION_DOWN the action index is always 0, so reading the id at index 0
                // matches the coordinates read at index.
                activePointerId = MotionEventCompat.getPointerId(event, 0);
                lastTouchX = (int) (MotionEventCompat.getX(event, index) + 0.5f);
                lastTouchY = (int) (MotionEventCompat.getY(event, index) + 0.5f);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                int actionIndex = MotionEventCompat.getActionIndex(event);
                // A newly added finger takes over as the active pointer.
                activePointerId = MotionEventCompat.getPointerId(event, actionIndex);
                lastTouchX = (int) (MotionEventCompat.getX(event, actionIndex) + 0.5f);
                lastTouchY = (int) (MotionEventCompat.getY(event, actionIndex) + 0.5f);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                onPointerUp(event);
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean isTouchRefresh;
        boolean isTouchLoading = false;
        switch (MotionEventCompat.getActionMasked(event)) {
            case MotionEvent.ACTION_DOWN: {
                int index = MotionEventCompat.getActionIndex(event);
                activePointerId = MotionEventCompat.getPointerId(event, 0);
                lastTouchX = getEventX(event, index);
                lastTouchY = getEventY(event, index);
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                int actionIndex = MotionEventCompat.getActionIndex(event);
                activePointerId = MotionEventCompat.getPointerId(event, actionIndex);
                lastTouchX = getEventX(event, actionIndex);
                lastTouchY = getEventY(event, actionIndex);
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                onPointerUp(event);
                break;
            }
            case MotionEvent.ACTION_UP: {
                // UP and CANCEL both settle the loaders, so a cancelled gesture cannot leave a
                // loader half-stretched in status 1 or 2.
                handleAllLoadersRelease();
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                handleAllLoadersRelease();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (isEnabled() && isScrollDragging()) {
                    int pointerIndex = MotionEventCompat.findPointerIndex(event, activePointerId);
                    // The active pointer is missing from this event, so the MOVE is dropped rather
                    // than read at a bad index.
                    if (pointerIndex < 0) {
                        return false;
                    }
                    int x = getEventX(event, pointerIndex);
                    int y = getEventY(event, pointerIndex);
                    // Positive when the finger moves down the screen. Example: lastTouchY 500 and
                    // y 520 give +20, which can grow the top loader.
                    int vScrollOffset = y - lastTouchY;
                    lastTouchX = x;
                    lastTouchY = y;
                    if (refreshLayout.getStatus() != 0) {
                        isTouchRefresh = true;
                    } else {
                        isTouchRefresh = false;
                    }
                    // The bottom loader counts as mid-gesture only when the top loader is idle and
                    // the bottom status is neither 0 nor the status 4 that setLoadingMore treats
                    // as locked.
                    if (!isTouchRefresh && loadMoreLayout.getStatus() != 0 && loadMoreLayout.getStatus() != 4) {
                        isTouchLoading = true;
                    }
                    // The top loader takes the move when refresh is enabled and the list is at the
                    // top, and one more condition holds: it is already active, or the bottom
                    // loader is off screen, or the bottom loader is idle and the finger moves
                    // down. Otherwise the bottom loader gets a chance.
                    if (refreshEnabled && isRefreshLayoutAtTop() && (isTouchRefresh || !isLoadMoreLayoutVisible() || (!isTouchLoading && vScrollOffset > 0))) {
                        int currentLoaderHeight = refreshLayout.getMeasuredHeight();
                        int refreshThreshold = refreshLayout.getLoaderViewHeight();
                        // A downward move from idle starts the pull. refreshThreshold is the
                        // loader-view height that later separates status 1 from status 2.
                        if (vScrollOffset > 0 && refreshLayout.getStatus() == 0) {
                            refreshLayout.setStatus(1);
                            refreshLayout.onStart(false, refreshThreshold);
                        } else if (vScrollOffset < 0) {
                            // An upward move that has shrunk the loader to zero height returns it
                            // to idle, and the move is then handed to normal scrolling.
                            if (refreshLayout.getStatus() == 1 && currentLoaderHeight <= 0) {
                                refreshLayout.setStatus(0);
                            }
                            if (refreshLayout.getStatus() == 0) {
                                return super.onTouchEvent(event);
                            }
                        }

                        // Statuses other than 1 and 2, such as a loader that is already running,
                        // fall through to plain scrolling.
                        if (refreshLayout.getStatus() != 1 && refreshLayout.getStatus() != 2) {
                            break;
                        } else {
                            // The status comes from the height measured before this move's
                            // stretch, so crossing the threshold shows up one move later.
                            if (currentLoaderHeight >= refreshThreshold) {
                                refreshLayout.setStatus(2);
                            } else {
                                refreshLayout.setStatus(1);
                            }
                            stretchLoaderLayout(refreshLayout, vScrollOffset);
                            // super still sees the event so that RecyclerView keeps its own drag
                            // tracking, but returning true claims the event.
                            super.onTouchEvent(event);
                            return true;
                        }
                    } else {
                        // Status 4 blocks load-more dragging completely.
                        if (loadMoreEnabled && loadMoreLayout.getStatus() != 4 && isLoadMoreLayoutVisible()) {
                            int currentLoaderHeight = loadMoreLayout.getMeasuredHeight();
                            int refreshThreshold = loadMoreLayout.getLoaderViewHeight();

                            // Mirror of the top loader: an upward move (negative offset) starts
                            // the pull and a downward move shrinks it back to idle.
                            if (vScrollOffset < 0 && loadMoreLayout.getStatus() == 0) {
                                loadMoreLayout.setStatus(1);
                                loadMoreLayout.onStart(false, refreshThreshold);
                            } else if (vScrollOffset > 0) {
                                if (loadMoreLayout.getStatus() == 1 && currentLoaderHeight <= 0) {
                                    loadMoreLayout.setStatus(0);
                                }
                                if (loadMoreLayout.getStatus() == 0) {
                                    return super.onTouchEvent(event);
                                }

                            }

                            if (loadMoreLayout.getStatus() == 1 || loadMoreLayout.getStatus() == 2) {
                                if (currentLoaderHeight >= refreshThreshold) {
                                    loadMoreLayout.setStatus(2);
                                } else {
                                    loadMoreLayout.setStatus(1);
                                }
                                // The offset is negated so that an upward finger move (negative
                                // offset) grows the bottom loader.
                                stretchLoaderLayout(loadMoreLayout, -vScrollOffset);
                                super.onTouchEvent(event);
                                return true;
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }

        return super.onTouchEvent(event);
    }

    public final void stretchLoaderLayout(RecyclerLoaderLayout layout, int vScrollOffset) {
        float damp = 0.5f;
        // Damping shrinks linearly as the loader grows. At height 400 with a 1000 cap, percent is
        // 0.6 and the factor is 0.3, so a +20 move adds 6 and a -20 move removes 5 (-6 + 0.5
        // truncates to -5).
        float percent = 1.0f - ((float) layout.getMeasuredHeight() / (float) maxLoaderHeight);
        float finalOffset = damp * percent;
        // At or beyond maxLoaderHeight the factor is zero or negative, so moves in either
        // direction no longer change the height.
        if (finalOffset <= 0.0f) {
            return;
        }
        int realOffset = (int) (((float) vScrollOffset) * finalOffset + 0.5f);
        // Moves too small to survive rounding leave the height and the drag progress untouched.
        if (realOffset != 0) {
            int currentHeight = layout.getMeasuredHeight() + realOffset;
            layout.setLoaderContainerHeight(currentHeight);
            layout.updateDragProgress(false, false, currentHeight);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The containers and placeholder must exist before wrapping, because setWrapperAdapter
        // passes these fields straight to WrapperAdapter.
        ensureHeaderContainer();
        ensureFooterContainer();
        ensurePlaceholderView();
        setWrapperAdapter(adapter);
    }

    public void setCustomFooterLockTip(String tip) {
        if (loadMoreLayout != null) {
            loadMoreLayout.setCustomLockTip(tip);
        }
    }

    public void setFlingScale(float scale) {
        flingScale = scale;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setLoadingLock(boolean lock) {
        // Forwards the lock flag to the bottom loader, always with true as the second argument.
        loadMoreLayout.setLoadMoreState(lock, true);
    }

    public void setLoadingMore(boolean loading) {
        LogUtil.i("KRecyclerView", "setLoadingMore: start " + loading);
        // While the bottom loader is at status 4, programmatic start or stop requests are ignored;
        // setRefreshing has no such guard.
        if (loadMoreLayout.getStatus() == 4) {
            LogUtil.i("KRecyclerView", "setLoadingMore: start status is locking");
        } else {
            LogUtil.i("KRecyclerView", "setLoadingMore: changeLayoutStatus");
            changeLayoutStatus(loadMoreLayout, loading);
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreLayout.setOnLoadMoreListener(listener);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshLayout.setOnRefreshListener(listener);
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setRefreshing(boolean refreshing) {
        LogUtil.i("KRecyclerView", "setRefreshing: start " + refreshing);
        changeLayoutStatus(refreshLayout, refreshing);
    }

    public void setWrapperAdapter(Adapter adapter) {
        super.setAdapter(new WrapperAdapter(adapter, refreshLayout, loadMoreLayout, headerContainer, footerContainer, placeholderView));
    }

    public int getHeaderViewNum() {
        // Creates the header container if needed, so the count is 0 rather than failing when no
        // adapter has been set.
        ensureHeaderContainer();
        return headerContainer.getChildCount();
    }

    public RecyclerLoaderLayout getLoadMoreLayout() {
        return loadMoreLayout;
    }

    public RecyclerLoaderLayout getRefreshLayout() {
        return refreshLayout;
    }
}
