/*
 * Spawns flowers that fly out from the screen center each time setSpray receives a new index. The
 * whole effect's end is reported when the flower started with index equal to baseIndex finishes.
 * Each flower is added as a child view and gets one 800 ms set: a horizontal move, a vertical move
 * shaped by ArcInterpolator and ArcEvaluator, and an optional rotation. A FlowerRemoveListener
 * removes the flower when its set completes. index is shared state: setSpray and setIndex change
 * it, and animateFlower reads it for the flight direction and for the last-flower check.
 */
package com.lordaren.karaoke.lib_animation.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.component.utils.LogUtil;
import com.lordaren.karaoke.lib_animation.widget.FlowerFrame;

import shared.kit.effect.anim.ResourceConfig;
import shared.kit.effect.anim.ResourceLoader;
import shared.kit.effect.anim.base.AnimationCallback;
import shared.kit.effect.anim.base.AnimationUtil;
import shared.kit.effect.anim.base.UserBarAnimation;
import shared.kit.effect.anim.evaluator.ArcEvaluator;
import shared.kit.effect.anim.interpolator.ArcInterpolator;
import shared.kit.effect.anim.util.AnimatorFactory;
import shared.kit.effect.anim.util.ScreenUtil;
import shared.kit.res.values.DrawableRes;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class FlowerAnimation extends RelativeLayout implements UserBarAnimation {

    public AnimationCallback listener;

    /**
     * Index of the flower whose end finishes the whole animation; each flower compares it with
     * index when the flower starts.
     */
    public int baseIndex = 0;

    /**
     * Base for reportDuration's SystemClock.elapsedRealtime difference; it stays 0 unless assigned
     * from outside.
     */
    public long startTime = 0;

    /**
     * Starting at -1 means the first setSpray with any other value starts a flower.
     */
    public int index = -1;

    public ResourceLoader.LoadCallback imageCallback = (type, path, drawable) -> onImageLoaded(type, path, drawable);

    public FlowerAnimation(Context context) {
        this(context, null);
    }

    public FlowerAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        LogUtil.i("FlowerAnimation", "LiveInit-FlowerAInitView");
        // Children are not clipped, so flowers can fly beyond this layout's bounds.
        setClipChildren(false);
    }

    private void onImageLoaded(int type, String path, Drawable drawable) {
        // Only type 0 results add a flower, and post queues the view work on this view's message
        // queue.
        if (type == 0) {
            post(() -> addDrawableFlower(drawable));
        }
    }

    private void addDrawableFlower(Drawable drawable) {
        int size = ScreenUtil.holder.dp(125);
        LayoutParams params = new LayoutParams(size, size);
        ImageView image = new ImageView(getContext());
        image.setLayoutParams(params);
        image.setImageDrawable(drawable);
        addView(image);
        animateFlower(image, size, true);
    }

    public final void animateFlower(final View flower, int size, boolean rotation) {
        AnimatorSet flowerAnimatorSet = new AnimatorSet();
        Animator translateX;
        Animator translateY;
        // 半径为屏幕高度一半的 0.7倍 - 1.3倍 之间
        double factor = 0.6 * Math.random() + 0.7;
        // For example, a screen height of 2000 with factor 1.0 gives a radius of 1000.
        int radius = (int) (factor * ScreenUtil.holder.getScreenHeight() / 2);

        // 飞行高度为整个屏幕高度的 50%-90% 之间
        factor = 0.4 * Math.random() + 0.5;
        int height = (int) (factor * ScreenUtil.holder.getScreenHeight());

        // Starts centered on the screen width, e.g. width 1080 and size 375 give (1080 - 375) /
        // 2 = 352.
        final int left = (ScreenUtil.holder.getScreenWidth() - size) / 2;
        // Even indices fly right and odd ones left by radius. With left 352 and radius 1000, index
        // 2 ends at 1352 and index 3 at -648. Negative odd indices also go left, since -1 % 2 is
        // -1.
        int right = (index % 2 == 0) ? left + radius : left - radius;
        translateX = AnimatorFactory.translateXAnimator(flower, left, right);
        ObjectAnimator translateAnimator = (ObjectAnimator) AnimatorFactory.translateYAnimator(flower, 0, height);
        translateAnimator.setInterpolator(new ArcInterpolator(-1));
        translateAnimator.setEvaluator(new ArcEvaluator(ScreenUtil.holder.getScreenHeight()));
        translateY = translateAnimator;

        // 是否需要旋转
        if (rotation) {
            // The rotation direction follows the same parity as the horizontal move.
            int angle = (index % 2 == 0) ? 180 : -180;
            Animator rotateY = AnimatorFactory.rotateAnimator(flower, 0, angle);
            flowerAnimatorSet.playTogether(translateX, translateY, rotateY);
        } else {
            flowerAnimatorSet.playTogether(translateX, translateY);
        }
        flowerAnimatorSet.setDuration(800);
        // 最后一朵花完毕，所有花结束
        flowerAnimatorSet.addListener(new FlowerRemoveListener(this, flower, index == baseIndex));
        flowerAnimatorSet.start();
    }

    @Override
    public int getUserBarDuration() {
        return 1500;
    }

    @Override
    public int getAnimationDuration() {
        return AnimationUtil.computeDuration(this);
    }

    @Override
    public int getUserBarStartTime() {
        return 0;
    }

    @Override
    public void setShowGrayBackground(boolean show) {
        AnimationUtil.setGrayBackground(this, show);
    }

    public final void removeFlowerView(View flower, boolean last) {
        // On the last flower, removeAllViews also drops any other flowers still in flight. onEnd
        // is reported only if a listener is set.
        removeView(flower);
        if (last) {
            removeAllViews();
            if (listener != null) {
                LogUtil.i("FlowerAnimation", "flower animation end by self");
                reportDuration();
                listener.onEnd(this);
            }
        }
    }

    public final void reportDuration() {

        long duration = SystemClock.elapsedRealtime() - startTime;

        if (duration < 100) {
            Map<String, String> reportParam = new HashMap<>();
            reportParam.put("duration", String.valueOf(duration));
        }
    }

    @Override
    public int getUserBarTop() {
        return ResourceConfig.holder.getTopOffset();
    }

    public void addResourceFlower() {
        int size = ScreenUtil.holder.dp(125);
        LayoutParams params = new LayoutParams(size, size);
        ImageView image = new ImageView(getContext());
        image.setLayoutParams(params);
        image.setImageResource(DrawableRes.gift_flowers);
        addView(image);
        animateFlower(image, size, true);
    }

    public void addFrameFlower() {
        FlowerFrame gift = new FlowerFrame(getContext());
        addView(gift);
        // Frame flowers use their own size and are not rotated.
        animateFlower(gift, gift.getSize(), false);
    }

    /**
     * 设置礼物使用的花朵下标，不等于上一个值时，会触发下一朵花
     *
     * @param index 花朵下标
     */
    public void setSpray(int index) {
        // A repeated index or a detached layout (no window token) spawns nothing. In the detached
        // case index is left unchanged, so the same value can still trigger a flower later.
        if (this.index == index || getWindowToken() == null) {
            return;
        }
        this.index = index;
        // 1,6,11...有静态图，其它都用序列帧
        if (this.index % 5 == 1) {
            addResourceFlower();
        } else {
            addFrameFlower();
        }
    }

    /**
     * Ends one flower's animation by removing its view. The weak references mean the animator does
     * not by itself keep the layout or the flower reachable, and if either has been collected the
     * end is ignored.
     */
    public static class FlowerRemoveListener extends AnimatorListenerAdapter {

        public WeakReference<FlowerAnimation> animationRef;
        public WeakReference<View> viewRef;
        public boolean clearAll;

        public FlowerRemoveListener(FlowerAnimation animation, View gift, boolean clearAll) {
            this.animationRef = new WeakReference<>(animation);
            this.viewRef = new WeakReference<>(gift);
            this.clearAll = clearAll;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            FlowerAnimation flower = animationRef == null ? null : animationRef.get();
            View view = viewRef == null ? null : viewRef.get();
            if (flower == null || view == null) {
                return;
            }
            flower.removeFlowerView(view, clearAll);
        }
    }

    /**
     * 设置花朵下标
     *
     * @param index 花朵下标
     */
    public void setIndex(int index) {
        // Unlike setSpray, this only records the index and spawns nothing, so a following setSpray
        // with the same value is ignored.
        this.index = index;
    }
}
