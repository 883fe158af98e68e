/*
 * Draws tap effects on a view. When touch is enabled and currentItem is set, each single tap
 * spawns a Worm, a drawable loaded asynchronously and drawn centred on the tap point. Worms can
 * emit bursts of circular Particles that grow and shrink while drifting outward. Both kinds live
 * in lists owned by the view: onDraw paints them, and the particle animators repaint the view
 * through setSize. Worms and particles remove themselves when their animators end, and each
 * removal lets notifyIfIdle report onSprayEnd with currentItem once both lists are empty. Taps
 * reach the gesture detector only through onTouch, so they are recognised only while this view is
 * registered as a touch listener.
 */
package com.lordaren.karaoke.lib_animation.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;

import lib.karaoke.effect.gift.ResourceLoader;
import lib.karaoke.effect.gift.animation.PropsCallback;
import lib.karaoke.effect.gift.util.ScreenUtil;
import lib.karaoke.module.live.props.model.SprayItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 虫子干点事
 */
public class PropsAnimationView extends View implements View.OnTouchListener {
    /**
     * Static, so both values are read from ScreenUtil once, when the class loads, and do not
     * follow later changes.
     */
    public static final int sprayWidth = ScreenUtil.Companion.getScreenWidth();
    public static final int sprayHeight = ScreenUtil.Companion.dp2px(80);
    public SprayItem currentItem;
    public PropsCallback animationListener;
    public Paint paint = new Paint();
    /**
     * Off by default; while it is false, single taps are reported as unhandled and spawn nothing.
     */
    public boolean touchEnabled = false;
    public ArrayList<Worm> worms = new ArrayList<>();
    public ArrayList<Particle> particles = new ArrayList<>();
    public GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true on down lets onTouch consume the start of the gesture, which the
            // later up event needs in order to arrive and reach onSingleTapUp.
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (touchEnabled) {
                tapAt((int) e.getX(), (int) e.getY());
                return true;
            }
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    };
    /**
     * Built in a field initializer after super() has set the context. It binds to the listener
     * field declared just above, which must therefore be initialised first.
     */
    public GestureDetector gestureDetector = new GestureDetector(getContext(), gestureListener);

    public PropsAnimationView(Context context) {
        this(context, null);
    }

    public PropsAnimationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        setClickable(false);
    }

    public static int getSprayWidth() {
        return sprayWidth;
    }

    public void setAnimationListener(PropsCallback animationListener) {
        this.animationListener = animationListener;
    }

    /**
     * Reports the end whenever both lists are empty. It is called after every removal attempt,
     * whether or not anything was removed, so repeated calls while idle report repeatedly.
     */
    public final void notifyIfIdle() {
        if (particles.isEmpty() && worms.isEmpty()) {
            if (animationListener != null) {
                animationListener.onSprayEnd(currentItem);
            }
        }
    }

    public void removeParticle(Particle particle) {
        // A successful removal triggers a repaint so that the particle disappears from the screen.
        if (particles.remove(particle)) {
            postInvalidate();
        }
        notifyIfIdle();
    }

    public void removeWorm(Worm worm) {
        if (worms.remove(worm)) {
            postInvalidate();
        }
        notifyIfIdle();
    }

    public final void tapAt(int x, int y) {
        // Without a current item, taps do nothing.
        if (currentItem != null) {
            spawnWorm(currentItem, x, y);
        }
    }

    /**
     * 显示道具动画
     */
    public void spawnWorm(SprayItem item, int x, int y) {
        LogUtil.i("PropsAnimationView", String.format("show worm animation x %d y %d", x, y));
        Worm worm = new Worm(PropsAnimationView.this, x, y, item);
        // colorValue starts at 0 in Worm, and particles take their colour from it, so a worm with
        // that value is logged and dropped instead of added.
        if (worm.colorValue == 0) {
            LogUtil.e("PropsAnimationView", "color error " + item);
            return;
        }
        worms.add(worm);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (worms.size() + particles.size() < 1) {
            return;
        }
        // A worm is skipped until its drawable has loaded. Otherwise it is drawn as a square of
        // side size, centred on (x, y); for example, size 100 at (500, 800) starts its bounds at
        // (450, 750).
        for (int index = 0; index < worms.size(); index++) {
            Worm worm = worms.get(index);
            if (worm.drawable != null) {
                canvas.save();
                canvas.translate(worm.x - worm.size / 2, worm.y - worm.size / 2);
                worm.drawable.setBounds(0, 0, worm.size, worm.size);
                worm.drawable.draw(canvas);
                canvas.restore();
            }
        }
        for (int index = 0; index < particles.size(); index++) {
            Particle particle = particles.get(index);
            paint.setColor(particle.color);
            // size is a diameter, so half of it is passed as the radius.
            canvas.drawCircle(particle.x, particle.y, particle.size / 2, paint);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public class Particle {

        public boolean valid = true; // 出界后被标记为无效，不绘制

        public WeakReference<PropsAnimationView> viewRef;
        public int x;
        public int y;

        public int color;
        public int size;

        public Particle(PropsAnimationView view, int x, int y, int color, int initialDelay) {
            viewRef = new WeakReference<>(view);
            this.x = x;
            this.y = y;
            this.color = color;
            animate(initialDelay);
        }

        public final void animate(int initialDelay) {
            AnimatorSet animatorSet = new AnimatorSet();
            // 半径必须要大于 0 && 产生的位置必须要在合理范围内
            int endSize = ScreenUtil.Companion.dp2px(40 + (int) (Math.random() * 30));
            // Travel distance is 30 to 49dp in a random direction, and the peak size is 40 to
            // 69dp.
            int random = (int) (Math.random() * 20) + 30;
            int radius = ScreenUtil.Companion.dp2px(random);
            int[] endPoint = randomPoint(x, y, radius);
            // A particle that starts at the left edge and heads left, or starts at the bottom row
            // and heads down, is marked invalid and never animated, and emitParticles then does
            // not add it.
            if ((x == 0 && endPoint[0] < x) || (y == ScreenUtil.Companion.getScreenHeight() && endPoint[1] > y)) {
                valid = false;
                return;
            }
            // Animating by property name makes the animator call setX, setY and setSize by
            // reflection, so those setters must stay public and take an int.
            ObjectAnimator x_anim = ObjectAnimator.ofInt(this, "x", x, endPoint[0]);
            x_anim.setDuration(500);
            ObjectAnimator y_anim = ObjectAnimator.ofInt(this, "y", y, endPoint[1]);
            y_anim.setDuration(500);
            // Keyframes are spaced evenly over the 500 ms, so the size climbs to its peak in the
            // first fifth and then shrinks; for example, a 100px peak gives 0, 100, 86, 62, 30, 0.
            ObjectAnimator size_anim = ObjectAnimator.ofInt(this, "size", 0, endSize, (int) (0.86 * endSize), (int) (0.62 * endSize), (int) (0.3 * endSize), 0);
            size_anim.setDuration(500);
            animatorSet.playTogether(x_anim, y_anim, size_anim);
            animatorSet.addListener(endListener);
            animatorSet.setStartDelay(initialDelay);
            animatorSet.start();
        }

        /**
         * setX and setY only store the value; repaints come from setSize, which runs in the same
         * set.
         */
        public void setX(int x) {
            this.x = x;
        }

        public void setY(int y) {
            this.y = y;
        }

        public void setSize(int size) {
            this.size = size;
            PropsAnimationView view = null == viewRef ? null : viewRef.get();
            if (view != null) {
                view.postInvalidate();
            }
        }

        public final int[] randomPoint(int x, int y, int radius) {
            float angleDeg = (float) (Math.random() * 360);
            int[] point = new int[2];
            // Example: 90 degrees gives cos 0 and sin 1, so the point lies radius pixels below the
            // start, because screen y grows downward.
            double radian = angleDeg / 180.0f * Math.PI;
            point[0] = x + (int) (Math.cos(radian) * radius); // x
            point[1] = y + (int)(Math.sin(radian) * radius);  // y
            return point;
        }

        public Animator.AnimatorListener endListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                PropsAnimationView view = null == viewRef ? null : viewRef.get();
                if (view != null) {
                    // Removal through the view can trigger the end report once the last particle
                    // and the last worm are gone.
                    view.removeParticle(Particle.this);
                }
            }
        };
    }

    public class Worm implements ResourceLoader.LoadCallback {
        public WeakReference<PropsAnimationView> viewRef;
        public int x;
        public int y;

        public int size;
        public Drawable drawable;
        /**
         * It keeps its initial 0 unless assigned from outside this class; spawnWorm's zero check
         * and the particle colour both read it.
         */
        public int colorValue = 0;

        public Worm(PropsAnimationView view, int x, int y, SprayItem item) {
            viewRef = new WeakReference<>(view);

            this.x = x;
            this.y = y;
            // The worm registers itself as the load callback, and drawing waits until onLoadResult
            // supplies the drawable.
            ResourceLoader.instance.load(this);
        }

        @Override
        public void onLoadResult(int code, String path, Drawable drawable) {
            // Only a result code of 0 stores the drawable; any other code leaves it null, and the
            // worm is not drawn.
            if (code == 0) {
                this.drawable = drawable;
            }
        }

        public final void emitParticles(int screenX, int endY) {
            // A negative end row emits nothing, and so does exactly 0, because the burst loop
            // below needs a positive row.
            if (endY < 0) {
                return;
            }
            PropsAnimationView view = null == viewRef ? null : viewRef.get();
            if (view == null) {
                return;
            }
            if (endY > 0) {
                for (int i = 0; i < 6; i++) {
                    // Each of the six particles starts at the same point with a 50 ms start delay
                    // and picks its own random direction. Invalid particles are discarded, and
                    // valid ones go into the enclosing view's list.
                    Particle particle = new Particle(view, screenX, endY, colorValue, 50);
                    if (particle.valid) {
                        particles.add(particle);
                    }
                }
            }
        }

        public final void removeFromView() {
            PropsAnimationView view = null == viewRef ? null : viewRef.get();
            if (view != null) {
                view.removeWorm(this);
            }
        }

        public Animator.AnimatorListener endListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeFromView();
            }
        };

        public Animator.AnimatorListener startListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The burst sits one eighth of the spray width above the worm. With width 1080
                // that is 135px, so a worm at y 500 emits at 365, and a worm above 135 emits
                // nothing.
                int size = getSprayWidth() / 8;
                emitParticles(Worm.this.x, Worm.this.y - size);
            }
        };
    }
}
