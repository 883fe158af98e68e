/*
 * A ListView that adds a pull-down refresh header, a pull-up load-more footer and a spacer row
 * between the items and the footer. Both touch entry points feed handleTouch. It tracks a drag
 * past the list's top or bottom edge, turns finger travel into padding on the header or footer
 * item, and moves that item from idle through pull and release to running, calling RefreshListener
 * when the finger lifts past the threshold. Callers end a run with finishRefresh, which returns
 * the item to idle or to a lock state and resizes the spacer so a locked footer's text can sit at
 * the bottom edge. Header and footer slide shut through TimerManager tasks. Each tick of these
 * tasks is posted to the main handler and advances progress fields shared with setState and
 * handleTouch.
 */
package com.lordaren.modular.common.ui.listview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.common.base.util.DisplayUtil;
import com.lordaren.modular.common.ui.commonui.DragTip;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutIds;
import app.resources.MainHandlerHolder;
import app.resources.StringIds;
import app.resources.StyleableIds;
import app.context.AppContext;
import app.context.TimerManager;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Hashtable;

// 这里只处理refreshable的操作,hide，show方法留给外部处理
public class RefreshableListView extends KListView implements AbsListView.OnScrollListener {
    /**
     * Receives onRefresh for the header and onLoadMore for the footer. When it is null, a drag
     * released past the threshold finishes at once through finishRefresh.
     */
    public RefreshListener refreshListener = null;

    public ArrayList<View> pendingViews = new ArrayList<View>();

    /**
     * Optional callbacks, each stored by its own setter below and checked for null before every
     * call, so an unset one is skipped.
     */
    public TouchScrollListener touchScrollListener;
    public InterceptTouchListener interceptListener;
    public SwipeUpListener gestureListener;
    public ScrollTouchListener touchListener;
    public ActionMoveListener actionMoveListener;
    public PullingUpListener pullingUpListener;

    /**
     * Label shown by a locked header or footer. A null or empty text hides the label, and
     * hasHeaderLock and hasFooterLock then report false, so the locked item cannot be dragged
     * open.
     */
    public String headerLockText;
    public String footerLockText;
    /**
     * These flags decide whether finishRefresh ends a run in STATE_LOCK instead of STATE_IDLE, and
     * whether a locked item may still start a pull on ACTION_DOWN.
     */
    public boolean headerLocked;
    public boolean footerLocked;
    // 向上 or 向下拖拽真实dp值的判断基准
    public int dragThreshold = 25;
    // SCROLL_STATE_IDLE = 0;
    public int scrollState = 0;
    // 区分header or footer，使用同一个refreshItemView, 区分动画元素
    public RefreshItemView headerView = null;
    /**
     * Records whether headerView is already in the list, so setAdapter adds it exactly once when
     * the lazyAddHeader attribute held it back.
     */
    private boolean headerAdded;
    public RefreshItemView footerView = null;

    /**
     * Footer row placed before footerView. updateSpacerHeight sets its height so that a short list
     * still pushes the footer to the bottom edge.
     */
    public RefreshItemView spacerView = null;
    // touch down
    public boolean canPullDown = false;
    /**
     * Both flags are computed on ACTION_DOWN only while the list is idle, and cleared only when a
     * drag ends, so a touch that starts during a fling keeps the earlier values.
     */
    public boolean canPullUp = false;
    // pulling down
    public boolean pullingDown;
    // pulling up
    public boolean pullingUp;
    /**
     * Turns true once the list has reached the pulled edge. From then on pullStartY holds the
     * finger position at that moment, so travel is measured from the edge.
     */
    public boolean dragging = false; // dragging visible boundary
    // down or up初始y的位置（区分向上向下拉）
    public float pullStartY;
    /**
     * Raw screen Y of the latest move. It is compared with pullStartY to get the pull distance.
     */
    public float lastRawY;
    /**
     * Down point in view coordinates, written by both touch entry points and read by the swipe-up
     * test on ACTION_UP.
     */
    public float touchDownX, touchDownY;

    // 加载更多
    public boolean autoLoadEnabled;

    // animate timer
    public String timerName = "".concat("RefreshListViewTIMER_NAME_PREFIX_").concat(
            String.valueOf(this));
    /**
     * Each timer name ends with this instance's string form, so two lists using the shared
     * TimerManager get separate keys. onDetachedFromWindow cancels all three.
     */
    public String pullDownTimerName = "".concat("RefreshListViewTIMER_NAME_PULL_DOWN_").concat(String
            .valueOf(this));

    public String pullUpTimerName = "".concat("RefreshListViewTIMER_NAME_PULL_UP_").concat(String
            .valueOf(this));

    /**
     * Child heights keyed by adapter position, filled in by getScrollTop whenever a position is
     * the first visible one. Positions never seen there add nothing to the offset.
     */
    public Dictionary<Integer, Integer> itemHeights = new Hashtable<Integer, Integer>();

    /**
     * Called from onTouchEvent when a touch ends with a mostly vertical upward move of at least
     * the touch slop.
     */
    public interface SwipeUpListener {
        void onSwipeUp();
    }

    /**
     * Sees every event passed to onInterceptTouchEvent, before the superclass decides whether to
     * intercept.
     */
    public interface InterceptTouchListener {
        void onInterceptTouch(MotionEvent ev);
    }

