/*
 * A full-screen overlay added to an activity's decor view that dims the screen and draws a shape
 * over each guide target, then hands control to the next queued guide group. Static state is
 * shared by every instance: pendingGuides is a queue read under LOCK, guideShowing marks that a
 * chain is running, and currentView points weakly at the live overlay. onDraw paints the dim color
 * and the shapes inside an offscreen layer. The first touch removes the overlay and calls
 * showNextGuide, which shows the next group or clears guideShowing when the queue is empty; a
 * detach with no touch drops the whole queue. Whether a guide was shown is kept as a boolean in
 * the app preferences under a string key.
 */
package com.lordaren.karaoke.lib_animation.guideUser;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.lordaren.town.base.common.constant.GuideUserViewConst;

import lib.shared.base.core.AppContextHolder;
import lib.shared.base.core.activity.ActivityUtil;
import lib.shared.base.core.util.TextUtil;
import lib.shared.ui.anim.guide.GuideAnimatedView;
import lib.shared.ui.anim.guide.GuideInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@SuppressLint("ViewConstructor")
public class GuideUserView extends RelativeLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final String TAG = GuideUserView.class.getSimpleName();
    public static boolean shownOnce = false;
    /**
     * showFirstGuide and showNextGuide hold this monitor while they read and remove entries of
     * pendingGuides.
     */
    public static final Object LOCK = new Object();
    /**
     * Volatile so that other threads see the latest value; it becomes false when the queue is
     * drained, on forceDestroy, and on a detach without a touch.
     */
    public static volatile boolean guideShowing;//是否已经在显示
    /**
     * Groups are taken from index 0, so guides show in the order they were added.
     */
    public static ArrayList<GuideGroup> pendingGuides = new ArrayList<>();
    /**
     * Tag key under which a target view stores its guide id; setShowed(View) uses that id as the
     * preference key.
     */
    public static int viewIdTagKey = lib.shared.base.R.id.common_guide_des_area;
    /**
     * A weak reference, so this static field does not keep a removed overlay alive; handleDismiss
     * sets it back to null.
     */
    public static WeakReference<GuideUserView> currentView = null;

    public Paint paint;
    /**
     * Hosting context, cast to Activity so the overlay can be removed from its decor view; once it
     * is cleared, removal falls back to the top activity.
     */
    public WeakReference<Context> contextRef;
    /**
     * Targets of the current group; onDraw and onGlobalLayout treat null or empty as an error and
     * call forceDestroy.
     */
    public GuideItem[] guideItems;
    /**
     * Set by the first touch; later touches only log, and onDetachedFromWindow uses it to tell a
     * user dismissal from any other removal.
     */
    public boolean handleTouch;
    /**
     * Animated views shown on the overlay; clearActiveViews stops each one before emptying the
     * list.
     */
    public ArrayList<GuideAnimatedView> activeViews;
    /**
     * Reused for every item in onDraw, so drawing allocates no new rectangles.
     */
    public RectF rect;

    /**
     * Registered with ActivityUtil; it is removed on the first touch and again in handleDismiss.
     */
    public ActivityUtil.ActivityCallback dismissCallback;
    public GuideInfo guideData;

    protected GuideUserView() {
        super((Context) null);
    }


    public static void showFirstGuide() {
        LogUtil.i(TAG, "showFirstGuideView");
        synchronized (LOCK) {
            // With an empty queue the method only logs, and guideShowing is left as it is.
            if (pendingGuides.size() > 0) {
                GuideItem firstItem = pendingGuides.remove(0).items[0];
                throw null;
            }
        }
    }

    public static void showNextGuide() {
        synchronized (LOCK) {
            LogUtil.i(TAG, "showNextGuideView");
            if (pendingGuides.size() > 0) {
                // LOCK is already held here; Java monitors are reentrant, so the nested
                // synchronized block in showFirstGuide does not block.
                showFirstGuide();
            } else {
                // An empty queue ends the chain, so a later guide request can start a new one.
                guideShowing = false;
            }
        }
    }

    @Nullable
    public static GuideUserView getCurrentGuideView() {
        // Returns null when no overlay was registered or the overlay has already been collected,
        // so callers must check the result.
        if (currentView == null) {
            return null;
        } else {
            return currentView.get();
        }
    }

    private static void setShowed(GuideUserView.GuideItem item) {
        throw null;
    }

    public static void setViewGuideHasNotShowByKey(String key) {
        // apply updates the in-memory preferences at once and writes them to disk asynchronously;
        // a false value marks the guide as not shown yet.
        AppContextHolder.getInstance().getPreferences().edit().putBoolean(key, false).apply();
    }

    public static void setViewGuideHasShowByKey(String key) {
        AppContextHolder.getInstance().getPreferences().edit().putBoolean(key, true).apply();
    }

    /**
     * Drops every queued group and clears guideShowing before removing the view, so no further
     * guide follows this one.
     */
    public void forceDestroy() {
        LogUtil.i(TAG, "forcedestroy.");
        pendingGuides.clear();
        GuideUserView.guideShowing = false;
        try {
            if (this.contextRef.get() != null) {
                // A context that is not an Activity, or a decor view that is not a FrameLayout,
                // throws here; the catch then removes the overlay through the top activity.
                ViewGroup vgActivity = (FrameLayout) ((Activity) this.contextRef.get()).getWindow().getDecorView();
                vgActivity.removeView(this);
            } else {
                this.removeFromWindow();
            }
        } catch (Exception e) {
            LogUtil.i(TAG, "forcedestroy catched exception: " + e.getMessage());
            e.printStackTrace();
            this.removeFromWindow();
        }
    }

    public final void handleDismiss() {
        LogUtil.i(TAG, "handleDismiss ");
        if (this.guideItems != null && this.guideItems.length > 0) {
            GuideItem firstItem = this.guideItems[0];
            throw null;
        }
        GuideInfo data = this.guideData;
        // Clears the items, the static reference, the running animations and the dismiss callback,
        // so nothing left over refers to this overlay.
        this.guideItems = null;
        currentView = null;
        this.clearActiveViews();
        ActivityUtil.getInstance(AppContextHolder.getContext()).removeCallback(this.dismissCallback);
    }

    public final void clearActiveViews() {
        // Each view is stopped before the list is cleared, so no animator keeps running on a view
        // that has been removed.
        for (int i = 0; i < activeViews.size(); i++) {
            activeViews.get(i).stopAnimation();
        }
        activeViews.clear();
    }

    public final void removeFromWindow() {
        // Uses the current top activity, which can differ from the host; when there is no
        // activity, nothing is removed.
        Activity currentActivity = ActivityUtil.getInstance(AppContextHolder.getContext()).getTopActivity();
        if (null != currentActivity) {
            ViewGroup vgActivity = (FrameLayout) currentActivity.getWindow().getDecorView();
            vgActivity.removeView(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtil.i(TAG, "onDetachedFromWindow visibility: aaaa");
        // A detach that no touch caused, such as the activity closing, drops the queued guides.
        // After a touch, onTouchEvent has already called showNextGuide, so the queue is kept.
        if (!this.handleTouch) {
            LogUtil.i(TAG, "onDetachedFromWindow !handleTouch");
            pendingGuides.clear();
            guideShowing = false;
        }

        // Runs on every detach, whether or not a touch caused it.
        this.handleDismiss();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (guideItems != null) {
            if (this.guideItems.length < 1) {
                LogUtil.e(TAG, "onDraw error mViews is empty");
                this.forceDestroy();
                return;
            } else {
                // Drawing goes into an offscreen layer the size of the view, so the dim color and
                // the shapes are combined there before they reach the screen.
                canvas.saveLayer(0.0F, 0.0F, (float) this.getWidth(), (float) this.getHeight(), (Paint) null, 31);
                // Default dim color, used when the first item gives no color or one that
                // Color.parseColor cannot read.
                int bgColor = Color.parseColor("#B3000000");
                // Only the first item's color is used, for the whole overlay; an unreadable string
                // makes parseColor throw, and the catch restores the default.
                if (!TextUtil.isEmpty(GuideUserView.GuideItem.getBgColor(this.guideItems[0]))) {
                    try {
                        bgColor = Color.parseColor(GuideUserView.GuideItem.getBgColor(this.guideItems[0]));
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.e(TAG, "onDraw parseColor error: " + e.getMessage());
                        bgColor = Color.parseColor("#B3000000");
                    }
                }
                canvas.drawColor(bgColor);

                for (GuideUserView.GuideItem item : this.guideItems) {
                    // An invalid item ends the whole draw, and a zero half-size breaks the loop;
                    // in both cases no later item is drawn.
                    if (!GuideUserView.GuideItem.isValid(item)) {
                        return;
                    }
                    if (GuideUserView.GuideItem.getHalfWidth(item) == 0 || GuideUserView.GuideItem.getHalfHeight(item) == 0) {
                        break;
                    }
                    if (GuideUserView.GuideItem.getShape(item) == GuideUserViewConst.Shape.ELLIPSE) {
                        // The ellipse bounds are the center plus or minus the half sizes: a center
                        // of (200,300) with half sizes 50 and 20 gives left 150, top 280, right
                        // 250 and bottom 320.
                        this.rect.left = GuideItem.getCenter(item)[0] - GuideUserView.GuideItem.getHalfWidth(item);
                        this.rect.top = GuideUserView.GuideItem.getCenter(item)[1] - GuideUserView.GuideItem.getHalfHeight(item);
                        this.rect.right = GuideUserView.GuideItem.getCenter(item)[0] + GuideUserView.GuideItem.getHalfWidth(item);
                        this.rect.bottom = GuideUserView.GuideItem.getCenter(item)[1] + GuideUserView.GuideItem.getHalfHeight(item);
                        canvas.drawOval(this.rect, this.paint);
                    } else if (GuideUserView.GuideItem.getShape(item) == GuideUserViewConst.Shape.RECTANGULAR) {
                        // The rectangle adds padding on each side: the same center and half sizes
                        // with padding 10 and 5 give 140, 275, 260 and 325, drawn with the item's
                        // corner radius.
                        this.rect.left = GuideUserView.GuideItem.getCenter(item)[0] - GuideUserView.GuideItem.getHalfWidth(item) - GuideUserView.GuideItem.getPaddingX(item);
                        this.rect.top = GuideUserView.GuideItem.getCenter(item)[1] - GuideUserView.GuideItem.getHalfHeight(item) - GuideUserView.GuideItem.getPaddingY(item);
                        this.rect.right = GuideUserView.GuideItem.getCenter(item)[0] + GuideUserView.GuideItem.getHalfWidth(item) + GuideUserView.GuideItem.getPaddingX(item);
                        this.rect.bottom = GuideUserView.GuideItem.getCenter(item)[1] + GuideUserView.GuideItem.getHalfHeight(item) + GuideUserView.GuideItem.getPaddingY(item);
                        canvas.drawRoundRect(this.rect, (float) GuideUserView.GuideItem.getCornerRadius(item), (float) GuideUserView.GuideItem.getCornerRadius(item), this.paint);
                    } else if (GuideUserView.GuideItem.getShape(item) == GuideUserViewConst.Shape.CIRCULAR) {
                        // A circle uses its own radius, not the half sizes.
                        canvas.drawCircle((float) GuideUserView.GuideItem.getCenter(item)[0], (float) GuideUserView.GuideItem.getCenter(item)[1], (float) GuideUserView.GuideItem.getCircleRadius(item), this.paint);
                        throw null;
                    }
                }
            }
        } else {
            LogUtil.e(TAG, "onDraw error mViews is empty");
            this.forceDestroy();
        }
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first makes this run once for each time it is registered.
        this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (this.guideItems != null && this.guideItems.length >= 1) {
            int[] location = new int[2];
            this.getLocationOnScreen(location);
            LogUtil.e(TAG, "myOffsetY : " + location[1]);
            LogUtil.i(TAG, "onGlobalLayout mviews size: " + this.guideItems.length);
            if (this.guideItems.length > 0) {
                GuideItem firstItem = this.guideItems[0];
                throw null;
            }

            this.requestLayout();
            GuideItem firstItem = this.guideItems[0];
            throw null;
        }
        // Reached when there are no items; the overlay then cannot show anything, so it is
        // destroyed.
        LogUtil.e(TAG, "onGlobalLayout error mViews is empty");
        this.forceDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!this.handleTouch) {
            // 只处理第一次触摸
            LogUtil.i(TAG, "onTouchEvent ！！！");
            this.handleTouch = true;
            // The dismiss callback is unregistered before the view is removed from the window.
            ActivityUtil.getInstance(AppContextHolder.getContext()).removeCallback(this.dismissCallback);
            if (this.guideItems != null && this.guideItems.length > 0) {
                GuideItem firstItem = this.guideItems[0];
                throw null;
            }

            try {
                // Same removal path as forceDestroy: the host's decor view first, and the top
                // activity if that fails.
                if (this.contextRef.get() != null) {
                    ViewGroup vgActivity = (FrameLayout) ((Activity) this.contextRef.get()).getWindow().getDecorView();
                    vgActivity.removeView(this);
                } else {
                    this.removeFromWindow();
                }
            } catch (Exception e) {
                LogUtil.i(TAG, "onTouchEvent catched exception: " + e.getMessage());
                e.printStackTrace();
                this.removeFromWindow();
            }
            //请求下一个蒙层
            showNextGuide();
        } else {
            LogUtil.i(TAG, "abnormal condition !!! onTouchEvent");
        }

        // Every event is consumed, so touches never reach the views beneath the overlay.
        return true;
    }

    public static void setShowed(View view) {
        // The tag must be a String, or the cast throws ClassCastException.
        String id = (String) view.getTag(viewIdTagKey);
        LogUtil.i(TAG, "setShowed viewid: " + id);
        AppContextHolder.getInstance().getPreferences().edit().putBoolean(id, true).apply();
    }


    public static class GuideItem {
        public static GuideUserViewConst.Shape getShape(GuideItem item) {
            throw null;
        }

        public static int getCircleRadius(GuideItem item) {
            throw null;
        }

        public static int getPaddingX(GuideItem item) {
            throw null;
        }

        public static int getPaddingY(GuideItem item) {
            throw null;
        }

        public static int getCornerRadius(GuideItem item) {
            throw null;
        }

        public static boolean isValid(GuideItem item) {
            throw null;
        }

        public static int getHalfWidth(GuideItem item) {
            throw null;
        }

        public static int getHalfHeight(GuideItem item) {
            throw null;
        }

        public static int[] getCenter(GuideItem item) {
            throw null;
        }

        public static String getBgColor(GuideItem item) {
            throw null;
        }
    }


    /**
     * One queued guide step; showFirstGuide takes items[0] of the group at the head of the queue.
     */
    public static class GuideGroup {
        public GuideUserView.GuideItem[] items;
    }

}
