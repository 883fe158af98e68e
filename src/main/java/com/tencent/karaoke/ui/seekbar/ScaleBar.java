/*
 * Lets the user pick a step from -30 to 30 on a Scale view, either by touching the scale or by
 * pressing the left and right buttons. The step is reported to an OnValueChangeListener as an
 * offset of -step * 20. Each button click moves one step, and holding a button starts a shared
 * Timer whose task posts the same click back to the UI thread every 300 ms. A touch on the scale
 * maps its x position linearly onto the step range, and moving past the system touch slop turns
 * the gesture into a drag that keeps the parent from intercepting it. Each change of step updates
 * the Scale, fires onScrollOffset and enables or disables the buttons at the range ends, while
 * releases and clicks also fire onScrollSettled.
 */
package com.tencent.karaoke.ui.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.FrameLayout;

import com.tencent.component.utils.LogUtil;

import app.resources.IdRes;
import com.lordaren.modular.common.ui.seekbar.Scale;
import app.resources.LayoutIds;

import java.util.Timer;
import java.util.TimerTask;

public class ScaleBar extends FrameLayout {
    private static final String TAG = "ScaleBar";
    /**
     * Current step, kept within -30..30 by the click bounds and the touch clamp, so the offset
     * given to listeners runs from 600 down to -600.
     */
    private int value = 0;
    private Scale scale;
    private Button leftButton;
    private Button rightButton;

    public static int DIRECTION_LEFT = 1;
    public static int DIRECTION_RIGHT = 2;
    public static int DIRECTION_NONE = 0;
    /**
     * The one Timer for press-and-hold repeat. It is cancelled and nulled before a new one starts,
     * on release, when a drag starts and when a button reaches its limit, so at most one repeat
     * task is live.
     */
    private Timer timer;

    OnValueChangeListener listener;
    private float touchX;
    private boolean dragging;
    /**
     * Read once in the constructor; horizontal movement beyond this many pixels from the down
     * position starts a drag.
     */
    private int touchSlop;

    public ScaleBar(Context context) {
        this(context, null);
    }

