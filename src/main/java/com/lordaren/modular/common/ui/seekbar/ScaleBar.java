/*
 * A horizontal zoom control made of a draggable scale with a step button on each side. It holds an
 * internal step from -30 to 30 and reports it outward as -value * 20. Tapping an arrow moves the
 * step by one, and holding an arrow starts a Timer that replays the click every 300 ms on the UI
 * thread. Dragging or tapping the scale maps the touch x to a step. Each change updates
 * scale.setValue and the arrow enable states, then goes to the ValueChangeListener as
 * onValueChange and, per arrow step or on release, as onValueCommit.
 */
package com.lordaren.modular.common.ui.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.FrameLayout;

import app.resources.IdRes;
import app.resources.LayoutIds;

import com.tencent.component.utils.LogUtil;

import java.util.Timer;
import java.util.TimerTask;

public class ScaleBar extends FrameLayout {

    /**
     * Direction codes that the arrow clicks pass to onValueCommit.
     */
    public static int DIRECTION_LEFT =1;
    public static int DIRECTION_RIGHT =2;

    /**
     * Static, so it is shared by every ScaleBar instance; the scale's drag path reports this field
     * as the commit direction.
     */
    public static int lastDirection = 0;

    public int value = 0; //刻度值，范围 -30~30，对外的值为 -value * 20

    public Button leftButton; //缩放栏-按钮
    public Button rightButton;
    public Scale scale; //缩放栏-栏
    public Timer repeatTimer; //连续缩放检测

    public ValueChangeListener valueChangeListener;

