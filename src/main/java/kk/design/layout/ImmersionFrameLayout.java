/*
 * A frame layout that can add the status bar height to whatever top padding is set on it. Both
 * padding setters route the requested top through adjustTopPadding, which stores it as the base
 * and adds immersionHeight while immersion is on. setImmersion reapplies the stored base, so a
 * toggle takes effect at once.
 */
package kk.design.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.lordaren.modular.common.base.util.FringeScreenUtil;

/**
 * This layout enlarges the top padding by the immersion height.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ImmersionFrameLayout extends KKFrameLayout {
  public int immersionHeight;
  public int basePaddingTop;
  public boolean immersionEnabled = false;
  public ImmersionFrameLayout(@NonNull Context context) {
    super(context);
    initImmersion(context,null,0);
  }
  public ImmersionFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initImmersion(context,attrs,0);
  }
  public ImmersionFrameLayout(@NonNull Context context,
                             @Nullable AttributeSet attrs,
                             int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initImmersion(context,attrs,defStyleAttr);
  }
  private void initImmersion(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    // The height is read once at construction; later changes to the status bar height do not
    // update it.
    immersionHeight = FringeScreenUtil.getStatusBarHeight();
    basePaddingTop = getPaddingTop();
  }
  /**
   * 设置是否启用填充高度
   * @param enable true:启用填充 false:不启用填充高度
   */
  public void setImmersion(boolean enable) {
    if (this.immersionEnabled==enable) {
      return;
    }
    this.immersionEnabled = enable;
    // Passing the stored base back through the overridden setPaddingRelative adds or drops the
    // height: with base 10 and height 24, enabling gives a top padding of 34 and disabling gives
    // 10.
    setPaddingRelative(getPaddingStart(),basePaddingTop,getPaddingEnd(),getPaddingBottom());
  }
  public final int adjustTopPadding(int inputTopPadding) {
    // The base keeps the caller's value without the extra height, so repeated calls never stack
    // it.
    basePaddingTop = inputTopPadding;
    if (immersionEnabled) {
      return inputTopPadding+immersionHeight;
    }
    return inputTopPadding;
  }
  @Override public void setPadding(int left, int top, int right, int bottom) {
    super.setPadding(left, adjustTopPadding(top), right, bottom);
  }
  @Override public void setPaddingRelative(int start, int top, int end, int bottom) {
    super.setPaddingRelative(start, adjustTopPadding(top), end, bottom);
  }
  /**
   * 获取填充高度
   */
  public int getImmersionHeight() {
    return immersionHeight;
  }
}
