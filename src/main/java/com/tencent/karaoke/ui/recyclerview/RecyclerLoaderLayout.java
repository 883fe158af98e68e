/*
 * Shows a pull-to-refresh header or load-more footer whose outer height is driven by a single
 * ValueAnimator, around one inflated child holding a label, a drag indicator and a progress bar.
 * The status field steers everything: 1 and 2 come from comparing the drag offset with overOffset,
 * 3 is set by showRefreshing, 4 by setLoadMoreState and 0 by reset. Callers move the height with
 * startLoading, releaseToRefresh, finishRefresh or collapse. Each animation frame resizes the view
 * and redraws the drag indicator. When an animation ends, the status decides whether to enter
 * refreshing and notify a listener, or reset to zero height.
 */
package com.tencent.karaoke.ui.recyclerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.common.ui.commonui.DragTip;

import common.platform.base.env.AppContext;
import com.lordaren.modular.common.base.util.DisplayUtil;
import app.resources.IdRes;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.listener2.OnLoadMoreListener;
import app.listener2.OnRefreshListener;

public class RecyclerLoaderLayout extends ViewGroup {
    private static final String TAG = "RecycleLoaderLayout";
    /**
     * One animator reused by every animateHeight call; it is created lazily on the first call.
     */
    public ValueAnimator animator;
    public boolean autoLoading;
    public DragTip dragTip;
    public OnLoadMoreListener loadMoreListener;
    /**
     * Drag distance in pixels at which a pull counts as past the threshold; set by onStart, and by
     * startLoading to the loader height.
     */
    public int overOffset;
    public ProgressBar progressBar;
    public TextView refreshText;
    public OnRefreshListener refreshListener;
    /**
     * 1 gives header texts and bottom-aligned content; in the end-of-animation start step, 2
     * notifies the load-more listener and every other value notifies the refresh listener.
     */
    public int type;

    /**
     * The static accessors below let the anonymous listener objects read and write these fields;
     * assignAutoLoading returns the value it stored.
     */
    public static int accessStatus(RecyclerLoaderLayout layout) {
        return layout.status;
    }

    public static int accessType(RecyclerLoaderLayout layout) {
        return layout.type;
    }

    public static OnLoadMoreListener accessLoadMoreListener(RecyclerLoaderLayout layout) {
        return layout.loadMoreListener;
    }

    public static OnRefreshListener accessRefreshListener(RecyclerLoaderLayout layout) {
        return layout.refreshListener;
    }

    public static boolean assignAutoLoading(RecyclerLoaderLayout layout, boolean autoLoading) {
        layout.autoLoading = autoLoading;
        return autoLoading;
    }

    public static boolean accessAutoLoading(RecyclerLoaderLayout layout) {
        return layout.autoLoading;
    }
    /**
     * Field initializers run after the ViewGroup super constructor, so resources are available
     * here; this text is shown for status 4 and can be replaced through setCustomLockTip.
     */
    public String customLockTip = getResources().getString(StringIds.load_more_no_data);
    public int status = 0;

    public RecyclerLoaderLayout(Context context) {
        this(context, null);
    }

