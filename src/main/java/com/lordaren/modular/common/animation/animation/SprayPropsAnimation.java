/*
 * Throws copies of one drawable outward from the bottom of a square, screen-wide container, each
 * on a randomized 800 ms arc. The arcs follow the same maths as PropsAnimation. Each new index
 * given to setSpray adds an ImageView, and its end listener removes that view. When the spray
 * whose index equals lastIndex finishes, all children are cleared and onChildAdded(null) is called
 * on the listener. The exposed startListener calls onChildRemoved(null) when the animation it is
 * attached to begins.
 */
package com.lordaren.modular.common.animation.animation;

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

import app.view.ChildViewListener;

import evaluator.ArcEvaluator;

import interpolator.OvershootInterpolator;

import animutil.AnimatorFactory;
import animutil.ScreenUtil;

public class SprayPropsAnimation extends RelativeLayout {


    public int startOffset;

    public int offset = 20;

    public int sprayIndex;

    public Drawable drawable;

    public int lastIndex;

    public ChildViewListener listener;

    /**
     * An inner class, so removeView, removeAllViews and listener refer to the enclosing container,
     * which each running animator keeps strongly reachable until it ends.
     */
    public class SprayEndListener extends AnimatorListenerAdapter {

        public View sprayView;
        public boolean isLastSpray;

        public SprayEndListener(View view, boolean isLastSpray) {
            sprayView = view;
            this.isLastSpray = isLastSpray;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            removeView(sprayView);
            // Drops the image reference once it has been removed, so the finished listener no
            // longer holds it.
            sprayView = null;
            // The last spray clears the container and reports completion
            if (isLastSpray) {
                // The last spray removes every child, including sprays still in flight. Because
                // listener is read at this point rather than captured earlier, a detach before the
                // end suppresses the callback.
                removeAllViews();
                if (listener != null) {
                    listener.onChildAdded(null);
                }
            }
        }
    }

    public SprayPropsAnimation(Context context) {
        this(context, null);
    }

    public SprayPropsAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A random offset in [dp(25), dp(60)), fixed for the life of this instance.
        startOffset = (int) (Math.random() * ScreenUtil.Companion.dp(35)) + ScreenUtil.Companion.dp(25);
        sprayIndex = -1;
        // The params are always replaced with new bottom-aligned square ones, whatever the
        // inflater supplied.
        LayoutParams layoutParams = new LayoutParams(ScreenUtil.Companion.getScreenWidth(), ScreenUtil.Companion.getScreenWidth());
        layoutParams.addRule(ALIGN_PARENT_BOTTOM);
        setLayoutParams(layoutParams);
        setClipChildren(false);
    }

    public final void animateSpray(View view, int x, boolean rotate) {
        AnimatorSet animatorSet = new AnimatorSet();
        // For example, width 1080 gives offsetX in [378, 702) and offsetY in [540, 972). startX is
        // (1080 − x) / 2, and even indexes move right while odd ones move left.
        int offsetX = (int) (ScreenUtil.Companion.getScreenWidth() / 2f * (Math.random() * 0.6 + 0.7));
        int offsetY = (int) (ScreenUtil.Companion.getScreenWidth() * (Math.random() * 0.4 + 0.5));
        int startX = (ScreenUtil.Companion.getScreenWidth() - x) / 2;
        Animator transX = AnimatorFactory.translateX(view, startX, sprayIndex % 2 == 0 ? startX + offsetX : startX - offsetX);

        ObjectAnimator transY = (ObjectAnimator) AnimatorFactory.translateY(view, 0, offsetY);
        transY.setInterpolator(new OvershootInterpolator(-1f));
        transY.setEvaluator(new ArcEvaluator(ScreenUtil.Companion.getScreenWidth()));

        if (rotate) {
            Animator rtot = AnimatorFactory.rotate(view, 0, sprayIndex % 2 == 0 ? 180 : -180);
            animatorSet.playTogether(transX, transY, rtot);
        } else {
            animatorSet.playTogether(transX, transY);
        }
        animatorSet.setDuration(800);
        // Whether this is the last spray is fixed from the index current when the spray starts.
        animatorSet.addListener(new SprayEndListener(view, sprayIndex == lastIndex));
        animatorSet.start();
    }

    @Override
    public void onDetachedFromWindow() {
        listener = null;
        super.onDetachedFromWindow();
    }

    public void setSpray(int index) {
        // Starting from −1 lets index 0 through, while a repeated index is ignored.
        if (sprayIndex == index) {
            return;
        }
        sprayIndex = index;
        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(drawable);
        // No params are given here, so each image uses the layout's default params rather than a
        // fixed square.
        addView(imageView);
        animateSpray(imageView, startOffset, false);
    }

    /**
     * Meant to be attached to an outside animation, and it does nothing when no listener is set.
     */
    public Animator.AnimatorListener startListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            if (listener != null) {
                listener.onChildRemoved(null);
            }
        }
    };

    public void setAnimationListener(ChildViewListener listener) {
        this.listener = listener;
    }
}
