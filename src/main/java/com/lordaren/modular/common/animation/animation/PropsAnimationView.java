/*
 * Paints two lists on every draw: drawable sprites centred on their coordinates, then filled
 * circles in each dot's color. Touches reach it only through onTouch, which passes them to a
 * GestureDetector. Of all the gestures, only a single tap is acted on, and only while tapEnabled
 * is true. Sprites get their drawable later through an AnimationManager result callback and are
 * skipped until one arrives. The lists are read only inside onDraw, so changes appear on the next
 * draw.
 */
package com.lordaren.modular.common.animation.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import app.animation.AnimationManager;

import app.view.ChildViewListener;

import animutil.ScreenUtil;

public class PropsAnimationView extends View implements View.OnTouchListener {
    /**
     * Both sizes are computed once, when the class is initialized, and do not follow later changes
     * to the screen.
     */
    public static final int screenSize = ScreenUtil.Companion.getScreenWidth();
    public static final int bubbleSize = ScreenUtil.Companion.dp(80);

    public Paint paint = new Paint();


    public boolean tapEnabled = false;

    public ArrayList<Sprite> sprites = new ArrayList<>();
    public ArrayList<Dot> dots = new ArrayList<>();


    public PropsAnimationView(Context context) {
        this(context, null);
    }

    public PropsAnimationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        setClickable(false);
    }

    public GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true on down lets the detector keep following the gesture, which it needs
            // in order to report onSingleTapUp later.
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (tapEnabled) {
                // The float coordinates are truncated toward zero, so 12.8 becomes 12.
                onTap((int) e.getX(), (int) e.getY());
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
     * This initializer runs after the super constructor has set the context, so getContext()
     * returns it here.
     */
    public GestureDetector gestureDetector = new GestureDetector(getContext(), gestureListener);


    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn when both lists are empty.
        if (sprites.size() + dots.size() < 1) {
            return;
        }
        Sprite sprite;
        for (int i = 0; i < sprites.size(); i++) {
            sprite = sprites.get(i);
            if (sprite.drawable != null) {
                canvas.save();
                // Shifts the origin so the drawable is centred on (x, y). For example, x=200 with
                // size 80 gives a left edge at 160, and an odd size loses half a pixel to integer
                // division.
                canvas.translate(sprite.x - sprite.size / 2, sprite.y - sprite.size / 2);
                sprite.drawable.setBounds(0, 0, sprite.size, sprite.size);
                sprite.drawable.draw(canvas);
                canvas.restore();
            }
        }
        Dot dot;
        for (int i = 0; i < dots.size(); i++) {
            dot = dots.get(i);
            paint.setColor(dot.color);
            // The radius uses integer division, so a size of 9 draws a radius of 4.
            canvas.drawCircle(dot.x, dot.y, dot.size / 2, paint);
        }
    }

    public final void onTap(int x, int y) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only receives events if this view is registered as a touch listener, and returns
        // whatever the detector reports.
        return gestureDetector.onTouchEvent(event);
    }

    public ChildViewListener listener;

    public void setAnimationListener(ChildViewListener listener) {
        this.listener = listener;
    }

    /**
     * A filled circle: size is its diameter and color is used as the paint color.
     */
    public class Dot {
        public int x;
        public int y;
        public int size;
        public int color;
    }

    /**
     * A drawable centred at (x, y) and scaled into a size × size square. It stays invisible until
     * a successful result supplies the drawable.
     */
    public class Sprite implements AnimationManager.ResultListener {

        public int x;
        public int y;
        public int size;
        public Drawable drawable;

        @Override
        public void onResult(int code, String path, Drawable drawable) {
            // Only a result code of 0 supplies the drawable
            if (code == 0) {
                this.drawable = drawable;
            }
        }
    }
}