    /**
     * Holding either button repeats its click; the timer's task re-enters clickListener with the
     * pressed button as the view.
     */
    private OnTouchListener repeatTouchListener = new OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getActionMasked();
            switch (action) {
                case MotionEvent.ACTION_DOWN: {
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    timer = new Timer();
                    // The first repeat comes 300 ms after the press and then every 300 ms until
                    // release or a limit. A quick tap therefore gets only the normal click.
                    timer.schedule(new ClickRepeatTask(v), 300, 300);
                }
                break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP: {
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    break;
                }
            }
            // Returning false leaves the event to the button's own handling, so a plain tap still
            // produces its regular onClick.
            return false;
        }
    };

    /**
     * Drives the step from touches on the scale itself, so event x is in the scale's own
     * coordinates.
     */
    private OnTouchListener scaleTouchListener = new OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            LogUtil.d(TAG, "onTouch -> action:" + event.getActionMasked() + ", x:" + event.getX());
            int action = event.getActionMasked();
            switch (action) {
                case MotionEvent.ACTION_DOWN: {
                    touchX = event.getX();
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    if (dragging) {
                        updateValueFromTouch(event);
                        disableDragging();
                        setPressed(false);
                    } else {
                        // A tap without movement never started a drag, yet it still sets the step
                        // from where the finger lifted.
                        enableDragging();
                        updateValueFromTouch(event);
                        disableDragging();
                    }
                    if (listener != null) {
                        listener.onScrollSettled(-value * 20, DIRECTION_NONE);
                    }
                    // falls through to the cleanup shared with ACTION_CANCEL
                }
                case MotionEvent.ACTION_CANCEL: {
                    if (dragging) {
                        disableDragging();
                        setPressed(false);
                    }
                    invalidate();
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }

                    if (listener != null) {
                        listener.onScrollSettled(-value * 20, DIRECTION_NONE);
                    }
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    // Measured against the x saved on ACTION_DOWN, so once the slop is passed
                    // every later MOVE calls startDrag again and the step follows the finger.
                    if (Math.abs(event.getX() - touchX) > touchSlop) {
                        startDrag(event);
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                        return true;
                    }
                    break;
                }
                default:
                    break;

            }
            // Consuming the event keeps the scale receiving the MOVE and UP events of this
            // gesture.
            return true;
        }
    };

    /**
     * Each click moves one step in the button's direction and always re-enables the opposite
     * button, since moving away from one end leaves room toward the other.
     */
    private OnClickListener clickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == IdRes.widget_scale_left) {
                rightButton.setEnabled(true);
                // At -30 no step is taken and no callback fires, but the limit block below still
                // runs and disables the button.
                if(value > -30) {
                    --value;
                    scale.setValue(value);
                    if (listener != null) {
                        listener.onScrollOffset(-value * 20);
                        listener.onScrollSettled(-value * 20, DIRECTION_LEFT);
                    }

                }
                // Reaching the end also stops any hold-to-repeat timer, so the disabled button
                // does not keep firing.
                if (value == -30) {
                    leftButton.setEnabled(false);
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                }
            } else if (id == IdRes.widget_scale_right) {
                leftButton.setEnabled(true);
                if(value < 30) {
                    ++value;
                    scale.setValue(value);
                    if (listener != null) {
                        listener.onScrollOffset(-value * 20);
                        listener.onScrollSettled(-value * 20, DIRECTION_RIGHT);
                    }
                }
                if (value == 30) {
                    rightButton.setEnabled(false);
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                }
            }
        }
    };

    public interface OnValueChangeListener {
        void onScrollOffset(int scrollOffset);
        void onScrollSettled(int scrollOffset, int direction);
    }

    /**
     * Timer tasks run on the timer's own thread, so the click is handed to the UI thread before it
     * touches any views.
     */
    private class ClickRepeatTask extends TimerTask {
        private View view;
        public ClickRepeatTask(View View) {
            this.view = View;
        }

        private void runClick() {
            clickListener.onClick(view);
        }

        @Override
        public void run() {
            ScaleBar.this.post(() -> runClick());
        }
    }

    /**
     * Returns the same offset the listener receives; for example, step 5 gives -100 and step -30
     * gives 600.
     */
    public int getValue() {
        return -value * 20;
    }                    

    public void setOnValueChangeListener(OnValueChangeListener l) {
        this.listener = l;
    }


    public ScaleBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the root attaches the layout as children, so the lookups below
        // search the inflated content.
        View content = inflater.inflate(LayoutIds.widget_layout_scale_bar, this);

        scale = (Scale) content.findViewById(IdRes.widget_scale);
        leftButton = (Button) content.findViewById(IdRes.widget_scale_left);
        rightButton = (Button) content.findViewById(IdRes.widget_scale_right);
        leftButton.setOnClickListener(clickListener);
        rightButton.setOnClickListener(clickListener);

        leftButton.setOnTouchListener(repeatTouchListener);
        rightButton.setOnTouchListener(repeatTouchListener);
        scale.setOnTouchListener(scaleTouchListener);

        // The platform touch slop scaled for screen density, used to tell a tap from a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private void startDrag(MotionEvent event) {
        setPressed(true);
        enableDragging();
        updateValueFromTouch(event);
        // Stops a scrolling parent from taking over the gesture once horizontal dragging has
        // begun.
        disallowParentIntercept();
    }

    private void disallowParentIntercept() {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    public void enableDragging() {
        dragging = true;
    }

    public void disableDragging() {
        dragging = false;
    }

    /**
     * Maps the touch x across the scale's width to a step and refreshes the buttons. For example,
     * with a width of 300 px, x = 75 gives a fraction of 0.25, 15 - 30 = step -15 and an offset of
     * 300. Touches left of 0 or past the width clamp to the ends.
     */
    private void updateValueFromTouch(MotionEvent event) {
        int x = Math.round(event.getX());
        int y = Math.round(event.getY());
        int subLeft = scale.getLeft();
        int subRight = scale.getRight();
        int availableWidth = scale.getWidth();
        LogUtil.d(TAG, "trackTouchEvent -> subLeft:" + subLeft + ", subRight:" + subRight + ", availableWidth:" + availableWidth + ", x:" + x);
        // This local float shadows the scale field, so the view is reached through this.scale
        // below.
        float scale;
        if (x < 0) {
            scale = 0;
        } else if (x > availableWidth) {
            scale = 1;
        } else {
            scale = (float) (x - 0) / (float) availableWidth;
        }
        // The cast truncates, and since the fraction is never negative the step rounds down. Only
        // x at the full width or beyond reaches 30.
        value = (int)(scale * 60) - 30;
        this.scale.setValue(value);

        if (listener != null) {
            listener.onScrollOffset(-value * 20);
        }

        // Only the button pointing off the reached end is disabled, and both are enabled anywhere
        // in between.
        if (value == -30) {
            leftButton.setEnabled(false);
            rightButton.setEnabled(true);
        } else if (value == 30) {
            leftButton.setEnabled(true);
            rightButton.setEnabled(false);
        } else {
            leftButton.setEnabled(true);
            rightButton.setEnabled(true);
        }
    }
}
