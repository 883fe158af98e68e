/*
 * Implements a pull-to-refresh container that holds one content view, a header widget laid out
 * above it and a footer widget laid out below it, all shifted together by one signed offset
 * (positive exposes the header, negative exposes the footer). Drags reach it either as raw
 * touches, while a widget is already open, or as nested scroll overscroll from the content; both
 * add to dragOffset and pass through moveSpinner, which clamps to the range from updateOffsetRange
 * before setRefreshWidgetDirectOffset moves the views. On release, finishSpinner either starts a
 * refresh or springs the widget back. The header and footer animators report progress through
 * headerCallback and footerCallback, which notify the listener once an animation ends in the
 * refreshing state. The layout also forwards nested scrolls and flings to its own parent as a
 * nested scrolling child, and saves the header refreshing flag across instance state.
 */
package kk.design.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChild2;
import androidx.core.view.NestedScrollingChild3;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import refresh.ComponentConfigHolder;
import refresh.RefreshAttrs;
import refresh.RefreshHeader;
import refresh.RefreshListener;
import refresh.RefreshLog;

import refreshview.ChildOrder;
import refreshview.RefreshAnimator;
import refreshview.RefreshWidgetMate;

public class RefreshLayout extends ViewGroup implements NestedScrollingParent3, NestedScrollingChild3,
        NestedScrollingParent2, NestedScrollingChild2, NestedScrollingParent, NestedScrollingChild {

    /**
     * Single-attribute array for reading android:enabled in the constructor; index 0 of the
     * resulting TypedArray is that attribute.
     */
    public static final int[] ENABLED_ATTRS = new int[]{android.R.attr.enabled};

    public volatile boolean headerEnabled; //是否启用header刷新
    public volatile boolean footerEnabled; //是否启用footer刷新
    public volatile boolean headerDisableVisible; //header刷新时是否显示(即使刷新未启用)
    public volatile boolean footerDisableVisible; //footer刷新时是否显示(即使刷新未启用)
    /**
     * When true, animations that collapse a widget may turn the content's translation into a real
     * scroll instead of just translating it back.
     */
    public volatile boolean autoExposeIncrementalData; //当下拉时自动暴露其他数据
    /**
     * Refresh flags are volatile so a write from another thread is seen on the UI thread; header
     * and footer are never both true, because starting a header refresh cancels the footer and a
     * footer refresh is refused while the header refreshes.
     */
    public volatile boolean headerRefreshing = false;
    public volatile boolean footerRefreshing = false;

    /**
     * Ids of XML children to adopt as header or footer widgets in onViewAdded; View.NO_ID means
     * none.
     */
    public final int headerWidgetId;
    public final int footerWidgetId;

    /**
     * Raw-touch state for onTouchEvent: touchActive is set only when a widget is already open at
     * ACTION_DOWN, and lastY holds the y of the last move that was applied.
     */
    public boolean touchActive = false;
    public boolean isBeingDragged = false;
    public final int touchSlop;
    public float lastY = 0;
    /**
     * True while the current nested scroll is a fling (TYPE_NON_TOUCH), so onStopNestedScroll
     * finishes the spinner when the fling ends instead of at the touch stop.
     */
    public boolean isNestedFling = false;

    public final NestedScrollingParentHelper parentScrollHelper;
    public final NestedScrollingChildHelper childScrollHelper;

    /**
     * Scratch array for the parent's consumption in onNestedPreScroll; it is zeroed before each
     * dispatch.
     */
    public final int[] nestedScrollConsumed = new int[2];
    /**
     * Receives the window offset from the parent's dispatch in onNestedScroll; its y is added to
     * the unconsumed distance when the parent reports no consumption.
     */
    public final int[] nestedScrollOffset = new int[2];
    /**
     * Used as the consumed array by the legacy onNestedScroll overloads; values pile up across
     * calls, which is harmless because onNestedScroll only works with the difference from the
     * value it starts with.
     */
    public final int[] dummyOffset = new int[2];

    //notify：是否通知listener刷新状态变化
    public boolean notify;
    public RefreshListener refreshListener;

    public RefreshWidgetMate headerIndicator;
    public RefreshWidgetMate footerIndicator;
    public View contentView;

    /**
     * Signed widget offset: for example 80 shows 80 px of header and -60 shows 60 px of footer; it
     * is kept between minOffset and maxOffset whenever it is set through setRefreshWidgetOffset.
     */
    public float currentOffset = 0;
    public float minOffset = 0;
    public float maxOffset = 0;

    //empty layout covering the content area
    public RefreshEmptyLayout emptyLayout;

    //header and footer animators
    public RefreshAnimator headerAnimator;
    public RefreshAnimator footerAnimator;

    /**
     * Holds the child drawing order that onMeasure rebuilds and getChildDrawingOrder reads.
     */
    public final ChildOrder layoutHelper = new ChildOrder(this);
    /**
     * Drives the layout from the header animator: each step goes to setRefreshWidgetDirectOffset
     * with its move state, and the end of the animation either announces the refresh or resets the
     * whole layout.
     */
    public final RefreshAnimator.Callback2 headerCallback = new RefreshAnimator.Callback2() {

        @Override
        public void finishAnimation() {
            // An animation that ends while the header is still refreshing has settled at the
            // refresh position, so the indicator is marked and the listener is told only if the
            // request asked for notification.
            if (headerRefreshing) {
                headerIndicator.setRefreshing(true);
                if (notify && refreshListener != null) {
                    //刷新状态
                    refreshListener.onHeaderRefresh();
                }
            } else {
                // Ending without a refresh collapses both widgets to offset 0 through reset.
                reset();
            }
        }

        @Override
        public void updateState(RefreshAnimator.MoveState moveState) {
            setRefreshWidgetDirectOffset(moveState.getDistance(), moveState);
        }

        @Override
        public float getCurrentDistance() {
            return getHeaderVisibleDistance();
        }
    };
    /**
     * Drives the layout from the footer animator; unlike the header, it ignores steps that would
     * move the footer while the content is not at its bottom.
     */
    public final RefreshAnimator.Callback2 footerCallback = new RefreshAnimator.Callback2() {

        @Override
        public void finishAnimation() {
            if (footerRefreshing) {
                footerIndicator.setRefreshing(true);
                if (notify && refreshListener != null) {
                    refreshListener.onFooterRefresh();
                }
            } else {
                reset();
            }
        }

        @Override
        public void updateState(RefreshAnimator.MoveState moveState) {
            // A footer that is disabled but kept visible holds its place at the bottom, so
            // animator steps are dropped there.
            final boolean b = isAtBottom();
            if (b && !footerEnabled && footerDisableVisible) {
                return;
            }
            // Steps are applied only when collapsing to 0 or when the content sits at its bottom;
            // this keeps an opening footer from sliding over rows that are still scrollable.
            if (moveState.toDist == 0 || b) {
                setRefreshWidgetDirectOffset(moveState.getDistance(), moveState);
            }
        }

        @Override
        public float getCurrentDistance() {
            return getFooterVisibleDistance();
        }
    };

    /**
     * Posted 16 ms after a footer refresh ends: if new rows have made the content scrollable again
     * while the footer still shows, the footer is sprung back so it no longer covers them.
     */
    public final Runnable resetRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isAtBottom() && getFooterVisibleDistance() > 0) {
                startAnimation(footerAnimator, false);
            }
        }
    };

    public RefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public RefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        // The default widgets must implement RefreshHeader, because setHeaderWidget and
        // setFooterWidget throw otherwise.
        this(context, attrs, createHeaderView(context), createFooterView(context));
    }

    public static View createHeaderView(Context context) {
        return new ComponentConfigHolder(context);
    }

    public static View createFooterView(Context context) {
        return new ComponentConfigHolder(context);
    }

    public RefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs, @NonNull View headerView, @NonNull View footerView) {
        super(context, attrs);

        // Drawing must stay enabled, and the custom child order must be switched on so
        // getChildDrawingOrder is consulted at all.
        setWillNotDraw(false);
        setChildrenDrawingOrderEnabled(true);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        parentScrollHelper = new NestedScrollingParentHelper(this);
        childScrollHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);

        TypedArray androidAttrs = context.obtainStyledAttributes(attrs, ENABLED_ATTRS);
        // setEnabled runs here before any widget exists; the headerAnimator null check in
        // setEnabled keeps reset from running at this point.
        setEnabled(androidAttrs.getBoolean(0, true));
        androidAttrs.recycle();

        // Default widgets are installed before the XML attributes are read; children with a
        // matching id may later replace them in onViewAdded.
        setHeaderWidget(headerView);

        setFooterWidget(footerView);

        TypedArray a = context.obtainStyledAttributes(attrs, RefreshAttrs.RefreshLayout);
        headerWidgetId = a.getResourceId(RefreshAttrs.RefreshLayout_refreshHeaderWidgetId, View.NO_ID);
        footerWidgetId = a.getResourceId(RefreshAttrs.RefreshLayout_refreshFooterWidgetId, View.NO_ID);
        headerEnabled = a.getBoolean(RefreshAttrs.RefreshLayout_refreshHeaderWidgetEnable, true);
        footerEnabled = a.getBoolean(RefreshAttrs.RefreshLayout_refreshFooterWidgetEnable, true);
        headerDisableVisible = a.getBoolean(RefreshAttrs.RefreshLayout_refreshHeaderWidgetDisableVisible, false);
        footerDisableVisible = a.getBoolean(RefreshAttrs.RefreshLayout_refreshFooterWidgetDisableVisible, true);
        autoExposeIncrementalData = a.getBoolean(RefreshAttrs.RefreshLayout_refreshAutoExposeIncrementalData, true);
        a.recycle();
    }

    /**
     * Both edge checks dereference contentView, so they need a content child to have been added.
     */
    public boolean isAtBottom() {
        return !contentView.canScrollVertically(1);
    }

    public boolean isAtTop() {
        return !contentView.canScrollVertically(-1);
    }

    /**
     * Does nothing if neither flag changes. Enabling runs a non-refreshing footer animation so the
     * footer settles under the new flags; disabling ends any footer refresh without notifying the
     * listener.
     */
    public void setFooterRefreshEnableAndVisible(boolean enable, boolean disableVisible) {
        RefreshLog.info("RefreshLayout", "setFooterRefreshEnableAndVisible: enable=" + enable + ",disableVisible=" + disableVisible);
        if (footerEnabled == enable && footerDisableVisible == disableVisible) {
            return;
        }
        footerEnabled = enable;
        footerDisableVisible = disableVisible;
        if (enable) {
            if (!footerRefreshing) {
                startAnimation(footerAnimator, false);
            }
        } else {
            setFooterRefreshing(false, false);
        }
    }

    public void setFooterRefreshEnable(boolean enable) {
        setFooterRefreshEnableAndVisible(enable, footerDisableVisible);
    }

    public void setFooterRefreshDisableVisible(boolean disableVisible) {
        setFooterRefreshEnableAndVisible(footerEnabled, disableVisible);
    }

    /**
     * Returns true only if the footer ends up in the requested state. For example, asking for true
     * while the header refreshes forces target to false; if the footer was refreshing it is
     * stopped and false is returned, otherwise the call returns false as unchanged.
     */
    public boolean setFooterRefreshing(boolean refreshing, boolean notify) {
        RefreshLog.info("RefreshLayout", "setFooterRefreshing:refreshing=" + refreshing + ",notify=" + notify);
        boolean target = refreshing;
        if (headerRefreshing && refreshing) {
            RefreshLog.info("RefreshLayout", "setFooterRefreshing:blocked=header");
            target = false;
        }
        if (!footerEnabled && target) {
            RefreshLog.info("RefreshLayout", "setFooterRefreshing:blocked=enable");
            target = false;
        }
        if (footerRefreshing == target) {
            RefreshLog.info("RefreshLayout", "setFooterRefreshing:blocked=same");
            return false;
        }
        this.notify = notify;
        //do refresh
        footerRefreshing = target;
        footerIndicator.setRefreshing(target);
        startAnimation(footerAnimator, target);
        // On stop, any pending check is replaced by a fresh one, so only one resetRunnable is
        // queued at a time.
        if (!target) {
            removeCallbacks(resetRunnable);
            postDelayed(resetRunnable, 16);
        }
        //return status info
        return footerRefreshing == refreshing;
    }

    /**
     * Footer visible distance is the negative part of the offset: -60 gives 60, and any offset of
     * 0 or more gives 0.
     */
    private float getFooterVisibleDistance() {
        return Math.max(-currentOffset, 0);
    }

    /**
     * Does nothing if neither flag changes; enabling runs a non-refreshing header animation, and
     * disabling ends any header refresh silently.
     */
    public void setHeaderRefreshEnableAndVisible(boolean enable, boolean disableVisible) {
        RefreshLog.info("RefreshLayout", "setHeaderRefreshEnableAndVisible:enable=" + enable + ",disableVisible=" + disableVisible);
        if (headerEnabled == enable && headerDisableVisible == disableVisible) {
            return;
        }
        headerEnabled = enable;
        headerDisableVisible = disableVisible;
        if (enable) {
            if (!headerRefreshing) {
                startAnimation(headerAnimator, false);
            }
        } else {
            setHeaderRefreshing(false, false);
        }
    }

    /**
     * Same as setHeaderRefreshing without listener notification; used when restoring saved state.
     */
    public boolean setHeaderRefreshingSilently(boolean refreshing) {
        return setHeaderRefreshing(refreshing, false);
    }

    public void setHeaderRefreshEnable(boolean enable) {
        setHeaderRefreshEnableAndVisible(enable, headerDisableVisible);
    }

    public void setHeaderRefreshDisableVisible(boolean disableVisible) {
        setHeaderRefreshEnableAndVisible(headerEnabled, disableVisible);
    }

    /**
     * Returns true only if the header ends up in the requested state. Unlike the footer, a header
     * refresh is not blocked by a running footer refresh: the footer is stopped first.
     */
    public boolean setHeaderRefreshing(boolean refreshing, boolean notify) {
        RefreshLog.info("RefreshLayout", "setHeaderRefreshing:refreshing=" + refreshing + ",notify=" + notify);
        boolean target = refreshing;
        if (!headerEnabled && refreshing) {
            RefreshLog.info("RefreshLayout", "setHeaderRefreshing:blocked=enable");
            target = false;
        }
        if (headerRefreshing == target) {
            RefreshLog.info("RefreshLayout", "setHeaderRefreshing:blocked=same");
            return false;
        }

        // onFooterRefreshCanceled fires only when a footer refresh was really stopped, that is
        // when setFooterRefreshing(false, false) reports success.
        if (target && footerRefreshing && setFooterRefreshing(false, false) && refreshListener != null) {
            //取消footer刷新
            refreshListener.onFooterRefreshCanceled();

        }
        // Written after the footer cancel, because that call sets notify to false; in this order
        // the header request's own flag is the one kept.
        this.notify = notify;
        //do refresh
        headerRefreshing = target;
        headerIndicator.setRefreshing(target);
        startAnimation(headerAnimator, target);
        return headerRefreshing == refreshing;
    }

    /**
     * Header visible distance is the positive part of the offset: 80 gives 80, and any negative
     * offset gives 0.
     */
    private float getHeaderVisibleDistance() {
        return Math.max(currentOffset, 0);
    }

    /**
     * Moves both widgets and the content to offset, without clamping. A non-null animState marks
     * an animator step: dragOffset is synced to it so a drag that starts mid-animation continues
     * from the shown position, and the step's progress is passed on; direct moves pass progress
     * -1.
     */
    public final void setRefreshWidgetDirectOffset(float offset, @Nullable RefreshAnimator.MoveState animState) {
        RefreshLog.debug("RefreshLayout", "setRefreshWidgetDirectOffset: offset = " + offset + ", context = " + animState);

        boolean animating = animState != null;
        if (animating) {
            dragOffset = offset;
        }

        // The dragOffset sync above still happens when the offset is unchanged.
        if (currentOffset == offset) {
            return;
        }

        float lastOffset = currentOffset;
        currentOffset = offset;
        float progress = animating ? animState.progress : -1.0F;

        float visibleDistance1 = getHeaderVisibleDistance();
        // A widget with no visible distance is hidden and its translation is cleared; an open one
        // is shown and translated by the full offset, the same as the content, so it moves into
        // view from its laid-out spot outside the content area.
        if (visibleDistance1 == 0) {
            headerIndicator.getView().setVisibility(INVISIBLE);
            headerIndicator.getView().setTranslationY(0);
            headerIndicator.setVisibleDistance(0, progress);
        } else {
            headerIndicator.getView().setVisibility(VISIBLE);
            headerIndicator.getView().setTranslationY(offset);
            headerIndicator.setVisibleDistance(visibleDistance1, progress);
        }

        float visibleDistance2 = getFooterVisibleDistance();
        if (visibleDistance2 == 0) {
            footerIndicator.getView().setVisibility(INVISIBLE);
            footerIndicator.getView().setTranslationY(0);
            footerIndicator.setVisibleDistance(0, progress);
        } else {
            footerIndicator.getView().setVisibility(VISIBLE);
            footerIndicator.getView().setTranslationY(offset);
            footerIndicator.setVisibleDistance(visibleDistance2, progress);
        }

        // During an animation step whose move state has positive false, with auto exposure on, the
        // content may be scrolled instead of translated.
        if (animating && autoExposeIncrementalData && !animState.positive) {

            float translationY = contentView.getTranslationY();
            // When a footer collapses to 0 over a RecyclerView that has gained room to scroll, the
            // translation becomes a scroll: for translationY -80 the view is reset to 0 and
            // scrolled by 80, so the rows shown under the footer stay where they are.
            if (lastOffset < 0 && animState.toDist == 0 && translationY < 0 && !isAtBottom()
                    && contentView instanceof RecyclerView) {
                contentView.setTranslationY(0);
                contentView.scrollBy(0, (int) -translationY);
            } else {
                // exposure incremental data hidden above the view
                if (translationY == 0 && animState.toDist == 0) {
                    return;
                }
                contentView.setTranslationY(offset);
            }
        } else {
            contentView.setTranslationY(offset);
        }
    }

    /**
     * Any running animation on either widget is cancelled first, so only one animator drives the
     * offset at a time.
     */
    public final void startAnimation(RefreshAnimator animator, boolean refresh) {
        RefreshLog.info("RefreshLayout", "startAnimation:helper="
                + (animator == headerAnimator ? "header" : "footer") + ",active=" + refresh);
        stopAnimators();
        if (refresh) {
            animator.startRefreshing();
        } else {
            animator.springBack();
        }
    }

    /**
     * Running drag position that touch moves and nested scrolls add to; moveSpinner clamps only
     * the applied offset, so this value can run past the range while the shown offset stays at the
     * limit.
     */
    public float dragOffset;

    /**
     * 一次手动滚动期间仅调用一次
     */
    public void startDragging() {
        RefreshLog.debug("RefreshLayout", "startDragging");
        // dragEnd false gives the footer its full total distance while dragging; the drag then
        // starts from the offset that is shown now.
        updateOffsetRange(false);
        dragOffset = currentOffset;
        headerIndicator.setDragging(true);
        footerIndicator.setDragging(true);
    }

    /**
     * 一次手动滚动期间仅调用一次
     */
    public void stopDragging() {
        RefreshLog.debug("RefreshLayout", "stopDragging");
        // dragEnd true lets updateOffsetRange shrink the footer range to 0 if the footer is
        // enabled but not showing.
        updateOffsetRange(true);
        headerIndicator.setDragging(false);
        footerIndicator.setDragging(false);
    }

    /**
     * Only a settling RecyclerView is stopped; its non-touch nested scroll is ended as well, so
     * the fling sends no more nested events.
     */
    public void stopRecyclerFling() {
        if (contentView instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) contentView;
            if (rv.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                rv.stopScroll();
                rv.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        //support recycler-like view or view is not in nested scrolling mode(#requestDisallowInterceptTouchEvent)
        if (contentView != null && !ViewCompat.isNestedScrollingEnabled(contentView)) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(disallowIntercept);
            }
            return;
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    /**
     * reset animator and views when disabled
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // From the constructor (the enabled attribute) no widget exists yet, so none is open.
        if (!enabled && headerAnimator != null) {
            reset();
        }
    }

    /**
     * The zero offset goes through the clamp; every range set by updateOffsetRange contains 0, so
     * the widgets always fully collapse.
     */
    public final void reset() {
        stopAnimators();
        setRefreshWidgetOffset(0);
        headerIndicator.reset();
        footerIndicator.reset();
    }

    /**
     * collapse the footer on touch down if the content is no longer at the bottom
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before the touch is dispatched, so a footer that now covers scrollable content is
        // collapsed before the content sees the press.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && getFooterVisibleDistance() > 0 && !isAtBottom()) {
            //prevent recycler from touch area intercepted
            setRefreshWidgetOffset(0);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only receives touches that no child consumed. The gesture is claimed only when a widget
        // is open at ACTION_DOWN; otherwise the event goes to the base class.
        final int action = ev.getAction();
        float y = ev.getY();
        if (action == MotionEvent.ACTION_DOWN) {
            touchActive = currentOffset != 0;
            isBeingDragged = false;
            lastY = y;
        } else if (touchActive) {
            if (action == MotionEvent.ACTION_MOVE) {
                if (!isBeingDragged) {
                    // Once the move passes touchSlop, lastY is reset to the current y, so the slop
                    // distance itself does not move the widget.
                    if (Math.abs(y - lastY) >= touchSlop) {
                        isBeingDragged = true;
                        lastY = y;
                        startDragging();
                    }
                } else {
                    float offset = y - lastY;
                    lastY = y;
                    // The finger's delta since the last move is added to dragOffset; for example
                    // dragOffset 40 plus a 15 px move asks moveSpinner for 55.
                    moveSpinner(dragOffset += offset);
                }
            } else if ((action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP)
                    && isBeingDragged) {
                //reset offset if currentOffset is opened and touch stops
                finishSpinner();
                stopDragging();
            }
        }
        return touchActive || super.onTouchEvent(ev);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
        return onStartNestedScroll(child, target, axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        RefreshLog.debug("RefreshLayout", "onStartNestedScroll: type = " + type);
        // Remembers whether this nested scroll is a fling, for use when it stops.
        isNestedFling = type == ViewCompat.TYPE_NON_TOUCH;//惯性滚动
        // Only vertical nested scrolls are accepted, and none while the layout is disabled.
        return isEnabled() && (axes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes) {
        onNestedScrollAccepted(child, target, axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        RefreshLog.debug("RefreshLayout", "onNestedScrollAccepted: type = " + type);
        parentScrollHelper.onNestedScrollAccepted(child, target, axes, type);
        // Opens a matching nested scroll with this layout's own parent, so later onNested calls
        // can forward to it.
        startNestedScroll(axes & View.SCROLL_AXIS_VERTICAL, type);
        // A new scroll takes over from any running spring-back or refresh animation; only a touch
        // scroll counts as a drag.
        stopAnimators();
        if (type == ViewCompat.TYPE_TOUCH) {
            startDragging();
        }
    }

    @Override
    public void onStopNestedScroll(@NonNull View child) {
        onStopNestedScroll(child, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        RefreshLog.debug("RefreshLayout", "onStopNestedScroll: type = " + type);
        parentScrollHelper.onStopNestedScroll(target, type);
        if (type == ViewCompat.TYPE_TOUCH) {
            stopDragging();
        }
        //a fling finishes the spinner when the non-touch scroll stops
        if (isNestedFling) {
            if (type == ViewCompat.TYPE_NON_TOUCH) {
                isNestedFling = false;
                finishSpinner();
            }
        } else {
            if (type == ViewCompat.TYPE_TOUCH) {
                finishSpinner();
            }
        }
        // The forwarded nested scroll with the parent is closed after the spinner is settled.
        stopNestedScroll(type);
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, ViewCompat.TYPE_TOUCH, dummyOffset);
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, dummyOffset);
    }

    /**
     * Passes the scroll to the parent first, then uses the remaining overscroll to move the spinner.
     *
     * @param consumed a two-size array stored as x and y
     */
    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        RefreshLog.debug("RefreshLayout", "onNestedScroll: type = " + type);
        // The parent's consumption is measured against the starting value, because consumed may
        // already hold earlier amounts.
        int orgDyConsumed = consumed[1];
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, nestedScrollOffset, type, consumed);
        int remainingDy = dyUnconsumed - (consumed[1] - orgDyConsumed);
        // If the parent took none of the overscroll, the distance is dyUnconsumed plus the window
        // shift it reported. For example, dyUnconsumed -30 with nothing taken gives -30; at the
        // top, with header room left, dragOffset grows by 30 and consumed[1] drops by 30.
        int overscrollDy = remainingDy == 0 ? (dyUnconsumed + nestedScrollOffset[1]) : remainingDy;
        if (overscrollDy == 0) {
            return;
        }

        if (overscrollDy < 0 && isAtTop() && maxOffset > getHeaderVisibleDistance()) {
            moveSpinner(dragOffset += -overscrollDy);
            consumed[1] += remainingDy;
        }
        // Upward overscroll at the bottom pulls the footer out, while -minOffset exceeds the
        // visible footer distance.
        if (overscrollDy > 0 && isAtBottom() && -minOffset > getFooterVisibleDistance()) {
            moveSpinner(dragOffset += -overscrollDy);
            consumed[1] += remainingDy;
        }
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        RefreshLog.debug("RefreshLayout", "onNestedPreScroll: type = " + type);
        // An open widget is closed by the scroll before the content moves. For example, dy 50 with
        // dragOffset 20 consumes 20, bringing dragOffset to 0, and the remaining 30 goes to the
        // parent.
        if (dy > 0 && dragOffset > 0) {
            consumed[1] = Math.min(dy, (int) dragOffset);
            moveSpinner(dragOffset -= consumed[1]);
        } else if (dy < 0 && dragOffset < 0) {
            consumed[1] = Math.max(dy, (int) dragOffset);
            moveSpinner(dragOffset -= consumed[1]);
        }
        dx -= consumed[0];
        dy -= consumed[1];
        if (dx != 0 || dy != 0) {
            nestedScrollConsumed[0] = nestedScrollConsumed[1] = 0;
            // The parent's share is added only when the parent reports that it took part.
            if (dispatchNestedPreScroll(dx, dy, nestedScrollConsumed, null, type)) {
                consumed[0] += nestedScrollConsumed[0];
                consumed[1] += nestedScrollConsumed[1];
            }
        }
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        RefreshLog.debug("RefreshLayout", "onNestedFling: velocityY = " + velocityY);
        // Flings are not used by this layout; the parent's answer is returned unchanged.
        return dispatchNestedFling(velocityX, velocityY, consumed);
    }

    /**
     * @return true if this child has handled the reported pre-fling.
     */
    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        RefreshLog.debug("RefreshLayout", "onNestedPreFling: velocityY = " + velocityY);
        return dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A detached layout drops any animation and closes both widgets.
        reset();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The state is cast to RefreshSavedState, so only a state produced by onSaveInstanceState
        // should reach here.
        RefreshSavedState savedState = (RefreshSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // Only the header refreshing flag is restored, and without notifying the listener.
        setHeaderRefreshingSilently(savedState.refreshing);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new RefreshSavedState(superState, headerRefreshing);
    }

    /**
     * Needs both animators, so it must not run before the default widgets are installed.
     */
    public final void stopAnimators() {
        clearAnimation();
        headerAnimator.cancelAnimation();
        footerAnimator.cancelAnimation();
    }

    /**
     * Clamps through setRefreshWidgetOffset, so it can be fed an unclamped dragOffset.
     */
    public final void moveSpinner(float offset) {
        RefreshLog.debug("RefreshLayout", "moveSpinner: overscroll = " + offset);
        setRefreshWidgetOffset(offset);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childScrollHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childScrollHelper.isNestedScrollingEnabled();
    }

    @Override
    public int getNestedScrollAxes() {
        return parentScrollHelper.getNestedScrollAxes();
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        return childScrollHelper.startNestedScroll(axes, type);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return startNestedScroll(axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void stopNestedScroll(int type) {
        childScrollHelper.stopNestedScroll(type);
    }

    @Override
    public void stopNestedScroll() {
        stopNestedScroll(ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        return childScrollHelper.hasNestedScrollingParent(type);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return hasNestedScrollingParent(ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                     @Nullable int[] offsetInWindow, int type, @NonNull int[] consumed) {
        childScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
                offsetInWindow, type, consumed);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                        int[] offsetInWindow, int type) {
        return childScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
                offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                        int[] offsetInWindow) {
        return childScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
                offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        return childScrollHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childScrollHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    public void setOnRefreshListener(@Nullable RefreshListener listener) {
        this.refreshListener = listener;
    }

    @Nullable
    public View getFooterRefreshView() {
        if (footerIndicator == null) {
            return null;
        }
        return footerIndicator.getView();
    }

    @Nullable
    public View getHeaderRefreshView() {
        if (headerIndicator == null) {
            return null;
        }
        return headerIndicator.getView();
    }

    @Override
    public int getChildDrawingOrder(int childCount, int i) {
        // Maps each drawing slot through the order that onMeasure builds.
        return layoutHelper.getChildIndex(i);
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        //zero-sized children are skipped
        if (child.getHeight() != 0 && child.getWidth() != 0) {
            if (child == contentView && isInEditMode()) {
                return true;
            }
            return super.drawChild(canvas, child, drawingTime);
        }
        return true;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);

        // Children are sorted on add: those matching the configured ids replace the widgets, a
        // RefreshEmptyLayout becomes the overlay, other RefreshHeader views are left as they are,
        // and any other child becomes the content, the last one added taking that role.
        if (headerWidgetId != View.NO_ID && headerWidgetId == child.getId()) {
            setHeaderWidget(child);
        } else if (footerWidgetId != View.NO_ID && footerWidgetId == child.getId()) {
            setFooterWidget(child);
        } else if (child instanceof RefreshEmptyLayout) {
            emptyLayout = (RefreshEmptyLayout) child;
        } else if (child instanceof RefreshHeader) {
            //refresh widgets are not content
        } else {
            contentView = child;
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();
        if (getChildCount() == 0) {
            return;
        }
        // Nothing is laid out until a content child exists.
        final View child = contentView;
        if (child == null) {
            return;
        }
        final int childLeft = getPaddingLeft();
        final int childTop = getPaddingTop();
        final int childWidth = width - getPaddingLeft() - getPaddingRight();
        final int childHeight = height - getPaddingTop() - getPaddingBottom();
        // The content fills the padded area, and the empty layout below gets the same bounds.
        child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);

        View headerChild = headerIndicator.getView();
        final int headerWidth = headerChild.getMeasuredWidth();
        final int headerHeight = headerChild.getMeasuredHeight();
        // Each widget is centred horizontally; the header sits just above the content top and the
        // footer just below its bottom. For example, with no padding and a 150 px header, the
        // header spans -150 to 0, and the translation in setRefreshWidgetDirectOffset slides it
        // into view.
        final int headerLeft = width / 2 - headerWidth / 2;
        final int headerTop = childTop - headerHeight;
        final int headerRight = width / 2 + headerWidth / 2;
        final int headerBottom = childTop;
        headerChild.layout(headerLeft, headerTop, headerRight, headerBottom);


        View footerChild = footerIndicator.getView();
        final int footerWidth = footerChild.getMeasuredWidth();
        final int footerHeight = footerChild.getMeasuredHeight();
        final int footerLeft = width / 2 - footerWidth / 2;
        final int footerTop = childTop + childHeight;
        final int footerRight = width / 2 + footerWidth / 2;
        final int footerBottom = footerTop + footerHeight;
        footerChild.layout(footerLeft, footerTop, footerRight, footerBottom);

        if (emptyLayout != null) {
            emptyLayout.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (contentView == null) {
            return;
        }
        // Content and empty layout are measured exactly to the padded size, and both widgets to
        // that width.
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        contentView.measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        );

        // Widget height is the total distance rounded half up: 120.4 gives 120 and 120.5 gives
        // 121.
        int headerHeight = (int) (0.5f + headerIndicator.getTotalDistance());
        headerIndicator.getView().measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY)
        );

        int footerHeight = (int) (0.5f + footerIndicator.getTotalDistance());
        footerIndicator.getView().measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY)
        );

        // Drawing order is rebuilt on every measure: true for the content, each widget's own
        // front-order flag, and false for the empty layout.
        layoutHelper.resetOrder();
        layoutHelper.moveViewToEdge(contentView, true);
        layoutHelper.moveViewToEdge(headerIndicator.getView(), headerIndicator.isFrontDrawingOrder());
        layoutHelper.moveViewToEdge(footerIndicator.getView(), footerIndicator.isFrontDrawingOrder());
        if (emptyLayout != null) {
            emptyLayout.measure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            layoutHelper.moveViewToEdge(emptyLayout, false);
        }
    }

    /**
     * Sets the allowed offset range and then re-clamps the current offset to it. Without a header
     * refresh, for example with the footer enabled, not refreshing, total distance 150 and dragEnd
     * false, the range becomes -150 up to the header total distance, or up to 0 when the content
     * is not at its top.
     */
    public final void updateOffsetRange(boolean dragEnd) {
        /*
         * while the header is refreshing the offset may only range from zero
         * to the header trigger distance
         */
        if (headerRefreshing) {
            minOffset = 0;
            maxOffset = headerIndicator.getTriggerDistance();
            /*
             * otherwise minOffset depends on the footer state and maxOffset
             * on whether the header can be shown at the top
             */
        } else {
            // The footer range is open only if the footer is enabled or kept visible: a refresh
            // holds it at the trigger distance, and an enabled footer that is hidden when a drag
            // ends gets no room at all.
            minOffset = footerEnabled || footerDisableVisible ? (footerRefreshing ?
                    -footerIndicator.getTriggerDistance() : (footerEnabled && dragEnd && getFooterVisibleDistance() == 0 ?
                    0 : -footerIndicator.getTotalDistance())) : 0;
            maxOffset = (headerEnabled || headerDisableVisible) && isAtTop() ? headerIndicator.getTotalDistance() : 0;
        }
        setRefreshWidgetOffset(currentOffset);
    }

    /**
     * Clamps into the range before the direct move, for example with range -120..200, 250 becomes
     * 200 and -300 becomes -120; the null move state marks this as a non-animated change.
     */
    private void setRefreshWidgetOffset(float offset) {
        setRefreshWidgetDirectOffset(Math.min(Math.max(minOffset, offset), maxOffset), null);
    }

    /**
     * Starts a refresh if a widget was pulled past its trigger distance,
     * otherwise springs the widget back.
     */
    public final void finishSpinner() {
        RefreshLog.debug("RefreshLayout", "finishSpinner");
        // An offset of 0 means no widget is open and there is nothing to settle.
        if (currentOffset == 0) {
            return;
        }

        if (currentOffset > 0) {
            // A disabled header springs back unless it is meant to stay visible, and a header that
            // is already refreshing keeps its position.
            if (!headerEnabled) {
                if (!headerDisableVisible) {
                    startAnimation(headerAnimator, false);
                }
                return;
            }
            if (headerRefreshing) {
                return;
            }
            // Reaching the trigger distance starts a notified refresh: with trigger 100, a visible
            // distance of 120 refreshes and 80 springs back.
            if (getHeaderVisibleDistance() >= headerIndicator.getTriggerDistance()) {
                setHeaderRefreshing(true, true);
            } else {
                startAnimation(headerAnimator, false);
            }
        } else {
            // A footer pulled open while the content can still scroll down is always sprung back.
            if (!isAtBottom()) {
                startAnimation(footerAnimator, false);
                return;
            }
            if (!footerEnabled) {
                if (!footerDisableVisible) {
                    startAnimation(footerAnimator, false);
                }
                return;
            }
            if (footerRefreshing) {
                return;
            }
            // The footer refreshes only if the header is not refreshing and the pull reached the
            // footer's trigger distance.
            if (!headerRefreshing && getFooterVisibleDistance() >= footerIndicator.getTriggerDistance()) {
                setFooterRefreshing(true, true);
            } else {
                startAnimation(footerAnimator, false);
            }
        }
    }

    public void setAutoExposeIncrementalData(boolean autoExposeIncrementalData) {
        this.autoExposeIncrementalData = autoExposeIncrementalData;
    }

    public void setFooterWidget(@NonNull View child) {
        // The view must implement RefreshHeader. Any previous footer view is removed before a new
        // mate and animator are built around the new view.
        if (!(child instanceof RefreshHeader)) {
            throw new IllegalArgumentException("widget must implement RefreshWidget!");
        }
        if (footerIndicator != null) {
            removeView(footerIndicator.getView());
        }
        RefreshHeader widget = (RefreshHeader) child;
        footerIndicator = new RefreshWidgetMate(widget);
        footerAnimator = new RefreshAnimator(false, widget, child, footerCallback);
        // A view from XML already has this layout as parent, so it is added only when it has no
        // parent yet.
        if (child.getParent() == null) {
            addView(child);
        }
    }

    public void setHeaderWidget(@NonNull View child) {
        // Same replacement as setFooterWidget, but the animator is built with true and the header
        // callback.
        if (!(child instanceof RefreshHeader)) {
            throw new IllegalArgumentException("widget must implement RefreshWidget!");
        }
        if (headerIndicator != null) {
            removeView(headerIndicator.getView());
        }
        RefreshHeader widget = (RefreshHeader) child;
        headerIndicator = new RefreshWidgetMate(widget);
        headerAnimator = new RefreshAnimator(true, widget, child, headerCallback);
        if (child.getParent() == null) {
            addView(child);
        }
    }

}
