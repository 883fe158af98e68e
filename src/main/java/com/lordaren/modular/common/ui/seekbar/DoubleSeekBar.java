package com.lordaren.modular.common.ui.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.common.base.util.DisplayUtil;

import app.context.AppContext;
import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.StyleableIds;

import java.math.BigDecimal;
import java.util.List;

/**
 * Seek bar over a numerical range with a selected minimum and maximum value.
 * The range value types can be one of Long, Double, Integer, Float, Short, Byte or BigDecimal.
 *
 * @param <T> The Number type of the range, one of Long, Double, Integer, Float, Short, Byte or BigDecimal.
 */
public class DoubleSeekBar<T extends Number> extends android.view.View {
    private static final String TAG = "DoubleSeekBar";

    /**
     * Default minimum value for the DoubleSeekBar selection range.
     */
    public static final Integer MIN_DEFAULT = 0;

    /**
     * Default maximum value for the DoubleSeekBar selection range.
     */
    public static final Integer MAX_DEFAULT = 100;

    /**
     * Color of the highlighted part of the track.
     */
    public static final int HIGHLIGHT_COLOR = Color.argb(255, 240, 79, 67);

    public int textSize;
    public int topPadding;
    public int thumbTop;
    public RectF trackRect;
    public final Bitmap thumbBitmap;
    public final Bitmap thumbPressedBitmap;
    public final Bitmap thumbDisabledBitmap;
    public final float thumbWidth;
    public final float halfThumbWidth;
    public final float halfThumbHeight;

    public final int segmentCount = 2;

    /**
     * Field initializers run after the View super constructor, so getContext() already returns the
     * constructor's context here.
     */
    public float leftMargin = DisplayUtil.dpToPx(getContext(), 10);
    public float rightMargin = DisplayUtil.dpToPx(getContext(), 10);

    public T absoluteMinValue;
    public T absoluteMaxValue;
    public NumberType numberType;
    public double rangeMin;
    public double rangeMax;
    public double normalizedMin = 0;
    /**
     * Normalized position of the zero dot. The highlight always runs between this point and the
     * max thumb. Since normalizedMax also starts at 0.5, nothing is highlighted at first.
     */
    public double cursorPosition = 0.5;
    public double normalizedMax = 0.5;
    public boolean singleThumb;
    public float labelWidth = 0;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Thumb pressedThumb = null;
    public boolean notifyWhileDragging = false;
    public float lastTouchX;

    public boolean dragging;
    public int touchSlop;
    public SeekBarAccessHelper accessHelper;
    /**
     * Placeholder until the first ACTION_DOWN sets it from the event's pointer id.
     */
    public int activePointerId = 255;
    public String leftLabel = "";
    public String rightLabel = "";
    public Rect bounds;

    /**
     * Listener to listen for double slider change events.
     *
     * @param <T> The Number type the DoubleSeekBar has been declared with.
     */
    public interface RangeChangeListener<T> {
        /**
         * Called when the user changes the values.
         *
         * @param bar    The DoubleSeekBar whose value changed.
         * @param minValue The currently selected minimum value.
         * @param maxValue The currently selected maximum value.
         */
        public void onRangeChanged(DoubleSeekBar<?> bar, T minValue, T maxValue);
    }

    public RangeChangeListener<T> rangeListener;

    /**
     * Default constructor.
     */
    public DoubleSeekBar(Context context) {
        super(context);
        // These fields are final, so each constructor has to decode the bitmaps itself. The normal
        // and pressed thumbs use the same drawable.
        thumbBitmap = BitmapFactory.decodeResource(getResources(), DrawableRes2.oval_seekbar_thumb);
        thumbPressedBitmap = BitmapFactory.decodeResource(getResources(), DrawableRes2.oval_seekbar_thumb);
        thumbDisabledBitmap = BitmapFactory.decodeResource(getResources(), DrawableRes2.seek_thumb_disabled);
        thumbWidth = thumbBitmap.getWidth();
        halfThumbWidth = 0.5f * thumbWidth;
        halfThumbHeight = 0.5f * thumbBitmap.getHeight();
        init(context, null);
    }

