/*
 * Adds pull-down-to-refresh and pull-up-to-load-more to a list by placing RefreshView rows above
 * and below the adapter's items and moving them with padding. onInterceptTouchEvent and
 * onTouchEvent both feed events into handleTouchEvent. On an idle ACTION_DOWN it decides which
 * directions may be pulled, on ACTION_MOVE it shifts the header or footer and moves its state
 * toward release, and on ACTION_UP it starts loading and calls the RefreshListener. The caller
 * ends loading with finishRefresh, which returns the view to its default or lock state. Timer
 * callbacks, run on the main handler, then slide the header or footer out of sight, and all three
 * timers are cancelled on detach.
 */
package com.tencent.karaoke.ui.listview;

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
import com.lordaren.modular.common.ui.commonui.DragTip;
import com.lordaren.modular.common.ui.listview.KListView;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.StyleableIds;
import lib.base.component.core.AppContext;
import lib.base.component.core.AppContextHolder;
import app.context.TimerManager;
import com.lordaren.modular.common.base.util.DensityUtil;
import com.lordaren.modular.common.base.util.DisplayUtil;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Hashtable;

/**
 * 1. 监听滑动事件，并通知
 * 2. 滑动同时，监听滑动方向，显示不同footer组件
 * 将headerview与footerview均做在HeaderViewList中
 * 状态：
 * 1. 初始状态
 * 2. 用户下拉
 * 3. 用户继续拖动，未超过阈值
 * 4. 用户继续拖动，超过阈值
 * 5. 用户放手，刷新中
 * - 下拉刷新完成
 * 6. 到达末尾，用户上拉/滑动
 * 7. 超过阈值
 * 8. 用户放手，加载中
 * - 上拉加载完成
 */
public class RefreshableListView extends KListView implements AbsListView.OnScrollListener {
    /**
     * Log tag used by every LogUtil call in this class, including those in the inner RefreshView.
     */
    private static final String TAG = "RefreshListView";

    /**
     * Message shown by the footer in STATE_LOCK; when it is non-empty, updateEmptyFooterHeight
     * also gives the empty footer a filler height.
     */
    public String footerLockText;
    /**
     * Message shown by the header in STATE_LOCK; an empty value hides the text view.
     */
    public String headerLockText;
    /**
     * Set by setHeaderLock; a locked header still lets a drag start on touch-down but blocks
     * entering STATE_PULL_DOWN.
     */
    public boolean isHeaderLocked;
    /**
     * Set by setFooterLock; it plays the same role for the footer as isHeaderLocked does for the
     * header.
     */
    public boolean isLoadingLocked;

    /**
     * Scaled touch slop in pixels, read from ViewConfiguration in the constructor.
     */
    public int touchSlop;
    /**
     * Touch-down position recorded by both onInterceptTouchEvent and onTouchEvent, so the swipe
     * check on ACTION_UP has a start point even when a child handled the down.
     */
    public float touchDownX;
    public float touchDownY;


    public ArrayList<View> cachedViews = new ArrayList<>();

    /**
     * Becomes true only once the list has reached its edge in the pull direction; dragStartY is
     * reset at that moment so the offset counts from the edge, not from where the finger first
     * landed.
     */
    public boolean isDragging = false;
    public float dragStartY;
    public float lastRawY;

    /**
     * Given in dp and converted to pixels in the constructor; a drag offset beyond it puts the
     * view into STATE_RELEASE, for example 75 px at a density of 3.
     */
    public int pullThreshold = 25;
    /**
     * Recomputed on each idle touch-down from the header and footer states and cleared at the end
     * of a drag.
     */
    public boolean canPullDown = false;
    public boolean canPullUp = false;
    /**
     * Direction of the current gesture, fixed once the finger moves more than 5 px and kept until
     * the drag ends.
     */
    public boolean isPullingUp;
    public boolean isPullingDown;
    /**
     * When true, the footer is held visible in STATE_LOADING and onScrollStateChanged starts loads
     * on its own.
     */
    public boolean autoLoadEnabled;
    /**
     * Last scroll state reported by onScrollStateChanged; ACTION_DOWN only recomputes the pull
     * flags while it is idle.
     */
    public int scrollState = OnScrollListener.SCROLL_STATE_IDLE;
    public RefreshView headerView = null;
    public RefreshView footerView = null;
    /**
     * Filler row placed before the refresh footer so that, when the footer shows lock text, it is
     * pushed toward the bottom of a short list.
     */
    public RefreshView emptyFooterView = null;
    /**
     * Tracks whether headerView is in the list, because the lazyAddHeader attribute defers adding
     * it until setAdapter.
     */
    private boolean headerAdded;

    public RefreshListener refreshListener = null;

    public GestureListener gestureListener;
    public TouchListener touchListener;
    public PullingUpListener pullingUpListener;
    public TouchScrollListener touchScrollListener;
    public ActionMoveListener actionMoveListener;
    public InterceptTouchListener interceptTouchListener;

    public RefreshableListView(Context context) {
        this(context, null);
    }

    public RefreshableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The header, footer and empty footer are all built after pullThreshold is converted, so
        // each DragTip gets the pixel value.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.RefreshableListView);
        boolean lazyAddHeader = false;
        setSelector(DrawableRes2.transparent_dot);

