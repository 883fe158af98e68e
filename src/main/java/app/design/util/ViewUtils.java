/*
 * Static view helpers: converting dp to pixels with the context's display metrics, walking up to
 * the nearest FrameLayout parent, checking the pressed state and layout direction, and testing
 * whether an AttributeSet sets a named attribute in the app or Android namespace.
 */
package app.design.util;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.view.ViewCompat;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ViewUtils {

  /**
   * Scales by display density, e.g. 8 dp at density 2 gives 16 px.
   */
  public static float intDpToPx(Context context, @Dimension(unit = Dimension.DP) int dp) {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
  }

  public static float dpToPx(Context context, @Dimension(unit = Dimension.DP) float dp) {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
  }

  /**
   * Starts at the view's parent, not the view itself, and returns null when the chain ends without
   * a FrameLayout.
   */
  @SuppressWarnings("ConstantConditions")
  public static FrameLayout findFrameLayoutParent(final View v) {
    ViewParent parent = v.getParent();
    while (!(parent instanceof FrameLayout)) {
      if (parent == null) {
        return null;
      }
      parent = parent.getParent();
    }
    return (FrameLayout) parent;
  }

  public static boolean hasPressedState(final View v) {
    return containsPressedState(v.getDrawableState());
  }

  /**
   * A null AttributeSet counts as not having the attribute.
   */
  public static boolean hasResAutoAttribute(AttributeSet attrs, String name) {
    return attrs != null
        && attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", name) != null;
  }

  public static boolean hasAndroidAttribute(AttributeSet attrs, String name) {
    return attrs != null
        && attrs.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
  }

  /**
   * True if state_pressed appears anywhere in the array.
   */
  public static boolean containsPressedState(@NonNull final int[] drawableStates) {
    for (int state : drawableStates) {
      if (android.R.attr.state_pressed == state) {
        return true;
      }
    }
    return false;
  }

  public static boolean isRtl(View v) {
    return ViewCompat.getLayoutDirection(v) == ViewCompat.LAYOUT_DIRECTION_RTL;
  }
}
