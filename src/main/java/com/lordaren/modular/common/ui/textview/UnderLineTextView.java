/*
 * Shows a bottom compound drawable as an underline that follows the selected state. It uses
 * line_bg_red when selected, and otherwise line_bg_grey or line_bg_transparent depending on
 * showUnderline.
 */
package com.lordaren.modular.common.ui.textview;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.karaoke.emotion.emobase.SafeTextView;

import app.resources.DrawableRes2;

public class UnderLineTextView extends SafeTextView {

  /**
   * A change to this field takes effect only at the next updateUnderline call, for example through
   * setSelected.
   */
  public boolean showUnderline = true;

  public UnderLineTextView(Context context) {
    this(context, null);
  }

  public UnderLineTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public UnderLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initUnderline();
  }

  public final void initUnderline() {
    updateUnderline();
  }

  public final void updateUnderline() {

    if (isSelected()) {
      setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, DrawableRes2.line_bg_red);
    } else {
      setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, showUnderline ? DrawableRes2.line_bg_grey : DrawableRes2.line_bg_transparent);
    }

  }

  @Override
  public void setSelected(boolean selected) {
    // The super call must come first so that isSelected already returns the new state when
    // updateUnderline reads it.
    super.setSelected(selected);
    updateUnderline();
  }
}
