/*
 * A ConstraintLayout that takes part in the ThemeModeHelper theme mode. The kkThemeMode attribute,
 * default 0, is read at construction and handed to ThemeModeHelper. The helper's state set is
 * merged into this view's drawable state, and each child added afterwards is passed to the helper
 * with this layout as parent.
 */
package kk.design.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import kk.design.ThemeModeHelper;

import app.res4.StyleableRes;

public class KKConstraintLayout extends ConstraintLayout implements ThemeModeHelper.ThemeModeView{
  public KKConstraintLayout( 
      @NonNull Context context) {
    super(context);
    readAttributes(context,null,0);
  }

  public KKConstraintLayout( 
      @NonNull Context context, 
      @Nullable AttributeSet attrs) {
    super(context, attrs);
    readAttributes(context,attrs,0);
  }

  public KKConstraintLayout( 
      @NonNull Context context, 
      @Nullable AttributeSet attrs, 
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(context,attrs,defStyleAttr);
  }
  /**
   * 读取属性
   */
  public final void readAttributes(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    TypedArray array = context.obtainStyledAttributes(attrs,
        StyleableRes.KKConstraintLayout,
        defStyleAttr,
        0);
    int themeMode = array.getInt(StyleableRes.KKConstraintLayout_kkThemeMode,0);
    // The array is recycled before setThemeMode, which only needs the int already read.
    array.recycle();
    setThemeMode(themeMode);
  }

  @Override public int[] onCreateDrawableState(int extraSpace) {
    int[] drawableState = ThemeModeHelper.getViewStateSet(this);
    // Reserving room for the helper's states lets mergeDrawableStates write them into the tail of
    // the base array.
    int[] textViewDrawableState = super.onCreateDrawableState(extraSpace+drawableState.length);
    mergeDrawableStates(textViewDrawableState,drawableState);
    return textViewDrawableState;
  }
  @Override public void onViewAdded(View child) {
    super.onViewAdded(child);
    // Children inflated from XML are added after the constructor has set the mode, so they are
    // covered here.
    ThemeModeHelper.applyThemeFromParent(this,child);
  }
  public void setThemeMode(int themeMode) {
    ThemeModeHelper.setThemeMode(this,themeMode);
  }
}
