/*
 * Range slider for any Number type that keeps its selection as track fractions (normalizedMin,
 * normalizedMax and a fixed normalizedMid anchor) and converts them to typed values only when they
 * are read. onTouchEvent picks a thumb with getThumbAt. moveThumb then turns the pointer x into a
 * fraction with xToNormalized and stores it through clamping setters that invalidate the view.
 * onDraw repaints the labels, the track, a highlighted segment from the anchor to the max
 * fraction, the max thumb and a dot at the anchor. Each constructor sets the thumb sizes before
 * init, which reads XML attributes, sets the range and installs the accessibility helper.
 */
package com.tencent.karaoke.ui.seekbar;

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

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.tencent.component.utils.LogUtil;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.StyleableIds;
import common.app.core.base.AppContext;
import com.lordaren.modular.common.base.util.DisplayUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * T fixes the type handed to RangeListener, but all arithmetic runs in doubles (minValue,
 * maxValue). Results are converted back through numberType, which is derived from the absolute
 * minimum alone.
 */
public class DoubleSeekBar<T extends Number> extends View {
    public static final Integer defaultMin = 0;
    public static final Integer defaultMax = 100;
    /**
     * Opaque colour used for the highlighted segment between the anchor and the max thumb.
     */
    public static final int highlightColor = Color.argb(255, 240, 79, 67);
    public final Paint paint;
    /**
     * Reused for both the background track and the highlighted segment; its vertical extent is
     * fixed in init, while left and right are rewritten on every draw.
     */
    public RectF trackRect;
    public final int thumbCount;
    public final Bitmap thumbBitmap;
    public final Bitmap pressedThumbBitmap;
    public final Bitmap disabledThumbBitmap;
    public final float thumbWidth;
    public final float thumbHalfWidth;
    public final float thumbHalfHeight;
    public float leftOffset;// 两边空出来的滑动条长度
    public float horizontalPadding;// 滑动条轨道边距
    public float rightPadding;
    public int topPadding;// 滑动条距离顶部距离
    public int textSize;// 提示文字大小

    public T absoluteMinValue;
    public T absoluteMaxValue;
    /**
     * Selection as fractions of the track, each kept in 0..1 by the setters, with normalizedMin
     * never above normalizedMax. normalizedMid is never changed in this class and marks the anchor
     * from which the highlighted segment is drawn.
     */
    public double normalizedMin = 0d;
    public double normalizedMid = 0.5d;
    public double normalizedMax = 0.5d;
    /**
     * refreshRange copies the absolute bounds here as doubles, and every conversion between
     * fractions and values reads these rather than the boxed T fields.
     */
    public double minValue;
    public double maxValue;
    /**
     * Width of the wider label, measured in onDraw. It stays 0 until a draw happens with both
     * labels non-empty, and normalizedToX and xToNormalized reserve it on both sides of the track.
     */
    public float labelWidth = 0f;

    /**
     * Thumb grabbed by the current gesture, or null when the touch started away from every thumb;
     * moveThumb does nothing while it is null.
     */
    public Thumb activeThumb = null;

    /**
     * When true, every ACTION_MOVE on a grabbed thumb also notifies the listener; otherwise only
     * ACTION_UP does.
     */
    public boolean notifyOnMove = false;

    public NumberType numberType;
    public RangeListener<T> listener;

    public int activePointerId = 255;

    /**
     * Top edge of the thumb bitmaps; init sets it to textSize + topPadding, and the track, the
     * label baseline and the anchor dot are all placed relative to it.
     */
    public int thumbY;

    public String leftLabel = "";
    public String rightLabel = "";

    /**
     * Read from XML; when true, moveThumb ignores the MIN thumb, so only the max fraction can be
     * dragged.
     */
    public boolean singleThumb;

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        bounds = new Rect();
        bounds.top = 0;
        bounds.left = 0;
        bounds.bottom = getHeight() + bounds.top;
        bounds.right = bounds.left + getWidth();

        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(AppContext.getResources().getColor(ColorRes2.progress_bar_bg_color));
        paint.setAntiAlias(true);

