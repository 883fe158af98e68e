/*
 * Flies sprite images from the bottom centre of a screen-wide square to alternating sides. Each
 * new number passed to setSpray adds an ImageView showing sprayDrawable and runs an 800 ms
 * translation set on it. A SprayRemoveListener removes each image when its set ends. The listener
 * created when currentSpray equals sprayTotal also clears every child and reports onSprayEnd. Both
 * the start and end reports pass null instead of an item.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import lib.karaoke.effect.gift.animation.PropsCallback;
import lib.karaoke.effect.gift.evaluator.SprayEvaluator;
import lib.karaoke.effect.gift.interpolator.SprayInterpolator;
import lib.karaoke.effect.gift.util.AnimatorFactory;
import lib.karaoke.effect.gift.util.ScreenUtil;

/**
 * SprayPropsAnimation
 * 这个类主要是喷射道具的入口
 */
public class SprayPropsAnimation extends RelativeLayout {
    public Drawable sprayDrawable;
    public int sprayTotal;
    public int currentSpray;
    public PropsCallback animationListener;
    public int sprayDistance;
    public int defaultSpacing = 20;

    public SprayPropsAnimation(Context context) {
        this(context, null);
    }

    public SprayPropsAnimation(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Chosen once per instance, from 25dp up to just under 60dp, and shared by every spray.
        sprayDistance = (int) (Math.random() * ScreenUtil.Companion.dp2px(35)) + ScreenUtil.Companion.dp2px(25);
        currentSpray = -1;
        // The layout params are replaced unconditionally with a screen-width square pinned to the
        // parent's bottom.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScreenUtil.Companion.getScreenWidth(), ScreenUtil.Companion.getScreenWidth());
        layoutParams.addRule(ALIGN_PARENT_BOTTOM);
        setLayoutParams(layoutParams);
        setClipChildren(false);
    }

    @Override
    public void onDetachedFromWindow() {
        // SprayRemoveListener reads this field when its set ends, so once the view is detached no
        // end report is sent.
        animationListener = null;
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
        if (currentSpray == sprayNumber) {
            return;
        }
        currentSpray = sprayNumber;
        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(sprayDrawable);
        // Added without explicit params, so RelativeLayout's wrap-content default params apply.
        addView(imageView);
        animateSpray(imageView, sprayDistance, false);

    }

    public final void animateSpray(View sprayChild, int distance, boolean spin) {
        AnimatorSet animatorSet = new AnimatorSet();
        int finalHorizontalDistance = (int) (ScreenUtil.Companion.getScreenWidth() * (Math.random() * 0.6 + 0.7) / 2);
        int finalVerticalDistance = (int) (ScreenUtil.Companion.getScreenWidth() * (Math.random() * 0.4 + 0.5));
        int startX = (ScreenUtil.Companion.getScreenWidth() - distance) / 2;
        // Even numbers fly right and odd ones left. Example at width 1080 and distance 100: startX
        // is 490, and a random draw of 0 gives the minimum shift of 378, ending at 868 or 112.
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
        // The last-spray flag is fixed at launch by comparing sprayTotal with currentSpray.
        animatorSet.addListener(new SprayRemoveListener(sprayChild, sprayTotal == currentSpray));
        animatorSet.start();
    }

    /**
     * Reports a start, with a null item, for whichever animator this listener is attached to.
     */
    public Animator.AnimatorListener startListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            if (animationListener != null) {
                animationListener.onSprayStart(null);
            }
        }
    };

    public class SprayRemoveListener extends AnimatorListenerAdapter {
        public View sprayView;
        public boolean lastSpray;

        public SprayRemoveListener(View child, boolean lastSpray) {
            this.sprayView = child;
            this.lastSpray = lastSpray;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // The image reference is dropped after removal so that the listener stops holding it.
            SprayPropsAnimation.this.removeView(sprayView);
            sprayView = null;
            if (lastSpray) {
                SprayPropsAnimation.this.removeAllViews();
                if (animationListener != null) {
                    animationListener.onSprayEnd(null);
                }
            }
        }
    }
}
