/*
 * Animates a pull distance on a View. animateTo stores the current and target distances in a
 * MoveState and starts a TriggerAnimation on the view. On each frame, the interpolated time moves
 * the state, and the state is pushed to the Callback2. springBack returns to zero, and
 * startRefreshing moves to the header's trigger distance. When startRefreshing's animation ends,
 * the end listener snaps the state to its target and calls finishAnimation. cancelAnimation stops
 * a running animation and reports finishAnimation only if an end listener was attached.
 */
package refreshview;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

import androidx.annotation.NonNull;

import refresh.RefreshHeader;

public class RefreshAnimator {
    public static final DecelerateInterpolator INTERPOLATOR = new DecelerateInterpolator(1.5f);

    public final MoveState state;
    public final RefreshHeader header;
    public final View view;
    public final Callback2 callback;
    public final TriggerAnimation animation = new TriggerAnimation();
    /**
     * Shared end listener. It is attached only by startRefreshing, so only those animations report
     * finishAnimation.
     */
    public final AnimationEndListener listener = new AnimationEndListener();

    public RefreshAnimator(boolean refreshEnable, RefreshHeader gestureSppiner, View view, Callback2 callback) {
        this.state = new MoveState(refreshEnable);
        this.header = gestureSppiner;
        this.view = view;
        this.callback = callback;
    }

    public void springBack() {
        final float now = callback.getCurrentDistance();
        // Example: with a trigger distance of 120 and a current distance of 150, the view returns
        // to zero over 260 ms. At 100 it takes 200 ms. No listener is passed, so the end of this
        // animation never calls finishAnimation.
        final boolean isOverTrigger = now >= header.getTriggerDistance();
        animateTo(0, isOverTrigger ? 260 : 200, null);
    }

    public void startRefreshing() {
        // If the header returns true, it runs its own trigger animation with the listener and this
        // animation is skipped.
        if (header.interceptTriggerAnimate(listener)) {
            return;
        }
        animateTo(header.getTriggerDistance(), 200, listener);
    }

    public void cancelAnimation() {
        if (view.getAnimation() == animation) {
            view.clearAnimation();
            // Calling cancel lets a startRefreshing run still report finishAnimation, without a
            // final state update.
            if (animation.endListener != null) {
                animation.endListener.cancel();
            }
        }
    }

    public final void animateTo(float toDist, long duration, Animation.AnimationListener listener) {
        // Cancelling first means the previous animation's end handling finishes before the range
        // is overwritten.
        cancelAnimation();
        final float fromDist = callback.getCurrentDistance();
        state.setRange(fromDist, toDist);
        if (fromDist == toDist) {
            duration = 16;// 起止距离相同时使用极短时长
        }
        animation.setDuration(duration);
        animation.setInterpolator(INTERPOLATOR);
        // The overridden setter also records endListener, and it clears it when the listener is
        // null or of another type.
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }

    public static View getView(RefreshAnimator animator) {
        return animator.view;
    }

    public static MoveState getState(RefreshAnimator animator) {
        return animator.state;
    }

    public static Callback2 getCallback(RefreshAnimator animator) {
        return animator.callback;
    }

    public static class MoveState {
        /**
         * When false, getDistance reports the negated distance.
         */
        public final boolean positive;
        public float fromDist;
        public float toDist;
        public float currentDist;
        public float progress;

        public MoveState(boolean refreshEnable) {
            this.positive = refreshEnable;
        }

        public void reset() {
            // Snaps to the exact target so the last update does not depend on the final
            // interpolated frame.
            this.currentDist = toDist;
            this.progress = 1f;
        }

        public void setRange(float fromDist, float toDist) {
            this.fromDist = fromDist;
            this.toDist = toDist;
        }

        public void update(float progress) {
            this.progress = progress;
            // Example: from 0 to 120 at progress 0.5 gives 60. With positive false, getDistance
            // then returns -60.
            this.currentDist = fromDist + (toDist - fromDist) * progress;
        }

        public float getDistance() {
            return positive ? currentDist : -currentDist;
        }

        @NonNull
        @Override
        public String toString() {
            return "Animation{" +
                    "mIsPositive=" + positive +
                    ", mFromDist=" + fromDist +
                    ", mToDist=" + toDist +
                    ", mCurrentDist=" + currentDist +
                    ", mProgress=" + progress +
                    "}0";
        }
    }

    public class AnimationEndListener extends AnimationListenerAdapter {

        @Override
        public void onAnimationEnd(Animation animation) {
            //判断当前完成的动画是否真的是自己设置的，如不是则忽略
            if (getView(RefreshAnimator.this).getAnimation() == animation) {
                // The order matters: clear the animation, snap the state, push it, then signal
                // completion.
                getView(RefreshAnimator.this).clearAnimation();
                getState(RefreshAnimator.this).reset();
                getCallback(RefreshAnimator.this).updateState(getState(RefreshAnimator.this));
                getCallback(RefreshAnimator.this).finishAnimation();
            }
        }

        public void cancel() {
            getCallback(RefreshAnimator.this).finishAnimation();
        }
    }

    public static void getViewAnimation(@NonNull View v) {
        v.getAnimation();
    }

    public class TriggerAnimation extends Animation {
        public AnimationEndListener endListener;

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            // Frames from an animation that has already been replaced on the view leave the shared
            // state untouched.
            if (getView(RefreshAnimator.this).getAnimation() == this) {
                getState(RefreshAnimator.this).update(interpolatedTime);
                getCallback(RefreshAnimator.this).updateState(getState(RefreshAnimator.this));
            }
        }

        @Override
        public void setAnimationListener(AnimationListener listener) {
            super.setAnimationListener(listener);
            endListener = listener instanceof AnimationEndListener ? (AnimationEndListener) listener : null;
        }
    }

    public interface Callback2 extends StateUpdater {

        /**
         * Read at the start of every animateTo as the starting distance.
         */
        float getCurrentDistance();

        void finishAnimation();
    }

    public interface StateUpdater {

        void updateState(MoveState state);

    }
}
