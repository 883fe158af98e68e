/*
 * GLSurfaceView that tracks whether its surface exists and passes a destroy event to the base
 * class only after a matching create. It also logs and forwards a visibility change only when the
 * value actually changes.
 */
package com.lordaren.live.cdn.render;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import app.log2.RtcLogger;

public class SafeGLSurfaceView extends GLSurfaceView {
    /**
     * Set true after the base class handles creation and false before it handles destruction;
     * volatile so a write made on one thread is seen by reads on another.
     */
    public volatile boolean surfaceReady;

    public SafeGLSurfaceView(Context context) {
        this(context, null);
    }

    public SafeGLSurfaceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.surfaceReady = false;
    }

    @Override // android.view.View
    public void setVisibility(int newVisibility) {
        // A call with the current visibility is dropped, so it neither logs nor reaches the base
        // class.
        if (getVisibility() != newVisibility) {
            RtcLogger.i("SafeGLSurfaceView", "setVisibility " + newVisibility);
            super.setVisibility(newVisibility);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        RtcLogger.i("SafeGLSurfaceView", "surfaceCreated");
        super.surfaceCreated(holder);
        this.surfaceReady = true;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        RtcLogger.i("SafeGLSurfaceView", "surfaceDestroyed");
        // ignore a destroy that was not preceded by a create
        if (!this.surfaceReady) {
            return;
        }
        // Cleared before the base call, so a second destroy in a row is ignored.
        this.surfaceReady = false;
        super.surfaceDestroyed(holder);
    }
}
