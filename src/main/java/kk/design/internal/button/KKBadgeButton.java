/*
 * Draws an optional numeric badge over a KKButton, anchored to its top-end corner. The badge is
 * created by updateBadge the first time a nonzero number is shown, registered with the view as its
 * drawable callback, and then kept; hiding it only resets its number to 0. Frame, size and scroll
 * changes only mark boundsDirty, and onDraw calls updateBadgeBounds to stretch the badge over the
 * view just before drawing it, so bounds are recomputed at most once per change. Drawable-state,
 * hotspot and jump-to-state events are forwarded to the badge along with the button's own
 * drawables.
 */
package kk.design.internal.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import kk.design.KKButton;

import app.res4.StyleableRes;

import badge.AnchoredBadgeDrawable;
import badge.BadgeDrawable;

import drawables.DelegateDrawable;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
abstract public class KKBadgeButton extends KKButton {

    /**
     * Null until the first updateBadge call with a nonzero number and never cleared afterwards.
     */
    @Nullable
    public AnchoredBadgeDrawable badgeDrawable;

    /**
     * Set when the frame, size or scroll changes or a badge is created; cleared only once
     * updateBadgeBounds has applied the bounds.
     */
    public boolean boundsDirty;

    public KKBadgeButton(Context context) {
        super(context);
        init(context, null, 0);
    }

    /**
     * Reads kkButtonShowBadge, default false; without attrs, as in the one-argument constructor,
     * no badge is created.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        setClickable(true);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.KKBadgeButton, defStyle, 0);
            boolean showBadge = a.getBoolean(StyleableRes.KKBadgeButton_kkButtonShowBadge, false);
            a.recycle();

            setShowBadge(showBadge);
        }

    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);

        Drawable drawable = badgeDrawable;
        if (drawable != null) {
            drawable.setHotspot(x, y);
        }
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();

        Drawable drawable = badgeDrawable;
        if (drawable != null && drawable.isStateful()) {
            // setState returns true only when the badge's look changed, so a redraw is requested
            // only then.
            if (drawable.setState(getDrawableState())) {
                invalidateDrawable(drawable);
            }
        }
    }

    /**
     * The badge is given the whole view, from 0,0 to width,height, and AnchoredBadgeDrawable
     * places the visible badge inside by gravity and offset; while there is no badge the flag
     * stays set.
     */
    public final void updateBadgeBounds() {
        if (boundsDirty) {
            Drawable drawable = badgeDrawable;
            if (drawable != null) {
                drawable.setBounds(0, 0, getWidth(), getHeight());
                boundsDirty = false;
            }
        }
    }

    public void updateBadge(boolean showBadge, int number) {
        // A number of 0 hides the badge even when showBadge is true; negative numbers, such as the
        // -1 from setShowBadge, count as shown.
        if (showBadge && number != 0) {
            if (badgeDrawable == null) {
                BadgeDrawable badge = BadgeDrawable.create(getContext(), Gravity.START | Gravity.CENTER_VERTICAL);

                // Offsets are fixed at creation, so later padding changes do not move an existing
                // badge; e.g. intrinsic width 16 and compound padding right 10 give offsetX = 8 +
                // (-10) = -2.
                int offsetX = badge.getIntrinsicWidth() / 2 + getBadgeOffsetX();
                int offsetY = -getBadgeOffsetY();

                AnchoredBadgeDrawable drawable = new AnchoredBadgeDrawable(badge, Gravity.TOP | Gravity.END, offsetX, offsetY);
                // The callback routes the badge's invalidations to this view, which accepts them
                // because verifyDrawable recognises the badge.
                drawable.setCallback(this);

                badgeDrawable = drawable;
                boundsDirty = true;
            }

            BadgeDrawable drawableBadge = badgeDrawable.badgeDrawable;
            drawableBadge.setNumber(number);
        } else {
            AnchoredBadgeDrawable drawable = badgeDrawable;
            if (drawable != null) {
                BadgeDrawable drawableBadge = drawable.badgeDrawable;
                // The drawable and its callback stay attached; only the number is reset.
                drawableBadge.setNumber(0);
            }
        }
    }

    public int getBadgeOffsetX() {
        return -getCompoundPaddingRight();
    }

    public int getBadgeOffsetY() {
        return -getCompoundPaddingTop();
    }

    @Override
    public boolean verifyDrawable(@NonNull Drawable who) {
        // View ignores invalidation requests from drawables it does not verify, so the badge must
        // be matched here.
        return who == badgeDrawable || super.verifyDrawable(who);
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();

        DelegateDrawable drawable = badgeDrawable;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        AnchoredBadgeDrawable drawable = badgeDrawable;
        if (drawable != null) {
            // Pending bounds are applied before drawing so the badge matches the current size.
            updateBadgeBounds();
            drawable.draw(canvas);
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        boundsDirty = true;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        boundsDirty = true;
    }

    @Override
    public boolean setFrame(int l, int t, int r, int b) {
        boundsDirty = true;
        return super.setFrame(l, t, r, b);
    }

    public KKBadgeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public KKBadgeButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    public void setShowBadge(boolean showBadge) {
        // -1 yields a badge with a nonzero number when shown; false resets an existing badge to 0.
        updateBadge(showBadge, -1);
    }

}
