/*
 * Wraps another drawable and forwards drawing, state, alpha, filters, sizes and opacity to it, so
 * it can stand in for that drawable while subclasses add behavior. The constructor makes this
 * object the delegate's callback. The delegate's invalidate and schedule requests therefore pass
 * through here and on to whoever hosts this wrapper. onDelegateInvalidated is an empty hook that
 * runs before each such request is forwarded.
 */
package drawables;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class DelegateDrawable extends Drawable implements Drawable.Callback {

    public final Drawable delegate;

    /**
     * Set when a wrapper (web.drawable.DrawableWrapper) made this delegate rather than the drawable's owner.
     */
    public boolean wrapped;

    /**
     * Replaces any callback the drawable had; the drawable must not be null.
     */
    public DelegateDrawable(Drawable drawable) {
        delegate = drawable;
        drawable.setCallback(this);
    }

    public void setWrapped(boolean wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        delegate.draw(canvas);
    }

    /**
     * The argument is ignored; this wrapper invalidates itself, which reaches its own host.
     */
    @Override
    public void invalidateDrawable(@NonNull Drawable self) {
        onDelegateInvalidated();
        invalidateSelf();
    }

    /**
     * Override point for subclasses; it runs on every invalidate, schedule and unschedule request
     * from the delegate.
     */
    public void onDelegateInvalidated() {
    }

    @Override
    public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
        onDelegateInvalidated();
        // Posting the runnable under this drawable lets the host run the delegate's scheduled
        // frames.
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
        onDelegateInvalidated();
        unscheduleSelf(what);
    }

    @Override
    public void setAlpha(int alpha) {
        delegate.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        delegate.setColorFilter(colorFilter);
    }

    @Override
    public void setFilterBitmap(boolean filterBitmap) {
        delegate.setFilterBitmap(filterBitmap);
    }

    @Override
    public void clearColorFilter() {
        delegate.clearColorFilter();
    }

    @Override
    public void setChangingConfigurations(int configs) {
        delegate.setChangingConfigurations(configs);
    }

    @Override
    public void jumpToCurrentState() {
        delegate.jumpToCurrentState();
        // Delegate first, then this drawable's own state, then a redraw.
        super.jumpToCurrentState();
        invalidateSelf();
    }

    @Override
    @Deprecated
    public void setDither(boolean dither) {
        delegate.setDither(dither);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return delegate.setVisible(visible, restart);
    }

    @Override
    @NonNull
    public Drawable getCurrent() {
        return delegate.getCurrent();
    }

    @Override
    public int getMinimumHeight() {
        return delegate.getMinimumHeight();
    }

    @Override
    public int getMinimumWidth() {
        return delegate.getMinimumWidth();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public int getAlpha() {
        return delegate.getAlpha();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        // Only triggers a redraw; the delegate's bounds are not changed here.
        super.onBoundsChange(bounds);
        invalidateSelf();
    }

    @Override
    public boolean setState(@NonNull int[] stateSet) {
        // The delegate's call is made first and kept in a, so the delegate always receives the new
        // state; the result is true if either side changed.
        final boolean a = delegate.setState(stateSet);
        return super.setState(stateSet) || a;
    }

    @Override
    public int getChangingConfigurations() {
        return delegate.getChangingConfigurations();
    }

    @Override
    @Nullable
    public ColorFilter getColorFilter() {
        return delegate.getColorFilter();
    }

    @Override
    public boolean isStateful() {
        // Stateful if either side is stateful, so state changes keep reaching the delegate.
        return delegate.isStateful() || super.isStateful();
    }

    @Override
    public boolean getPadding(@NonNull Rect padding) {
        return delegate.getPadding(padding);
    }

    @Override
    public int getOpacity() {
        return delegate.getOpacity();
    }
}
