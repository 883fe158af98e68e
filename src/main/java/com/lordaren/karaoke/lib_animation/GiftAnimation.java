/*
 * Hosts gift animations and tracks how many are running, without drawing any of them itself. Each
 * child animation reports through onAnimationStart and onAnimationEnd. A start increments
 * pendingCount. An end removes the finished view and its related views, then decrements the count.
 * When the count drops to zero, playHideAnimation fades the container. After the fade,
 * hideListener clears every child if no user IDs or pending gifts remain, and notifies the outer
 * listener with a null view.
 */
package com.lordaren.karaoke.lib_animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.component.utils.LogUtil;

import common.karaoke.base.animation.callback.AnimationCallback;
import common.karaoke.base.animation.callback.UserBarAnimation;
import common.karaoke.base.animation.util.AnimatorFactory;
import common.karaoke.base.animation.util.ScreenUtil;
import common.karaoke.gift.res.IdRes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 动画的容器，主要是管理动画队列，并不承担实际动画的渲染
 */
public class GiftAnimation extends RelativeLayout implements AnimationCallback {

    private static final String TAG = "GiftAnimation";

    /**
     * 如果有关联动画，那么关联的view需要跟着移除，这个对应的tag存了多个关联的view
     */
    public static final int userBarMainTagKey = IdRes.gift_user_bar_main;

    /**
     * Tag key for the Long user ID stored on user-bar views; removeUserViews matches children by
     * this key.
     */
    public static final int userBarAvatarTagKey = IdRes.gift_user_bar_avatar_layout;

    public UserBarAnimation animateLayout;

    public boolean isNeedReset = false;

    public AnimationCallback animationListener;

    /**
     * Number of started animations that have not yet ended; onAnimationStart increments it and
     * onAnimationEnd decrements it.
     */
    public AtomicInteger pendingCount = new AtomicInteger(0);

    public boolean isOwner = true;

    public boolean showGrayBackground = true;

    public boolean userBarLeft = false;

    public short ktvColor = 1;

    public boolean isAllToRight = false;

    public int userBarIndex = 0;

    public int userBarTop = -1;

    public int userBarSpace = 0;

    /**
     * User IDs whose bar views may still be on screen; the hide fade clears children only when
     * this set is empty.
     */
    public HashSet<Long> userIds = new HashSet<>();

    /**
     * Width of a user bar: 130dp converted to pixels.
     */
    public int userBarWidth = ScreenUtil.holder.dip2px(130f);

    public AnimatorSet hideAnimatorSet;

    public GiftAnimation(Context context) {
        this(context, null);
    }

    public GiftAnimation(Context context, AttributeSet attrs) {
        // Fills the parent, and turns off child clipping so animated children can move past this
        // view's bounds.
        super(context, attrs);
        LogUtil.i(TAG, "LiveInit-GiftAView");
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setLayoutParams(layoutParams);
        setClipChildren(false);
    }

    public AnimatorSet showAnimatorSet;
    public Animator.AnimatorListener hideListener = new AnimatorListenerAdapter() {

        @Override
        public void onAnimationEnd(Animator animation) {
            LogUtil.i(TAG, "hide -> onAnimationEnd");
            // 没有待播放的礼物时清空所有子View
            if (userIds != null && userIds.isEmpty() && !hasPendingGifts()) {
                clearViews();
            }
            if (animationListener != null) {
                // Passes null because the container itself finished, not a single child animation.
                animationListener.onAnimationEnd(null);
            }
        }
    };

    @Override
    public void onAnimationStart() {
        LogUtil.i(TAG, "onGiftAnimationStart " + animateLayout);
        // Must be counted before the outer listener hears of the start, so that an end arriving
        // right after cannot drive the count below zero.
        pendingCount.incrementAndGet();
        UserBarAnimation userBarAnimation = getAnimateLayout();
        if (userBarAnimation instanceof View) {
            ((View) userBarAnimation).setVisibility(View.VISIBLE);
        }

        if (animationListener != null) {
            animationListener.onAnimationStart();
        }
    }

    @Override
    public void onAnimationEnd(View animation) {
        LogUtil.i(TAG, "onGiftAnimationEnd ");
        // Related views are removed before the animation view: first every view tagged with the
        // same user ID, then the views listed in its main tag.
        if (getChildCount() > 0) {
            if (animation != null) {
                removeUserViews(animation);
                removeLinkedViews(animation);
            }

            removeView(animation);
        }

        System.gc();
        // The count is reset to 0 so that an extra end call, which drives it below zero, does not
        // leave the count negative for the next gift.
        if (pendingCount.decrementAndGet() <= 0) {
            pendingCount.set(0);
            playHideAnimation();
        }
    }