    /**
     * Constructor used while inflating from XML.
     *
     * @throws IllegalArgumentException Will be thrown if you try to use incompatible Number types in the generic type
     *                                  and the range limiting. You can only use range limits and a generic type that are from the same class e.g. all Integer.
     */
    public DoubleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbBitmap = BitmapFactory.decodeResource(getResources(), DrawableRes2.oval_seekbar_thumb);
        thumbPressedBitmap = BitmapFactory.decodeResource(getResources(), DrawableRes2.oval_seekbar_thumb);
        thumbDisabledBitmap = BitmapFactory.decodeResource(getResources(), DrawableRes2.seek_thumb_disabled);
        thumbWidth = thumbBitmap.getWidth();
        halfThumbWidth = 0.5f * thumbWidth;
        halfThumbHeight = 0.5f * thumbBitmap.getHeight();
        init(context, attrs);
    }

    /**
     * Constructor used while inflating from XML.
     *
     * @throws IllegalArgumentException Will be thrown if you try to use incompatible Number types in the generic type
     *                                  and the range limiting. You can only use range limits and a generic type that are from the same class e.g. all Integer.
     */
    public DoubleSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        thumbBitmap = BitmapFactory.decodeResource(getResources(), DrawableRes2.oval_seekbar_thumb);
        thumbPressedBitmap = BitmapFactory.decodeResource(getResources(), DrawableRes2.oval_seekbar_thumb);
        thumbDisabledBitmap = BitmapFactory.decodeResource(getResources(), DrawableRes2.seek_thumb_disabled);
        thumbWidth = thumbBitmap.getWidth();
        halfThumbWidth = 0.5f * thumbWidth;
        halfThumbHeight = 0.5f * thumbBitmap.getHeight();
        init(context, attrs);
    }

    /**
     * Runs from every constructor after the thumb bitmaps are decoded, because trackRect below
     * needs halfThumbHeight. The range is set before the labels are read, and the rest of the
     * state is set after.
     */
    public final void init(Context context, AttributeSet attrs) {
        if (attrs == null) {
            // Set default range
            setDefaultRange();
        } else {
            TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableIds.DoubleSeekBar, 0, 0);

            // readNumberAttr gives an Integer or a Float, whatever T is. The cast is unchecked, so
            // a mismatch with T only shows up where a T value is later used as its declared class.
            setAbsoluteRange(readNumberAttr(a, StyleableIds.DoubleSeekBar_absoluteMinValue, MIN_DEFAULT),
                    readNumberAttr(a, StyleableIds.DoubleSeekBar_absoluteMaxValue, MAX_DEFAULT));
            this.singleThumb = a.getBoolean(StyleableIds.DoubleSeekBar_singleThumb, false);
            // getString returns null when the attribute is absent. onDraw only draws labels when
            // both are non-empty, and TextUtils.isEmpty accepts null.
            leftLabel = a.getString(StyleableIds.DoubleSeekBar_left_label);
            rightLabel = a.getString(StyleableIds.DoubleSeekBar_right_label);
            a.recycle();
        }

        refreshNumberState();

        textSize = DisplayUtil.dpToPx(context, 14);
        topPadding = DisplayUtil.dpToPx(context, 0);
        // The thumb is drawn just below a text row that is textSize tall.
        thumbTop = textSize + topPadding;
        float lineHeight = DisplayUtil.dpToPx(context, 2);
        float pad = lineHeight / 2;
        // Only top and bottom matter here. getWidth() is still 0 during construction, and onDraw
        // rewrites left and right on every frame.
        trackRect = new RectF(
                leftInset,
                thumbTop + halfThumbHeight - pad,
                getWidth() - leftInset,
                thumbTop + halfThumbHeight + pad
        );

        // make this DoubleSeekBar focusable
        setFocusable(true);
        setFocusableInTouchMode(true);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        accessHelper = new SeekBarAccessHelper(this);
        ViewCompat.setAccessibilityDelegate(this, accessHelper);
    }

    @SuppressWarnings("unchecked")
    public final T readNumberAttr(TypedArray a, int id, int defaultVal) {
        TypedValue tv = a.peekValue(id);
        if (tv == null) {
            return (T) Integer.valueOf(defaultVal);
        } else {
            if (tv.type == TypedValue.TYPE_FLOAT) {
                return (T) Float.valueOf(a.getFloat(id, defaultVal));
            } else {
                return (T) Integer.valueOf(a.getInteger(id, defaultVal));
            }
        }
    }

    @SuppressWarnings("unchecked")
    public final void setDefaultRange() {
        // The defaults are Integers 0 and 100, so numberType becomes INTEGER.
        absoluteMinValue = (T) MIN_DEFAULT;
        absoluteMaxValue = (T) MAX_DEFAULT;
        refreshNumberState();
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Kept in a field so the accessibility helper can report it. It stays null until the first
        // draw.
        bounds = new Rect();
        bounds.top = 0;
        bounds.left = 0;

        bounds.bottom = 0 + getHeight();
        bounds.right = bounds.left + getWidth();
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(AppContext.getResources().getColor(ColorRes2.progress_bar_bg_color));
        paint.setAntiAlias(true);
        // The labels also move the track: labelWidth, set here, feeds the coordinate conversions
        // and leftInset the track's left edge. Until a frame with labels is drawn, both stay 0.
        if (!TextUtils.isEmpty(leftLabel) && !TextUtils.isEmpty(rightLabel)) {
            labelWidth = paint.measureText(rightLabel);
            paint.setColor(AppContext.getResources().getColor(ColorRes2.colorGray));
            // The wider label sets the space on both sides, so the track stays centered between
            // them.
            labelWidth = Math.max(paint.measureText(leftLabel), paint.measureText(rightLabel));
            float labelTop = thumbTop + halfThumbHeight + textSize / 3;
            canvas.drawText(leftLabel, 0, labelTop, paint);
            canvas.drawText(rightLabel, getWidth() - labelWidth, labelTop, paint);
            // leftInset is the label width plus 40dp of gap.
            leftInset = labelWidth + DisplayUtil.dpToPx(getContext(), 40);
        }

        paint.setColor(AppContext.getResources().getColor(ColorRes2.progress_bar_bg_color));
        trackRect.left = leftInset + leftMargin;
        trackRect.right = getWidth() - labelWidth - rightMargin;
        canvas.drawRect(trackRect, paint);

        float cursorX = normalizedToScreen(cursorPosition);
        float thumbX = normalizedToScreen(normalizedMax);
        trackRect.left = normalizedToScreen(normalizedMin);
        trackRect.right = normalizedToScreen(normalizedMax);
        paint.setColor(HIGHLIGHT_COLOR);
        // The two ends are swapped as needed so the highlight rect has left <= right, whichever
        // side of the cursor the max thumb is on.
        if (thumbX < cursorX) {
            trackRect.left = thumbX;
            trackRect.right = cursorX;
            canvas.drawRect(trackRect, paint);
        } else {
            trackRect.left = cursorX;
            trackRect.right = thumbX;
            canvas.drawRect(trackRect, paint);
        }

        // Only the max thumb is drawn. The min thumb has no bitmap on screen, although getThumbAt
        // can still return it.
        drawThumb(normalizedToScreen(normalizedMax), Thumb.MAX.equals(pressedThumb), canvas, false);

        //draw dot on 0 cursor
        paint.setColor(AppContext.getResources().getColor(ColorRes2.progress_bar_seek_cycle_color));
        // The zero dot sits above the track at cursorPosition, its radius 2dp.
        canvas.drawCircle(cursorX, trackRect.top - halfThumbHeight, DisplayUtil.dpToPx(getContext(), 2), paint);
    }

    public final void drawThumb(float screenCoord, boolean pressed, Canvas canvas, boolean isdisabled) {
        Bitmap mbitmap = isdisabled ? thumbDisabledBitmap : (pressed ? thumbPressedBitmap : thumbBitmap);
        canvas.drawBitmap(mbitmap, screenCoord - halfThumbWidth, thumbTop, paint);
    }

    /**
     * Height is the thumb image height plus padding, limited by the height spec.
     */
    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The fallback width of 200 is used only when the width spec is UNSPECIFIED. Otherwise the
        // full offered width is taken.
        int width = 200;
        // Example: a 40px thumb plus 30dp (90px at density 3) wants 130px. An AT_MOST or EXACTLY
        // spec of 100 yields 100.
        int height = thumbBitmap.getHeight() + DisplayUtil.dpToPx(getContext(), 30);
        width = View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED ? width
                : View.MeasureSpec.getSize(widthMeasureSpec);
        height = View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED ? height
                : Math.min(height, View.MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(width, height);
    }

    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {
        // onSaveInstanceState always returns a Bundle, so this cast holds for state saved by this
        // view. Only the two normalized positions are restored, not the range or cursor.
        Bundle bundle = (Bundle) parcelable;
        super.onRestoreInstanceState(bundle.getParcelable("SUPER"));
        normalizedMin = bundle.getDouble("MIN");
        normalizedMax = bundle.getDouble("MAX");
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("SUPER", super.onSaveInstanceState());
        bundle.putDouble("MIN", normalizedMin);
        bundle.putDouble("MAX", normalizedMax);
        return bundle;
    }

    /**
     * Handles thumb selection and movement. Notifies listener callback on certain events.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        int pointerIndex;

        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {

            // A touch that misses both thumbs goes to View's default handling and starts no drag.
            case MotionEvent.ACTION_DOWN:
                // Remember where the motion event started
                activePointerId = event.getPointerId(event.getPointerCount() - 1);
                pointerIndex = event.findPointerIndex(activePointerId);
                lastTouchX = event.getX(pointerIndex);
                pressedThumb = getThumbAt(lastTouchX);
                if (pressedThumb == null) {
                    return super.onTouchEvent(event);
                }
                setPressed(true);
                invalidate();
                startDragging();
                moveThumb(event);
                disallowParentIntercept();
                break;

            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != null) {
                    // Scroll to follow the motion event
                    pointerIndex = event.findPointerIndex(activePointerId);
                    // Before the touch has moved past touchSlop the thumb stays put, so a small
                    // jitter is not taken as a drag.
                    if (dragging) {
                        moveThumb(event);
                    } else {
                        final float x = event.getX(pointerIndex);
                        if (Math.abs(x - lastTouchX) > touchSlop) {
                            setPressed(true);
                            invalidate();
                            startDragging();
                            moveThumb(event);
                            disallowParentIntercept();
                        }
                    }

                    // Fires on every move event while the flag is set, even before the drag
                    // starts.
                    if (notifyWhileDragging && rangeListener != null) {
                        rangeListener.onRangeChanged(this, getSelectedMinValue(), getSelectedMaxValue());
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                if (dragging) {
                    moveThumb(event);
                    stopDragging();
                    setPressed(false);
                } else {
                    startDragging();
                    moveThumb(event);
                    stopDragging();
                }
                pressedThumb = null;
                invalidate();
                if (rangeListener != null) {
                    rangeListener.onRangeChanged(this, getSelectedMinValue(), getSelectedMaxValue());
                }

                break;
            case MotionEvent.ACTION_POINTER_DOWN: {
                // The newest pointer becomes the active one, and later moves follow it.
                final int index = event.getPointerCount() - 1;
                lastTouchX = event.getX(index);
                activePointerId = event.getPointerId(index);
                invalidate();
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(event);
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    stopDragging();
                    setPressed(false);
                }
                invalidate();
                break;
        }
        return true;
    }

    public final void disallowParentIntercept() {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    public final void onSecondaryPointerUp(MotionEvent ev) {
        // Index of the pointer that went up, taken from the action bits.
        final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        final int pointerId = ev.getPointerId(pointerIndex);

        if (pointerId == activePointerId) {
            // This was our active pointer going up. Choose a new
            // active pointer and adjust accordingly.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            lastTouchX = ev.getX(newPointerIndex);
            activePointerId = ev.getPointerId(newPointerIndex);
        }
    }

    /**
     * Moves the pressed thumb to the x coordinate of the active pointer.
     */
    public final void moveThumb(MotionEvent event) {
        final float x = event.getX(event.findPointerIndex(activePointerId));
        // In single-thumb mode the min thumb never moves, even if getThumbAt picked it.
        if (Thumb.MIN.equals(pressedThumb) && !singleThumb) {
            setNormalizedMinValue(screenToNormalized(x));
        } else if (Thumb.MAX.equals(pressedThumb)) {
            setNormalizedMaxValue(screenToNormalized(x));
        }
    }

    /**
     * Tests if the given thumb is within the range of the given screen coordinate.
     *
     * @param touchX      The x coordinate in screen space to check.
     * @param normalizedThumbValue The normalized value of the thumb to check.
     * @return true if the value is in the thumbs range, false otherwise.
     */
    public final boolean isInThumbRange(float touchX, double normalizedThumbValue) {
        // The hit zone is one thumb width, centered on the thumb.
        return Math.abs(touchX - normalizedToScreen(normalizedThumbValue)) <= halfThumbWidth;
    }

    /**
     * Returns the thumb under the given x-coordinate of a touch event.
     *
     * @param touchX The x-coordinate of a touch event in screen space.
     * @return The pressed thumb or null if none has been touched.
     */
    public final Thumb getThumbAt(float touchX) {
        boolean touchFallsOnMin = isInThumbRange(touchX, normalizedMin);
        boolean touchFallsOnMax = isInThumbRange(touchX, normalizedMax);
        // When the thumbs overlap, a touch in the right half picks MIN and one in the left half
        // picks MAX. That way, thumbs stacked at the right end can be pulled apart leftward, and
        // thumbs stacked at the left end rightward.
        if (touchFallsOnMin && touchFallsOnMax) {
            return (touchX / getWidth() > 0.5f) ? Thumb.MIN : Thumb.MAX;
        } else if (touchFallsOnMin) {
            return Thumb.MIN;
        } else if (touchFallsOnMax) {
            return Thumb.MAX;
        }
        return null;
    }

    /**
     * Sets normalized min value to value so that 0 <= value <= normalized max value <= 1.
     * The View will get invalidated when calling this method.
     *
     * @param value The new normalized min value to set.
     */
    private void setNormalizedMinValue(double value) {
        // Clamped to normalizedMax first, then to [0, 1]. Example: value 0.8 with max 0.6 gives
        // 0.6, and -0.2 gives 0.
        normalizedMin = Math.max(0d, Math.min(1d, Math.min(value, normalizedMax)));
        invalidate();
    }

    /**
     * Sets normalized max value to value so that 0 <= normalized min value <= value <= 1.
     * The View will get invalidated when calling this method.
     *
     * @param value The new normalized max value to set.
     */
    private void setNormalizedMaxValue(double value) {
        // Example: value 0.3 with min 0.4 gives 0.4, and 1.5 gives 1.
        normalizedMax = Math.max(0d, Math.min(1d, Math.max(value, normalizedMin)));
        invalidate();
    }

    /**
     * Converts a normalized value to a Number object in the value space between absolute minimum and maximum.
     */
    @SuppressWarnings("unchecked")
    public final T normalizedToValue(double normalized) {
        // Rounded to two decimals before conversion. Example: range 0..100 at 0.12345 gives
        // 12.345, then 12.35. FLOAT keeps 12.35; INTEGER truncates to 12.
        final double value = rangeMin + normalized * (rangeMax - rangeMin);
        return (T) numberType.convert(
                (double) Math.round(value * 100d) / 100d);
    }

    /**
     * Converts the given Number value to a normalized double.
     *
     * @param value The Number value to normalize.
     * @return The normalized double.
     */
    public final double valueToNormalized(T value) {
        if (0 == rangeMax - rangeMin) {
            // prevent division by zero, simply return 0.
            return 0d;
        }
        // Not clamped. Values outside the absolute range give results below 0 or above 1, and the
        // setNormalized* methods then clamp them. Example: range 0..100, value 25 gives 0.25.
        return (value.doubleValue() - rangeMin) / (rangeMax - rangeMin);
    }

    /**
     * Converts a screen space coordinate to a normalized range.
     *
     * @param screenCoord The coordinate in screen space to convert.
     * @return The normalized range.
     */
    public final double screenToNormalized(float screenCoord) {
        int width = getWidth();
        // Inverse of normalizedToScreen. Example: labelWidth 0, both margins 30px, width 600,
        // x 300 gives 270 / 540 = 0.5.
        double span = width - labelWidth * 2 - leftMargin - rightMargin;
        if (span <= 0) {
            // prevent division by zero, simply return 0.
            return 0d;
        } else {
            double result = (screenCoord - labelWidth - leftMargin) / span;
            return Math.min(1d, Math.max(0d, result));
        }
    }

    /**
     * Converts the given normalized value to a value between min and max.
     *
     * @param normalizedCoord The normalized value to convert.
     * @return The converted value in screen space.
     */
    public final float normalizedToScreen(double normalizedCoord) {
        // Example: labelWidth 0, both margins 30px, width 600: 0.5 maps to 30 + 0.5 * 540 = 300.
        return (float) (labelWidth + leftMargin + normalizedCoord * (getWidth() - labelWidth * 2 - leftMargin - rightMargin));
    }

    /**
     * Set only in onDraw, when both labels are non-empty.
     */
    public float leftInset = 0;

    /**
     * Sets the absolute minimum and maximum values of the selectable range of this DoubleSeekBar.
     *
     * @param minValue The new absolute minimum value.
     * @param maxValue The new absolute maximum value.
     */
    public void setAbsoluteRange(T minValue, T maxValue) {
        absoluteMinValue = minValue;
        absoluteMaxValue = maxValue;
        refreshNumberState();
    }

    public final void refreshNumberState() {
        // The range is cached as doubles. The conversion type comes only from the min value, so
        // the max may be a different Number class.
        rangeMin = absoluteMinValue.doubleValue();
        rangeMax = absoluteMaxValue.doubleValue();
        // Throws IllegalArgumentException for an unsupported Number class.
        numberType = NumberType.fromNumber(absoluteMinValue);
    }

    /**
     * This is called when the user has started touching this widget.
     */
    public void startDragging() {
        dragging = true;
    }

    /**
     * This is called when the user either releases his touch or the touch is canceled.
     */
    public void stopDragging() {
        dragging = false;
    }

    /**
     * Set listener that will get called whenever an observable range gets changed either programmatically or through
     * user interaction.
     *
     * @param listener This listener will be notified of interaction events.
     */
    public void setOnRangeSeekBarChangeListener(RangeChangeListener<T> listener) {
        this.rangeListener = listener;
    }

    /**
     * Gets the absolute maximum value of the observable range.
     *
     * @return Absolute maximum value.
     */
    public T getAbsoluteMaxValue() {
        return absoluteMaxValue;
    }

    /**
     * Gets the absolute minimum value of the observable range.
     *
     * @return Absolute minimum value.
     */
    public T getAbsoluteMinValue() {
        return absoluteMinValue;
    }

    /**
     * Gets the currently selected min value.
     *
     * @return Currently selected min value.
     */
    public T getSelectedMinValue() {
        return normalizedToValue(normalizedMin);
    }

    /**
     * Gets the currently selected max value.
     *
     * @return Currently selected max value.
     */
    public T getSelectedMaxValue() {
        return normalizedToValue(normalizedMax);
    }

    /**
     * Sets the currently selected maximum value. The widget will be invalidated and redrawn.
     *
     * @param value The Number value to set the maximum value to. Will be clamped to given absolute minimum/maximum range.
     */
    public void setSelectedMaxValue(T value) {
        // in case absoluteMinValue == absoluteMaxValue, avoid division by zero when normalizing.
        if (0 == (rangeMax - rangeMin)) {
            // With a zero-width range, any value puts the max thumb at the right end.
            setNormalizedMaxValue(1d);
        } else {
            setNormalizedMaxValue(valueToNormalized(value));
        }
    }

    /**
     * Sets the currently selected minimum value. The widget will be invalidated and redrawn.
     *
     * @param value The Number value to set the minimum value to. Will be clamped to given absolute minimum/maximum range.
     */
    public void setSelectedMinValue(T value) {
        // in case absoluteMinValue == absoluteMaxValue, avoid division by zero when normalizing.
        if (0 == (rangeMax - rangeMin)) {
            // With a zero-width range, any value puts the min thumb at the left end.
            setNormalizedMinValue(0d);
        } else {
            setNormalizedMinValue(valueToNormalized(value));
        }
    }

    /**
     * Presents the whole seek bar as one virtual view with id 1. Clicking it only refreshes the
     * node and announces a text change; the value does not change.
     */
    public class SeekBarAccessHelper extends ExploreByTouchHelper {

        public SeekBarAccessHelper(View host) {
            super(host);
        }

        @Override
        public int getVirtualViewAt(float x, float y) {
            return 1;
        }

        @Override
        public void getVisibleVirtualViews(List<Integer> virtualViewIds) {
            virtualViewIds.add(1);
        }

        @Override
        public void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
            node.setContentDescription(getVirtualViewDescription(virtualViewId));
            node.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK);

            // Before the first onDraw, bounds is null and a 1x1 rect is used instead. The empty
            // check below also keeps the reported bounds non-empty.
            Rect virtualVienwBounds = getVirtualViewBounds(virtualViewId);
            if (virtualVienwBounds.isEmpty()) {
                virtualVienwBounds = new Rect(0, 0, 1, 1);
            }
            node.setBoundsInParent(virtualVienwBounds);
            node.setClickable(true);
            node.setFocusable(true);
        }

        @Override
        public boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
            LogUtil.i(TAG, "onPerformActionForVirtualView -> virtualViewId:" + virtualViewId + ", action:" + action);
            switch (action) {
                case AccessibilityNodeInfoCompat.ACTION_CLICK:
                    onEmotionClick(virtualViewId);
                    return true;
            }
            return false;
        }

        public final void onEmotionClick(int virtualViewId) {
            LogUtil.i(TAG, "onEmotionClick -> virtualViewId:" + virtualViewId);
            invalidateVirtualView(virtualViewId);
            sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED);
        }

        public final CharSequence getVirtualViewDescription(int virtualViewId) {
            // Reports normalizedMax, a 0..1 fraction, not the converted selected value.
            return "低沉明亮值"+getNormalizedMaxOf(DoubleSeekBar.this);
        }

        public final Rect getVirtualViewBounds(int virtualViewId) {
            return getBoundsOf(DoubleSeekBar.this) == null ? new Rect(0, 0, 1, 1) : getBoundsOf(DoubleSeekBar.this);
        }
    }

    public static <T extends Number> double getNormalizedMaxOf(DoubleSeekBar<T> bar) {
        return bar.normalizedMax;
    }

    public static <T extends Number> Rect getBoundsOf(DoubleSeekBar<T> bar) {
        return bar.bounds;
    }

    /**
     * Maps a Number instance to its primitive type and converts doubles back to that type.
     */
    public enum NumberType {
        LONG, DOUBLE, INTEGER, FLOAT, SHORT, BYTE, BIG_DECIMAL;

        public static <E extends Number> NumberType fromNumber(E value) throws IllegalArgumentException {
            // Checked in declaration order. A null value matches no branch and fails with
            // NullPointerException when the message is built.
            if (value instanceof Long) {
                return LONG;
            }
            if (value instanceof Double) {
                return DOUBLE;
            }
            if (value instanceof Integer) {
                return INTEGER;
            }
            if (value instanceof Float) {
                return FLOAT;
            }
            if (value instanceof Short) {
                return SHORT;
            }
            if (value instanceof Byte) {
                return BYTE;
            }
            if (value instanceof BigDecimal) {
                return BIG_DECIMAL;
            }
            throw new IllegalArgumentException("Number class '" + value.getClass().getName() + "' is not supported");
        }

        /**
         * Narrowing casts truncate toward zero and wrap on overflow. Example: 12.99 to INTEGER
         * gives 12, and 200.0 to BYTE gives -56.
         */
        public Number convert(double value) {
            switch (this) {
                case LONG:
                    return Long.valueOf((long) value);
                case DOUBLE:
                    return Double.valueOf(value);
                case INTEGER:
                    return Integer.valueOf((int) value);
                case FLOAT:
                    return Float.valueOf((float) value);
                case SHORT:
                    return Short.valueOf((short) value);
                case BYTE:
                    return Byte.valueOf((byte) value);
                case BIG_DECIMAL:
                    return BigDecimal.valueOf(value);
            }
            // Reached only if a constant is added without a matching case.
            throw new InstantiationError("can't convert " + this + " to a Number object");
        }

    }

    public enum Thumb {
        MIN, MAX
    }

}