        // 绘制提示文字
        if (!TextUtils.isEmpty(leftLabel) && !TextUtils.isEmpty(rightLabel)) {
            labelWidth = paint.measureText(rightLabel);
            paint.setColor(AppContext.getResources().getColor(ColorRes2.colorGray));
            labelWidth = Math.max(paint.measureText(leftLabel), paint.measureText(rightLabel));
            // The baseline sits at the thumb's vertical centre plus a third of the text size
            // (integer division), which lines the labels up with the track; for example, thumbY
            // 42, half height 30 and textSize 42 give 42 + 30 + 14 = 86.
            float textY = thumbY + thumbHalfHeight + textSize / 3;
            canvas.drawText(leftLabel, 0, textY, paint);
            // The right label starts labelWidth before the right edge, so when it is the shorter
            // label it ends short of the edge.
            canvas.drawText(rightLabel, getWidth() - labelWidth, textY, paint);
            // leftOffset changes only here.
            leftOffset = labelWidth + DisplayUtil.dpToPx(getContext(), 40);
        }

        // 绘制灰色滑动轨道
        paint.setColor(AppContext.getResources().getColor(ColorRes2.progress_bar_bg_color));
        // The background track's ends use leftOffset and the paddings, while the highlighted
        // segment and the thumb use normalizedToX, which starts at labelWidth + horizontalPadding.
        trackRect.left = leftOffset + horizontalPadding;
        trackRect.right = getWidth() - labelWidth - rightPadding;
        canvas.drawRect(trackRect, paint);

        // 绘制滑动轨道上的红色线条
        float curX = normalizedToX(normalizedMid);
        float eventX = normalizedToX(normalizedMax);
        trackRect.left = normalizedToX(normalizedMin);
        trackRect.right = normalizedToX(normalizedMax);
        paint.setColor(highlightColor);
        // The segment spans between the anchor and the max thumb in whichever order they lie, so a
        // max thumb left of the anchor highlights the part to its left.
        if (eventX < curX) {
            trackRect.left = eventX;
            trackRect.right = curX;
            canvas.drawRect(trackRect, paint);
        } else {
            trackRect.left = curX;
            trackRect.right = eventX;
            canvas.drawRect(trackRect, paint);
        }

        // Only the MAX thumb is drawn; it uses the pressed bitmap while it is the grabbed thumb.
        drawThumb(normalizedToX(normalizedMax), Thumb.MAX.equals(activeThumb), canvas, false);

