/*
 * Launches a series of sprite images that fly from the bottom centre of a screen-wide square along
 * a curved path, alternating between left and right. Each setSpray call with a new number adds one
 * ImageView and starts an 800 ms translation set on it, and a SprayEndListener removes that image
 * when its set ends. When the number equals sprayTotal, that listener clears all children and
 * reports onSprayEnd, with sprayItem, to the callback captured at launch. sprayDrawable,
 * sprayTotal and sprayItem are public fields read at each launch, so they need to be set before
 * setSpray is called.
 */
package com.lordaren.karaoke.lib_animation.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.component.utils.LogUtil;

import lib.karaoke.effect.gift.animation.PropsCallback;
import lib.karaoke.effect.gift.evaluator.SprayEvaluator;
import lib.karaoke.effect.gift.interpolator.SprayInterpolator;
import lib.karaoke.effect.gift.util.AnimatorFactory;
import lib.karaoke.effect.gift.util.ScreenUtil;
import lib.karaoke.module.live.props.model.SprayItem;

import java.lang.ref.WeakReference;

/**
 * 这个类主要是喷射道具的入口
 */
public class PropsAnimation extends RelativeLayout implements PropsCallback {
    private static final String TAG = "PropsAnimation";

    public SprayItem sprayItem;
    public Drawable sprayDrawable;
    public int sprayTotal;
    public int currentSpray;
    public PropsCallback animationListener;
    /**
     * A random offset chosen once per instance in the constructor, from 25dp up to just under
     * 60dp; every spray from this instance uses it.
     */
    public int sprayDistance;
    public int defaultSpacing = 20;
    public ViewGroup.LayoutParams sprayLayoutParams;

    public PropsAnimation(Context context) {
        this(context, null);
    }

