/*
 * A frame layout that keeps a reference to a KKCollapsibleTextView child when one is added to it.
 */
package kk.design.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kk.design.compose.KKCollapsibleTextView;

class KKCollapsibleLayout extends KKFrameLayout {
  public KKCollapsibleLayout(@NonNull Context context,
      @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public KKCollapsibleLayout( 
      @NonNull Context context, 
      @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
  /**
   * Null until such a child is added.
   */
  public KKCollapsibleTextView collapsibleTextView;

  @Override
  public void onViewAdded(View child) {
    super.onViewAdded(child);
    // A later matching child replaces the earlier reference; other children leave it as it was.
    if (child instanceof KKCollapsibleTextView) {
      collapsibleTextView = (KKCollapsibleTextView) child;
    }
  }
}
