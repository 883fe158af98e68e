/*
 * Edit text that turns taps on its start and end compound drawables into separate click callbacks.
 * It installs its own touch listener at construction and stores any listener that callers set
 * later; the stored listener runs first and can consume the event. A press is recognized on
 * ACTION_DOWN inside a hit band beside textRect, and the click fires on the following ACTION_UP.
 * textRect is recomputed whenever the size, the drawables or the drawable padding change.
 */
package kk.design.internal.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import kk.design.KKEditText;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class KKDrawableEditText extends KKEditText {
    public View.OnClickListener startDrawableClickListener;
    public View.OnClickListener endDrawableClickListener;
    public final Rect textRect = new Rect();
    public final RectF hitRect = new RectF();
    public Drawable[] compoundDrawables;

    /**
     * These flags carry a press from ACTION_DOWN to ACTION_UP or ACTION_CANCEL; a down event sets
     * at most one of them before returning.
     */
    public boolean startDrawablePressed, endDrawablePressed;



    public KKDrawableEditText(Context context) {
        super(context);
        init(context, null, 0);
    }

    public KKDrawableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public KKDrawableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }


    @SuppressLint("ClickableViewAccessibility")
    private void init(Context context, AttributeSet attrs, int defStyleAttr){
        // Calls super because this class's own setOnTouchListener only stores the listener as the
        // user listener.
        super.setOnTouchListener(touchListener);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateTextRect();
    }

    /**
     * The internal listener consults the user listener first, and drawable hits are checked only
     * when the user listener does not consume the event.
     */
    public final View.OnTouchListener touchListener = new View.OnTouchListener()
    {
        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(View v, MotionEvent event) {
            boolean consumed = false;
            if (userTouchListener != null) {
                consumed = userTouchListener.onTouch(v, event);
            }
            if (!consumed) {
                consumed = handleDrawableTouch(event);
            }
            return consumed;
        }
    };

    public final boolean handleDrawableTouch(MotionEvent event) {
        // compoundDrawables stays null until one of the setCompoundDrawables methods runs, and
        // until then no touch is handled here.
        if (compoundDrawables == null || compoundDrawables.length < 4) {
            return false;
        }

        int action = event.getAction();
        // Once a drawable is pressed, every event of the gesture is consumed. ACTION_UP fires the
        // pressed side's click, then falls through into ACTION_CANCEL so both flags are reset.
        // Move events are swallowed without changing anything.
        if(startDrawablePressed || endDrawablePressed){
            switch(action) {
                case MotionEvent.ACTION_UP:
                    if(startDrawablePressed) {
                        onStartDrawableClicked();
                    } else {
                        onEndDrawableClicked();
                    }
                case MotionEvent.ACTION_CANCEL:
                    startDrawablePressed = endDrawablePressed = false;
                    break;
            }
            return true;
        }else if(action == MotionEvent.ACTION_DOWN){

            // The array comes from getCompoundDrawablesRelative, so index 0 is the start drawable
            // and index 2 is the end drawable.
            Drawable left = compoundDrawables[0];
            if (startDrawableClickListener != null && left != null) {
                // The band runs from the drawable's width before textRect.left up to
                // textRect.left, over the full height; e.g. padding 12, drawable width 40 and gap
                // 8 give compound padding 60 and left 52, so the band is 12 to 52, exactly over
                // the drawable.
                float padding = (textRect.left);
                float left_delte = padding - left.getBounds().width();
                hitRect.set(left_delte, textRect.top, padding, textRect.bottom);
                if (hitRect.contains(event.getX(), event.getY())) {
                    startDrawablePressed = true;
                    return true;
                }
            }
            Drawable right = compoundDrawables[2];
            if (endDrawableClickListener != null && right != null) {
                // Mirrors the start side: the band runs from textRect.right outward by the end
                // drawable's width.
                float padding = (textRect.right);
                float right_delte = padding + right.getBounds().width();
                hitRect.set(padding, textRect.top, right_delte, textRect.bottom);
                if (hitRect.contains(event.getX(), event.getY())) {
                    endDrawablePressed = true;
                    return true;
                }
            }
        }
        return false;
    }

    public final void updateTextRect() {
        // Before layout the width or height is 0, so nothing is computed; onSizeChanged calls this
        // again once the size is known.
        if(textRect == null || getWidth() == 0 || getHeight() == 0){
            return;
        }
        int drawableClickPadding = getCompoundDrawablePadding();
        // Compound padding includes the drawable padding, so subtracting it puts the edge at the
        // drawable's inner side and leaves the gap outside the hit band.
        textRect.left = getCompoundPaddingStart() - drawableClickPadding;
        textRect.right = getWidth() - getCompoundPaddingEnd() + drawableClickPadding;
        textRect.top = 0;
        textRect.bottom = getHeight();
    }



    @Override
    public void setCompoundDrawables(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        // Both setters store the relative array, so handleDrawableTouch always reads start and end
        // at the same indices.
        compoundDrawables = getCompoundDrawablesRelative();
        updateTextRect();
    }

    @Override
    public void setCompoundDrawablesRelative(@Nullable Drawable start, @Nullable Drawable top, @Nullable Drawable end, @Nullable Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        compoundDrawables = getCompoundDrawablesRelative();
        updateTextRect();
    }

    @Override
    public void setCompoundDrawablePadding(int pad) {
        super.setCompoundDrawablePadding(pad);
        updateTextRect();
    }

    public View.OnTouchListener userTouchListener;
    /**
     * Stores the listener instead of installing it, so the internal listener stays attached and
     * calls it.
     */
    @Override
    public void setOnTouchListener(View.OnTouchListener l) {
        userTouchListener = l;
    }

    public final void onStartDrawableClicked(){
        if(startDrawableClickListener != null){
            startDrawableClickListener.onClick(this);
        }
    }

    public final void onEndDrawableClicked(){
        if(endDrawableClickListener != null){
            endDrawableClickListener.onClick(this);
        }
    }


    public void setOnEndDrawableClickListener(View.OnClickListener l){
        endDrawableClickListener = l;
    }

    public void setOnStartDrawableClickListener(View.OnClickListener l){
        startDrawableClickListener = l;
    }
}