    public RecyclerLoaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerLoaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults to the header type; initViews then inflates the content, so the view fields are
        // non-null once the constructor returns.
        this.type = 1;
        this.refreshText = null;
        this.dragTip = null;
        this.progressBar = null;
        this.overOffset = 0;
        this.autoLoading = false;
        initViews();
    }

    public final void initViews() {
        // Starts at zero height so the loader is hidden until an animation or
        // setLoaderContainerHeight grows it; it is this outer height that animates, not the
        // child's.
        setLayoutParams(new LayoutParams(DisplayUtil.getScreenWidth(), 0));
        ((ViewGroup.MarginLayoutParams) getLayoutParams()).bottomMargin = 1;
        // Inflates the content into this ViewGroup; only the first child is measured and
        // positioned later.
        inflate(getContext(), LayoutIds.widget_refreshablelistview_refresh_view, this);
        LinearLayout layout = (LinearLayout) findViewById(IdRes.refresh_list_refresh_content);
        // The content always keeps the full loader height, so while the outer height is smaller,
        // part of the content lies outside the outer bounds.
        layout.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.getScreenWidth(), getLoaderViewHeight()));
        layout.setGravity(Gravity.CENTER);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        this.refreshText = (TextView) findViewById(IdRes.refresh_list_refresh_text);
        this.dragTip = (DragTip) findViewById(IdRes.refresh_list_refresh_drag_tip);
        this.progressBar = (ProgressBar) findViewById(IdRes.refresh_list_refresh_progressbar);
    }

    public final void layoutChildren() {
        int height = getMeasuredHeight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int childCount = getChildCount();
        if (childCount > 0) {
            View child = getChildAt(0);
            int width = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int left2 = left + params.leftMargin;
            // a header loader keeps its content at the bottom edge
            int top2 = (this.type == 1 ? height - childHeight : 0) + top + params.topMargin;
            // Example for a header with outer height 40, child height 150 and zero padding and
            // margins: top is 40 - 150 = -110 and bottom is 40, so only the lowest 40 px fall
            // inside; a footer starts at 0 and reveals its content from the top down.
            child.layout(left2, top2, left2 + width, top2 + childHeight);
        }
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return new LayoutParams(lp);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutChildren();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = getChildCount();
        if (childCount > 0) {
            // The child gets the parent's width spec and an unspecified height, so it measures its
            // full height however tall this view currently is; super.onMeasure then sizes this
            // view from the incoming specs alone.
            int marginWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            measureChildWithMargins(getChildAt(0), widthMeasureSpec, 0, marginWidth, 0);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public int getStatus() {
        return this.status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /**
     * Stores the threshold that updateDragProgress compares against and passes it to the drag
     * indicator; pullToRefresh is not read.
     */
    public void onStart(boolean pullToRefresh, int overOffset) {
        LogUtil.i(TAG, "onstart " + overOffset);
        this.overOffset = overOffset;
        this.dragTip.setOverOffset(overOffset);
    }

    public void onRelease() {
        LogUtil.i(TAG, "onrelease");
    }

    public void complete() {
        LogUtil.i(TAG, "oncomplete");
        reset();
    }

    /**
     * Enters status 3 and swaps the drag indicator for the progress bar; the animator listener's
     * start step calls this when a pull animation ends.
     */
    public void showRefreshing() {
        LogUtil.i(TAG, "onrefresh");
        setStatus(3);
        this.dragTip.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.VISIBLE);
        this.refreshText.setVisibility(View.VISIBLE);
        this.refreshText.setText(getTipText(3));
    }

    /**
     * 2, 3 and the default branch (statuses 0 and 1) each have a header and a footer text, chosen
     * by type == 1; status 4 returns customLockTip for both types.
     */
    public final String getTipText(int status) {
        switch (status) {
            case 2:
                return getResources().getString(this.type == 1 ? StringIds.app_list_header_refresh_let_go : StringIds.app_list_footer_load_let_go);
            case 3:
                return getResources().getString(this.type == 1 ? StringIds.app_list_header_refreshing : StringIds.app_list_header_refresh_loading);
            case 4:
                return this.customLockTip;
            default:
                return getResources().getString(this.type == 1 ? StringIds.app_list_header_refresh_pull_down : StringIds.app_list_footer_load_pull_up);
        }
    }

    /**
     * Does nothing when show is true, so the refreshing state keeps its progress bar during
     * animation frames; the status here is local and never written to this.status.
     */
    public void updateDragProgress(boolean show, boolean pullToRefresh, int offset) {
        int status = 0;
        if (!show) {
            this.dragTip.setVisibility(View.VISIBLE);
            this.progressBar.setVisibility(View.GONE);
            this.refreshText.setVisibility(View.VISIBLE);
            // Strictly greater: an offset equal to overOffset still counts as below the threshold.
            if (offset > this.overOffset) {
                status = 2;
            } else {
                status = 1;
            }
            if (status == 1) {
                this.refreshText.setText(getTipText(1));
                // The indicator starts moving at 40% of the threshold and reaches it exactly at
                // the threshold, then the value is clamped to [0, overOffset]. With overOffset
                // 150: offset 60 gives (300-300)/3 = 0, offset 90 gives 50, offset 150 gives
                // (750-300)/3 = 150.
                int i = ((offset * 5) - (this.overOffset * 2)) / 3;
                if (i < 0) {
                    i = 0;
                } else if (i > this.overOffset) {
                    i = this.overOffset;
                }
                this.dragTip.setDragOffset(i);
                return;
            }
            this.refreshText.setText(getTipText(2));
            this.dragTip.setDragOffset(this.overOffset);
        }
    }

    /**
     * Animates back to the loader height; with status 2, the end of this animation enters
     * refreshing and notifies a listener.
     */
    public void releaseToRefresh() {
        onRelease();
        int height = getLoaderViewHeight();
        int currentHeight = getMeasuredHeight();
        animateHeight(300, new DecelerateInterpolator(), currentHeight, height);
    }

    public void finishRefresh() {
        complete();
        // complete() has already set height 0 and status 0, but the measured height still holds
        // the old value until layout reruns, so the collapse animates from there down to 0, and
        // its end takes no action.
        int height = getMeasuredHeight();
        animateHeight(400, new DecelerateInterpolator(), height, 0);
    }

    /**
     * Sets the threshold to the loader height and grows toward it; the end step enters refreshing
     * only if the status is then 2, or 1 with autoLoading set.
     */
    public void startLoading() {
        onStart(true, getLoaderViewHeight());
        int height = getLoaderViewHeight();
        int currentHeight = getMeasuredHeight();
        animateHeight(400, new AccelerateInterpolator(), currentHeight, height);
    }

    /**
     * A fixed 50 dp converted to pixels; used as the full content height and as the open height
     * for animations.
     */
    public int getLoaderViewHeight() {
        return DisplayUtil.dpToPx(AppContext.getContext(), 50.0f);
    }

    public void setLoadMoreState(boolean hasMore, boolean animation) {
        // needAnimation is true when the animation flag matches a zero height. Example: already in
        // status 4 at height 0, a call with animation true reapplies the lock and opens to the
        // loader height, while animation false leaves everything as it is.
        boolean needAnimation = true;
        if (animation != (getLayoutParams().height == 0)) {
            needAnimation = false;
        }
        // Switches to status 4 and shows customLockTip; the height is set directly, without
        // animation, to the loader height or to 0.
        if (hasMore && (getStatus() != 4 || needAnimation)) {
            // Stops a running animation so its update frames cannot overwrite the height set
            // directly below.
            cancelAnimator();
            setStatus(4);
            this.refreshText.setText(getTipText(this.status));
            this.refreshText.setVisibility(View.VISIBLE);
            this.progressBar.setVisibility(View.GONE);
            setLoaderContainerHeight(animation ? getLoaderViewHeight() : 0);
            return;
        }
        // Leaving status 4 returns to 0 and collapses with animation; with status 0, the end of
        // that animation triggers nothing.
        if (getStatus() == 4 && !hasMore) {
            cancelAnimator();
            setStatus(0);
            this.refreshText.setText(getTipText(this.status));
            int loaderHeight = getMeasuredHeight();
            animateHeight(400, new DecelerateInterpolator(), loaderHeight, 0);
        }
    }

    public void setAutoLoading(boolean autoLoading) {
        this.autoLoading = autoLoading;
    }

    public boolean getAutoLoading() {
        return this.autoLoading;
    }

    public void setCustomLockTip(String msg) {
        this.customLockTip = msg;
    }

    public void collapse() {
        int currentHeight = getMeasuredHeight();
        animateHeight(300, new DecelerateInterpolator(), currentHeight, 0);
    }

    /**
     * cancelAnimator removes the listeners before cancelling, so the cancelled run fires no end
     * callback and no listener is attached twice; the same two listener objects are then
     * reattached for the new run.
     */
    public final void animateHeight(int duration, Interpolator interpolator, int begin, int end) {
        if (this.animator == null) {
            this.animator = new ValueAnimator();
        } else {
            cancelAnimator();
        }
        LogUtil.i(TAG, "start animation, from " + begin + " to " + end);
        this.animator.setIntValues(begin, end);
        this.animator.setDuration(duration);
        this.animator.setInterpolator(interpolator);
        this.animator.addUpdateListener(this.updateListener);
        this.animator.addListener(this.animatorListener);
        this.animator.start();
    }

    public final void cancelAnimator() {
        if (this.animator != null) {
            this.animator.removeAllUpdateListeners();
            this.animator.removeAllListeners();
            this.animator.cancel();
        }
    }

    /**
     * Sets height 0 directly without animation; the refresh text keeps its current visibility.
     */
    public void reset() {
        LogUtil.i(TAG, "onreset");
        getLayoutParams().height = 0;
        requestLayout();
        setStatus(0);
        this.dragTip.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.GONE);
    }

    public void setLoaderContainerHeight(int height) {
        getLayoutParams().height = height;
        requestLayout();
    }

    public void setStatus(int status) {
        LogUtil.i(TAG, "status from " + this.status + " to " + status + ", type " + this.type);
        this.status = status;
    }

    /**
     * Runs every frame: applies the animated height, then redraws the drag indicator for statuses
     * 1 and 2; status 3 passes show true, which changes nothing, and other statuses only resize.
     */
    public ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            int value = ((Integer) animation.getAnimatedValue()).intValue();
            RecyclerLoaderLayout.this.setLoaderContainerHeight(value);
            switch (RecyclerLoaderLayout.accessStatus(RecyclerLoaderLayout.this)) {
                case 1:
                    RecyclerLoaderLayout.this.updateDragProgress(false, true, value);
                    return;
                case 2:
                    RecyclerLoaderLayout.this.updateDragProgress(false, true, value);
                    return;
                case 3:
                    RecyclerLoaderLayout.this.updateDragProgress(true, true, value);
                    return;
                default:
                    return;
            }
        }
    };
    public AnimatorListenerAdapter animatorListener = new AnimatorListenerAdapter() {
        // Not an Animator callback; only onAnimationEnd calls it. It fixes the height at the
        // loader height, enters status 3, then notifies the load-more listener for type 2 or the
        // refresh listener for any other type, skipping a null listener.
        public final void start() {
            RecyclerLoaderLayout.this.getLayoutParams().height = RecyclerLoaderLayout.this.getLoaderViewHeight();
            RecyclerLoaderLayout.this.requestLayout();
            RecyclerLoaderLayout.this.showRefreshing();
            if (RecyclerLoaderLayout.accessType(RecyclerLoaderLayout.this) == 2) {
                if (RecyclerLoaderLayout.accessLoadMoreListener(RecyclerLoaderLayout.this) != null) {
                    RecyclerLoaderLayout.accessLoadMoreListener(RecyclerLoaderLayout.this).onLoadMore();
                }
            } else if (RecyclerLoaderLayout.accessRefreshListener(RecyclerLoaderLayout.this) != null) {
                RecyclerLoaderLayout.accessRefreshListener(RecyclerLoaderLayout.this).onRefresh();
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // 2 always starts refreshing, while 1 does so only with autoLoading set and otherwise
            // resets at once. 3 ends a refresh by clearing autoLoading and resetting, and 0 or 4
            // take no action.
            switch (RecyclerLoaderLayout.accessStatus(RecyclerLoaderLayout.this)) {
                case 1:
                    if (RecyclerLoaderLayout.accessAutoLoading(RecyclerLoaderLayout.this)) {
                        start();
                        return;
                    } else {
                        RecyclerLoaderLayout.this.reset();
                        return;
                    }
                case 2:
                    start();
                    return;
                case 3:
                    RecyclerLoaderLayout.assignAutoLoading(RecyclerLoaderLayout.this, false);
                    RecyclerLoaderLayout.this.reset();
                    return;
                default:
                    return;
            }
        }
    };

    /**
     * Margin-aware params, so initViews can set bottomMargin and layoutChildren can read child
     * margins.
     */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