        paint.setColor(AppContext.getResources().getColor(ColorRes2.progress_bar_seek_cycle_color));
        // Drawn after the thumb so the dot stays visible. trackRect.top is thumbY +
        // thumbHalfHeight − 1dp, so subtracting thumbHalfHeight puts the 2dp dot's centre 1dp
        // above the thumb's top edge.
        canvas.drawCircle(curX, trackRect.top - thumbHalfHeight, DisplayUtil.dpToPx(getContext(), 2), paint);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 200;
        if (MeasureSpec.UNSPECIFIED != MeasureSpec.getMode(widthMeasureSpec)) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }
        int height = thumbBitmap.getHeight() + DisplayUtil.dpToPx(getContext(), 30);
        if (MeasureSpec.UNSPECIFIED != MeasureSpec.getMode(heightMeasureSpec)) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {
        final Bundle bundle = (Bundle) parcelable;
        super.onRestoreInstanceState(bundle.getParcelable("SUPER"));
        normalizedMin = bundle.getDouble("MIN");
        normalizedMax = bundle.getDouble("MAX");
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("SUPER", super.onSaveInstanceState());
        bundle.putDouble("MIN", normalizedMin);
        bundle.putDouble("MAX", normalizedMax);
        return bundle;
    }

    /**
     * A thumb is hit when x lies within half a thumb width of its centre. When both are hit, the
     * side of the view decides: x past the view's middle picks MIN, and x at or before it picks
     * MAX. Returns null when neither is hit, which makes onTouchEvent hand the event to View.
     */
    public final Thumb getThumbAt(final float x) {
        final boolean isInMinThumbRange = isNear(x, normalizedMin);
        final boolean isInMaxThumbRange = isNear(x, normalizedMax);
        if (isInMinThumbRange && isInMaxThumbRange) {
            return x / getWidth() > 0.5f ? Thumb.MIN : Thumb.MAX;
        }
        return isInMinThumbRange ? Thumb.MIN : (isInMaxThumbRange ? Thumb.MAX : null);
    }

    /**
     * Receives the selected values already converted to the range's number type; emitChange calls
     * it on ACTION_UP and, with notifyOnMove, on each move.
     */
    public interface RangeListener<T> {
        void onRangeChanged(final DoubleSeekBar<?> bar,
                            final T minValue, final T maxValue);
    }

    /**
     * Records which boxed type the range uses, so that fractions can be turned back into that
     * type.
     */
    public enum NumberType {
        LONG, DOUBLE, INTEGER, FLOAT, SHORT, BYTE, BIG_DECIMAL;

        /**
         * Tests the types in a fixed order and throws for any other Number, such as BigInteger. A
         * null value matches nothing and fails with NullPointerException at the getClass call.
         */
        public static <E extends Number> NumberType fromNumber(final E value) throws IllegalArgumentException {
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
         * Primitive casts truncate toward zero, so 12.99 becomes 12 for INTEGER. SHORT and BYTE
         * narrow through int, so 300.0 becomes 44 as a byte. BIG_DECIMAL uses the double's
         * shortest decimal string. Each constant returns inside the switch, so the throw is not
         * reached for the current constants.
         */
        public Number convert(final double d) {
            switch (this) {
                case LONG:
                    return (long) d;
                case DOUBLE:
                    return d;
                case INTEGER:
                    return (int) d;
                case FLOAT:
                    return (float) d;
                case SHORT:
                    return (short) d;
                case BYTE:
                    return (byte) d;
                case BIG_DECIMAL:
                    return BigDecimal.valueOf(d);
            }
            throw new InstantiationError("can't convert " + this + " to a Number object");
        }
    }

    public enum Thumb {
        MIN, MAX
    }

    /**
     * Returns an Integer or a Float whatever T is. A missing attribute gives the Integer default,
     * a float-typed attribute is read as a Float, and any other type is read with getInteger.
     * Because of the unchecked cast, T and the real boxed type can differ.
     */
    public final T readValue(final TypedArray a,
                             final int index,
                             final int defaultValue) {
        TypedValue tv = a.peekValue(index);
        if (tv == null) {
            return (T) Integer.valueOf(defaultValue);
        }

        final boolean floatType = tv.type == TypedValue.TYPE_FLOAT;
        if (floatType) {
            return (T) Float.valueOf(a.getFloat(index, defaultValue));
        }
        return (T) Integer.valueOf(a.getInteger(index, defaultValue));
    }

    /**
     * Must run after the constructor has set thumbHalfHeight, because the track's vertical
     * position is derived from it. Without attributes the range resets to 0..100. With attributes,
     * both bounds come from XML (defaulting to 0 and 100), along with the single-thumb flag and
     * the labels, which are null when unset.
     */
    public final void init(final Context context,
                           final AttributeSet attrs) {
        if (attrs == null) {
            resetRange();
        } else {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableIds.DoubleSeekBar, 0, 0);
            final T minVal = readValue(a, StyleableIds.DoubleSeekBar_absoluteMinValue, defaultMin);
            final T maxVal = readValue(a, StyleableIds.DoubleSeekBar_absoluteMaxValue, defaultMax);
            setRange(minVal, maxVal);
            singleThumb = a.getBoolean(StyleableIds.DoubleSeekBar_singleThumb, false);
            leftLabel = a.getString(StyleableIds.DoubleSeekBar_left_label);
            rightLabel = a.getString(StyleableIds.DoubleSeekBar_right_label);
            a.recycle();
        }
        refreshRange();

        textSize = DisplayUtil.dpToPx(context, 14);
        topPadding = DisplayUtil.dpToPx(context, 0);
        thumbY = textSize + topPadding;
        float mLineHeight = DisplayUtil.dpToPx(context, 2);
        // The track is a 2dp band centred on the thumb's vertical middle. Its left and right use
        // getWidth(), which is still 0 during construction, and onDraw overwrites them on every
        // draw.
        trackRect = new RectF(leftOffset,
                thumbY + thumbHalfHeight - mLineHeight / 2.0f,
                getWidth() - leftOffset,
                thumbY + thumbHalfHeight + mLineHeight / 2.0f);

        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        // Minimum horizontal travel before a touch that is not yet dragging turns into a drag in
        // onTouchEvent.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        // Exposes the whole bar to accessibility services as a single virtual item.
        touchHelper = new AccessibilityHelper(this);
        ViewCompat.setAccessibilityDelegate(this, touchHelper);
    }

    /**
     * Leaves the fractions untouched, so the thumbs keep their positions and the selected values
     * scale with the new bounds: a max at 0.5 reads 50 on 0..100 and 5 on 0..10.
     */
    public void setRange(final T minValue,
                         final T maxValue) {
        this.absoluteMinValue = minValue;
        this.absoluteMaxValue = maxValue;
        refreshRange();
    }

    /**
     * The number type comes from the minimum alone, so an Integer minimum with a Float maximum
     * yields Integer results.
     */
    public final void refreshRange() {
        this.minValue = absoluteMinValue.doubleValue();
        this.maxValue = absoluteMaxValue.doubleValue();
        this.numberType = NumberType.fromNumber(absoluteMinValue);
    }

    /**
     * The unchecked casts store Integers even when T is another Number type.
     */
    public final void resetRange() {
        this.absoluteMinValue = (T) defaultMin;
        this.absoluteMaxValue = (T) defaultMax;
        refreshRange();
    }

    /**
     * All three constructors run the same setup. Each decodes the bitmaps and takes the thumb
     * sizes from the normal bitmap before calling init, which depends on thumbHalfHeight. The
     * pressed bitmap is decoded from the same resource as the normal one.
     */
    public DoubleSeekBar(final Context context,
                         final AttributeSet attrs) {
        super(context, attrs);
        thumbCount = 2;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbBitmap = BitmapFactory.decodeResource(getResources(), DrawableRes2.oval_seekbar_thumb);
        pressedThumbBitmap = BitmapFactory.decodeResource(getResources(), DrawableRes2.oval_seekbar_thumb);
        disabledThumbBitmap = BitmapFactory.decodeResource(getResources(), DrawableRes2.seek_thumb_disabled);
        thumbWidth = thumbBitmap.getWidth();
        thumbHalfWidth = 0.5f * thumbWidth;
        thumbHalfHeight = 0.5f * thumbBitmap.getHeight();
        horizontalPadding = DisplayUtil.dpToPx(getContext(), 10);
        rightPadding = DisplayUtil.dpToPx(getContext(), 10);
        init(context, attrs);
    }

    public DoubleSeekBar(final Context context) {
        super(context);
        thumbCount = 2;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbBitmap = BitmapFactory.decodeResource(getResources(), DrawableRes2.oval_seekbar_thumb);
        pressedThumbBitmap = BitmapFactory.decodeResource(getResources(), DrawableRes2.oval_seekbar_thumb);
        disabledThumbBitmap = BitmapFactory.decodeResource(getResources(), DrawableRes2.seek_thumb_disabled);
        thumbWidth = thumbBitmap.getWidth();
        thumbHalfWidth = 0.5f * thumbWidth;
        thumbHalfHeight = 0.5f * thumbBitmap.getHeight();
        horizontalPadding = DisplayUtil.dpToPx(getContext(), 10);
        rightPadding = DisplayUtil.dpToPx(getContext(), 10);
        init(context, null);
    }

    public DoubleSeekBar(final Context context,
                         final AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbCount = 2;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbBitmap = BitmapFactory.decodeResource(getResources(), DrawableRes2.oval_seekbar_thumb);
        pressedThumbBitmap = BitmapFactory.decodeResource(getResources(), DrawableRes2.oval_seekbar_thumb);
        disabledThumbBitmap = BitmapFactory.decodeResource(getResources(), DrawableRes2.seek_thumb_disabled);
        thumbWidth = thumbBitmap.getWidth();
        thumbHalfWidth = 0.5f * thumbWidth;
        thumbHalfHeight = 0.5f * thumbBitmap.getHeight();
        horizontalPadding = DisplayUtil.dpToPx(getContext(), 10);
        rightPadding = DisplayUtil.dpToPx(getContext(), 10);
        init(context, attrs);
    }


    /**
     * screenCoord is the thumb's centre, so the bitmap starts half a thumb width to its left. The
     * disabled bitmap is chosen only when the last argument is true, which onDraw never passes.
     */
    public final void drawThumb(float screenCoord,
                                boolean pressed,
                                Canvas canvas,
                                boolean areSelectedValuesDefault) {
        Bitmap buttonToDraw;
        if (areSelectedValuesDefault) {
            buttonToDraw = disabledThumbBitmap;
        } else {
            buttonToDraw = pressed ? pressedThumbBitmap : thumbBitmap;
        }

        float top = thumbY;
        canvas.drawBitmap(buttonToDraw, screenCoord - thumbHalfWidth, top
                , paint);
    }

    public final double xToNormalized(float x) {
        // Inverse of normalizedToX. Guards the division below: the track has no length when the
        // labels and paddings consume the width.
        final float span = getWidth() - labelWidth * 2 - horizontalPadding - rightPadding;
        if (span <= 0) {
            return 0d;
        } else {
            // For example, width 1000, labelWidth 60 and paddings 30 give x 500 -> 410 / 820 = 0.5.
            return Math.min(1, Math.max(0, (x - labelWidth - horizontalPadding) / span));
        }
    }

    /**
     * Interpolates linearly between the cached bounds and rounds to two decimals before
     * converting: on 0..1, fraction 0.1234 gives 0.1234, which rounds to 0.12 for DOUBLE.
     */
    public final T normalizedToValue(double normalized) {
        double v = minValue + normalized * (maxValue - minValue);
        v = Math.round(v * 100.0) / 100.0;
        return (T) numberType.convert(v);
    }

    /**
     * A value outside the bounds gives a fraction outside 0..1, which the setter clamps. The
     * result is also capped at the current max fraction, so a min set above the max is pinned to
     * the max.
     */
    public void setSelectedMinValue(T value) {
        // in case absoluteMinValue == absoluteMaxValue, avoid division by zero
        // when normalizing.
        if (0 == (maxValue - minValue)) {
            setNormalizedMinValue(0d);
        } else {
            setNormalizedMinValue(valueToNormalized(value));
        }
    }

    /**
     * With a zero-width range the max goes to the far end. Otherwise clamping keeps it at or above
     * the min fraction, so call order matters: a max set below the current min ends up equal to
     * the min.
     */
    public void setSelectedMaxValue(T value) {
        // in case absoluteMinValue == absoluteMaxValue, avoid division by zero
        // when normalizing.
        if (0d == (maxValue - minValue)) {
            setNormalizedMaxValue(1d);
        } else {
            setNormalizedMaxValue(valueToNormalized(value));
        }
    }

    /**
     * Returns 0 for a zero-width range. Otherwise the result is unclamped, so 150 on 0..100 gives
     * 1.5.
     */
    public final double valueToNormalized(T value) {
        if (0 == maxValue - minValue) {
            return 0d;
        }
        return (value.doubleValue() - minValue) / (maxValue - minValue);
    }

    /**
     * Sets normalized min value to value so that 0 <= value <= normalized max value <= 1. The View will get invalidated when calling this method.
     *
     * @param value The new normalized min value to set.
     */
    private void setNormalizedMinValue(double value) {
        // Clamps against the max fraction first, then into 0..1: value 0.8 with max 0.5 gives 0.5,
        // and -0.2 gives 0.
        normalizedMin = Math.max(0, Math.min(1, Math.min(value, normalizedMax)));
        invalidate();
    }

    /**
     * Sets normalized max value to value so that 0 <= normalized min value <= value <= 1. The View will get invalidated when calling this method.
     *
     * @param value The new normalized max value to set.
     */
    private void setNormalizedMaxValue(double value) {
        // Value 0.3 with min 0.4 gives 0.4, and 1.7 gives 1.
        normalizedMax = Math.max(0, Math.min(1, Math.max(value, normalizedMin)));
        invalidate();
    }

    /**
     * Returns the X screen coordinate for the given normalized {@code value}.
     *
     * @param value The normalized value that should be converted to a screen position.
     *
     * @return The screen position in pixels, offset by the label width and the track padding.
     */
    public final float normalizedToX(double value) {
        // Width 1000, labelWidth 60 and both paddings 30 map 0 to 90, 0.5 to 500 and 1 to 910.
        return (float) (labelWidth + horizontalPadding + value * (getWidth() - labelWidth * 2 - horizontalPadding - rightPadding));
    }

    public final boolean isNear(float screenX,
                                double normalizedThumbValue) {
        // Only horizontal distance counts; the touch's y is never checked.
        return Math.abs(screenX - normalizedToX(normalizedThumbValue)) <= thumbHalfWidth;
    }

    /**
     * Reads x from the pointer recorded in activePointerId, so after a second finger goes down the
     * thumb follows that finger. Nothing moves while no thumb is grabbed, and the MIN thumb stays
     * put in single-thumb mode.
     */
    public final void moveThumb(MotionEvent ev) {
        final float x = ev.getX(ev.findPointerIndex(activePointerId));
        if (Thumb.MIN.equals(activeThumb) && !singleThumb) {
            setNormalizedMinValue(xToNormalized(x));
        } else if (Thumb.MAX.equals(activeThumb)) {
            setNormalizedMaxValue(xToNormalized(x));
        }
    }

    /**
     * Returns the currently selected max value.
     *
     * @return The currently selected max value.
     */
    public T getSelectedMaxValue() {
        return normalizedToValue(normalizedMax);
    }

    /**
     * Returns the currently selected min value.
     *
     * @return The currently selected min value.
     */
    public T getSelectedMinValue() {
        return normalizedToValue(normalizedMin);
    }

    public T getAbsoluteMaxValue() {
        return absoluteMaxValue;
    }

    public T getAbsoluteMinValue() {
        return absoluteMinValue;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }

        int pointerIndex;
        final int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                // Tracks the pointer with the highest index in the event.
                activePointerId = ev.getPointerId(ev.getPointerCount() - 1);

                lastTouchX = ev.getX(ev.findPointerIndex(activePointerId));
                activeThumb = getThumbAt(lastTouchX);
                if (activeThumb == null) {
                    return super.onTouchEvent(ev);
                }
                setPressed(true);
                invalidate();
                // A press on a thumb starts dragging at once and jumps the thumb to the finger.
                // Disallowing parent interception keeps a scrolling parent from taking over the
                // gesture.
                startDragging();
                moveThumb(ev);
                disallowParentIntercept();
                break;

            case MotionEvent.ACTION_MOVE:
                if (activeThumb != null) {
                    if (dragging) {
                        moveThumb(ev);
                    } else {
                        // Not dragging yet: the drag starts only once the finger has moved more
                        // than touchSlop horizontally from lastTouchX.
                        pointerIndex = ev.findPointerIndex(activePointerId);
                        final float x = ev.getX(pointerIndex);
                        if (Math.abs(x - lastTouchX) > touchSlop) {
                            setPressed(true);
                            invalidate();
                            startDragging();
                            moveThumb(ev);
                            disallowParentIntercept();
                        }
                    }
                    if (notifyOnMove) {
                        emitChange();
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                // A release always reports the final values to the listener. When no drag was
                // active, a one-off drag still moves the grabbed thumb to the release point.
                if (dragging) {
                    moveThumb(ev);
                    stopDragging();
                    setPressed(false);
                } else {
                    startDragging();
                    moveThumb(ev);
                    stopDragging();
                }
                // Clearing the grabbed thumb makes onDraw use the normal thumb bitmap and stops
                // later moves until the next press.
                activeThumb = null;
                invalidate();
                emitChange();
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // The last pointer becomes the active one, so the drag continues under the newest
                // finger; lastTouchX is reset to it for the slop check.
                final int index = ev.getPointerCount() - 1;
                lastTouchX = ev.getX(index);
                activePointerId = ev.getPointerId(index);

                invalidate();
                break;

            case MotionEvent.ACTION_POINTER_UP:
                handlePointerUp(ev);
                invalidate();
                break;

            case MotionEvent.ACTION_CANCEL:
                // Ends the drag without calling emitChange.
                if (dragging) {
                    stopDragging();
                    setPressed(false);
                }
                invalidate();
                break;
        }
        return true;
    }

    /**
     * Converts both fractions to typed values through normalizedToValue; does nothing when no
     * listener is set.
     */
    private void emitChange() {
        if (listener != null) {
            listener.onRangeChanged(this, getSelectedMinValue(),
                    getSelectedMaxValue());
        }
    }

    /**
     * Sets a listener to listen for changes of the selected value.
     *
     * @param listener The listener to listen for changes of the selected value.
     */
    public void setOnRangeSeekBarChangeListener(RangeListener<T> listener) {
        this.listener = listener;
    }

    public final void disallowParentIntercept() {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    /**
     * True between startDragging and stopDragging. Moves are applied only while it is set, apart
     * from the one-off move on a plain release.
     */
    public boolean dragging;
    public int touchSlop;
    /**
     * X of the active pointer when it went down or became active; the reference point for the
     * touch-slop test.
     */
    public float lastTouchX;

    public void startDragging() {
        this.dragging = true;
    }

    public void stopDragging() {
        this.dragging = false;
    }

    /**
     * Acts only when the lifted pointer is the active one, and then hands control to another
     * finger: index 0 passes to index 1, and any other index passes to index 0.
     */
    public final void handlePointerUp(final MotionEvent ev) {
        int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        final int pointerId = ev.getPointerId(pointerIndex);
        if (pointerId == activePointerId) {
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            lastTouchX = ev.getX(newPointerIndex);
            activePointerId = ev.getPointerId(newPointerIndex);
        }
    }

    // --------------------------------------------------------
    // Class: AccessibilityHelper
    // --------------------------------------------------------
    public AccessibilityHelper touchHelper;

    /**
     * Rebuilt as the full view rectangle in every onDraw and read by the accessibility helper;
     * null until the first draw.
     */
    public Rect bounds;

    /**
     * Presents the bar as a single virtual item with id 1 that covers the whole view. A click on
     * it only refreshes the item and sends an accessibility event; it does not move the thumbs.
     */
    public class AccessibilityHelper extends ExploreByTouchHelper {
        private static final int VIRTUAL_ENTRY_ID = 1;

        public AccessibilityHelper(View host) {
            super(host);
        }

        @Override
        public int getVirtualViewAt(final float x, final float y) {
            // Every point in the view maps to the one item.
            return VIRTUAL_ENTRY_ID;
        }

        @Override
        public void getVisibleVirtualViews(final List<Integer> virtualViewIds) {
            virtualViewIds.add(VIRTUAL_ENTRY_ID);
        }

        @Override
        public void onPopulateNodeForVirtualView(final int virtualViewId,
                                                 final AccessibilityNodeInfoCompat node) {

            node.setContentDescription(getDescription(virtualViewId));
            node.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK);

            Rect mBounds = getBoundsForView(virtualViewId);
            // An empty rect, such as one drawn at zero size, is replaced by 1x1 so the node always
            // reports a non-empty area.
            if (mBounds.isEmpty()) {
                node.setBoundsInParent(new Rect(0, 0, 1, 1));
            } else {
                node.setBoundsInParent(mBounds);
            }

            node.setClickable(true);
            node.setFocusable(true);
        }

        public final Rect getBoundsForView(final int virtualViewId) {
            // Falls back to a 1x1 rect when no draw has happened yet.
            return bounds == null ? new Rect(0, 0, 1, 1) : bounds;
        }

        @Override
        public boolean onPerformActionForVirtualView(final int virtualViewId,
                                                     final int action,
                                                     final Bundle arguments) {
            LogUtil.i("DoubleSeekBar", "onPerformActionForVirtualView -> virtualViewId:" + virtualViewId
                    + ", action:" + action);
            // Only clicks are handled; returning false for other actions tells the helper they
            // were not performed.
            switch (action) {
                case AccessibilityNodeInfoCompat.ACTION_CLICK:
                    performClick(virtualViewId);
                    return true;
                default:
                    return false;
            }
        }

        public final CharSequence getDescription(final int virtualViewId) {
            // The spoken text ends with the raw max fraction, such as 0.5, rather than the
            // converted value.
            return "低沉明亮值" + normalizedMax;
        }

        public final void performClick(final int virtualViewId) {
            LogUtil.i("DoubleSeekBar", "onEmotionClick -> virtualViewId:" + virtualViewId);
            // Invalidating first makes the framework rebuild the node, so the description reflects
            // the current normalizedMax.
            invalidateVirtualView(virtualViewId);
            sendEventForVirtualView(virtualViewId, AccessibilityNodeInfoCompat.ACTION_CLICK);
        }
    }
}