    public PropsAnimation(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        sprayDistance = (int) (Math.random() * ScreenUtil.Companion.dp2px(35)) + ScreenUtil.Companion.dp2px(25);
        // Starting at -1 lets the first setSpray call with any other number pass the duplicate
        // check.
        currentSpray = -1;
        sprayLayoutParams = new ViewGroup.LayoutParams(ScreenUtil.Companion.dp2px(76), ScreenUtil.Companion.dp2px(76));
        LogUtil.i(TAG, "LiveInit-PropsInitView");
        // Width and height are both set to the screen width, which makes a square pinned to the
        // parent's bottom. Existing params are reused and cast to RelativeLayout params.
        if (null == getLayoutParams()) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScreenUtil.Companion.getScreenWidth(), ScreenUtil.Companion.getScreenWidth());
            layoutParams.addRule(ALIGN_PARENT_BOTTOM);
            setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
            layoutParams.width = ScreenUtil.Companion.getScreenWidth();
            layoutParams.height = ScreenUtil.Companion.getScreenWidth();
            layoutParams.addRule(ALIGN_PARENT_BOTTOM);
            setLayoutParams(layoutParams);
        }
        // Sprayed images fly beyond the square's bounds, so clipping is turned off.
        setClipChildren(false);
    }

    @Override
    public void onDetachedFromWindow() {
        // Only this field is cleared. SprayEndListener instances created earlier still hold their
        // own reference to the earlier listener.
        PropsAnimation.this.animationListener = null;
        super.onDetachedFromWindow();
    }

    public void setAnimationListener(PropsCallback animationListener) {
        this.animationListener = animationListener;
    }

    /**
     * 喷射道具并且移除已经喷射完毕的道具动画
     *
     * @param sprayNumber 喷射的道具序列
     */
    public void setSpray(int sprayNumber) {
        // A repeated call with the same number is ignored, so each number launches at most one
        // image.
        if (currentSpray == sprayNumber) {
            return;
        }
        currentSpray = sprayNumber;
        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(sprayDrawable);
        addView(imageView, sprayLayoutParams);
        animateSpray(imageView, sprayDistance, false);
    }

    public final void animateSpray(View sprayChild, int distance, boolean spin) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Horizontal travel is 35% to 65% of the screen width and vertical travel 50% to 90%. For
        // example, width 1080 and distance 120 give startX 480; a random draw of 0.5 gives a
        // horizontal shift of 540, so an even spray ends at 1020 and an odd one at -60.
        int finalHorizontalDistance = (int) (ScreenUtil.Companion.getScreenWidth() * (Math.random() * 0.6 + 0.7) / 2);
        int finalVerticalDistance = (int) (ScreenUtil.Companion.getScreenWidth() * (Math.random() * 0.4 + 0.5));
        int startX = (ScreenUtil.Companion.getScreenWidth() - distance) / 2;
        // The parity of the current number picks the side; a negative odd number gives remainder
        // -1 and also goes left.
        int toX = currentSpray % 2 == 0 ? startX + finalHorizontalDistance : startX - finalHorizontalDistance;
        Animator translationAnim = AnimatorFactory.ofTranslationX(sprayChild, startX, toX);
        Animator sprayAnim = AnimatorFactory.ofTranslationY(sprayChild, 0, finalVerticalDistance);
        ((ObjectAnimator) sprayAnim).setInterpolator(new SprayInterpolator(-1.0f));
        ((ObjectAnimator) sprayAnim).setEvaluator(new SprayEvaluator(ScreenUtil.Companion.getScreenWidth()));
        if (spin) {
            Animator spinAnim = AnimatorFactory.ofRotation(sprayChild, 0, currentSpray % 2 == 0 ? 180 : -180);
            animatorSet.playTogether(translationAnim, sprayAnim, spinAnim);
        } else {
            animatorSet.playTogether(translationAnim, sprayAnim);
        }
        animatorSet.setDuration(800);
        // Whether this is the last spray is fixed now by comparing sprayTotal with currentSpray;
        // the current callback and sprayItem are captured at the same time.
        animatorSet.addListener(new SprayEndListener(PropsAnimation.this, sprayChild, sprayTotal == currentSpray, animationListener, sprayItem));
        animatorSet.start();
    }

    @Override
    public void onSprayStart(SprayItem item) {
        if (animationListener != null) {
            // Forwards the sprayItem field rather than the item argument.
            animationListener.onSprayStart(sprayItem);
        }
    }

    @Override
    public void onSprayEnd(SprayItem item) {
        // Clears any remaining images before forwarding the end, again passing the sprayItem
        // field.
        removeAllViews();
        if (animationListener != null) {
            animationListener.onSprayEnd(sprayItem);
        }
    }

    /**
     * Static and holding only weak references, so an animator that still keeps this listener does
     * not keep the layout, the image or the callback reachable.
     */
    public static class SprayEndListener extends AnimatorListenerAdapter {
        public final boolean isLastSpray;
        public final WeakReference<PropsAnimation> animationRef;
        public final WeakReference<PropsCallback> listenerRef;
        public final WeakReference<View> viewRef;
        public SprayItem item;

        /**
         * The item stored here is the one the end callback receives.
         */
        public SprayEndListener(PropsAnimation animation, View sprayView, boolean isLastSpray, PropsCallback animationListener, SprayItem sprayItem) {
            animationRef = new WeakReference<>(animation);
            viewRef = new WeakReference<>(sprayView);
            listenerRef = new WeakReference<>(animationListener);
            this.isLastSpray = isLastSpray;
            this.item = sprayItem;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            PropsAnimation animation1 = animationRef.get();
            View view1 = viewRef.get();
            PropsCallback animationListener = listenerRef.get();
            // Each reference is checked on its own because any of them may have been collected;
            // the image is removed only when both it and the layout still exist.
            if (animation1 != null && view1 != null) {
                animation1.removeView(view1);
            }
            if (isLastSpray && animation1 != null) {
                animation1.removeAllViews();
            }
            // Only a listener flagged as last reports the end, passing the item stored at
            // construction.
            if (isLastSpray && animationListener != null) {
                animationListener.onSprayEnd(item);
            }
        }
    }
}
