/*
 * Text view base that can overlay a dot badge near its top end corner. The anchored badge drawable
 * is created on the first show and then receives this view's hotspot, drawable state, bounds and
 * drawing, so it behaves like one of the view's own drawables. Subclasses supply the badge's top
 * and start margins. Hiding keeps the drawable and sets its number to 0 instead of releasing it.
 */
package kk.design.internal.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import badge.AnchoredBadgeDrawable;
import badge.BadgeDrawable;
import kk.design.KKTextView;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class KKBadgeTextView extends KKTextView {
    /**
     * Null until the first setShowBadge(true); every forwarding method below checks for this.
     */
    public AnchoredBadgeDrawable badgeDrawable;
    public boolean showBadge = false;

    public KKBadgeTextView(Context context) {
        super(context);
    }

    public KKBadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KKBadgeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        if (badgeDrawable != null) {
            badgeDrawable.setHotspot(x, y);
        }
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // Drawable.setState returns true only when the new state changed the drawable, so the view
        // is invalidated only then.
        Drawable drawable = badgeDrawable;
        if (drawable != null && drawable.isStateful()
                && drawable.setState(getDrawableState())) {
            invalidateDrawable(drawable);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (badgeDrawable != null) {
            badgeDrawable.draw(canvas);
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (badgeDrawable != null) {
            badgeDrawable.jumpToCurrentState();
        }
    }

    /**
     * Claiming the badge lets the invalidations it sends through the callback set in setShowBadge
     * redraw this view.
     */
    @Override
    public boolean verifyDrawable(@NonNull Drawable who) {
        return who == badgeDrawable || super.verifyDrawable(who);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bounds always cover the whole view, so the badge anchors to the current size.
        if (badgeDrawable != null) {
            badgeDrawable.setBounds(0, 0, w, h);
        }
    }



    public void setShowBadge(boolean show){
        // Repeating the current value does nothing, so the drawable is not rebuilt or renumbered.
        if(showBadge == show){
            return;
        }
        showBadge = show;
        if(show) {
            if(badgeDrawable == null){
                BadgeDrawable dotDrawable = BadgeDrawable.create(getContext(), Gravity.START | Gravity.CENTER_VERTICAL);
                // The x offset is the negation of paddingEnd minus half the dot's width minus the
                // start margin; e.g. padding end 20, dot width 8 and margin 4 give x = -(20 - 4 -
                // 4) = -12.
                int x = getPaddingEnd() - dotDrawable.getIntrinsicWidth() / 2 - getBadgeMarginStart();
                x = -x;
                AnchoredBadgeDrawable anchoredBadgeDrawable = new AnchoredBadgeDrawable(dotDrawable, Gravity.END | Gravity.TOP,
                        x, getBadgeMarginTop());
                anchoredBadgeDrawable.setCallback(this);
                // Bounds are set here from the current size because onSizeChanged may already have
                // run before the badge existed.
                anchoredBadgeDrawable.setBounds(0, 0, getWidth(), getHeight());
                badgeDrawable = anchoredBadgeDrawable;
            }
            BadgeDrawable dotDrawable = badgeDrawable.badgeDrawable;
            // -1 shows the badge as a dot without a number
            dotDrawable.setNumber(-1);
        }else{
            // Hiding before the badge was ever shown has nothing to update.
            if(badgeDrawable != null) {
                badgeDrawable.badgeDrawable.setNumber(0);
            }
        }
    }

    public abstract int getBadgeMarginTop();

    public abstract int getBadgeMarginStart();
}
