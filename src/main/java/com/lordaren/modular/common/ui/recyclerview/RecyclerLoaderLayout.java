/*
 * A view group hosts one inflated row (drag tip, progress bar and text) and shows it as a
 * pull-to-refresh header or a load-more footer by changing its own layout height. Callers pick the
 * role with setType and then drive it: startRefresh and showLoader animate the height up to the
 * loader height, while hideLoader and finishRefresh animate it down to zero. handleLoadingState
 * pins a no-more-data state 4. One reused ValueAnimator resizes the container on each frame and
 * updates the tip by status; at the end it either collapses the row or holds it open, shows the
 * progress bar and calls the refresh or load-more listener. Nothing here sets status 1 or 2, so
 * callers must set them through setStatus before an animation ends for those branches to run.
 */
package com.lordaren.modular.common.ui.recyclerview;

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
import com.lordaren.modular.common.base.util.DisplayUtil;
import com.lordaren.modular.common.ui.commonui.DragTip;

import appcontext.AppContext;
import app.listener2.OnLoadMoreListener;
import app.listener2.OnRefreshListener;
import app.resources.IdRes;
import app.resources.LayoutIds;
import app.resources.StringIds;

public class RecyclerLoaderLayout extends ViewGroup {
    /**
     * A value of 1 bottom-aligns the child and picks the header strings; any other value picks the
     * footer strings. finishAndNotify calls the load-more listener only when this is exactly 2,
     * and the refresh listener otherwise.
     */
    public int type = 1;//刷新 ，1为下拉刷新，2为加载更多
    /**
     * Within this class only 0 (onReset, unlock), 3 (onRefresh) and 4 (lock) are assigned. The
     * update and end listeners and getTipText all branch on this value.
     */
    public int status = 0;//状态，为释放刷新（2），正在刷新(3),锁住无数据（4)，普通模式（1）
    public OnRefreshListener refreshListener;
    public OnLoadMoreListener loadMoreListener;
    public TextView refreshText = null;
    public DragTip dragTip = null;
    public ProgressBar progressBar = null;
    /**
     * Drag distance at which the tip switches from the pull text to the release text. onStart sets
     * it, and startRefresh sets it to the loader height.
     */
    public int overOffset = 0;
    /**
     * Created lazily by the first animateHeight and reused afterwards. Its listeners are stripped
     * on cancel and added again for each run.
     */
    public ValueAnimator animator;
    /**
     * When true, an animation that ends in status 1 fires the refresh or load-more instead of
     * collapsing. It is cleared when an animation ends in status 3.
     */
    public boolean autoLoading = false;

    /**
     * Read from resources at construction, replaced by setCustomLockTip, and shown for status 4
     * whatever the type.
     */
    public String lockTip = getResources().getString(StringIds.load_more_no_data);

    /**
     * Maps a status to text, picking the header or footer wording by type; 0, 1 and any unknown
     * value all give the pull prompt.
     */
    public final String getTipText(int state) {
        switch (state) {
            case 2:
                return getResources().getString(type == 1 ? StringIds.app_list_header_refresh_let_go : StringIds.app_list_footer_load_let_go);
            case 3:
                return getResources().getString(type == 1 ? StringIds.app_list_header_refreshing : StringIds.app_list_header_refresh_loading);
            case 4:
                return lockTip;
            default:
                return getResources().getString(type == 1 ? StringIds.app_list_header_refresh_pull_down : StringIds.app_list_footer_load_pull_up);
        }
    }

    public RecyclerLoaderLayout(Context context) {
        this(context, null);
    }