        pullThreshold = DensityUtil.dp2px(context, pullThreshold);

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        headerView = new RefreshView(context, RefreshView.TYPE_HEADER_VIEW);
        footerView = new RefreshView(context, RefreshView.TYPE_FOOTER_VIEW);
        emptyFooterView = new RefreshView(context, RefreshView.TYPE_EMPTY_FOOTER_VIEW);

        if (a != null) {
            // With lazyAddHeader set, the header is not added here; setAdapter adds it later.
            lazyAddHeader = a.getBoolean(StyleableIds.RefreshableListView_lazyAddHeader, false);
            int footerBgColor = a.getColor(StyleableIds.RefreshableListView_customBottomBgColor,
                    AppContext.getResources().getColor(ColorRes2.skin_block_b4));
            footerView.setBackgroundColor(footerBgColor);
            a.recycle();
        }

        if (!lazyAddHeader) {
            addHeaderView(headerView);
            headerAdded = true;
        }

        // The empty footer is added as not selectable and before footerView, which keeps the
        // refresh footer as the last row.
        addFooterView(emptyFooterView, null, false);

        addFooterView(footerView);

        setOnScrollListener(this);

        // In the layout editor a grey background makes the otherwise empty list visible.
        if (isInEditMode()) {
            setBackgroundColor(Color.parseColor("#cccccccc"));
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The header is added before super.setAdapter so that the adapter is wrapped with the
        // header already in place.
        if (headerView == null || !headerAdded) {
            if (headerView == null) {
                headerView = new RefreshView(getContext(), RefreshView.TYPE_HEADER_VIEW);
            }
            addHeaderView(headerView);
            headerAdded = true;
        }
        super.setAdapter(adapter);
        if (footerView == null) {
            footerView = new RefreshView(getContext(), RefreshView.TYPE_FOOTER_VIEW);
        }
        // Removing and re-adding both footers keeps the empty footer before the refresh footer and
        // stops either one from being added twice across repeated setAdapter calls.
        if (getFooterViewsCount() > 0) { // 先全部删除状态再加
            removeFooterView(emptyFooterView);
            removeFooterView(footerView);
        }
        addFooterView(emptyFooterView);
        addFooterView(footerView);
        // The adapter's item heights may have changed, so the filler height is recalculated.
        updateEmptyFooterHeight();
    }

    /**
     * One refresh row used as the header, the footer or the empty filler; it holds text, a DragTip
     * and a progress bar. setState drives what is visible, and isPullUp decides whether setOffset
     * pads the top (header) or the bottom (footer).
     */
    public class RefreshView extends LinearLayout {
        public static final int STATE_DEFAULT = 0;
        public static final int STATE_PULL_DOWN = 1;
        public static final int STATE_PULL_UP = 2;
        public static final int STATE_RELEASE = 3;
        public static final int STATE_LOADING = 4;
        public static final int STATE_LOCK = 5;

        public static final int TYPE_HEADER_VIEW = 0;
        public static final int TYPE_FOOTER_VIEW = 1;
        public static final int TYPE_EMPTY_FOOTER_VIEW = 2;

        public View topMarginView;
        public View bottomMarginView;
        public LinearLayout contentLayout;

        public ProgressBar progressBar = null;
        public TextView textView = null;
        public DragTip dragTip = null;
        public final int type;

        /**
         * Fallback height of 19 dp in pixels (38 in edit mode), used wherever the content has not
         * been measured yet and reports 0.
         */
        public final int defaultHeight = isInEditMode() ? 38 : (int) (DisplayUtil.getCachedDensity() * 19.0F);

        public int state = STATE_DEFAULT;
        /**
         * Set by STATE_PULL_UP and cleared by STATE_PULL_DOWN; the LOCK and DEFAULT branches read
         * it to tell footer behaviour from header behaviour.
         */
        public boolean isPullUp = false;

        public RefreshView(Context context, int type) {
            this(context, null, type);
        }

        @Override
        public boolean isEnabled() {
            // Always reports disabled, whatever setEnabled was given.
            return false;
        }

        public RefreshView(Context context, AttributeSet attrs, int type) {
            super(context, attrs);
            this.type = type;
            // AbsListView.LayoutParams, because this view is a row of the list.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            setLayoutParams(params);

            View view = LayoutInflater.from(getContext()).inflate(LayoutIds.widget_refreshablelistview_refresh_view, null);
            contentLayout = view.findViewById(IdRes.refresh_list_refresh_content);
            textView = contentLayout.findViewById(IdRes.refresh_list_refresh_text);
            dragTip = contentLayout.findViewById(IdRes.refresh_list_refresh_drag_tip);
            // The drag tip's full-pull point is the same pixel threshold that switches the state
            // to STATE_RELEASE.
            dragTip.setOverOffset(pullThreshold);
            progressBar = contentLayout.findViewById(IdRes.refresh_list_refresh_progressbar);


            topMarginView = contentLayout.findViewById(IdRes.refresh_view_margin_view);

            bottomMarginView = contentLayout.findViewById(IdRes.refresh_view_bottom_margin_view);

            addView(view);
            LayoutParams contentParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            view.setLayoutParams(contentParams);
        }

