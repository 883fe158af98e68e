/*
 * Throws copies of one drawable from a point along the bottom of a square, screen-wide container,
 * each on a randomized arc. Every new index passed to setSpray adds an ImageView and starts an 800
 * ms animator set whose end listener removes that view again. When the spray whose index equals
 * lastIndex ends, the container removes all children and calls onChildAdded(null) on the listener.
 * Both drawable and lastIndex are read each time a spray starts, so they must be set first. Child
 * callbacks received from elsewhere are forwarded with null info.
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.component.utils.LogUtil;

import java.lang.ref.WeakReference;

import app.view.ChildViewListener;

import evaluator.ArcEvaluator;

import interpolator.OvershootInterpolator;

import animutil.AnimatorFactory;
import animutil.ScreenUtil;

import animmodel.ChildInfo;

public class PropsAnimation extends RelativeLayout implements ChildViewListener {


    public int startOffset;

    public int offset = 20;

    public int sprayIndex;

    public Drawable drawable;

    public ViewGroup.LayoutParams itemLayoutParams;

    public int lastIndex;

    public ChildViewListener listener;

    public PropsAnimation(Context context) {
        this(context, null);
    }

    public PropsAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Picked once per instance: a random value below dp(35) added to dp(25). For example, if
        // dp(35)=105 and dp(25)=75, a random 0.5 gives 52 + 75 = 127.
        startOffset = (int) (Math.random() * ScreenUtil.Companion.dp(35)) + ScreenUtil.Companion.dp(25);
        // Starting at −1 keeps a first setSpray(0) from being ignored as a repeat.
        sprayIndex = -1;
        itemLayoutParams = new ViewGroup.LayoutParams(ScreenUtil.Companion.dp(76), ScreenUtil.Companion.dp(76));
        LogUtil.i("PropsAnimation", "LiveInit-PropsInitView");
        // When no params exist yet, fresh bottom-aligned square params are created. Otherwise the
        // existing ones are cast to RelativeLayout params and resized, which requires that type.
        if (getLayoutParams() == null) {
            LayoutParams layoutParams = new LayoutParams(ScreenUtil.Companion.getScreenWidth(), ScreenUtil.Companion.getScreenWidth());
            layoutParams.addRule(ALIGN_PARENT_BOTTOM);
            setLayoutParams(layoutParams);
        } else {
            LayoutParams layoutParams = (LayoutParams) getLayoutParams();
            layoutParams.width = ScreenUtil.Companion.getScreenWidth();
            layoutParams.height = ScreenUtil.Companion.getScreenWidth();
            layoutParams.addRule(ALIGN_PARENT_BOTTOM);
            setLayoutParams(layoutParams);
        }
        // Lets sprayed images keep drawing after they fly past the square's bounds.
        setClipChildren(false);
    }

    @Override
    public void onChildAdded(ChildInfo childInfo) {
        // Children are removed before the event is passed on, and the listener receives null
        // rather than the incoming info.
        removeAllViews();
        if (listener != null) {
            listener.onChildAdded(null);
        }
    }

    @Override
    public void onChildRemoved(ChildInfo childInfo) {
        if (listener != null) {
            listener.onChildRemoved(null);
        }
    }

    /**
     * Holds only weak references, so a running animator does not keep the container, the image or
     * the listener reachable. Any of them may be gone by the time the animation ends.
     */
    public static class SprayListener extends AnimatorListenerAdapter {
        public final WeakReference<PropsAnimation> animationRef;
        public final WeakReference<View> viewRef;
        public final WeakReference<ChildViewListener> listenerRef;
        public final boolean isLastSpray;

        public SprayListener(PropsAnimation animation, View view, boolean isLastSpray, ChildViewListener listener, ChildInfo childInfo) {
            animationRef = new WeakReference<>(animation);
            viewRef = new WeakReference<>(view);
            listenerRef = new WeakReference<>(listener);
            this.isLastSpray = isLastSpray;
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            PropsAnimation animation = animationRef.get();
            View sprayView = viewRef.get();
            ChildViewListener listener = listenerRef.get();
            // Removes just this spray's image, and only when both the container and the image are
            // still reachable.
            if (animation != null && sprayView != null) {
                animation.removeView(sprayView);
            }
            // The last spray clears the container and reports completion
            if (isLastSpray) {
                // The last spray removes every remaining child, including sprays still in flight,
                // before reporting completion through onChildAdded(null).
                if (animation != null) {
                    animation.removeAllViews();
                }
                if (listener != null) {
                    listener.onChildAdded(null);
                }
            }
        }
    }

    public final void animateSpray(View view, int x, boolean rotate) {
        AnimatorSet animatorSet = new AnimatorSet();
        // offsetX is half the screen width times a factor in [0.7, 1.3), and offsetY is the width
        // times a factor in [0.5, 0.9). startX centres a width of x. For example, width 1080 and x
        // 127 give startX 476, and even indexes move right while odd ones move left.
        int offsetX = (int) (ScreenUtil.Companion.getScreenWidth() / 2f * (Math.random() * 0.6 + 0.7));
        int offsetY = (int) (ScreenUtil.Companion.getScreenWidth() * (Math.random() * 0.4 + 0.5));
        int startX = (ScreenUtil.Companion.getScreenWidth() - x) / 2;
        Animator transX = AnimatorFactory.translateX(view, startX, sprayIndex % 2 == 0 ? startX + offsetX : startX - offsetX);

        ObjectAnimator transY = (ObjectAnimator) AnimatorFactory.translateY(view, 0, offsetY);
        // The vertical motion replaces the default interpolator and evaluator with the project's
        // overshoot interpolator and an arc evaluator sized by the screen width.
        transY.setInterpolator(new OvershootInterpolator(-1f));
        transY.setEvaluator(new ArcEvaluator(ScreenUtil.Companion.getScreenWidth()));

        if (rotate) {
            Animator rtot = AnimatorFactory.rotate(view, 0, sprayIndex % 2 == 0 ? 180 : -180);
            animatorSet.playTogether(transX, transY, rtot);
        } else {
            animatorSet.playTogether(transX, transY);
        }
        // Setting the duration on the set applies 800 ms to every animator it plays.
        animatorSet.setDuration(800);
        // Whether this is the last spray is decided now, from the current sprayIndex, and the
        // listener is captured now as well. Changing lastIndex or the listener later does not
        // affect a spray already running.
        animatorSet.addListener(new SprayListener(this, view, lastIndex == sprayIndex, listener, null));
        animatorSet.start();
    }

    @Override
    public void onDetachedFromWindow() {
        // Clearing the field stops forwarding of child callbacks, but SprayListeners already
        // created keep the reference they captured.
        listener = null;
        super.onDetachedFromWindow();
    }

    public void setSpray(int index) {
        // Repeating the current index adds nothing, so duplicate calls cannot launch a second
        // spray for the same index.
        if (sprayIndex == index) {
            return;
        }
        sprayIndex = index;
        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(drawable);
        // Each spray image gets the shared 76 dp square params.
        addView(imageView, itemLayoutParams);
        animateSpray(imageView, startOffset, false);
    }

    public void setAnimationListener(ChildViewListener listener) {
        this.listener = listener;
    }
}
