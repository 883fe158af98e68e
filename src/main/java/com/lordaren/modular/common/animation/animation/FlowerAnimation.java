/*
 * Sprays flower views from the horizontal centre and removes each one when its 800 ms animation
 * ends. setSpray takes a new index, skipping repeats and detached states, and adds either a static
 * flower image or a FlowerFrame. loadCallback adds a loaded drawable the same way. animateFlower
 * drifts the view sideways by a random amount, left or right by index parity, and moves it
 * vertically up to y through a custom evaluator; image flowers also rotate 180 degrees. The flower
 * launched while index equals startIndex ends the run: its end clears every child and calls
 * listener.onAttach.
 */
package com.lordaren.modular.common.animation.animation;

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
import com.lordaren.modular.common.animation.widget.FlowerFrame;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import app.animation.AnimationConstants;
import app.animation.AnimationManager;
import app.resource.DrawableIds;
import app.view.AnimationView;
import app.view.ViewListener;
import app.view.ViewStates;

import evaluator.ArcEvaluator;
import interpolator.OvershootInterpolator;

import util.AnimatorFactory;
import util.ScreenUtil;

public class FlowerAnimation extends RelativeLayout implements AnimationView {

    public ViewListener listener;


    /**
     * The index whose flower, when it ends, finishes the whole run.
     */
    public int startIndex = 0;
    public long startTime = 0;
    public int index = -1;

    public static class EndListener extends AnimatorListenerAdapter {

        public boolean repeat;

        // 弱引用持有动画与视图
        public WeakReference<FlowerAnimation> animationRef;
        public WeakReference<View> viewRef;

        public EndListener(FlowerAnimation animation, View view, boolean repeat) {
            animationRef = new WeakReference<>(animation);
            viewRef = new WeakReference<>(view);
            this.repeat = repeat;
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            FlowerAnimation pAnimation = animationRef == null ? null : animationRef.get();
            View pView = viewRef == null ? null : viewRef.get();
            // If either referent has been collected, the end callback does nothing.
            if (pAnimation != null && pView != null) {
                pAnimation.onFlowerEnd(pView, repeat);
            }
        }
    }

    public final void reportDuration() {
        // Milliseconds since startTime on the monotonic clock; the map is built only for runs
        // under 100 ms.
        long duration = SystemClock.elapsedRealtime() - startTime;
        if (duration < 100) {
            String playTime = String.valueOf(duration);
            HashMap<String, String> extra = new HashMap<>();
            extra.put("duration", playTime);
        }
    }

    public final void onFlowerEnd(View view, boolean repeat) {
        removeView(view);
        if (!repeat) {
            return;
        }
        // Removes any flowers still in flight, even when listener is null.
        removeAllViews();
        if (listener != null) {
            LogUtil.i("FlowerAnimation", "flower animation end by self");
            reportDuration();
            listener.onAttach(this);
        }
    }

    public FlowerAnimation(Context context) {
        this(context, null);
    }

    public FlowerAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        LogUtil.i("FlowerAnimation", "LiveInit-FlowerAInitView");
        setClipChildren(false); // 不裁剪子视图
    }

    public AnimationManager.ResultListener loadCallback = (resultCode, url, result) -> onImageLoaded(resultCode, url, result);

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSpray(int index) {
        // A null window token means the view is not attached, so nothing is added and index is
        // left unchanged.
        if (this.index == index || getWindowToken() == null) {
            return;
        }
        this.index = index;
        // Java keeps the sign in %, so 6 and 11 give a static image, 7 gives a frame, and -1 or -4
        // never give 1.
        if ((index % 5) == 1) {
            addFlowerResource();
        } else {
            addFlowerFrame();
        }
    }

    public void addFlowerResource() {
        int width = ScreenUtil.displayHelper.scale(125);
        ImageView view = new ImageView(getContext());
        LayoutParams lp = new LayoutParams(width, width);
        view.setLayoutParams(lp);
        view.setImageResource(DrawableIds.gift_flowers);
        addView(view);
        animateFlower(view, width, true);
    }

    public void addFlowerFrame() {
        FlowerFrame frame = new FlowerFrame(getContext());
        addView(frame);
        animateFlower(frame, frame.getSize(), false);
    }

    private void onImageLoaded(int resultCode, String path, Drawable result) {
        if (resultCode == 0) {
            post(() -> addFlowerDrawable(result));

        }
    }

    private void addFlowerDrawable(Drawable drawable) {
        int width = ScreenUtil.displayHelper.scale(125);
        ImageView view = new ImageView(getContext());
        LayoutParams lp = new LayoutParams(width, width);
        view.setLayoutParams(lp);
        view.setImageDrawable(drawable);
        addView(view);

        animateFlower(view, width, true);
    }

    public final void animateFlower(View view, int width, boolean resetPos) {
        AnimatorSet set = new AnimatorSet();

        double random = Math.random() * 0.6 + 0.7;
        // random lies in [0.7, 1.3), so on a 1080 px wide screen x is 378 to 701 px of sideways
        // drift.
        int x = (int) (random * ScreenUtil.displayHelper.getScreenWidth() / 2);

        double random2 = Math.random() * 0.4 + 0.5;
        // y runs from half to 0.9 of the screen width; for example, 540 to 971 px at 1080.
        int y = (int) (random2 * ScreenUtil.displayHelper.getScreenWidth());
        // Left offset that centres a view of this width horizontally.
        int marginX = (ScreenUtil.displayHelper.getScreenWidth() - width) / 2;
        // An even index drifts right and an odd one left; the same parity picks the rotation
        // direction.
        Animator tX = AnimatorFactory.translationX(view, marginX, index % 2 == 0 ? marginX + x : marginX - x);
        ObjectAnimator tY = (ObjectAnimator) AnimatorFactory.translationY(view, 0, y);
        tY.setInterpolator(new OvershootInterpolator(-1));
        tY.setEvaluator(new ArcEvaluator(ScreenUtil.displayHelper.getScreenWidth()));
        if (resetPos) {
            Animator rotation = AnimatorFactory.rotation(view, 0, index % 2 == 0 ? 180 : -180);
            set.playTogether(tX, tY, rotation);
        } else {
            set.playTogether(tX, tY);
        }
        // Overrides every child's duration, so all parts run 800 ms together.
        set.setDuration(800);
        // repeat is fixed now from index == startIndex, and a later index change does not alter
        // it.
        set.addListener(new EndListener(this, view, index == startIndex));
        set.start();
    }

    @Override
    public int getAnimationDuration() {
        return ViewStates.getState(this);
    }

    @Override
    public int getUserBarDuration() {
        return 1500;
    }

    @Override
    public int getUserBarStartTime() {
        return 0;
    }

    @Override
    public int getUserBarTop() {
        return AnimationConstants.Companion.getTopOffset();
    }

    @Override
    public void setShowGrayBackground(boolean showGrayBackground) {
        ViewStates.setShowGrayBackground(this, showGrayBackground);
    }
}
