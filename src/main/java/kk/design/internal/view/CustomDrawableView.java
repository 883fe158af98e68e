/*
 * A view that draws a single drawable across its whole area and takes its measured size from that
 * drawable's intrinsic size. setDrawable detaches any previous drawable, registers this view as
 * the new one's callback, and copies over the current size, layout direction and drawable state.
 * After that, the overrides keep hotspot, state, jump-to-state and size in step. verifyDrawable
 * accepts the drawable, so the invalidations it sends through the callback reach this view.
 */
package kk.design.internal.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * 自己绘制一个Drawable的View，并把状态、热点和尺寸同步给它
 */
@SuppressLint("ViewConstructor")
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CustomDrawableView<D extends Drawable> extends View {
  /**
   * Every override checks this for null before using it, since the field is public and can be
   * reassigned directly.
   */
  public D drawable;

  public CustomDrawableView(
      Context context,
      @Nullable AttributeSet attrs,
      int defStyleAttr,
      D drawable) {
    super(context, attrs, defStyleAttr);
    setDrawable(drawable);
  }
  @Override
  public void drawableHotspotChanged(float x, float y) {
    super.drawableHotspotChanged(x, y);
    if (drawable != null) {
      drawable.setHotspot(x, y);
    }
  }
  @Override
  public void drawableStateChanged() {
    super.drawableStateChanged();
    D drawable = this.drawable;
    // The drawable is redrawn only when it is stateful and setState reports that its look changed.
    if (drawable != null && drawable.isStateful() && drawable.setState(getDrawableState())) {
      invalidateDrawable(drawable);
    }
  }
  @Override
  public void jumpDrawablesToCurrentState() {
    super.jumpDrawablesToCurrentState();
    if (drawable != null) {
      drawable.jumpToCurrentState();
    }
  }
  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (drawable != null) {
      drawable.draw(canvas);
    }
  }
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The measure specs are ignored, so parent constraints neither shrink nor stretch the view;
    // without a drawable it measures 0 by 0.
    if (drawable == null) {
      setMeasuredDimension(0, 0);
    } else {
      setMeasuredDimension(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }
  }
  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    if (drawable != null) {
      drawable.setBounds(0, 0, w, h);
    }
  }
  public void setDrawable(@NonNull D drawable) {
    // Clearing the old drawable's callback stops it from invalidating this view once it has been
    // replaced.
    if (this.drawable != null) {
      this.drawable.setCallback(null);
    }
    drawable.setCallback(this);
    this.drawable = drawable;
    // Bounds take the current size here, for a view already laid out, and then follow it in
    // onSizeChanged.
    drawable.setBounds(0, 0, getWidth(), getHeight());
    drawable.setLayoutDirection(getLayoutDirection());
    if (drawable.isStateful()){
      drawable.setState(getDrawableState());
    }
    // The hook runs once the drawable is fully attached and synced, before layout and redraw are
    // requested.
    onDrawableSet(drawable);
    // The measured size comes from the drawable, so the view is measured and drawn again.
    requestLayout();
    invalidate();
  }
  /**
   * drawable设置好后的初始化
   */
  public void onDrawableSet(@NonNull D drawable) {

  }
  @Nullable public D getDrawable() {
    return drawable;
  }

  @Override
  public boolean verifyDrawable(@NonNull Drawable who) {
    return who == drawable || super.verifyDrawable(who);
  }
}