    /**
     * Called on every move while the footer side is being dragged.
     */
    public interface PullingUpListener {
        void onPullingUp();
    }

    /**
     * Receives the offset from getScrollTop. The x value is 0 when it comes from onScroll and
     * getScrollX when it comes from a move during a possible pull.
     */
    public interface TouchScrollListener {
        void onTouchScroll(int scrollX, int scrollY);
    }

    /**
     * onTouchDispatch gets each ACTION_DOWN. onScrollTop gets the scroll offset when a touch ends
     * or is cancelled.
     */
    public interface ScrollTouchListener {
        void onScrollTop(int scrollTop);

        void onTouchDispatch(MotionEvent ev);
    }

    /**
     * onActionMove gets the halved, height-adjusted drag and the padding applied for it on each
     * move of a drag. onActionUp fires once when that drag ends.
     */
    public interface ActionMoveListener {
        void onActionMove(int dy, int padding);

        void onActionUp();
    }

    public interface RefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Row used for the header, the footer and the spacer. It is shown or hidden through its own
     * padding: negative padding tucks the content out of sight. Its state picks which of label,
     * drag tip and progress bar are visible. As an inner class it reads the outer list's lock
     * texts, auto-load flag and timers.
     */
    public class RefreshItemView extends LinearLayout {
        /**
         * setState handles these numbers by name. STATE_IDLE and any value without its own case
         * fall into the default branch.
         */
        static final int STATE_IDLE = 0;
        static final int STATE_RUNNING = 4;
        static final int STATE_LOCK = 5;
        private static final int STATE_PULL_DOWN = 1; // header
        private static final int STATE_PULL_UP = 2; // footer
        private static final int STATE_RELEASE = 3; // both

        private static final int TYPE_HEADER = 0;
        private static final int TYPE_FOOTER = 1;
        private static final int TYPE_EXTRA_SPACE = 2;  //增加该View，以保证footerView一直为最后一个item，并fillParent

        /**
         * Among the item types, only the footer type changes behaviour inside this class, by
         * showing marginView when pulled up.
         */
        public final int type;
        /**
         * Fallback height, 19dp in pixels or 38 in the layout editor, used whenever the content
         * has not been measured yet.
         */
        public final int triggerHeight = isInEditMode() ? 38 : (int) (DisplayUtil.getCachedDensity() * 19f);

        /**
         * Set only by the two pull states and kept through later states, so it remembers the last
         * direction. It decides whether applyPadding pads the bottom or the top.
         */
        public boolean pullUp = false;
        public TextView textView = null;
        public DragTip dragTip = null;
        public ProgressBar progressBar = null;
        public LinearLayout contentLayout;
        public int state = STATE_IDLE;
        public View marginView;
        public View bottomMarginView;

        public RefreshItemView(Context context, int type) {
            this(context, null, type);
        }

        /**
         * Inflates the refresh layout without a parent, wraps it in this row, and gives the drag
         * tip the outer list's dragThreshold. The outer constructor converts that value to pixels
         * before it builds these rows, so the tip receives the pixel value.
         */
        public RefreshItemView(Context context, AttributeSet attrs, int type) {
            super(context, attrs);
            this.type = type;
            setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    AbsListView.LayoutParams.MATCH_PARENT)); // listView的测量函数会强制设置和它一样的参数,所以放在这里
            View view = LayoutInflater.from(getContext()).inflate(LayoutIds.widget_refreshablelistview_refresh_view, null);
            contentLayout = (LinearLayout) view.findViewById(IdRes.refresh_list_refresh_content);
            textView = (TextView) contentLayout.findViewById(IdRes.refresh_list_refresh_text);
            dragTip = (DragTip) contentLayout.findViewById(IdRes.refresh_list_refresh_drag_tip);
            dragTip.setOverOffset(dragThreshold);
            progressBar = (ProgressBar) contentLayout.findViewById(IdRes.refresh_list_refresh_progressbar);

            marginView = contentLayout.findViewById(IdRes.refresh_view_margin_view);
            bottomMarginView = contentLayout.findViewById(IdRes.refresh_view_bottom_margin_view);
            addView(view);
            view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        /**
         * Reports disabled regardless of what setEnabled was given.
         */
        @Override
        public boolean isEnabled() {
            return false;
        }

        /**
         * A repeat of the current state returns at once. That is why callers pass through
         * STATE_PULL_DOWN or STATE_PULL_UP before STATE_RUNNING: the pull step sets the direction,
         * labels and visibility, which the RUNNING case does not touch.
         */
        public void setState(int state) {
            if (this.state == state) {
                return;
            }
            LogUtil.i("RefreshListView", "setState " + state);
            this.state = state;

            switch (state) {
                case STATE_PULL_DOWN: {
                    pullUp = false;
                    progressBar.setVisibility(View.INVISIBLE);
                    dragTip.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.VISIBLE);
                    bottomMarginView.setVisibility(VISIBLE);
                    textView.setText(StringIds.app_list_header_refresh_pull_down);
                    dragTip.setDragOffset(0);
                    break;
                }

                case STATE_PULL_UP: {
                    pullUp = true;
                    progressBar.setVisibility(View.INVISIBLE);
                    dragTip.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.VISIBLE);
                    if (type == TYPE_FOOTER) {
                        marginView.setVisibility(VISIBLE);
                    }
                    textView.setText(StringIds.app_list_header_refresh_pull_up);
                    dragTip.setDragOffset(0);
                    break;
                }

