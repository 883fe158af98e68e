/*
 * An ImageView that shows frame-by-frame "like" images. setFrame picks a drawable resource from
 * frameIds and reports the change to a FrameListener. animatorListener shows the view when an
 * Animator starts, hides it when it ends, and passes both moments to a BusinessEndListener.
 * FrameImageCallback receives drawables that arrive from a load and applies them on the main
 * thread. Detaching from the window cancels a running animation if it is cancelable, and delay,
 * repeat count, image path and animation id are stored through plain setters.
 */
package com.lordaren.modular.common.animation.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

import app.animation.AnimationConstants;
import app.animation.AnimationManager;
import appcontext.AppContext;

/**
 * 赞动画
 */
public class LikeFrame extends ImageView {

    public interface FrameListener {
        void onFrameChanged(int frame, int totalFrames);
    }

    public interface BusinessEndListener {
        void onStart();

        void onEnd();
    }

    /**
     * Holds the view only weakly, so a pending image load does not keep a detached view alive. A
     * load with a non-zero result code is dropped.
     */
    public static class FrameImageCallback implements AnimationManager.ResultListener {
        public WeakReference<LikeFrame> frameRef;
        public Handler handler = new Handler(Looper.getMainLooper());

        public FrameImageCallback(LikeFrame frame) {
            frameRef = new WeakReference<LikeFrame>(frame);
        }

        @Override
        public void onResult(int resultCode, String id, Drawable drawable) {
            if (resultCode != 0) {
                return;
            }
            LikeFrame frame = frameRef == null ? null : frameRef.get();
            if (frame != null) {
                // Posting to a main-looper Handler applies the drawable on the UI thread, whatever
                // thread delivers the result.
                handler.post(() -> frame.setImageDrawable(drawable));
            }
        }
    }

    public int[] frameIds;
    public Animator animator;
    public int frameDuration = 1000;
    public int repeatCount = 1;
    public int delay = 0;

    /**
     * -1 means no frame has been shown yet, so the first setFrame with a non-negative number loads
     * an image.
     */
    public int currentFrame = -1;
    public FrameListener frameListener = null;
    public BusinessEndListener businessEndListener = null;
    /**
     * onDetachedFromWindow cancels a running animation only while this is true. cancelled records
     * that the cancel was done so it happens only once.
     */
    public boolean cancelable = true;
    public String imagePath = null;
    public boolean hideOnEnd = false;
    public boolean cancelled = false;
    public int aniId = AnimationConstants.Companion.getTypeFive();

    public LikeFrame(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.setScaleType(ScaleType.FIT_XY);
    }

    /**
     * 视图移除后，取消仍在播放的可取消动画
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The check runs on a later main-thread turn, not inside the detach callback itself.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (animator != null && cancelable &&
                        frameIds != null && animator.isRunning() && !cancelled) {
                    // If animatorListener is attached, Animator.cancel also delivers
                    // onAnimationEnd, so the view is hidden and onEnd is reported.
                    animator.cancel();
                    cancelled = true;
                }
            }
        });
    }
    
    /**
     * 设置某一帧界面
     * @param num 帧值
     */
    public void setFrame(int num) {
        // Wraps the number into the frame array: with 10 frames, 12 gives frame 2. frameIds must
        // be non-null and non-empty. num should be non-negative, because Java's % keeps the sign.
        num = num % frameIds.length;
        // Asking for the frame already shown is skipped, so neither the drawable reload nor the
        // listener call repeats.
        if (currentFrame == num)
            return;

        currentFrame = num;
        setImageDrawable(AppContext.getResources().getDrawable(frameIds[currentFrame]));
        if (frameListener != null) {
            frameListener.onFrameChanged(currentFrame, frameIds.length);
        }
    }


    public Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            setVisibility(View.VISIBLE);
            if(businessEndListener != null){
                businessEndListener.onStart();
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // INVISIBLE keeps the view's layout space, while GONE releases it.
            if(hideOnEnd){
                setVisibility(View.INVISIBLE);
            }else{
                setVisibility(View.GONE);
            }
            if(businessEndListener != null){
                businessEndListener.onEnd();
            }
        }
    };

    /**
     * A main-looper Handler that onDetachedFromWindow uses to defer its cancel check.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A result listener bound to this view through FrameImageCallback's weak reference.
     */
    public AnimationManager.ResultListener  loadCallback =  new FrameImageCallback(this);

    public void setAniId(int aniId) {
        this.aniId = aniId;
    }

    public void setBusinessEndListener(BusinessEndListener listener) {
        this.businessEndListener = listener;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setFrameListener(FrameListener listener) {
        this.frameListener = listener;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setRepeat(int repeatCount) {
        this.repeatCount = repeatCount;
    }
}