    public RecyclerLoaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerLoaderLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Starts the container at screen width and height 0 so the loader begins collapsed, then
     * inflates the row as child 0 and fixes its content at screen width by loader height.
     */
    public final void initView() {
        setLayoutParams(new LayoutParams(DisplayUtil.getScreenWidth(), 0));
        ((MarginLayoutParams) getLayoutParams()).bottomMargin = 1;
        // Inflating with this as the root attaches the row as this view group's only child, which
        // measure and layout read as child 0.
        ViewGroup.inflate(getContext(), LayoutIds.widget_refreshablelistview_refresh_view, this);
        LinearLayout contentView = (LinearLayout) findViewById(IdRes.refresh_list_refresh_content);
        contentView.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.getScreenWidth(), getLoaderViewHeight()));
        contentView.setGravity(Gravity.CENTER);
        contentView.setOrientation(LinearLayout.HORIZONTAL);

        refreshText = (TextView) findViewById(IdRes.refresh_list_refresh_text);
        dragTip = (DragTip) findViewById(IdRes.refresh_list_refresh_drag_tip);
        progressBar = (ProgressBar) findViewById(IdRes.refresh_list_refresh_progressbar);

    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutContent();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The child is measured with an unspecified height so it keeps its full height while the
        // container is shorter during animation; the container's own size still comes from
        // super.onMeasure.
        if (getChildCount() > 0) {
            // 子 View 高度不受限制，按内容测量
            int childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            measureChildWithMargins(getChildAt(0), widthMeasureSpec, 0, childHeightSpec, 0);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * For type 1 the child is shifted so its bottom meets the container's bottom, so a growing
     * header reveals the row from its bottom edge up. Example: container 20px and child 150px give
     * top -130, leaving only the bottom 20px visible. Footers stay top-aligned.
     */
    public final void layoutContent() {
        final int height = getMeasuredHeight();
        int left = getPaddingLeft(), top = getPaddingTop();
        if (getChildCount() > 0) {
            final View child = getChildAt(0);
            int width = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            final MarginLayoutParams lp = (MarginLayoutParams) child
                    .getLayoutParams();

            left += lp.leftMargin;
            top += lp.topMargin;

            if (type == 1) {
                top += height - childHeight;
            }
            child.layout(left, top, left + width, top + childHeight);
        }
    }

    // -------------------REFRESH/LOADING EVENT-----------------------------

    public void onRelease() {
        LogUtil.i("RecycleLoaderLayout", "onrelease");
    }

    /**
     * Records the threshold used by updatePullProgress and passes it to the drag tip.
     */
    public void onStart(boolean pull, int offset) {
        LogUtil.i("RecycleLoaderLayout", "onstart " + offset);
        this.overOffset = offset;
        dragTip.setOverOffset(offset);
    }

    /**
     * Enters status 3 and swaps the drag tip for the progress bar with the refreshing text, as
     * finishAndNotify needs before it notifies.
     */
    public void onRefresh() {
        LogUtil.i("RecycleLoaderLayout", "onrefresh");
        setStatus(3);

        dragTip.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
        refreshText.setVisibility(VISIBLE);
        refreshText.setText(getTipText(status));

    }

    /**
     * Collapses the row to 0 at once, without animation, and returns to status 0. The text keeps
     * its visibility and last content.
     */
    public void onReset() {
        LogUtil.i("RecycleLoaderLayout", "onreset");
        getLayoutParams().height = 0;
        requestLayout();
        setStatus(0);

        dragTip.setVisibility(GONE);
        progressBar.setVisibility(GONE);


    }

    public void setLoaderContainerHeight(int height) {

        getLayoutParams().height = height;
        requestLayout();

    }

    /**
     * Animates over 300ms from the current measured height to the loader height; what happens at
     * the end depends on status when it finishes.
     */
    public void showLoader() {
        onRelease();
        int finalHeight = getLoaderViewHeight();
        int startHeight = getMeasuredHeight();
        animateHeight(300, new DecelerateInterpolator(), startHeight, finalHeight);
    }

    /**
     * Listeners are removed before cancel, so the run being cancelled cannot reach
     * animatorListener's end branch. Adding them again after a full removal keeps exactly one of
     * each on the animator.
     */
    public final void animateHeight(int duration, Interpolator interpolator, int startHeight, int finalHeight) {
        if (animator == null) {
            animator = new ValueAnimator();
        } else {
            cancelAnimator();
        }
        LogUtil.i("RecycleLoaderLayout", "start animation, from " + startHeight + " to " + finalHeight);
        animator.setIntValues(startHeight, finalHeight);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(updateListener);
        animator.addListener(animatorListener);
        animator.start();
    }

    public final void cancelAnimator() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    /**
     * Animates to zero; if status is 2 at the end, finishAndNotify springs the row back open to
     * the loader height.
     */
    public void hideLoader() {
        int startHeight = getMeasuredHeight();
        int finalHeight = 0;
        animateHeight(300, new DecelerateInterpolator(), startHeight, finalHeight);
    }

    /**
     * Each frame sets the container height to the animated value. Statuses 1 and 2 redraw the drag
     * tip; status 3 passes isRefreshing, which updatePullProgress ignores; 0 and 4 only resize.
     */
    public ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            int vy = (Integer) animation.getAnimatedValue();
            setLoaderContainerHeight(vy);
            switch (status) {
                case 1:
                    updatePullProgress(false, true, vy);
                    break;
                case 2:
                    updatePullProgress(false, true, vy);
                    break;
                case 3:
                    updatePullProgress(true, true, vy);
                    break;

            }

        }
    };


    /**
     * Does nothing while refreshing. Below the threshold the tip offset is (5·vy −
     * 2·overOffset)/3, clamped to [0, overOffset]. With overOffset 150: vy 60 gives 0, vy 120
     * gives 100 and vy 150 gives 150. The tip starts filling at 40% of the threshold and is full
     * at the threshold.
     */
    public void updatePullProgress(boolean isRefreshing, boolean reset, int vy) {
        if (!isRefreshing) {
            dragTip.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
            refreshText.setVisibility(VISIBLE);
            if (vy <= this.overOffset) {
                refreshText.setText(getTipText(1));
                int distance = vy * 5;
                distance -= overOffset * 2;
                distance /= 3;
                if (distance < 0) {
                    distance = 0;
                } else if (distance > overOffset)
                    distance = overOffset;
                dragTip.setDragOffset(distance);
            } else {
                refreshText.setText(getTipText(2));
                dragTip.setDragOffset(overOffset);

            }
        }

    }

    /**
     * Runs only for runs that finish or are cancelled by the framework, not those cancelled
     * through cancelAnimator.
     */
    public AnimatorListenerAdapter animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(final Animator anim) {
            switch (status) {

                // Status 1 reaches the loading state only if autoLoading is set; otherwise the row
                // collapses.
                case 1:
                    if (autoLoading) {
                        finishAndNotify();
                    } else {
                        onReset();
                    }
                    break;
                case 2:
                    finishAndNotify();
                    break;
                // Status 3 at the end means the loading row was animated away, so auto-loading is
                // cleared and the row collapses.
                case 3:
                    autoLoading = false;
                    onReset();
                    break;
                default:
                    break;
            }
        }

        // The height is pinned to the loader height because the animation may have ended
        // elsewhere, for example at 0 after hideLoader. onRefresh moves to status 3 before the
        // listener runs.
        public final void finishAndNotify() {
            getLayoutParams().height = getLoaderViewHeight();
            requestLayout();
            onRefresh();
            if (type == 2) {
                if (loadMoreListener != null) loadMoreListener.onLoadMore();
            } else {
                if (refreshListener != null) refreshListener.onRefresh();
            }

        }
    };

    // -------------------STATUS-----------------------------

    public int getStatus() {
        return status;
    }

    /**
     * Stores any value without checks, after logging the change.
     */
    public void setStatus(int deprecatedStatus) {
        int newStatus = deprecatedStatus;
        LogUtil.i("RecycleLoaderLayout", "status from " + status + " to " + newStatus + ", type " + type);
        status = newStatus;
    }

    /**
     * 是否自动加载
     */
    public boolean getAutoLoading() {
        return autoLoading;
    }

    /**
     * 设置是否自动加载loading
     */
    public void setAutoLoading(boolean loading) {
        this.autoLoading = loading;
    }

    /**
     * 状态改变行为
     *
     * @param lock        是否已无数据
     * @param notifyEvent 是否提示通知
     */
    public void handleLoadingState(boolean lock, boolean notifyEvent) {

        // True when the current height disagrees with the requested visibility: notifyEvent asks
        // to show while the row is collapsed, or asks to hide while it is open.
        boolean flagDifferent = notifyEvent == (getLayoutParams().height == 0);
        // Lock enters status 4, or re-applies it when the visibility disagrees, and sets the
        // height at once. Unlock only leaves status 4 and animates to 0 in status 0, so the end
        // listener does nothing. Other combinations change nothing.
        if ((getStatus() != 4 || flagDifferent) && lock) {
            cancelAnimator();
            setStatus(4);
            refreshText.setText(getTipText(4));
            refreshText.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            setLoaderContainerHeight(notifyEvent ? getLoaderViewHeight() : 0);
        } else if (getStatus() == 4 && !lock) {
            cancelAnimator();
            setStatus(0);
            refreshText.setText(getTipText(0));
            int startH = getMeasuredHeight();
            int endH = 0;
            animateHeight(400, new DecelerateInterpolator(), startH, endH);

        }
    }


    public void setType(int type) {

        this.type = type;

    }

    /**
     * 设置无数据tip
     */

    public void setCustomLockTip(String lockTip) {

        this.lockTip = lockTip;

    }

    /**
     * 获取loaderview 高度
     */
    public int getLoaderViewHeight() {
        // A fixed 50dp converted to pixels through the application context.
        return DisplayUtil.dpToPx(AppContext.getContext(), 50.0F);
    }

    /**
     * Uses the loader height as the drag threshold, then grows the row over 400ms. The end branch
     * depends on the status the caller set.
     */
    public void startRefresh() {

        onStart(true, getLoaderViewHeight());
        int finalHeight = getLoaderViewHeight();
        int startHeight = getMeasuredHeight();
        animateHeight(400, new AccelerateInterpolator(), startHeight, finalHeight);

    }

    /**
     * onComplete sets height 0 and status 0 first. getMeasuredHeight still returns the old value
     * until the next measure pass, so the animation runs from the previous height down to 0, and
     * its end in status 0 does nothing.
     */
    public void finishRefresh() {
        onComplete();
        int startH = getMeasuredHeight();
        int endH = 0;
        animateHeight(400, new DecelerateInterpolator(), startH, endH);

    }

    public void onComplete() {
        LogUtil.i("RecycleLoaderLayout", "oncomplete");
        onReset();

    }

    public void setOnRefreshListener(OnRefreshListener listener) {

        refreshListener = listener;

    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {

        loadMoreListener = listener;

    }

    /**
     * Per-child layout information associated with ViewGroup.
     *
     * @attr ref android.R.styleable#ViewGroup_MarginLayout_layout_height
     * @attr ref android.R.styleable#ViewGroup_MarginLayout_layout_width
     * @attr ref android.R.styleable#ViewGroup_MarginLayout_layout_margin
     * @attr ref android.R.styleable#ViewGroup_MarginLayout_layout_marginLeft
     * @attr ref android.R.styleable#ViewGroup_MarginLayout_layout_marginTop
     * @attr ref android.R.styleable#ViewGroup_MarginLayout_layout_marginRight
     * @attr ref android.R.styleable#ViewGroup_MarginLayout_layout_marginBottom
     */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {

        /**
         * Creates a new set of layout parameters with the specified width and
         * height.
         *
         * @param width  the width, either {link #FILL_PARENT},
         *               {link #WRAP_CONTENT} or a fixed size in pixels
         * @param height the height, either {link #FILL_PARENT},
         *               {link #WRAP_CONTENT} or a fixed size in pixels
         */
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams params) {
            super(params);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }
    }

    /**
     * Ensures any child gets MarginLayoutParams, which measureChildWithMargins and the cast in
     * layoutContent rely on.
     */
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
    }

}