    //缩放栏-按钮-长按检测
    public OnTouchListener repeatTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Pressing an arrow replaces any running timer with a new one that first fires after
            // 300 ms and then every 300 ms, so a hold keeps stepping until release or cancel.
            switch (motionEvent.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    if (repeatTimer != null) {
                        repeatTimer.cancel();
                        repeatTimer = null;
                    }
                    repeatTimer = new Timer();
                    repeatTimer.schedule(new RepeatTask(view), 300, 300);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (repeatTimer != null) {
                        repeatTimer.cancel();
                        repeatTimer = null;
                    }
                    break;
            }
            // Returning false leaves the event to the button, so its own click handling still runs
            // and a plain tap steps once through arrowClickListener.
            return false;
        }
    };
    //缩放栏-拖动检测
    public OnTouchListener scaleTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            LogUtil.d("ScaleBar", "onTouch -> action:" + event.getActionMasked() + ", x:" + event.getX());
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A drag starts only once the finger moves farther than the system touch slop
                    // from the down position; until then a touch is treated as a tap on ACTION_UP.
                    // Each move past the slop calls beginTouch again, which applies the new x.
                    if (Math.abs(event.getX() - downX) > touchSlop) {
                        beginTouch(event);
                        if (repeatTimer != null) {
                            repeatTimer.cancel();
                            repeatTimer = null;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (dragging) {
                        trackTouchEvent(event);
                        stopDragging();
                        setPressed(false);
                    } else {
                        startDragging();
                        trackTouchEvent(event);
                        stopDragging();
                    }
                    if (valueChangeListener != null) {
                        valueChangeListener.onValueCommit(-value * 20,lastDirection);
                    }
                    // 抬起后继续执行与取消相同的收尾处理
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        stopDragging();
                        setPressed(false);
                    }
                    invalidate();
                    if (repeatTimer != null) {
                        repeatTimer.cancel();
                        repeatTimer = null;
                    }
                    if (valueChangeListener != null) {
                        valueChangeListener.onValueCommit(-value * 20,lastDirection);
                    }
                    break;
            }
            // Returning true consumes the gesture, so the scale keeps receiving MOVE and UP events
            // after DOWN.
            return true;
        }
    };
    public float downX; //缩放栏-按下位置
    public int touchSlop;
    public boolean dragging;


    public ScaleBar(Context context) {
        this(context, null);
    }

    public ScaleBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this view as root attaches the layout under this FrameLayout, so the
        // layout must contain the scale and both buttons for the lookups below.
        View widgetView = LayoutInflater.from(context).inflate(LayoutIds.widget_layout_scale_bar, this);
        scale = (Scale) widgetView.findViewById(IdRes.widget_scale);
        leftButton = (Button) widgetView.findViewById(IdRes.widget_scale_left);
        rightButton = (Button) widgetView.findViewById(IdRes.widget_scale_right);
        leftButton.setOnClickListener(arrowClickListener);
        rightButton.setOnClickListener(arrowClickListener);
        leftButton.setOnTouchListener(repeatTouchListener);
        rightButton.setOnTouchListener(repeatTouchListener);
        scale.setOnTouchListener(scaleTouchListener);
        // The distance a touch may wander before it counts as a drag, scaled for this screen.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public OnClickListener arrowClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            // The left arrow lowers the step down to -30, and it first re-enables the right arrow
            // because the step can then rise again. Reaching -30 disables the left arrow and stops
            // any repeat, so a held button halts at the bound.
            if (id == IdRes.widget_scale_left) {
                rightButton.setEnabled(true);
                if (value > -30) {
                    value--;
                    scale.setValue(value);
                    if (valueChangeListener != null) {
                        valueChangeListener.onValueChange(-value * 20);
                        valueChangeListener.onValueCommit(-value * 20,DIRECTION_LEFT);
                    }
                }
                if (value == -30) {
                    leftButton.setEnabled(false);
                    if (repeatTimer != null) {
                        repeatTimer.cancel();
                        repeatTimer = null;
                    }
                }
            } else if (id == IdRes.widget_scale_right) {
                leftButton.setEnabled(true);
                if (value < 30) {
                    value++;
                    scale.setValue(value);
                    if (valueChangeListener != null) {
                        valueChangeListener.onValueChange(-value * 20);
                        valueChangeListener.onValueCommit(-value * 20,DIRECTION_RIGHT);
                    }
                }

                if (value == 30) {
                    rightButton.setEnabled(false);
                    if (repeatTimer != null) {
                        repeatTimer.cancel();
                        repeatTimer = null;
                    }
                }
            }
        }
    };

    /**
     * Stops a parent, such as a scrolling container, from taking over the gesture once a drag has
     * begun.
     */
    public final void disallowParentIntercept() {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    /**
     * Marks the view pressed and dragging, applies the current x, then blocks parent interception.
     */
    public final void beginTouch(MotionEvent event) {
        setPressed(true);
        startDragging();
        trackTouchEvent(event);
        disallowParentIntercept();
    }

    /**
     * Maps the internal step outward: step 30 gives -600, step -30 gives 600, and step 0 gives 0.
     */
    public int getValue(){
        return -value * 20;
    }

    public final void trackTouchEvent(MotionEvent event) {
        final int x = Math.round(event.getX());
        final int y = Math.round(event.getY());
        final int subWidth = scale.getWidth();

        final int availableWidth = subWidth;

        // progress is x as a fraction of the scale width, clamped to 0..1 for touches outside the
        // scale; for example, x = 150 on a 300 px scale gives 0.5.
        float progress = 0;
        if (x < 0) {
            progress = 0;
        } else if (x > subWidth) {
            progress = 1;
        } else {
            progress = (float) (x - 0) / (float) availableWidth;
        }

        LogUtil.d("ScaleBar", "trackTouchEvent -> subLeft:" + this.scale.getLeft()
                + ", subRight:" + this.scale.getRight() + ", availableWidth:" + availableWidth + ", x:" + x);

        // Truncating progress * 60 and subtracting 30 gives a step in -30..30: 0 gives -30, 0.5
        // gives 0, 0.99 gives 29 and 1 gives 30.
        int value = (int)(progress * 60) - 30;
        this.value = value;
        this.scale.setValue(this.value);
        if (valueChangeListener != null) {
            valueChangeListener.onValueChange(-this.value * 20);
        }
        // The arrow that points toward a reached bound is disabled; between the bounds both arrows
        // are enabled.
        if(this.value==-30){
            this.leftButton.setEnabled(false);
            this.rightButton.setEnabled(true);
        }else if(this.value==30){
            this.leftButton.setEnabled(true);
            this.rightButton.setEnabled(false);
        }else{
            this.leftButton.setEnabled(true);
            this.rightButton.setEnabled(true);
        }
    }

    public void startDragging() {
        dragging = true;
    }

    public void stopDragging() {
        dragging = false;
    }

    public void setOnValueChangeListener(ValueChangeListener valueChangeListener) {
        this.valueChangeListener = valueChangeListener;
    }

    /**
     * onValueChange reports each intermediate outward value, while onValueCommit reports a settled
     * value together with a direction code.
     */
    public interface ValueChangeListener {
        void onValueChange(int value);

        void onValueCommit(int value,int lastDirection);
    }

    /**
     * Runs on the Timer's background thread, so it posts each repeat to the UI thread, where it
     * replays one click of the held arrow.
     */
    public class RepeatTask extends TimerTask {
        public View target;
        public RepeatTask(View target) {
            super();
            this.target = target;
        }

        @Override
        public void run() {
            ScaleBar.this.post(new Runnable() {
                @Override
                public void run() {
                    arrowClickListener.onClick(target);
                }
            });
        }
    }
}
