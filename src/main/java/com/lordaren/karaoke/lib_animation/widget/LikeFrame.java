/*
 * Plays a frame-by-frame animation on an ImageView by swapping drawables from the frameIds
 * resource array and reporting each change to an optional FrameListener. The shared
 * animatorListener shows the view when an animator starts, hides it at the end and forwards both
 * events to a BusinessEndListener. Detaching cancels a running animator once, on the main looper,
 * and FrameDrawableCallback applies drawables delivered by ResourceLoader on the main thread while
 * holding the view only weakly.
 */
package com.lordaren.karaoke.lib_animation.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import shared.kit.base.app.AppContext;
import shared.kit.res.loader.ResourceConfig;
import shared.kit.res.loader.ResourceLoader;

import java.lang.ref.WeakReference;

public class LikeFrame extends ImageView {

    public Animator animator;

    public int[] frameIds;
    public int duration = 1000;
    public int repeatCount = 1;
    public int delay = 0;
    /**
     * Starts at -1 so the first setFrame call always loads a drawable, even for index 0.
     */
    public int currentFrame = -1;
    public FrameListener frameListener = null;
    public BusinessEndListener businessEndListener = null;
    public boolean cancelOnDetach = true;
    public String imagePath = null;
    public boolean hideOnEnd = false;
    /**
     * Set once the detach handler has cancelled the animator, so a later detach does not cancel
     * again.
     */
    public boolean cancelled = false;
    public int aniId = ResourceConfig.holder.getDefaultAniId();

    public Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animator) {
            setVisibility(VISIBLE);
            if (businessEndListener != null) {
                businessEndListener.onStart();
            }
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // INVISIBLE keeps the view's layout space; GONE, the default, removes it.
            if (hideOnEnd) {
                setVisibility(View.INVISIBLE);
            } else {
                setVisibility(View.GONE);
            }
            if (businessEndListener != null) {
                businessEndListener.onBusinessEnd();
            }
        }
    };

    public Handler handler = new Handler(Looper.getMainLooper());
    public ResourceLoader.LoadCallback frameCallback = new FrameDrawableCallback(this);

    public LikeFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Posted to the main looper, so the cancel runs after the current detach call returns.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (animator != null && cancelOnDetach && frameIds != null && animator.isRunning() && !cancelled) {
                    animator.cancel();
                    cancelled = true;
                }
            }
        });

    }

    public void setAniId(int aniId) {
        this.aniId = aniId;
    }

    public void setBusinessEndListener(BusinessEndListener listener) {
        this.businessEndListener = listener;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setFrame(int index) {
        // Wraps the index, so with 12 frames index 27 shows frame 3; frameIds must be non-null and
        // non-empty, since an empty array makes the modulo divide by zero.
        int frame = index % frameIds.length;
        // Skips reloading the drawable and notifying the listener when the wrapped frame is
        // unchanged.
        if (currentFrame == frame) {
            return;
        }
        currentFrame = frame;
        setImageDrawable(AppContext.getResources().getDrawable(frameIds[currentFrame]));
        if (frameListener != null) {
            frameListener.onFrame(currentFrame, frameIds.length);
        }
    }

    public void setFrameListener(FrameListener listener) {
        this.frameListener = listener;
    }


    public void setImagePath(String name) {
        this.imagePath = name;
    }


    public void setRepeat(int repeat) {
        this.repeatCount = repeat;
    }

    public interface FrameListener {
        void onFrame(int curr, int total);
    }

    public interface BusinessEndListener {

        void onBusinessEnd();

        void onStart();
    }


    /**
     * Holds the view through a WeakReference, so a pending resource load does not keep a detached
     * view alive.
     */
    public static class FrameDrawableCallback implements ResourceLoader.LoadCallback {

        public WeakReference<LikeFrame> frameRef;
        public Handler handler = new Handler(Looper.getMainLooper());

        public FrameDrawableCallback(LikeFrame like) {
            this.frameRef = new WeakReference<>(like);
        }

        @Override
        public void onLoaded(int ret, String resName, Drawable d) {
            // Only a result code of 0 applies the drawable; any other code is ignored.
            if (ret == 0) {
                LikeFrame like = frameRef == null ? null : frameRef.get();
                if (like == null) {
                    return;
                }
                // Posted to the main thread because the drawable is set on the view.
                handler.post(() -> like.setImageDrawable(d));
            }
        }

    }
}
