/*
 * Draws the same kind of Layer list as MVSurface, but on the UI thread inside onDraw, so a frame
 * happens only when the view system redraws this view. Time is kept the same way: it sums the gaps
 * between successive onDraw calls into elapsedTime, and adds the gaps seen while paused is true
 * into pausedElapsed. Each layer gets both values.
 */
package com.tencent.widget.animationview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.component.utils.LogUtil;

import java.util.ArrayList;

import animation.FrameListener;
import animation.Layer;

public class MVView extends View {


    public static String TAG = "MVView";

    private int elapsedTime = 0;
    private long lastFrameTime = 0;
    private volatile int pausedElapsed = 0;
    private final Object lock = new Object();
    private volatile Boolean paused = false;
    private final ArrayList<Layer> layers = new ArrayList<Layer>();
    FrameListener listener = null;
    Paint paint;
    boolean showFps = false;
    int interval = 20;

    /**
     * One Paint is built up front and reused for the timing text on every frame, instead of being
     * allocated in onDraw.
     */
    private void initPaint(){
        LogUtil.i(TAG,"LiveInit-MVInitView");
        paint = new Paint();
        paint.setTextSize(36);
        paint.setARGB(255, 255, 255, 255);
        paint.setTextAlign(Paint.Align.LEFT);
    }
    public void setInterval(int interval){
        this.interval = interval;
    }
    FrameCallback callback = null;

    interface FrameCallback{
    }
    @Override
    protected void onDraw(Canvas canvas) {
        long start = SystemClock.elapsedRealtime();
        long cost = 0;
            synchronized (layers) {
                long tmp = SystemClock.elapsedRealtime();
                // The first draw after construction adds a gap of 0; after that, draws at 2000 and
                // 2016 ms add 16 ms.
                if (lastFrameTime == 0) {
                    lastFrameTime = tmp;
                }
                elapsedTime += (tmp - lastFrameTime);
                if (paused) {
                    pausedElapsed += (tmp - lastFrameTime);
                }
                lastFrameTime = tmp;
               for (Layer l : layers) {
                    l.draw(canvas, elapsedTime, pausedElapsed);
                }
            }
            // The shown cost covers the timing update and the layer drawing.
            if (showFps) {
                long end = SystemClock.elapsedRealtime();
                cost = end - start;
                canvas.drawText(cost + "ms", 0, 36, paint);
            }
    }

    @SuppressLint("NewApi")
    public MVView(Context context) {
        super(context);
        initPaint();
    }

    public MVView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public MVView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }
}
