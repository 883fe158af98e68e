/*
 * A HorizontalScrollView taking part in the ThemeModeHelper theme mode. Construction reads
 * kkThemeMode, default 0, and hands it to ThemeModeHelper. onCreateDrawableState appends the
 * helper's states to the view's own, and each added child is passed to the helper along with this
 * view.
 */
package kk.design.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kk.design.ThemeModeHelper;

import app.res4.StyleableRes;

public class KKHorizontalScrollView extends HorizontalScrollView implements ThemeModeHelper.ThemeModeView{
  public KKHorizontalScrollView(@NonNull Context context) {
    super(context);
    readAttributes(context,null,0,0);
  }

  public KKHorizontalScrollView( 
      @NonNull Context context, 
      @Nullable AttributeSet attrs) {
    super(context, attrs);
    readAttributes(context,attrs,0,0);
  }

  public KKHorizontalScrollView( 
      @NonNull Context context, 
      @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(context,attrs,defStyleAttr,0);
  }
  /**
   * 读取属性
   */
  public final void readAttributes(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    TypedArray array = context.obtainStyledAttributes(attrs,
        StyleableRes.KKHorizontalScrollView,
        defStyleAttr,
        defStyleRes);
    int themeMode = array.getInt(StyleableRes.KKHorizontalScrollView_kkThemeMode,0);
    // setThemeMode needs only the int read above, so the array is released first.
    array.recycle();
    setThemeMode(themeMode);
  }
  @Override public int[] onCreateDrawableState(int extraSpace) {
    int[] drawableState = ThemeModeHelper.getViewStateSet(this);
    // Growing extraSpace by the helper's state count leaves room for mergeDrawableStates to append
    // those states.
    int[] textViewDrawableState = super.onCreateDrawableState(extraSpace+drawableState.length);
    mergeDrawableStates(textViewDrawableState,drawableState);
    return textViewDrawableState;
  }
  /**
   * 主题可以传递子布局
   */
  @Override public void onViewAdded(View child) {
    super.onViewAdded(child);
    // A scroll view holds its content as a child, so that content is handed to the helper here.
    ThemeModeHelper.applyThemeFromParent(this,child);
  }

  public void setThemeMode(int themeMode) {
    ThemeModeHelper.setThemeMode(this,themeMode);
  }
}
