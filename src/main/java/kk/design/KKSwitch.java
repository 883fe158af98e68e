/*
 * A two-state toggle control that draws a track drawable with a thumb drawable sliding across it,
 * driven by taps, drags, flings or setChecked. The thumb's place is a fraction, thumbPosition,
 * from 0 (unchecked) to 1 (checked). setChecked, drag handling and the animator all write that
 * fraction through setThumbPosition. onSizeChanged turns the view size and track padding into
 * thumb size, origin and travel range. draw() then turns the fraction into pixel bounds just
 * before onDraw paints track and thumb. Thumb and track can each be tinted, and both follow the
 * view's drawable state, including the checked state and states supplied by ThemeModeHelper.
 */
package kk.design;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Property;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import app.res4.AttrIds;
import app.res4.DrawableIds;
import app.res4.StyleableRes;

import app.design.util.TintModeCompat;
import app.design.util.ViewUtils;

/**
 * KK Custom Switch
 **/
public class KKSwitch extends CompoundButton implements ThemeModeHelper.ThemeModeView {


    /**
     * Lets ObjectAnimator read and write thumbPosition. Writes go through setThumbPosition, so
     * each animation frame also invalidates the view.
     */
    public static final Property<KKSwitch, Float> thumbPosProperty = new Property<KKSwitch, Float>(Float.class, "thumbPos") {
        @Override
        public Float get(KKSwitch object) {
            return object.thumbPosition;
        }

        @Override
        public void set(KKSwitch object, Float value) {
            object.setThumbPosition(value);
        }
    };