        /**
         * Negative values pull the content out of sight, for example setOffset(-60) hides a 60 px
         * header; 0 shows it fully, and positive values add empty space beyond it.
         */
        public void setOffset(int offset) {
            if (isPullUp) {
                setPadding(0, 0, 0, offset);
            } else {
                setPadding(0, offset, 0, 0);
            }
        }

        public void setDragOffset(int offset) {
            dragTip.setDragOffset(offset);
        }

        public int getContentHeight() {
            return contentLayout.getMeasuredHeight();
        }

        public int getState() {
            return state;
        }

        /**
         * Setting the same state twice does nothing. This is why callers step through PULL_DOWN or
         * PULL_UP before LOADING: the LOADING case does not itself set isPullUp or restore text
         * visibility.
         */
        public void setState(int state) {
            if (this.state == state) {
                return;
            }
            LogUtil.i(TAG, "setState " + state);
            this.state = state;
            switch (state) {
                case STATE_PULL_DOWN:
                    isPullUp = false;
                    progressBar.setVisibility(INVISIBLE);
                    dragTip.setVisibility(VISIBLE);
                    textView.setVisibility(View.VISIBLE);
                    bottomMarginView.setVisibility(VISIBLE);
                    textView.setText(StringIds.app_list_header_refresh_pull_down);
                    dragTip.setDragOffset(0);
                    break;
                case STATE_PULL_UP:
                    isPullUp = true;
                    progressBar.setVisibility(INVISIBLE);
                    dragTip.setVisibility(VISIBLE);
                    textView.setVisibility(View.VISIBLE);
                    if (type == TYPE_FOOTER_VIEW) {
                        topMarginView.setVisibility(VISIBLE);
                    }
                    textView.setText(StringIds.app_list_header_refresh_pull_up);
                    dragTip.setDragOffset(0);
                    break;
                case STATE_RELEASE:
                    textView.setText(StringIds.app_list_header_refresh_let_go);
                    break;
                case STATE_LOADING:
                    dragTip.setVisibility(GONE);
                    progressBar.setVisibility(VISIBLE);
                    textView.setText(StringIds.app_list_header_refresh_loading);
                    break;
                case STATE_LOCK:
                    dragTip.setVisibility(GONE);
                    progressBar.setVisibility(GONE);
                    bottomMarginView.setVisibility(GONE);
                    // The header and footer are told apart by identity with the outer fields, so
                    // the empty footer takes footerLockText.
                    String msg = this == headerView ? headerLockText : footerLockText;
                    textView.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
                    textView.setText(msg);
                    // setOffset runs before anything changes isPullUp, so it pads the side chosen
                    // by the last pull state.
                    setOffset(0);

                    // A footer showing lock text is first shown at offset 0, then the settle timer
                    // slides it to minus its height.
                    if (isPullUp) {
                        if (!TextUtils.isEmpty(msg)) {
                            int h = getContentHeight();
                            if (h <= 0)
                                h = defaultHeight;
                            footerSettleDistance = h; // 用于延迟隐藏footer view
                            TimerManager.getInstance().schedule(pullUpTimerName, 0, 15, footerSettleCallback);
                        }
                    }
                    break;
                default:
                    // With auto-load, the footer stays at offset 0 so the loading row remains on
                    // screen.
                    if (isPullUp && autoLoadEnabled) {
                        LogUtil.i(TAG, "autoLoad, skip setStateDefault.");
                        setOffset(0);
                    } else {
                        int h = getContentHeight();
                        // Only a header with a measured height is slid away by the timer; an
                        // unmeasured header keeps its current offset.
                        if (!isPullUp && h > 0) {
                            LogUtil.i(TAG, "start timer, h: " + h);
                            // header滚动位置
                            headerSettleDistance = h;
                            TimerManager.getInstance().schedule(pullDownTimerName, 0, 15, headerSettleCallback);
                        }

                        if (h <= 0) {
                            h = defaultHeight;
                        }

                        // The footer is hidden at once, falling back to defaultHeight when it has
                        // not been measured.
                        if (isPullUp) {
                            setOffset(0 - h);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Each timer name appends this view's toString, so timers of different list instances are
     * keyed apart in TimerManager.
     */
    public String headerTimerName = "RefreshListViewTIMER_NAME_PREFIX_" + this;
    public String pullDownTimerName = "RefreshListViewTIMER_NAME_PULL_DOWN_" + this;
    public String pullUpTimerName = "RefreshListViewTIMER_NAME_PULL_UP_" + this;
    /**
     * Maps a list position to the height its row had when it was first visible; getScrollTop fills
     * it and sums it.
     */
    public Dictionary<Integer, Integer> itemHeights = new Hashtable<>();

    /**
     * Progress counter for headerBounceCallback, raised by 15 per tick and reset to 0 when the
     * bounce ends or is abandoned.
     */
    public volatile int animationTicks = 0;
    public AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    public DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    /**
     * Each tick posts to the main handler so padding changes happen on the main thread. While the
     * header is in STATE_PULL_DOWN, top padding rises as t squared over the first 300 units and
     * falls back as 1-(1-t)^2 over the next 500. For example, at 150 the padding is 0.25*100 = 25,
     * and at 550 it is (1-0.75)*100 = 25; at the end the timer is cancelled and startRefresh runs.
     */
    public TimerManager.TimerListener headerBounceCallback = new TimerManager.TimerListener() {
        @Override
        public void onTick() {
            AppContextHolder.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    int state = headerView.getState();
                    if (state == RefreshView.STATE_PULL_DOWN) {
                        if (animationTicks <= 300) {
                            animationTicks += 15;
                            float percent = animationTicks / 300f;
                            percent = accelerateInterpolator.getInterpolation(percent);
                            float value = percent * 100f;
                            headerView.setPadding(0, (int) value, 0, 0);
                        } else {
                            animationTicks += 15;
                            float percent = (animationTicks - 300) / 500f;
                            if (percent > 1) {
                                percent = 1;
                            }
                            float interpolated = decelerateInterpolator.getInterpolation(percent);
                            float value = (1f - interpolated) * 100f;
                            headerView.setPadding(0, (int) value, 0, 0);
                            if (percent >= 1) {
                                TimerManager.getInstance().cancel(headerTimerName);
                                animationTicks = 0;
                                startRefresh();
                            }
                        }
                    } else {
                        // Any state other than PULL_DOWN stops the bounce and resets the counter.
                        TimerManager.getInstance().cancel(headerTimerName);
                        animationTicks = 0;
                        LogUtil.i(TAG, "state change, exit");
                    }
                }
            });
        }
    };
    /**
     * A value of -1 means no header slide is pending; otherwise it is the distance in pixels to
     * slide the header up.
     */
    public int headerSettleDistance = -1;
    public int headerSettleProgress = 0;
    /**
     * Moves the header from offset 0 toward -headerSettleDistance in steps of 15/500 of the
     * distance. For 60 px, tick 20 gives progress 300 and offset -36; tick 34 gives 510, which is
     * clamped to 60, and the timer is then cancelled and both fields reset.
     */
    public TimerManager.TimerListener headerSettleCallback = new TimerManager.TimerListener() {
        @Override
        public void onTick() {
            AppContextHolder.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Ticks that were already queued after a reset find -1 and do nothing.
                    if (headerSettleDistance < 0) {
                        return;
                    }
                    headerSettleProgress += 15;
                    float target = headerSettleProgress / 500f * headerSettleDistance;
                    if (target > headerSettleDistance) {
                        target = headerSettleDistance;
                    }
                    headerView.setOffset((int) -target);
                    if (target >= headerSettleDistance) {
                        TimerManager.getInstance().cancel(pullDownTimerName);
                        headerSettleProgress = 0;
                        headerSettleDistance = -1;
                    }
                }
            });
        }
    };

    /**
     * Footer counterpart of headerSettleDistance, with -1 meaning idle; set from the lock paths in
     * setState and handleTouchEvent.
     */
    public int footerSettleDistance = -1;
    public int footerSettleProgress = 0;
    /**
     * The same linear slide as headerSettleCallback, applied to the footer's bottom padding under
     * pullUpTimerName.
     */
    public TimerManager.TimerListener footerSettleCallback = new TimerManager.TimerListener() {
        @Override
        public void onTick() {
            AppContextHolder.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (footerSettleDistance < 0) {
                        return;
                    }
                    footerSettleProgress += 15;
                    float target = footerSettleProgress / 500f * footerSettleDistance;
                    if (target > footerSettleDistance) {
                        target = footerSettleDistance;
                    }
                    footerView.setOffset((int) -target);
                    if (target >= footerSettleDistance) {
                        TimerManager.getInstance().cancel(pullUpTimerName);
                        footerSettleProgress = 0;
                        footerSettleDistance = -1;
                    }
                }
            });
        }
    };

    /**
     * Estimates the total height of the list rows by building a fresh view for each position,
     * without any recycling.
     */
    private int getAdapterItemsHeight() {
        // When headers or footers exist, getAdapter returns the wrapping adapter, so its rows
        // include the RefreshViews; those are skipped below.
        ListAdapter adapter = getAdapter();
        if (adapter == null) {
            return 0;
        }
        int it = 0;
        // Despite its name, this spec is passed as the width spec: the list width with AT_MOST.
        // The 0 passed for height equals an UNSPECIFIED spec, so each row reports its natural
        // height.
        int heightSpec = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST);
        for (int i = 0; i < adapter.getCount(); i++) {
            View convertView = adapter.getView(i, null, this);
            if (convertView == null || convertView instanceof RefreshView) {
                continue;
            }

            ViewGroup.LayoutParams params = convertView.getLayoutParams();
            // A fixed positive LayoutParams height is used directly without measuring.
            if (params != null && params.height > 0) {
                it += params.height;
            } else {
                try {
                    convertView.measure(heightSpec, 0);
                    it += convertView.getMeasuredHeight();
                } catch (Exception e) {
                    LogUtil.i(TAG, "getAdapterItemsHeight: getHight error");
                    e.printStackTrace();
                }
            }
            // Once the sum exceeds the list's own height, the filler height would be 0 anyway, so
            // the loop stops early.
            if (getMeasuredHeight() < it) {
                break;
            }
        }
        // Dividers are counted for count-1 gaps, for example 3 rows of 100 px with 2 px dividers
        // give 304.
        it += getDividerHeight() * (adapter.getCount() - 1);
        return it;
    }

    public void updateEmptyFooterHeight() {
        ViewGroup.LayoutParams params = emptyFooterView.getLayoutParams();
        if (params != null) {
            // Without footer lock text the empty footer takes no space; otherwise it fills
            // whatever the items leave of the list height, and no space for a full list.
            if (TextUtils.isEmpty(footerLockText)) {
                params.height = 0;
                emptyFooterView.setLayoutParams(params);
            } else {
                int height = getAdapterItemsHeight();
                // For example, a 1000 px list whose rows total 700 px gets a 300 px empty footer;
                // rows over 1000 px give 0.
                params.height = Math.max(0, getMeasuredHeight() - height);
                emptyFooterView.setLayoutParams(params);
            }
        }
    }

    public void setRefreshLock(boolean lock) {
        // An empty text means the header shows no message while locked; null would pick the
        // default lock string instead.
        setHeaderLock(lock, "");
    }

    public void setLoadingLock(boolean lock) {
        setFooterLock(lock, "");
    }

    /**
     * A null text selects the string resource, and any other value, including "", is used as
     * given; unlocking goes to STATE_DEFAULT, which slides a measured header away.
     */
    public void setHeaderLock(boolean lock, String text) {
        boolean locked = lock;
        if (text == null) {
            Resources res = getResources();
            if (res != null) {
                this.headerLockText = res.getString(StringIds.app_list_header_refresh_lock);
            }
        } else {
            this.headerLockText = text;
        }
        this.isHeaderLocked = locked;
        headerView.setState(locked ? RefreshView.STATE_LOCK : RefreshView.STATE_DEFAULT);
    }

    public void setFooterLock(boolean lock, String text) {
        boolean locked = lock;
        if (text == null) {
            Resources res = getResources();
            if (res != null) {
                this.footerLockText = res.getString(StringIds.app_list_header_refresh_lock);
            }
        } else {
            this.footerLockText = text;
        }
        this.isLoadingLocked = locked;
        // Unlocking the footer moves it to STATE_DEFAULT, which hides it unless auto-load keeps it
        // at offset 0.
        footerView.setState(locked ? RefreshView.STATE_LOCK : RefreshView.STATE_DEFAULT);
    }

    public void setOnActionMoveListener(ActionMoveListener actionMoveListener) {
        this.actionMoveListener = actionMoveListener;
    }

    public void setOnGestureListener(GestureListener gestureListener) {
        this.gestureListener = gestureListener;
    }

    public void setOnPullingUp(PullingUpListener pullingUpListener) {
        this.pullingUpListener = pullingUpListener;
    }

    public void setOnTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public void setOnTouchScrollListener(TouchScrollListener touchScrollListener) {
        this.touchScrollListener = touchScrollListener;
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Enabling steps through PULL_UP so that isPullUp is set before LOADING. The footer then stays
     * in LOADING, which also leaves canPullUp false on later touch-downs, so manual pull-up is
     * off.
     */
    public void setAutoLoadEnable(boolean autoLoadEnabled) {
        RefreshView footerView = this.footerView;
        this.autoLoadEnabled = autoLoadEnabled;
        if (autoLoadEnabled) {
            footerView.setState(RefreshView.STATE_PULL_UP);
            footerView.setState(RefreshView.STATE_LOADING);
        } else {
            // Disabling must set the field first, because the DEFAULT branch checks
            // autoLoadEnabled to decide whether to hide the footer.
            footerView.setState(RefreshView.STATE_DEFAULT);
        }
    }

    /**
     * touch/move/touch
     * 滑动可能早于touch事件产生
     */
    public final void handleTouchEvent(MotionEvent e) {
        // getAction is not masked, so secondary-pointer events carry index bits and match none of
        // these cases.
        int action = e.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (touchListener != null) {
                    touchListener.onTouch(e);
                }

                if (headerView != null && footerView != null && scrollState == SCROLL_STATE_IDLE) {
                    // canPullDown depends on the header being idle or locked, and canPullUp on the
                    // footer. Both are only recomputed when the list is idle at touch-down, so a
                    // touch during a fling keeps the previous values.
                    canPullDown = (headerView.getState() == RefreshView.STATE_DEFAULT) || isHeaderLocked &&
                            headerView.getState() == RefreshView.STATE_LOCK;
                    canPullUp = (footerView.getState() == RefreshView.STATE_DEFAULT) ||
                            (isLoadingLocked && footerView.getState() == RefreshView.STATE_LOCK);
                    // The start point is only moved on an idle touch-down; later it is reset again
                    // when the list edge is reached.
                    dragStartY = e.getRawY();
                }
                // Direction is chosen afresh for each gesture, even when the pull flags were kept
                // from a fling.
                isPullingUp = isPullingDown = false;

                break;
            case MotionEvent.ACTION_MOVE:

                if (canPullDown || canPullUp) {
                    float currRawY = e.getRawY();

                    lastRawY = currRawY;
                    if (!isPullingDown && !isPullingUp) {
                        // The first move of more than 5 px from dragStartY fixes the direction;
                        // for example, from 400 to 410 with canPullDown set chooses a pull-down.
                        isPullingDown = (currRawY - dragStartY) > 5 && canPullDown;
                        isPullingUp = (currRawY - dragStartY) < -5 && canPullUp;
                        isDragging = false;
                    }

                    // A pull-down only starts when position 0 is the first visible row and sits
                    // exactly at the top padding, which means the list is at its top.
                    if (!isDragging && isPullingDown && (getFirstVisiblePosition() == 0)) {
                        View firstItemView = getChildAt(0);
                        if (firstItemView != null && getPaddingTop() == firstItemView.getTop()) {
                            dragStartY = e.getRawY();
                            isDragging = true;
                        }
                    }

                    // A pull-up starts when the last position is visible and the last child is a
                    // RefreshView, which means the refresh footer is on screen.
                    if (!isDragging && isPullingUp && (getCount() == getLastVisiblePosition() + 1)) {
                        View lastItemView = getChildAt(getChildCount() - 1);
                        if (lastItemView != null && lastItemView instanceof RefreshView) {
                            dragStartY = e.getRawY();
                            isDragging = true;
                        }
                    }

                    if (isDragging) {
                        RefreshView view = isPullingDown ? headerView : footerView;
                        if (!isPullingDown) {
                            notifyPullingUp();
                        }

                        // The finger moves twice as far as the view, and the view starts from
                        // hidden. Pull-down: 200 px gives 100, minus 60 px content is 40 px top
                        // padding. Pull-up: -200 gives -100, plus 60 is -40, which flips to 40 px
                        // bottom padding.
                        int offsetY = Math.round((lastRawY - dragStartY)) / 2; // 距离
                        int height = view.getContentHeight(); // 展示部分
                        offsetY -= isPullingDown ? height : -height; // 外部高度偏移
                        int rawOffsetY = offsetY;
                        offsetY = isPullingDown ? offsetY : -offsetY; // 转换正负

                        // The first move of a drag leaves STATE_DEFAULT for the pull state, except
                        // on a locked side, which stays where it is.
                        if (view.getState() == RefreshView.STATE_DEFAULT) {
                            if (isPullingDown) {
                                if (!isHeaderLocked) {
                                    view.setOffset(offsetY);
                                    headerView.setState(RefreshView.STATE_PULL_DOWN);
                                }
                            } else if (isPullingUp) {
                                if (!isLoadingLocked) {
                                    view.setOffset(offsetY);
                                    footerView.setState(RefreshView.STATE_PULL_UP);
                                }
                            }
                        } else if (RefreshView.STATE_LOCK == view.getState()) {
                            // A locked view only follows the finger when it shows lock text and
                            // the offset is past fully visible.
                            if (offsetY > 0 && (isPullingDown ? isHeaderLockShown() : isFooterLockShown())) {
                                view.setOffset(offsetY);
                            }
                        } else {
                            view.setOffset(offsetY);
                            // With a 75 px threshold, an offset of 80 moves to STATE_RELEASE and a
                            // drop back to 70 returns to the pull state, so the user can cancel
                            // before letting go.
                            if (offsetY > pullThreshold) {
                                view.setState(RefreshView.STATE_RELEASE);
                            } else {
                                view.setState(isPullingDown ? RefreshView.STATE_PULL_DOWN : RefreshView.STATE_PULL_UP);
                            }

                            view.setDragOffset(offsetY);
                        }
                        if (actionMoveListener != null) {
                            actionMoveListener.onActionMove(rawOffsetY, offsetY);
                        }
                    }

                    if (touchScrollListener != null) {
                        // Every move in a pull-capable gesture reports the estimated scroll
                        // position, whether or not a pull has started.
                        touchScrollListener.onTouchScroll(getScrollX(), getScrollTop());
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:

                if (touchListener != null) {
                    // Called on every up or cancel, even when no drag took place.
                    touchListener.onScrolled(getScrollTop());
                }

                if (isDragging) {
                    isDragging = false;
                    RefreshView view = isPullingDown ?
                            headerView : footerView;

                    if (RefreshView.STATE_RELEASE == view.getState()) {
                        // Offset 0 shows the row fully while it loads; with no listener,
                        // finishRefresh is called straight away so the view does not stay in
                        // loading.
                        view.setOffset(0);
                        view.setState(RefreshView.STATE_LOADING);
                        if (refreshListener != null) {
                            if (isPullingDown) {
                                refreshListener.onRefresh();
                            } else {
                                refreshListener.onLoadMore();
                            }
                        } else {
                            finishRefresh();
                        }
                    } else if (RefreshView.STATE_LOCK == view.getState()) {
                        // A locked footer snaps back to offset 0, and when it shows text it then
                        // slides out through the footer settle timer.
                        view.setOffset(0);
                        if (view == footerView && footerView.isPullUp) {
                            TextView textView = footerView.textView;
                            if (!TextUtils.isEmpty(textView.getText())) {
                                int h = footerView.getContentHeight(); // 用于延迟隐藏footer view
                                footerSettleDistance = h <= 0 ? footerView.defaultHeight : h;
                                TimerManager.getInstance().schedule(pullUpTimerName, 0, 15, footerSettleCallback);
                            }
                        }
                    } else {
                        // A release short of the threshold returns to STATE_DEFAULT, which slides
                        // the header away or hides the footer.
                        view.setState(RefreshView.STATE_DEFAULT);
                    }
                    // Clearing both flags means the next pull needs a new idle touch-down to
                    // re-enable it.
                    canPullUp = false;
                    canPullDown = false;
                    isPullingUp = isPullingDown = false;

                    if (actionMoveListener != null) {
                        actionMoveListener.onActionUp();
                    }
                }
                break;
        }
    }

    public final boolean isFooterLockShown() {
        // True only for a locked footer with non-empty text; it gates dragging a locked footer
        // further.
        return footerLockText != null && footerLockText.length() > 0 && isLoadingLocked;
    }

    public final boolean isHeaderLockShown() {
        return headerLockText != null && headerLockText.length() > 0 && isHeaderLocked;
    }

    /**
     * Called on each ACTION_MOVE while a pull-up drag is active, not only once per gesture.
     */
    public void notifyPullingUp() {
        if (pullingUpListener != null) {
            pullingUpListener.onPullingUp();
        }
    }

    /**
     * Starts a refresh from code, with no drag; a locked header goes through finishRefresh
     * instead, which puts it back into STATE_LOCK. This method does not change the header's
     * offset.
     */
    public void startRefresh() {
        RefreshView view = headerView;
        if (RefreshView.STATE_LOCK != view.getState()) {
            view.setState(RefreshView.STATE_PULL_DOWN);
            view.setState(RefreshView.STATE_LOADING);
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        } else {
            finishRefresh();
        }
    }

    /**
     * Because of the PULL_UP step, onLoadMore fires even when the footer is already loading, which
     * is the normal case with auto-load.
     */
    public void startLoadMore() {
        RefreshView view = footerView;
        if (RefreshView.STATE_LOCK != view.getState()) {
            view.setState(RefreshView.STATE_PULL_UP);
            view.setState(RefreshView.STATE_LOADING);
            if (refreshListener != null) {
                refreshListener.onLoadMore();
            }
        } else {
            finishRefresh();
        }
    }

    /**
     * The header is chosen when it is in STATE_LOADING, and the footer otherwise. The chosen view
     * goes to LOCK or DEFAULT based on its lock flag, and the filler height is then recalculated.
     */
    public void finishRefresh() {
        RefreshView header = headerView;
        RefreshView footer = footerView;
        if (null != header && null != footer) {
            boolean isHeader = RefreshView.STATE_LOADING == header.getState();
            RefreshView view = isHeader ? header : footer;
            if (null != view) {
                final RefreshView target = view;
                final boolean headerFinished = isHeader;
                Runnable finishTask = new Runnable() {
                    @Override
                    public void run() {
                        if (headerFinished && isHeaderLocked || (!headerFinished && isLoadingLocked)) {
                            target.setState(RefreshView.STATE_LOCK);
                        } else {
                            target.setState(RefreshView.STATE_DEFAULT);
                        }
                        updateEmptyFooterHeight();
                    }
                };
                // On the main thread the work runs at once, but only while the view is attached.
                // From other threads it is posted, and only if the view was attached at call time.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    if (getWindowToken() != null) {
                        finishTask.run();
                    }
                } else {
                    if (getWindowToken() == null) {
                        return;
                    }
                    AppContextHolder.getMainHandler().post(finishTask);
                }
            }

        }
    }

    /**
     * Estimates how far the list has scrolled: minus the first child's top plus the cached heights
     * of all earlier positions. For example, with first visible position 3 at top -20 and cached
     * heights 100, 100, 80, it returns 300. Positions never seen at the top add 0.
     */
    public int getScrollTop() {
        View view = getChildAt(0); // 这是第一个可见元素
        if (view == null) {
            return 0;
        }
        int scrollTop = -view.getTop();
        // The current first row's height is cached here, so the estimate improves as rows pass the
        // top.
        itemHeights.put(getFirstVisiblePosition(), view.getHeight());
        for (int i = 0; i < getFirstVisiblePosition(); ++i) {
            if (itemHeights.get(i) != null) {
                scrollTop += itemHeights.get(i);
            }
        }
        return scrollTop;
    }

    public View getFooterRefreshView() {
        return footerView;
    }

    public View getHeaderRefreshView() {
        return headerView;
    }

    @Override
    public void onAttachedToWindow() {
        LogUtil.i(TAG, "RefreshableListView -> onAttachedToWindow");
        try {
            super.onAttachedToWindow();
        } catch (IllegalArgumentException e) {
            LogUtil.i(TAG, "IllegalArgumentException happen");
        }
    }

    @Override
    public void onDetachedFromWindow() {
        LogUtil.i(TAG, "RefreshableListView -> onDetachedFromWindow");
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {
            LogUtil.i(TAG, "IllegalArgumentException happen");
        } finally {
            // Cancelled in finally, so no timer keeps ticking into a detached view even if the
            // superclass throws.
            TimerManager.getInstance().cancel(headerTimerName);
            TimerManager.getInstance().cancel(pullUpTimerName);
            TimerManager.getInstance().cancel(pullDownTimerName);
        }

    }

    @Override
    public void onInitializeAccessibilityNodeInfoForItem(View host, int position, AccessibilityNodeInfo info) {
        try {
            super.onInitializeAccessibilityNodeInfoForItem(host, position, info);
        } catch (IndexOutOfBoundsException e) {
            LogUtil.e(TAG, "rdm crash 64856394 view = " + host + " position = " + position  + " info = " + info, e);
        }
    }

    @Override
    public void layoutChildren() {
        try {
            super.layoutChildren();
        } catch (Exception e) {
            LogUtil.e(TAG, "layoutChildren", e);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float tmpX = e.getX();
        float tmpY = e.getY();
        // Records the down point here as well, because onTouchEvent is not reached when a child
        // takes the touch.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = tmpX;
            touchDownY = tmpY;
        }

        if (interceptTouchListener != null) {
            interceptTouchListener.onInterceptEvent(e);
        }

        boolean intercepted = false;

        // If the superclass throws IndexOutOfBoundsException, the event is intercepted and
        // handleTouchEvent is skipped for it.
        try {
            intercepted = super.onInterceptTouchEvent(e);
        } catch (IndexOutOfBoundsException ex) {
            LogUtil.i(TAG, ex.toString());
            return true;
        }

        // Pull tracking runs on every intercepted-or-not event, so a drag can start even while a
        // child is receiving the touches.
        handleTouchEvent(e);

        return intercepted;
    }

    public void setOnInterceptTouchEventListener(InterceptTouchListener listener) {
        interceptTouchListener = listener;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (touchScrollListener != null) {
            touchScrollListener.onTouchScroll(0, getScrollTop());
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {
            LogUtil.i(TAG, "onScrollStateChanged, state ->" + scrollState);
        }
        // Auto-load fires once scrolling stops near the end; the threshold is count/2 + count/4 in
        // integer division, for example 10 + 5 = 15 for 20 rows, including the header and footers.
        this.scrollState = scrollState;
        // 滚动停止且已接近列表末尾时自动加载更多
        if (autoLoadEnabled && scrollState == SCROLL_STATE_IDLE
                && view.getLastVisiblePosition() >= view.getCount() / 2 + view.getCount() / 4) {
            LogUtil.i(TAG, "auto loading more.");
            startLoadMore();
        }
    }

    /**
     * An upward swipe is reported on ACTION_UP when the vertical travel exceeds the horizontal
     * travel and the finger rose by at least the touch slop. For example, from y 500 to 420 with
     * 10 px of sideways travel, 80 > 10 and 80 passes the slop.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float currentX = event.getX();
        float currentY = event.getY();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = currentX;
                touchDownY = currentY;
                break;
            case MotionEvent.ACTION_UP:
                float absX = Math.abs(currentX - touchDownX);
                float absY = Math.abs(currentY - touchDownY);
                if (absY > absX) {
                    int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    if (touchDownY - currentY >= touchSlop) {
                        if (gestureListener != null) {
                            gestureListener.onSwipeUp();
                        }
                    }
                }
                break;
        }

        // Pull tracking runs before the superclass handles the event; NullPointerException or
        // IndexOutOfBoundsException from the superclass is logged, and the event is reported as
        // unhandled.
        handleTouchEvent(event);
        try {
            return super.onTouchEvent(event);
        } catch (NullPointerException e) {
            LogUtil.i(TAG, (new StringBuilder()).append("NullPointerException occurred while calling 'super.onTouchEvent': ").append(e.getMessage()).toString());
        } catch (IndexOutOfBoundsException e) {
            LogUtil.i(TAG, (new StringBuilder()).append("IndexOutOfBoundsException occurred while calling 'super.onTouchEvent': ").append(e.getMessage()).toString());
        }
        return false;
    }

    /**
     * onRefresh or onLoadMore is called when a release passes the threshold, from startRefresh or
     * startLoadMore, and from auto-load; the implementer must call finishRefresh when the work
     * ends.
     */
    public interface RefreshListener {
        // 下拉刷新
        void onRefresh();

        // 上拉加载更多
        void onLoadMore();
    }

    /**
     * Receives onSwipeUp from onTouchEvent on an upward swipe, whether or not a pull took place.
     */
    public interface GestureListener {
        void onSwipeUp();
    }

    /**
     * onTouch receives each unmasked ACTION_DOWN; onScrolled receives the estimated scroll top on
     * each up or cancel.
     */
    public interface TouchListener {
        void onTouch(MotionEvent event);

        void onScrolled(int scrolledY);
    }

    /**
     * rawOffsetY is the offset before its sign is flipped for a pull-up, and offsetY is the
     * padding value actually used; onActionUp follows only a drag that started.
     */
    public interface ActionMoveListener {
        void onActionMove(int rawOffsetY, int offsetY);

        void onActionUp();
    }

    /**
     * Called through notifyPullingUp on every move of an active pull-up drag.
     */
    public interface PullingUpListener {
        void onPullingUp();
    }

    /**
     * Fed from handleTouchEvent moves with getScrollX, and from onScroll with x set to 0.
     */
    public interface TouchScrollListener {
        void onTouchScroll(int scrolledX, int scrolledY);
    }

    /**
     * Sees every event that reaches onInterceptTouchEvent, before the superclass decides on
     * interception.
     */
    public interface InterceptTouchListener {
        void onInterceptEvent(MotionEvent e);
    }
}