                case STATE_RELEASE: {
                    textView.setText(StringIds.app_list_header_refresh_let_go);
                    break;
                }

                case STATE_RUNNING: {
                    dragTip.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    textView.setText(StringIds.app_list_header_refresh_loading);
                    break;
                }

                case STATE_LOCK: {
                    dragTip.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    bottomMarginView.setVisibility(GONE);

                    // Picks the header or footer lock text by whether this row is the outer list's
                    // header.
                    String text = this == headerView ? headerLockText : footerLockText;
                    textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
                    textView.setText(text);

                    // Padding 0 opens the row fully. A pulled-up footer with lock text then slides
                    // back over the collapse timer by its content height, using triggerHeight if
                    // unmeasured. An empty text leaves it open with the label hidden.
                    applyPadding(0);
                    if (pullUp && !TextUtils.isEmpty(text)) {
                        int height = getContentHeight();
                        if (height <= 0) {
                            height = triggerHeight;
                        }
                        footerCollapseHeight = height;
                        TimerManager.getInstance().schedule(pullUpTimerName, 0, 15, footerCollapseTask);
                    }
                    break;
                }

                // Reached for STATE_IDLE. A header with measured content animates its top padding
                // from 0 to minus its height, and an unmeasured header is left as it is. A footer
                // hides at once with bottom padding of minus its height, or minus triggerHeight. A
                // footer with auto-load on keeps padding 0, so its loading row stays on screen.
                default:
                    if (!pullUp || !autoLoadEnabled) {
                        int h = getContentHeight();
                        if (!pullUp && h > 0) {
                            LogUtil.i("RefreshListView", "start timer, h: " + h);
                            headerCollapseHeight = h;
                            TimerManager.getInstance().schedule(pullDownTimerName, 0, 15, headerCollapseTask);
                        }
                        if (h <= 0) {
                            h = triggerHeight;
                        }
                        if (pullUp) {
                            applyPadding(0 - h);
                        }

                    } else {
                        LogUtil.i("RefreshListView", "autoLoad, skip setStateDefault.");
                        applyPadding(0);
                    }
            }
        }

        /**
         * Measured height of the inner content, which is 0 before the first measure pass. Callers
         * fall back to triggerHeight in that case.
         */
        public int getContentHeight() {
            return contentLayout.getMeasuredHeight();
        }

        public void applyDragOffset(int dy) {
            dragTip.setDragOffset(dy);
        }

        /**
         * Negative values push the content out of view. Example: with content 60 px tall, padding
         * -60 hides it and padding 0 shows all of it.
         */
        public void applyPadding(int padding) {
            if (pullUp) {
                setPadding(0, 0, 0, padding);
            } else {
                setPadding(0, padding, 0, 0);
            }
        }

        public int getState() {
            return state;
        }
    }

    /**
     * Timer task for a scripted pull. Each tick is posted to the main thread, where the task stops
     * and resets if the header has left STATE_PULL_DOWN. For the first 300 progress units it grows
     * the header's top padding along an accelerating curve to about 100 pixels. Over the next 500
     * units it eases the padding back to 0, then cancels itself and calls refresh().
     */
    public TimerManager.TimerListener headerExpandTask = new TimerManager.TimerListener() {

        @Override
        public void onTick() {
            MainHandlerHolder.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (headerView.getState() != RefreshItemView.STATE_PULL_DOWN) {
                        TimerManager.getInstance().cancel(timerName);
                        headerExpandProgress = 0;
                        LogUtil.i("RefreshListView", "state change, exit");
                        return;
                    }

                    // Progress is tested before it is increased, so the rising phase runs once
                    // more at exactly 300 and ends one 15-unit step past it.
                    if (headerExpandProgress <= 300) {
                        headerExpandProgress += 15;
                        float percent = (float) headerExpandProgress / 300;
                        percent = accelerateInterpolator.getInterpolation(percent);
                        headerView.setPadding(0, (int) (percent * 100), 0, 0);
                    } else {
                        headerExpandProgress += 15;
                        float percent = (float) (headerExpandProgress - 300) / 500;
                        if (percent > 1) {
                            percent = 1;
                        }
                        float interpolated = decelerateInterpolator.getInterpolation(percent);
                        headerView.setPadding(0, (int) ((1 - interpolated) * 100), 0, 0);

                        if (percent >= 1) {
                            TimerManager.getInstance().cancel(timerName);
                            headerExpandProgress = 0;
                            refresh();
                        }
                    }
                }
            });
        }
    };

    /**
     * Progress units of the expand animation, 15 per tick, reset to 0 when the task stops or
     * finishes.
     */
    public volatile int headerExpandProgress = 0;

    public AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();

    public DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * -1 means no header collapse is running. A positive value is how far the top padding travels,
     * from 0 to minus this height.
     */
    public int headerCollapseHeight = -1;
    public int headerCollapseProgress = 0;
    /**
     * Each tick, on the main thread, adds 15 progress units and sets the padding to -(progress /
     * 500 × height), clamped at the full height, then stops and resets both fields. Example:
     * height 60 gives paddings -1, -3, … and reaches -60 after 34 ticks (510 units). Ticks that
     * arrive after the reset return early because of the -1 check.
     */
    public TimerManager.TimerListener headerCollapseTask = new TimerManager.TimerListener() {

        @Override
        public void onTick() {
            MainHandlerHolder.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (headerCollapseHeight < 0) {
                        return;
                    }

                    headerCollapseProgress += 15;
                    float h = (float) headerCollapseProgress / 500 * headerCollapseHeight;
                    if (h > headerCollapseHeight) {
                        h = headerCollapseHeight;
                    }

                    headerView.applyPadding((int) (-h));

                    if (h >= headerCollapseHeight) {
                        TimerManager.getInstance().cancel(pullDownTimerName);
                        headerCollapseProgress = 0;
                        headerCollapseHeight = -1;
                    }
                }
            });
        }
    };

    /**
     * Same scheme for the footer's bottom padding under pullUpTimerName. It is started by a lock
     * with text in setState, or when a drag on a locked footer ends.
     */
    public int footerCollapseHeight = -1;
    public int footerCollapseProgress = 0;
    /**
     * Shrinks the footer's bottom padding toward minus footerCollapseHeight at 15 units per tick
     * over 500 units, then cancels its timer and resets both fields.
     */
    public TimerManager.TimerListener footerCollapseTask = new TimerManager.TimerListener() {

        @Override
        public void onTick() {
            MainHandlerHolder.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (footerCollapseHeight < 0) {
                        return;
                    }

                    footerCollapseProgress += 15;
                    float h = (float) footerCollapseProgress / 500 * footerCollapseHeight;
                    if (h > footerCollapseHeight) {
                        h = footerCollapseHeight;
                    }

                    footerView.applyPadding((int) (-h));

                    if (h >= footerCollapseHeight) {
                        TimerManager.getInstance().cancel(pullUpTimerName);
                        footerCollapseProgress = 0;
                        footerCollapseHeight = -1;
                    }
                }
            });
        }
    };

    public RefreshableListView(Context context) {
        this(context, null);
    }

    /**
     * Sets dragThreshold to 25dp in pixels and touchSlop before building the three rows, then
     * reads the lazyAddHeader and customBottomBgColor attributes. It then adds the header unless
     * deferred, followed by the spacer as a non-selectable row and the footer, in that order, so
     * the footer is the last row. Finally the list registers itself as its own scroll listener.
     */
    public RefreshableListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.RefreshableListView);
        setSelector(DrawableRes2.transparent_dot);
        dragThreshold = DisplayUtil.dpToPx(context, 25f);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        headerView = new RefreshItemView(context, RefreshItemView.TYPE_HEADER);
        footerView = new RefreshItemView(context, RefreshItemView.TYPE_FOOTER);
        spacerView = new RefreshItemView(context, RefreshItemView.TYPE_EXTRA_SPACE);
        //  这边的判断是为了给某些ListView不需要显示footer或者头部的View而做的Attr判断，
        //  需要看一下框架，一般显示。
        boolean lazyAddHeader = false;
        if (null != a) {
            lazyAddHeader = a.getBoolean(StyleableIds.RefreshableListView_lazyAddHeader, false);
            // The footer background comes from the attribute, or else from a skin colour resource.
            int cbc = a.getColor(StyleableIds.RefreshableListView_customBottomBgColor, AppContext.getResources().getColor(ColorRes2.skin_block_b4));
            footerView.setBackgroundColor(cbc);
            a.recycle();
        }
        // With lazyAddHeader set, the header is added later by setAdapter.
        if (!lazyAddHeader) {
            addHeaderView(headerView);
            headerAdded = true;
        }
        addFooterView(spacerView, null, false);
        addFooterView(footerView);

        setOnScrollListener(this);
        // In the layout editor the list gets a fixed background colour.
        if (isInEditMode()) {
            setBackgroundColor(Color.parseColor("#cccccccc"));
        }
    }

    /**
     * Adds a deferred or missing header before passing the adapter to the superclass. It then
     * removes and re-adds spacer and footer, when any footers exist, so they stay the last two
     * rows in that order. Finally it sizes the spacer for the new items.
     */
    @Override
    public void setAdapter(ListAdapter adapter) {

        if (headerView == null || !headerAdded) {
            if (headerView == null) {
                headerView = new RefreshItemView(getContext(), RefreshItemView.TYPE_HEADER);
            }
            addHeaderView(headerView);
            headerAdded = true;
        }
        super.setAdapter(adapter);

        if (footerView == null) {
            footerView = new RefreshItemView(getContext(), RefreshItemView.TYPE_FOOTER);
        }

        if (getFooterViewsCount() > 0) {
            removeFooterView(spacerView);
            removeFooterView(footerView);
        }
        addFooterView(spacerView);
        addFooterView(footerView);
        updateSpacerHeight();
    }


    /**
     * Exceptions from the superclass layout pass are logged and swallowed, and the rows keep
     * whatever layout they had.
     */
    @Override
    public void layoutChildren() {
        try {
            super.layoutChildren();
        } catch (Exception e) {
            LogUtil.e("RefreshListView", "layoutChildren", e);
        }
    }

    @Override
    public void onAttachedToWindow() {
        LogUtil.i("RefreshListView", "RefreshableListView -> onAttachedToWindow");
        try {
            super.onAttachedToWindow();
        } catch (IllegalArgumentException e) {
            LogUtil.i("RefreshListView", "IllegalArgumentException happen");
        }
    }

    /**
     * The finally block cancels all three timers even when the superclass throws, so no animation
     * task keeps ticking for a detached list.
     */
    @Override
    public void onDetachedFromWindow() {
        LogUtil.i("RefreshListView", "RefreshableListView -> onDetachedFromWindow");
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {
            LogUtil.i("RefreshListView", "IllegalArgumentException happen");
        } finally {
            TimerManager.getInstance().cancel(timerName);
            TimerManager.getInstance().cancel(pullUpTimerName);
            TimerManager.getInstance().cancel(pullDownTimerName);
        }
    }

    /**
     * An IndexOutOfBoundsException from the superclass is logged instead of thrown.
     */
    @Override
    public void onInitializeAccessibilityNodeInfoForItem(View view, int position, AccessibilityNodeInfo info) {
        try {
            super.onInitializeAccessibilityNodeInfoForItem(view, position, info);
        } catch (IndexOutOfBoundsException e) {
            LogUtil.e("RefreshListView", "rdm crash 64856394 view = " + view + " position = " + position + " info = " + info, e);
        }
    }

    /**
     * Records the down point, lets interceptListener see the event, asks the superclass, then runs
     * handleTouch. Because it runs here, handleTouch also sees moves while a child row is still
     * receiving the events. If the superclass throws IndexOutOfBoundsException, the event is
     * intercepted and handleTouch is skipped.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        float y = event.getY();
        float x = event.getX();

        boolean result = false;

        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            touchDownX = x;
            touchDownY = y;
        }

        if (interceptListener != null) {
            interceptListener.onInterceptTouch(event);
        }
        try {
            result = super.onInterceptTouchEvent(event);
        } catch (IndexOutOfBoundsException e) {
            LogUtil.i("RefreshListView", e.toString());
            return true;
        }
        handleTouch(event);

        return result;
    }

    /**
     * Forwards only the offset from getScrollTop, with x fixed at 0.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (touchScrollListener != null) {
            touchScrollListener.onTouchScroll(0, getScrollTop());
        }
    }

    /**
     * Stores the state for handleTouch. With auto-load on, it calls loadMore when scrolling stops
     * with the last visible position at or past count/2 + count/4 in integer math. Example: 20
     * rows, counting header, spacer and footer, give 10 + 5 = 15, so stopping with position 15 or
     * later visible loads more.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {
            LogUtil.i("RefreshListView", "onScrollStateChanged, state ->" + scrollState);
        }
        this.scrollState = scrollState;
        if (autoLoadEnabled && scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() >= view.getCount()
                / 2 + view.getCount() / 4) {
            LogUtil.i("RefreshListView", "auto loading more.");
            loadMore();
        }
    }

    /**
     * Scaled touch slop, read once in the constructor.
     */
    public int touchSlop;

    /**
     * On ACTION_UP, a swipe-up fires when vertical travel beats horizontal and the finger rose by
     * at least the touch slop. Example: down at y 500 and up at y 480 with x unchanged, and a slop
     * of 16, give 20 ≥ 16, so onSwipeUp runs. handleTouch then runs before the superclass; a
     * NullPointerException or IndexOutOfBoundsException from the superclass is logged and the
     * event is reported as unhandled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        float x = event.getX();

        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            touchDownX = x;
            touchDownY = y;
        } else if (action == MotionEvent.ACTION_UP) {
            float dx = Math.abs(x - touchDownX);
            float dy = Math.abs(y - touchDownY);
            if (dy > dx && touchDownY - y >= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                if (gestureListener != null) {
                    gestureListener.onSwipeUp();
                }
            }
        }

        handleTouch(event);
        try {
            return super.onTouchEvent(event);
        } catch (NullPointerException e) {
            LogUtil.i("RefreshListView", "NullPointerException occurred while calling 'super.onTouchEvent': " + e.getMessage());
            return false;
        } catch (IndexOutOfBoundsException e) {
            LogUtil.i("RefreshListView", "IndexOutOfBoundsException occurred while calling 'super.onTouchEvent': " + e.getMessage());
            return false;
        }
    }

    public View getFooterRefreshView() {
        return footerView;
    }

    public View getHeaderRefreshView() {
        return headerView;
    }

    /**
     * Unless the footer is locked, steps it through STATE_PULL_UP to STATE_RUNNING so it is marked
     * as a bottom row with fresh labels, then asks the listener for more. A locked footer calls
     * finishRefresh instead.
     */
    public void loadMore() {
        RefreshItemView footerView = this.footerView;

        if (RefreshItemView.STATE_LOCK != footerView.getState()) {
            footerView.setState(RefreshItemView.STATE_PULL_UP);
            footerView.setState(RefreshItemView.STATE_RUNNING);

            if (refreshListener != null) {
                refreshListener.onLoadMore();
            }
        } else {
            finishRefresh();
        }
    }

    /**
     * Header counterpart of loadMore, going through STATE_PULL_DOWN and calling onRefresh.
     * headerExpandTask calls it when its animation ends.
     */
    public void refresh() {
        RefreshItemView headerView = this.headerView;

        if (RefreshItemView.STATE_LOCK != headerView.getState()) {
            headerView.setState(RefreshItemView.STATE_PULL_DOWN);
            headerView.setState(RefreshItemView.STATE_RUNNING);

            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        } else {
            finishRefresh();
        }
    }

    public void setOnActionMoveListener(ActionMoveListener listener) {
        actionMoveListener = listener;
    }

    public void setOnGestureListener(SwipeUpListener listener) {
        gestureListener = listener;
    }

    public void setOnInterceptTouchEventListener(InterceptTouchListener listener) {
        interceptListener = listener;
    }

    public void setOnPullingUp(PullingUpListener listener) {
        pullingUpListener = listener;
    }

    /**
     * Overloads View.setOnTouchListener with a different parameter type. It only stores the
     * ScrollTouchListener and does not register any View touch listener.
     */
    public void setOnTouchListener(ScrollTouchListener listener) {
        touchListener = listener;
    }

    public void setOnTouchScrollListener(TouchScrollListener listener) {
        touchScrollListener = listener;
    }

    public void setRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    public void notifyPullingUp() {
        if (pullingUpListener != null) {
            pullingUpListener.onPullingUp();
        }
    }

    /**
     * Drives the pull gesture from raw screen Y, so list scrolling does not distort the measured
     * distance. DOWN samples which edges may be pulled. MOVE fixes the direction, waits for the
     * list to reach that edge, then maps finger travel to padding and state. UP or CANCEL ends a
     * drag by starting a run, restoring a lock, or returning to idle.
     */
    public final void handleTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                if (touchListener != null) {
                    touchListener.onTouchDispatch(event);
                }

                if (headerView != null && footerView != null) {
                    // A touch that starts while the list is still scrolling keeps canPullDown,
                    // canPullUp and pullStartY from before.
                    if (scrollState == SCROLL_STATE_IDLE) {
                        // pulling down depends on the header state, pulling up on the footer state
                        canPullDown = headerView.getState() == RefreshItemView.STATE_IDLE || (headerLocked
                                && RefreshItemView.STATE_LOCK == headerView.getState());
                        // A locked row may still be pulled while its lock flag is set, so its lock
                        // text can be dragged into view.
                        canPullUp = footerView.getState() == RefreshItemView.STATE_IDLE || (footerLocked
                                && RefreshItemView.STATE_LOCK == footerView.getState());
                        // Replaced later with the edge point once the list reaches its edge.
                        pullStartY = event.getRawY();
                    }
                }
                // The direction is chosen anew for each touch.
                pullingUp = false;
                pullingDown = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (canPullDown || canPullUp) {
                    int firstVisible;
                    float fingerY = event.getRawY();
                    lastRawY = fingerY;

                    // update state
                    if (!pullingDown && !pullingUp) {
                        // The direction is fixed once the finger moves more than 5 pixels from the
                        // start, and it holds for the rest of the touch, so a touch that begins
                        // upward never turns into a pull down.
                        pullingDown = fingerY - pullStartY > 5 && canPullDown;
                        pullingUp = fingerY - pullStartY < -5 && canPullUp;
                        dragging = false;
                    }

                    // The top edge counts as reached when position 0 is first and its top sits at
                    // the list's top padding.
                    if (!dragging && pullingDown && (firstVisible = getFirstVisiblePosition()) == 0) {
                        View firstVisibleView = getChildAt(firstVisible);
                        if (firstVisibleView != null && getPaddingTop() == firstVisibleView.getTop()) {
                            // at boundary
                            pullStartY = event.getRawY();
                            dragging = true;
                        }
                    }

                    // The bottom edge counts as reached when the last position is visible and the
                    // last child is one of the item rows.
                    if (!dragging && pullingUp && getCount() == getLastVisiblePosition() + 1) {
                        View lastVisibleView = getChildAt(getChildCount() - 1);
                        if (lastVisibleView != null && lastVisibleView instanceof RefreshItemView) {
                            // at boundary
                            pullStartY = event.getRawY();
                            dragging = true;
                        }
                    }

                    if (dragging) {
                        RefreshItemView view = pullingDown ? headerView : footerView;

                        if (!pullingDown) {
                            notifyPullingUp();
                        }

                        // Travel is halved for resistance and offset by the content height, so the
                        // row opens from its tucked-away position. Example pulling down: 200 px of
                        // travel and content 60 give 100 - 60 = 40 px of padding. Pulling up, -200
                        // gives -100 + 60 = -40, which is negated to 40.
                        int dy = Math.round(lastRawY - pullStartY);
                        int dyDrag = dy / 2;
                        if (pullingDown) {
                            dyDrag -= view.getContentHeight();
                        } else {
                            dyDrag += view.getContentHeight();
                        }

                        // Positive in both directions once half the travel exceeds the content
                        // height.
                        int behaviorPadding = pullingDown ? dyDrag : -dyDrag;
                        // From idle, the first move applies padding and sets the pull state unless
                        // that edge is locked; a locked edge leaves the row still.
                        if (view.getState() == RefreshItemView.STATE_IDLE) {
                            // IDLE -> PULL_DOWN or PULL_UP
                            if (pullingDown) {
                                if (!headerLocked) {
                                    view.applyPadding(behaviorPadding);
                                    headerView.setState(RefreshItemView.STATE_PULL_DOWN);
                                }
                            } else if (pullingUp && !footerLocked) {
                                view.applyPadding(behaviorPadding);
                                footerView.setState(RefreshItemView.STATE_PULL_UP);
                            }
                        } else if (RefreshItemView.STATE_LOCK == view.getState()) {

                            // A locked row follows the finger only once the padding is positive
                            // and it has lock text, so a lock without text stays put.
                            if (behaviorPadding > 0) {
                                if (pullingDown && hasHeaderLock()) {
                                    view.applyPadding(behaviorPadding);
                                } else if (pullingUp && hasFooterLock()) {
                                    view.applyPadding(behaviorPadding);
                                }

                            }

                        } else {
                            // PULL_DOWN or PULL_UP -> RELEASE (dragging over offset)
                            view.applyPadding(behaviorPadding);

                            // Crossing dragThreshold switches the label to release, and moving
                            // back below it switches the label back. Example: with a 50 px
                            // threshold, padding 40 stays in the pull state and padding 60 becomes
                            // STATE_RELEASE.
                            if (behaviorPadding > dragThreshold) {
                                view.setState(RefreshItemView.STATE_RELEASE);
                            } else {
                                view.setState(pullingDown ? RefreshItemView.STATE_PULL_DOWN : RefreshItemView
                                        .STATE_PULL_UP);
                            }

                            view.applyDragOffset(behaviorPadding);
                        }

                        if (actionMoveListener != null) {
                            actionMoveListener.onActionMove(dyDrag, behaviorPadding);
                        }
                    }

                    if (touchScrollListener != null) {
                        touchScrollListener.onTouchScroll(getScrollX(), getScrollTop());
                    }
                }

                break;
            }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {

                if (touchListener != null) {
                    touchListener.onScrollTop(getScrollTop());
                }

                // Only a drag that reached an edge changes state here. Otherwise the pull flags
                // stay as they are until the next idle ACTION_DOWN.
                if (dragging) {
                    dragging = false;
                    RefreshItemView view = pullingDown ? headerView : footerView;

                    if (RefreshItemView.STATE_RELEASE == view.getState()) {
                        // RELEASE -> RUNNING
                        view.applyPadding(0);
                        // Padding 0 holds the row fully open while it runs.
                        view.setState(RefreshItemView.STATE_RUNNING);
                        if (refreshListener != null) {
                            if (pullingDown) {
                                refreshListener.onRefresh();
                            } else {
                                refreshListener.onLoadMore();
                            }
                        } else {
                            // no refresh listener added, finish automatically
                            finishRefresh();
                        }
                    } else if (RefreshItemView.STATE_LOCK == view.getState()) {
                        // A footer with lock text is opened fully and then slides shut over the
                        // collapse timer, with the same triggerHeight fallback as setState.
                        view.applyPadding(0);

                        if (view == footerView && view.pullUp && !TextUtils.isEmpty(view.textView.getText())) {
                            int h = footerView.getContentHeight();
                            if (h <= 0) {
                                h = footerView.triggerHeight;
                            }
                            footerCollapseHeight = h;
                            TimerManager.getInstance().schedule(pullUpTimerName, 0, 15, footerCollapseTask);
                        }

                    } else {
                        // back to IDLE
                        view.setState(RefreshItemView.STATE_IDLE);
                    }

                    // Clearing these flags makes the next touch recompute them on ACTION_DOWN.
                    canPullDown = false;
                    canPullUp = false;
                    pullingDown = false;
                    pullingUp = false;
                    if (actionMoveListener != null) {
                        actionMoveListener.onActionUp();
                    }
                }
                break;
            }

        }
    }

    /**
     * Estimates the items' total height by building each adapter view with no recycled view. A
     * positive layout height is used as given; otherwise the view is measured with the list width
     * as its cap and an unspecified height. Item rows are skipped, and the loop stops once the sum
     * passes the list's measured height. Example: three items of 100, 120 and 80 px with a 2 px
     * divider give 300 + 2 × 2 = 304.
     */
    private int getAdapterItemsHeight() {
        ListAdapter adapter = getAdapter();
        if (adapter == null) {
            return 0;
        }
        int widthSpec = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST);
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(i, null, this);
            if (view != null && !(view instanceof RefreshItemView)) {
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                if (lp != null && lp.height > 0) {
                    height += lp.height;
                } else {
                    try {
                        view.measure(widthSpec, 0);
                        int h = view.getMeasuredHeight();
                        height += h;
                    } catch (Exception e) {
                        LogUtil.i("RefreshListView", "getAdapterItemsHeight: getHight " +
                                "error");
                        e.printStackTrace();
                    }
                }
                if (getMeasuredHeight() < height) {
                    break;
                }
            }
        }

        return height + getDividerHeight() * (adapter.getCount() - 1);
    }

    /**
     * Ends whichever row is running, preferring the header. The row goes to STATE_LOCK if its edge
     * is locked, else to STATE_IDLE, which plays the collapse; the spacer is then resized. On the
     * main thread this happens at once, but only while the list is attached. From another thread
     * the work is posted, and it is dropped if the list has no window.
     */
    public void finishRefresh() {
        if (headerView == null || footerView == null) {
            return;
        }

        final boolean useHeader = RefreshItemView.STATE_RUNNING == headerView.getState();
        final RefreshItemView item = useHeader ? headerView : footerView;

        if (item != null) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (useHeader && headerLocked || !useHeader && footerLocked) {
                        item.setState(RefreshItemView.STATE_LOCK);
                    } else {
                        item.setState(RefreshItemView.STATE_IDLE);
                    }

                    updateSpacerHeight();
                }
            };

            if (Looper.myLooper() == Looper.getMainLooper()) {
                if (getWindowToken() != null) {
                    runnable.run();
                }
            } else {
                if (getWindowToken() == null) {
                    return;
                }
                MainHandlerHolder.getMainHandler().post(runnable);
            }
        }
    }

    /**
     * Does nothing until the spacer has layout params. Example with lock text: a list 1000 px tall
     * holding 600 px of items gives a 400 px spacer, placing the footer at the bottom edge.
     */
    public void updateSpacerHeight() {
        ViewGroup.LayoutParams params = spacerView.getLayoutParams();

        if (params != null) {
            // Without footer lock text, the spacer takes no room. With it, the spacer fills the
            // list height minus the items; if the items are taller, the spacer takes no room.
            if (TextUtils.isEmpty((footerLockText))) {
                params.height = 0;
                spacerView.setLayoutParams(params);
            } else {
                int itemsHeight = getAdapterItemsHeight();
                params.height = Math.max(0, getMeasuredHeight() - itemsHeight);
                spacerView.setLayoutParams(params);
            }
        }
    }

    /**
     * A null text takes the default lock string from resources, and if resources are unavailable
     * the earlier text stays. An empty string locks without a label. The footer then moves
     * straight to STATE_LOCK or STATE_IDLE.
     */
    public void setFooterLocked(boolean locked, String footerLockText) {
        if (footerLockText == null) {
            Resources res = getResources();

            if (res != null) {
                this.footerLockText = res.getString(StringIds.app_list_header_refresh_lock);
            }
        } else {
            this.footerLockText = footerLockText;
        }
        footerLocked = locked;
        footerView.setState(locked ? RefreshItemView.STATE_LOCK : RefreshItemView.STATE_IDLE);
    }

    /**
     * Header counterpart of setFooterLocked, with the same handling of null and empty text.
     */
    public void setHeaderLocked(boolean locked, String headerLockText) {
        if (headerLockText == null) {
            Resources res = getResources();
            if (res != null) {
                this.headerLockText = res.getString(StringIds.app_list_header_refresh_lock);
            }
        } else {
            this.headerLockText = headerLockText;
        }
        headerLocked = locked;
        headerView.setState(locked ? RefreshItemView.STATE_LOCK : RefreshItemView.STATE_IDLE);
    }

    /**
     * Locks or unlocks the footer with an empty text, so no label shows, the spacer stays at
     * height 0 and the locked footer cannot be dragged open.
     */
    public void setLoadingLock(boolean loadingLock) {
        setFooterLocked(loadingLock, "");
    }

    public void setRefreshLock(boolean refreshLock) {
        setHeaderLocked(refreshLock, "");
    }

    /**
     * set isAutoLoadMore
     */
    public void setAutoLoadEnable(boolean enable) {
        // Turning auto-load on shows the footer as running at once, passing through STATE_PULL_UP
        // so it is marked as a bottom row. Turning it off returns the footer to idle, which hides
        // it with negative bottom padding.
        RefreshItemView footerView = this.footerView;
        autoLoadEnabled = enable;

        if (enable) {
            footerView.setState(RefreshItemView.STATE_PULL_UP);
            footerView.setState(RefreshItemView.STATE_RUNNING);
        } else {
            footerView.setState(RefreshItemView.STATE_IDLE);
        }
    }

    /**
     * 刷新滚动后的高度
     */
    public int getScrollTop() {
        // Adds the cached heights of earlier positions to how far the first child is scrolled off
        // the top. Example: first visible position 2 with top -30 and cached heights 100 and 80
        // give 30 + 180 = 210.
        View c = getChildAt(0);
        if (null == c) {
            return 0;
        }

        int top = -c.getTop();
        itemHeights.put(getFirstVisiblePosition(), c.getHeight());

        for (int i = 0; i < getFirstVisiblePosition(); i++) {
            if (itemHeights.get(i) != null) {
                top += itemHeights.get(i);
            }
        }

        return top;
    }

    /**
     * True only when the header is locked and has non-empty lock text. handleTouch uses this to
     * let a locked header be dragged open.
     */
    public final boolean hasHeaderLock() {
        return (headerLockText != null && headerLockText.length() > 0) && headerLocked;
    }

    public final boolean hasFooterLock() {
        return (footerLockText != null && footerLockText.length() > 0) && footerLocked;
    }

}
