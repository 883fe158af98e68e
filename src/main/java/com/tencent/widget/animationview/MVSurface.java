/*
 * Draws a list of Layer objects onto a SurfaceView from a dedicated background thread, pausing 25
 * ms after each posted frame. Each layer gets the total running time and the part of it spent
 * while paused. pause and resume stop and start that thread. The SurfaceHolder callbacks track
 * whether a surface exists, so drawing starts only once it does and restarts when it returns, if
 * the view was meant to be running. The draw thread shares the timing fields and the layers list
 * with the view, and walks the layers while holding the layers monitor.
 */
package com.tencent.widget.animationview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.tencent.component.utils.LogUtil;

import java.util.ArrayList;

import animation.FrameListener;
import animation.Layer;

public class MVSurface extends SurfaceView implements SurfaceHolder.Callback {


    public static String TAG = "MVSurface";

    private SurfaceHolder holder;

    private boolean surfaceReady = false;
    /**
     * Records that animation is wanted, separately from whether the surface exists, so
     * surfaceCreated can restart drawing after the surface is recreated.
     */
    private boolean running = false;
    private boolean transparent = false;
    private DrawThread drawThread = null;

    /**
     * Milliseconds of animation time, built by summing the gaps between consecutive frames rather
     * than read from the clock.
     */
    private int elapsedTime = 0;
    /**
     * Zero means no previous frame, so the next frame adds a gap of 0; pause resets it, so the
     * time spent paused is never added to elapsedTime.
     */
    private long lastFrameTime = 0;
    /**
     * The share of elapsedTime that built up while paused was true; it grows by the same per-frame
     * gaps.
     */
    private volatile int pausedElapsed = 0;
    private final Object lock = new Object();
    private volatile Boolean paused = false;
    private final ArrayList<Layer> layers = new ArrayList<Layer>();
    FrameListener listener = null;

    private void initHolder() {
        holder = getHolder();
        holder.addCallback(this);
        // RGB_565 has no alpha channel.
        holder.setFormat(PixelFormat.RGB_565);
        surfaceReady = false;
    }

    /**
     * stop blocks until the draw thread's loop returns. The reference is then dropped because a
     * finished Thread cannot be started again, so resume builds a new one; with clear set, the
     * thread first posts one frame holding only the background.
     */
    public void pause(boolean clear) {
        Log.i(TAG, "pause");
        if (drawThread != null) {
            drawThread.stop(clear);
            drawThread = null;
        }
        // Without this reset, the first frame after resuming would add the whole paused span, for
        // example 5000 ms after a five-second pause.
        lastFrameTime = 0;
        running = false;
    }

    /**
     * Sets running even when there is no surface yet; in that case surfaceCreated calls back here
     * to start the thread.
     */
    public void resume() {
        Log.i(TAG, "resume");
        if (drawThread == null) {
            drawThread = new DrawThread();
            drawThread.setName("MVSurface-DrawThread");
        }
        if (surfaceReady) {
            if (!drawThread.isAlive()) {
                // A thread that has run and ended is not alive but still cannot be started again,
                // so start throws here and that exception is swallowed.
                try {
                    drawThread.start();
                } catch (IllegalThreadStateException e) {
                    // thread not dead, ignore the exception
                }
            }
        }
        running = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        Log.i(TAG, "surface change");
        if (surfaceReady && drawThread != null) {
            drawThread.onSizeChanged(width, height);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (running) {
            resume();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        // pause clears running, so its value is saved and restored; the next surfaceCreated then
        // resumes drawing on its own.
        boolean wasRunning = running;
        // The thread is stopped and joined before this callback returns, so it stops locking
        // canvases on a surface that is going away.
        pause(false);
        running = wasRunning;
    }

    /**
     * Left empty because frames are drawn onto the holder's canvas by the draw thread, not through
     * the view's draw pass.
     */
    @Override
    public void onDraw(Canvas canvas) {}

    private class DrawThread extends Thread {
        private boolean stopped = false;
        private boolean showFps = false;
        /**
         * When set by stop, the loop clears the canvas, posts it once and exits, instead of
         * drawing layers.
         */
        private boolean clearing = false;

        protected void onSizeChanged(int wndWidth, int wndHeight) {

        }

        /**
         * join makes the caller wait for run to finish, so the thread is done with the holder when
         * this returns.
         */
        void stop(boolean clear) {
            stopped = true;
            this.clearing = clear;
            try {
                this.join();
            } catch (InterruptedException e) {
                LogUtil.w(TAG, e);
            }
        }

        @Override
        public void run() {
            // a stop with clearing still draws one last empty frame before leaving
            while (!stopped || clearing) {
                Surface surface = holder.getSurface();
                Canvas canvas = null;
                boolean active = false;
                // No valid surface or no canvas from lockCanvas leads to the break at the end,
                // which ends the thread.
                if ((surface != null) && (surface.isValid())) {
                    active = true;
                }
                if (active) {
                    canvas = holder.lockCanvas();
                    if (canvas == null) {
                        active = false;
                    }
                }

                if (active) {
                    long start = SystemClock.elapsedRealtime();
                    if (transparent) {
                        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    } else {
                        canvas.drawColor(Color.BLACK);
                    }
                    long cost = 0;
                    if (!clearing) {
                        synchronized (layers) {
                            long tmp = SystemClock.elapsedRealtime();
                            if (lastFrameTime == 0) {
                                lastFrameTime = tmp;
                            }
                            // For example, frames stamped at 1000 and 1030 ms add 30 to
                            // elapsedTime.
                            elapsedTime += (tmp - lastFrameTime);
                            if (paused) {
                                pausedElapsed += (tmp - lastFrameTime);
                            }
                            lastFrameTime = tmp;
                            // Layers draw in list order, so later entries paint over earlier ones.
                            for (Layer l : layers) {
                                l.draw(canvas, elapsedTime, pausedElapsed);
                            }
                        }
                        long end = SystemClock.elapsedRealtime();
                        if (showFps) {
                            Paint paint = new Paint();
                            paint.setTextSize(36);
                            paint.setARGB(255, 255, 255, 255);
                            paint.setTextAlign(Paint.Align.LEFT);
                            // The cost shown covers the clear and the layer drawing only, since
                            // the text is drawn afterwards.
                            cost = end - start;
                            canvas.drawText(cost + "ms", 0, 36, paint);
                        }
                        if (surface.isValid() && canvas != null) {
                            try {
                                // A failed post ends the thread at once, skipping the listener and
                                // the sleep.
                                holder.unlockCanvasAndPost(canvas);
                            } catch (Exception e) {
                                return;
                            }
                        }
                        if (listener != null){
                            // Runs on the draw thread, after the frame has been posted.
                            listener.onFrame(elapsedTime);

                        }
                        try {
                            // The gap between frames is 25 ms plus the drawing time, so at most
                            // about 40 frames per second.
                            Thread.sleep(25);
                        } catch (InterruptedException e) {
                            LogUtil.w(TAG, e);
                        }
                    } else {
                        // Posts the background-only frame and leaves, even though the stopping
                        // flag alone would otherwise keep the loop condition true.
                        holder.unlockCanvasAndPost(canvas);
                        LogUtil.i("dolly", "clear");
                        break;
                    }
                } else {
                    break;
                }
            }
        }
    }

    @SuppressLint("NewApi")
    public MVSurface(Context context) {
        super(context);
        initHolder();
        // Only this constructor switches the view to a software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public MVSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHolder();
    }

    public MVSurface(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHolder();
    }
}