    /**
     * 播放关闭动画
     */
    public void playHideAnimation() {
        // A show fade that is still running is cancelled so it cannot fight the hide fade over
        // alpha.
        if (showAnimatorSet != null) {
            if (showAnimatorSet.isRunning()) {
                showAnimatorSet.cancel();
            }
        }

        // The hide set is built once and reused. setIsOwner sets it back to null so the next call
        // rebuilds it for the new owner state, but a change to showGrayBackground alone does not
        // rebuild it.
        if (hideAnimatorSet == null) {
            hideAnimatorSet = new AnimatorSet();
            Animator alpha = AnimatorFactory.alpha(this, 1f, 0.4f);
            if (isOwner && showGrayBackground) {
                // The "bgColor" property drives setBgColor through reflection, fading the dim
                // overlay from 0.3 to fully transparent.
                ObjectAnimator animator = ObjectAnimator.ofFloat(this, "bgColor", 0.3f, 0);
                hideAnimatorSet.playTogether(animator, alpha);
            } else {
                hideAnimatorSet.play(alpha);
            }
            hideAnimatorSet.addListener(hideListener);
            hideAnimatorSet.setDuration(300);
        }
        // A second call during a running fade is ignored, so the fade does not restart from full
        // alpha.
        if (hideAnimatorSet.isRunning()) {
            return;
        }
        hideAnimatorSet.start();
    }

    public final void clearViews() {
        removeAllViews();
    }

    public UserBarAnimation getAnimateLayout() {
        return animateLayout;
    }

    public int getVisiable() {
        return getVisibility();
    }

    public boolean hasPendingGifts() {
        return pendingCount.get() > 0;
    }

    public final void removeLinkedViews(View animation) {
        // This tag is expected to hold an ArrayList of views that belong to the animation; any
        // other tag value is ignored.
        Object linkedTag = animation.getTag(userBarMainTagKey);
        if (linkedTag instanceof ArrayList) {
            ArrayList<View> views = (ArrayList<View>) linkedTag;
            for (View view : views) {
                removeView(view);
            }
        }
    }

    public final void removeUserViews(View animation) {
        Object userIdTag = animation.getTag(userBarAvatarTagKey);
        if (userIdTag instanceof Long) {
            // The ID leaves userIds before its views are removed, so the hide fade can later find
            // the set empty.
            userIds.remove(userIdTag);
            // 倒序遍历，移除子View时不会跳过后面的子View
            for (int i = getChildCount() - 1; i >= 0; i--) {
                View childView = getChildAt(i);
                if (((Long) userIdTag).equals(childView.getTag(userBarAvatarTagKey))) {
                    removeView(childView);
                }
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // The outer listener is dropped before detaching, so animations that end later cannot call
        // back into it.
        animationListener = null;

        super.onDetachedFromWindow();
    }

    public void setAnimationListener(AnimationCallback animationListener) {
        this.animationListener = animationListener;
    }

    public void setBgColor(float bgColor) {
        // Puts the 0..1 value into the alpha byte of a black colour; for example, 0.3 gives
        // (int)76.5 = 76, and 76 << 24 is black at about 30% opacity.
        this.setBackgroundColor(((int) (bgColor * 255)) << 24);
    }

    public void setGiftAnimVisiable(int visiability) {
        setVisibility(visiability);
    }

    public void setIsNeedReset(boolean needReset) {
        isNeedReset = needReset;
    }

    public void setIsOwner(boolean owner) {
        // Only a real change drops the cached animator sets, so they are rebuilt with or without
        // the gray background.
        if (isOwner == owner) {
            return;
        }
        this.isOwner = owner;
        showAnimatorSet = null;
        hideAnimatorSet = null;
    }

    public void setKtvColor(short ktvColor) {
        this.ktvColor = ktvColor;
    }

    public void setShowGrayBackground(boolean showGrayBackground) {
        this.showGrayBackground = showGrayBackground;
    }

    public void setUserBarLeft(boolean isUserBarLeft) {
        this.userBarLeft = isUserBarLeft;
    }

    public void setUserBarTop(int userBarTop) {
        this.userBarTop = userBarTop;
    }


}