    /**
     * Appended to the drawable state by onCreateDrawableState whenever the switch is checked.
     */
    public static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };


    public Drawable thumbDrawable;
    /**
     * Each has* flag records that the matching tint value was set explicitly, even to null.
     * applyThumbTint and applyTrackTint tint only when a flag is true, so a drawable that was
     * never configured keeps its own colors.
     */
    public ColorStateList thumbTintList = null;
    public PorterDuff.Mode thumbTintMode = null;
    public boolean hasThumbTint = false;
    public boolean hasThumbTintMode = false;

    public Drawable trackDrawable;
    public ColorStateList trackTintList = null;
    public PorterDuff.Mode trackTintMode = null;
    public boolean hasTrackTint = false;
    public boolean hasTrackTintMode = false;


    // 0 = idle, 1 = touch down on the thumb, 2 = dragging the thumb
    public int touchMode;
    /**
     * Scaled touch slop in pixels: the distance a finger must move before a press becomes a drag,
     * and the margin added around the thumb's hit box.
     */
    public int touchSlop;
    /**
     * Anchor of the current drag. In drag mode it moves only when the thumb actually moves.
     */
    public float lastTouchX;
    public float lastTouchY;
    /**
     * Obtained once per view and fed every touch event. finishDrag reads its horizontal velocity
     * to detect a fling.
     */
    public final VelocityTracker velocityTracker = VelocityTracker.obtain();
    public int minFlingVelocity;

    /**
     * Thumb position as a fraction from 0 to 1, where 1 means checked; in right-to-left layouts, 1
     * is the left end.
     */
    public float thumbPosition;

    /**
     * Thumb size, origin and travel range in pixels, computed in onSizeChanged. thumbLeft is the
     * thumb's left edge at offset 0.
     */
    public int thumbWidth;
    public int thumbHeight;
    public int thumbLeft;
    public int thumbTop;
    public int thumbRange;

    /**
     * Reused buffer for the track drawable's padding, refilled in both onMeasure and
     * onSizeChanged.
     */
    public final Rect trackPadding = new Rect();

    public ObjectAnimator thumbAnimator;


    public KKSwitch(Context context) {
        super(context);
        init(context, null, AttrIds.kkSwitchStyle);
    }

    public KKSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, AttrIds.kkSwitchStyle);
    }

    public KKSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }


    public Drawable getThumbDrawable() {
        return this.thumbDrawable;
    }

    public void setThumbResource(int thumbRes) {
        setThumbDrawable(AppCompatResources.getDrawable(getContext(), thumbRes));
    }

    /**
     * Detaches the callback from the old drawable so it can no longer invalidate this view, then
     * requests layout because the intrinsic sizes used by onMeasure may differ.
     */
    public void setThumbDrawable(Drawable drawable) {
        if (this.thumbDrawable != null) {
            this.thumbDrawable.setCallback(null);
        }
        this.thumbDrawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
        }
        requestLayout();
    }

    @Nullable
    public ColorStateList getThumbTintList() {
        return this.thumbTintList;
    }

    public void setThumbTintList(@Nullable ColorStateList tintList) {
        this.thumbTintList = tintList;
        // The flag is set even when tintList is null, so a null list is still applied as an
        // explicit choice.
        this.hasThumbTint = true;
        applyThumbTint();
    }

    @Nullable
    public PorterDuff.Mode getThumbTintMode() {
        return this.thumbTintMode;
    }

    public void setThumbTintMode(@Nullable PorterDuff.Mode tintMode) {
        this.thumbTintMode = tintMode;
        this.hasThumbTintMode = true;
        applyThumbTint();
    }

    public Drawable getTrackDrawable() {
        return this.trackDrawable;
    }

    public void setTrackResource(int trackRes) {
        setTrackDrawable(AppCompatResources.getDrawable(getContext(), trackRes));
    }

    public void setTrackDrawable(Drawable drawable) {
        if (this.trackDrawable != null) {
            this.trackDrawable.setCallback(null);
        }
        this.trackDrawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
        }
        requestLayout();
    }

    @Nullable
    public ColorStateList getTrackTintList() {
        return this.trackTintList;
    }

    public void setTrackTintList(@Nullable ColorStateList tintList) {
        this.trackTintList = tintList;
        this.hasTrackTint = true;
        applyTrackTint();
    }

    @Nullable
    public PorterDuff.Mode getTrackTintMode() {
        return this.trackTintMode;
    }

    public void setTrackTintMode(@Nullable PorterDuff.Mode tintMode) {
        this.trackTintMode = tintMode;
        this.hasTrackTintMode = true;
        applyTrackTint();
    }


    @Override
    public void toggle() {
        setChecked(!isChecked());
    }


    /**
     * Reads isChecked() back after super.setChecked, so the thumb follows the state the base class
     * ends up holding. The thumb animates only when the view is attached and laid out. Otherwise
     * there are no sizes to animate across, so any running animation is cancelled and the thumb
     * jumps straight to 0 or 1.
     */
    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        checked = isChecked();

        if (getWindowToken() != null && ViewCompat.isLaidOut(this)) {
            animateThumbTo(checked);
        } else {
            cancelThumbAnimation();
            setThumbPosition(checked ? 1 : 0);
        }
    }

    public void setThemeMode(int mode) {
        ThemeModeHelper.setThemeMode(this, mode);
    }


    /**
     * The checked state a released drag settles on when it was not a fling: checked once the thumb
     * is past the midpoint.
     */
    private boolean getTargetCheckedState() {
        return thumbPosition > 0.5f;
    }

    /**
     * Converts the fraction to a pixel offset from thumbLeft, rounding to nearest. With position
     * 0.5 and thumbRange 41, the offset is (int)(20.5 + 0.5) = 21. In RTL the fraction is
     * mirrored, so position 1 sits at offset 0.
     */
    private int getThumbOffset() {
        float position = thumbPosition;
        if (ViewUtils.isRtl(this)) {
            position = 1 - position;
        }
        return (int) (position * thumbRange + 0.5f);
    }

    /**
     * Sends the base class a copy of the event turned into ACTION_CANCEL. This clears its pressed
     * state, so the ACTION_UP that follows a drag does not also count as a click and toggle the
     * switch a second time. The copy is recycled here because it is owned here.
     */
    public final void cancelTouchSuper(MotionEvent event) {
        MotionEvent cancel = MotionEvent.obtain(event);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
    }

    /**
     * Hit box is the thumb's current bounds widened by touchSlop on every side. For example, with
     * thumbLeft 4, offset 0, width 20 and slop 8, a touch at x 31 hits because 31 < 4 + 20 + 8.
     */
    public final boolean hitThumb(float x, float y) {

        if (this.thumbDrawable == null) {
            return false;
        }

        final int thumbOffset = getThumbOffset();
        final int thumbLeft = this.thumbLeft + thumbOffset;
        final int thumbRight = thumbLeft + thumbWidth + touchSlop;
        final int thumbTop = this.thumbTop;
        final int thumbBottom = this.thumbTop + thumbHeight + touchSlop;

        return (x > thumbLeft - touchSlop && x < thumbRight && y > thumbTop - touchSlop && y < thumbBottom);
    }

    /**
     * Ends a drag. Only an ACTION_UP on an enabled view can change the state; a cancel keeps the
     * previous checked value, and setChecked then animates the thumb back to it. Velocity is in
     * pixels per second. A horizontal fling faster than minFlingVelocity picks the side it was
     * flung toward, with direction mirrored in RTL. Slower releases use the midpoint rule. The
     * click sound plays only when the state really changes.
     */
    public final void finishDrag(MotionEvent event) {

        this.touchMode = 0;
        final int action = event.getAction();
        final boolean commitChange = action == MotionEvent.ACTION_UP && isEnabled();

        final boolean preState = isChecked();
        boolean newState = preState;
        if (commitChange) {
            velocityTracker.computeCurrentVelocity(1000);
            final float xVel = velocityTracker.getXVelocity();

            if (Math.abs(xVel) > minFlingVelocity) {
                newState = ViewUtils.isRtl(this) ? (xVel < 0) : (xVel > 0);
            } else {
                newState = getTargetCheckedState();
            }
        }

        if (newState != preState) {
            playSoundEffect(SoundEffectConstants.CLICK);
        }

        setChecked(newState);
        cancelTouchSuper(event);
    }

    /**
     * Animates from the current thumbPosition to the target over 250 ms. With auto-cancel set,
     * starting a new animation on the same target and property cancels one that is still running.
     */
    public final void animateThumbTo(boolean checked) {
        final float targetPosition = checked ? 1 : 0;
        thumbAnimator = ObjectAnimator.ofFloat(this, thumbPosProperty, targetPosition)
                .setDuration(250);
        thumbAnimator.setAutoCancel(true);
        thumbAnimator.start();
    }

    public final void cancelThumbAnimation() {
        if (thumbAnimator != null) {
            thumbAnimator.cancel();
        }
    }

    /**
     * Shared setup for all constructors.
     */
    public final void init(Context context, AttributeSet attrs, int defStyleAttr) {

        // Minimum sizes are cleared so onMeasure's drawable-based size is not inflated by
        // inherited minimums.
        setClickable(true);

        setMinHeight(0);
        setMinimumHeight(0);
        setMinWidth(0);
        setMinimumWidth(0);

        final Resources res = context.getResources();
        final TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.KKSwitch,
                defStyleAttr, 0);

        final int themeMode = a.getInt(StyleableRes.KKSwitch_kkThemeMode, 0);


        // Falls back to the library's default thumb and track when the style supplies none.
        Drawable thumbDrawable = a.getDrawable(StyleableRes.KKSwitch_kkThumb);
        if (thumbDrawable == null) {
            thumbDrawable = ResourcesCompat.getDrawable(res, DrawableIds.kk_switch_default_thumb, null);
        }
        if (thumbDrawable != null) {
            thumbDrawable.setCallback(this);
            this.thumbDrawable = thumbDrawable;
        }

        Drawable trackDrawable = a.getDrawable(StyleableRes.KKSwitch_kkTrack);
        if (trackDrawable == null) {
            trackDrawable = ResourcesCompat.getDrawable(res, DrawableIds.kk_switch_default_track, null);
        }
        if (trackDrawable != null) {
            trackDrawable.setCallback(this);
            this.trackDrawable = trackDrawable;
        }

        ColorStateList thumbTintList = a.getColorStateList(StyleableRes.KKSwitch_kkThumbTint);
        if (thumbTintList != null) {
            this.thumbTintList = thumbTintList;
            this.hasThumbTint = true;
        }
        // The tint mode is read with -1 as the absent value. The flag is set only when the parsed
        // mode differs from the field's current value, which is null at this point, so a missing
        // attribute leaves the flag false.
        PorterDuff.Mode thumbTintMode = TintModeCompat.parseTintMode(a.getInt(StyleableRes.KKSwitch_kkThumbTintMode, -1), null);
        if (this.thumbTintMode != thumbTintMode) {
            this.thumbTintMode = thumbTintMode;
            this.hasThumbTintMode = true;
        }
        if (this.hasThumbTint || this.hasThumbTintMode) {
            applyThumbTint();
        }

        ColorStateList trackTintList = a.getColorStateList(StyleableRes.KKSwitch_kkTrackTint);
        if (trackTintList != null) {
            this.trackTintList = trackTintList;
            this.hasTrackTint = true;
        }
        PorterDuff.Mode trackTintMode = TintModeCompat.parseTintMode(a.getInt(StyleableRes.KKSwitch_kkTrackTintMode, -1), null);
        if (this.trackTintMode != trackTintMode) {
            this.trackTintMode = trackTintMode;
            this.hasTrackTintMode = true;
        }
        if (this.hasTrackTint || this.hasTrackTintMode) {
            applyTrackTint();
        }

        a.recycle();

        // Touch slop and fling threshold are scaled to the device's density.
        final ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFlingVelocity = config.getScaledMinimumFlingVelocity();

        // Re-syncs thumbPosition with the checked state the base constructor may already have set.
        // The view is not attached yet, so this jumps rather than animates.
        setChecked(isChecked());


        // Runs last, after both drawables exist.
        setThemeMode(themeMode);
    }

    /**
     * Makes the thumb snap as well as the drawables: a running thumb animation is ended, which
     * sets its final position, and is then dropped.
     */
    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();

        if (thumbDrawable != null) {
            thumbDrawable.jumpToCurrentState();
        }
        if (trackDrawable != null) {
            trackDrawable.jumpToCurrentState();
        }

        if (thumbAnimator != null && thumbAnimator.isStarted()) {
            thumbAnimator.end();
            thumbAnimator = null;
        }
    }

    /**
     * Recognising both drawables here is what lets their invalidation callbacks redraw this view.
     */
    @Override
    public boolean verifyDrawable(@NonNull Drawable who) {
        return super.verifyDrawable(who) || who == thumbDrawable || who == trackDrawable;
    }

    /**
     * Extra slots are reserved for the ThemeModeHelper states and the checked state before they
     * are merged into the base state array.
     */
    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        final int[] viewStates = ThemeModeHelper.getViewStateSet(this);
        final int[] drawableState = super.onCreateDrawableState(extraSpace + viewStates.length + CHECKED_STATE_SET.length);
        mergeDrawableStates(drawableState, viewStates);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }


    /**
     * Pushes the new state into both stateful drawables and redraws only if either reports a
     * visual change.
     */
    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        final int[] state = getDrawableState();
        boolean changed = false;

        final Drawable thumbDrawable = this.thumbDrawable;
        if (thumbDrawable != null && thumbDrawable.isStateful()) {
            changed |= thumbDrawable.setState(state);
        }

        final Drawable trackDrawable = this.trackDrawable;
        if (trackDrawable != null && trackDrawable.isStateful()) {
            changed |= trackDrawable.setState(state);
        }

        if (changed) {
            invalidate();
        }
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);

        if (thumbDrawable != null) {
            DrawableCompat.setHotspot(thumbDrawable, x, y);
        }
        if (trackDrawable != null) {
            DrawableCompat.setHotspot(trackDrawable, x, y);
        }

    }


    /**
     * Replaces the field with a wrapped, mutated drawable, so the tint does not leak to other
     * users of the same drawable's shared state. The current drawable state is then reapplied so a
     * state-dependent tint resolves at once.
     */
    public final void applyThumbTint() {
        if (thumbDrawable != null && (hasThumbTint || hasThumbTintMode)) {
            thumbDrawable = DrawableCompat.wrap(thumbDrawable).mutate();
            if (hasThumbTint) {
                DrawableCompat.setTintList(thumbDrawable, thumbTintList);
            }
            if (hasThumbTintMode) {
                DrawableCompat.setTintMode(thumbDrawable, thumbTintMode);
            }
            if (thumbDrawable.isStateful()) {
                thumbDrawable.setState(getDrawableState());
            }
        }
    }

    public final void applyTrackTint() {
        if (trackDrawable != null && (hasTrackTint || hasTrackTintMode)) {
            trackDrawable = DrawableCompat.wrap(trackDrawable).mutate();
            if (hasTrackTint) {
                DrawableCompat.setTintList(trackDrawable, trackTintList);
            }
            if (hasTrackTintMode) {
                DrawableCompat.setTintMode(trackDrawable, trackTintMode);
            }
            if (trackDrawable.isStateful()) {
                trackDrawable.setState(getDrawableState());
            }
        }
    }

    /**
     * Drags the thumb directly; all other gestures fall through to CompoundButton's click
     * handling.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent ev) {

        // Every event is recorded, including those consumed below, so velocity reflects the full
        // gesture.
        velocityTracker.addMovement(ev);

        final int action = ev.getActionMasked();

        switch (action) {

            case MotionEvent.ACTION_DOWN: {

                final float x = ev.getX();
                final float y = ev.getY();

                // Only records a possible drag start. The event still reaches the base class, so a
                // plain tap toggles through the normal click path.
                if (isEnabled() && hitThumb(x, y)) {
                    this.touchMode = 1;
                    lastTouchX = x;
                    lastTouchY = y;
                }
            }
            break;

            case MotionEvent.ACTION_MOVE: {
                switch (touchMode) {

                    case 1: {
                        final float x = ev.getX();
                        final float y = ev.getY();
                        // Movement beyond the slop on either axis turns the press into a drag. The
                        // parent is then told not to intercept, so a scrolling container cannot
                        // take the gesture away mid-drag.
                        if (Math.abs(x - lastTouchX) > touchSlop || Math.abs(y - lastTouchY) > touchSlop) {
                            touchMode = 2;
                            getParent().requestDisallowInterceptTouchEvent(true);
                            lastTouchX = x;
                            lastTouchY = y;
                            return true;
                        }
                    }
                    break;

                    case 2: {
                        final float x = ev.getX();
                        final int thumbScrollRange = thumbRange;
                        final float thumbScrollOffset = x - lastTouchX;
                        // Converts finger movement to a fraction of the travel. With thumbRange
                        // 40, moving 10 px adds 0.25. With a zero range, any movement jumps by a
                        // whole step.
                        float scrollFraction = thumbScrollRange != 0 ? (thumbScrollOffset / thumbScrollRange) : (thumbScrollOffset > 0 ? 1 : -1);
                        if (ViewUtils.isRtl(this)) {
                            scrollFraction = -scrollFraction;
                        }
                        // The result is clamped to [0, 1]. lastTouchX moves only when the thumb
                        // does, so after overshooting an end the finger must come back past the
                        // old anchor before the thumb moves again.
                        final float newPos = Math.max(0, Math.min(1, thumbPosition + scrollFraction));
                        if (newPos != thumbPosition) {
                            lastTouchX = x;
                            setThumbPosition(newPos);
                        }
                        return true;
                    }

                }
            }
            break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // A released drag settles the state itself, then passes the real event on after
                // the cancel sent in finishDrag. Any other release only resets the drag state and
                // falls through to normal click handling.
                if (touchMode == 2) {
                    finishDrag(ev);
                    super.onTouchEvent(ev);
                    return true;
                }
                touchMode = 0;
                velocityTracker.clear();
            }
            break;

        }

        return super.onTouchEvent(ev);
    }


    /**
     * The desired size is the track's intrinsic size plus view padding. Negative intrinsic sizes
     * are treated as 0.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        final Drawable thumbDrawable = this.thumbDrawable;
        final Drawable trackDrawable = this.trackDrawable;

        if (thumbDrawable != null && trackDrawable != null) {

            int thumbW = thumbDrawable.getIntrinsicWidth();
            int thumbH = thumbDrawable.getIntrinsicHeight();

            thumbW = Math.max(0, thumbW);
            thumbH = Math.max(0, thumbH);

            int trackW = trackDrawable.getIntrinsicWidth();
            int trackH = trackDrawable.getIntrinsicHeight();

            trackW = Math.max(0, trackW);
            trackH = Math.max(0, trackH);


            final Rect padding = trackPadding;

            if (!trackDrawable.getPadding(padding)) {
                padding.setEmpty();
            }

            // A track with no intrinsic size wraps the thumb plus track padding. For example, a
            // 20x20 thumb with padding of 2 on each side gives 24x24.
            if (trackW == 0) {
                trackW = thumbW + padding.left + padding.right;
            }
            if (trackH == 0) {
                trackH = thumbH + padding.top + padding.bottom;
            }

            trackW += getPaddingLeft() + getPaddingRight();
            trackH += getPaddingTop() + getPaddingBottom();

            final int measureSpecWidthMode = MeasureSpec.getMode(widthMeasureSpec);
            final int measureSpecWidth = MeasureSpec.getSize(widthMeasureSpec);

            // EXACTLY uses the parent's size, AT_MOST caps the desired size, and UNSPECIFIED keeps
            // it.
            switch (measureSpecWidthMode) {
                case MeasureSpec.AT_MOST:
                    trackW = Math.min(trackW, measureSpecWidth);
                    break;
                case MeasureSpec.EXACTLY:
                    trackW = measureSpecWidth;
                    break;
            }


            final int measureSpecHeightMode = MeasureSpec.getMode(heightMeasureSpec);
            final int measureSpecHeight = MeasureSpec.getSize(heightMeasureSpec);

            switch (measureSpecHeightMode) {
                case MeasureSpec.AT_MOST:
                    trackH = Math.min(trackH, measureSpecHeight);
                    break;
                case MeasureSpec.EXACTLY:
                    trackH = measureSpecHeight;
                    break;
            }

            setMeasuredDimension(trackW, trackH);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }


    /**
     * Both branches place the track between the left and right paddings. The thumb is clamped to
     * fit inside the track padding, and a thumb with no intrinsic size fills that space.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        final Drawable trackDrawable = this.trackDrawable;
        final Drawable thumbDrawable = this.thumbDrawable;


        if (trackDrawable != null && thumbDrawable != null) {
            final int width = w - getPaddingLeft() - getPaddingRight();
            final int height = h - getPaddingTop() - getPaddingBottom();

            final int x1, x2;
            if (ViewUtils.isRtl(this)) {
                x1 = getPaddingLeft();
                x2 = x1 + width;
            } else {
                x2 = getWidth() - getPaddingRight();
                x1 = x2 - width;
            }

            final int top = getPaddingTop();
            final int bottom = top + height;

            trackDrawable.setBounds(x1, top, x2, bottom);

            final Rect padding = trackPadding;

            if (!trackDrawable.getPadding(padding)) {
                padding.setEmpty();
            }

            final int maxTrackWidth = width - padding.left - padding.right;
            final int maxTrackHeight = height - padding.top - padding.bottom;

            int thumbW = thumbDrawable.getIntrinsicWidth();
            int thumbH = thumbDrawable.getIntrinsicHeight();

            thumbWidth = thumbW > 0 ? Math.min(thumbW, maxTrackWidth) : maxTrackWidth;
            thumbHeight = thumbH > 0 ? Math.min(thumbH, maxTrackHeight) : maxTrackHeight;

            // Centers the thumb vertically using its intrinsic height. With top 4, height 30 and a
            // 20 px thumb, thumbTop is 4 + 5 = 9.
            thumbTop = (int) (top + (height - thumbH) * 0.5f);

            thumbLeft = x1 + padding.left;


            // The travel left over for the thumb: for example, width 60, thumb 20 and padding 2 +
            // 2 give 36 pixels.
            thumbRange = width - thumbWidth - padding.left - padding.right;

        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final Drawable trackDrawable = this.trackDrawable;
        final Drawable thumbDrawable = this.thumbDrawable;

        // The track is drawn first so the thumb appears on top of it.
        if (trackDrawable != null) {
            trackDrawable.draw(canvas);
        }

        if (thumbDrawable != null) {
            thumbDrawable.draw(canvas);
        }
    }

    /**
     * Thumb bounds are recomputed from the current position on every frame, before super.draw
     * calls onDraw, so animation and drag updates need only an invalidate.
     */
    @Override
    public void draw(Canvas canvas) {

        final Drawable thumbDrawable = this.thumbDrawable;
        if (thumbDrawable != null) {
            final int thumbOffset = getThumbOffset();
            final int thumbLeft = this.thumbLeft + thumbOffset;
            final int thumbRight = thumbLeft + thumbWidth;
            final int thumbTop = this.thumbTop;
            final int thumbBottom = thumbTop + thumbHeight;
            thumbDrawable.setBounds(thumbLeft, thumbTop, thumbRight, thumbBottom);
        }
        super.draw(canvas);

    }


    /**
     * No clamping is done here. The drag code, setChecked and the animator all pass values within
     * 0 to 1.
     */
    public void setThumbPosition(float position) {
        this.thumbPosition = position;
        invalidate();
    }
}
