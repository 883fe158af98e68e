/*
 * A frame layout that wraps an EditText and can add a "current/max" character counter pinned to
 * its bottom. The constructor reads the text colour and size from XML and adds the EditText.
 * setMaxText adds the counter, caps the input length and keeps the counter updated on each edit.
 * Until setMaxText runs there is no counter, so setTextColor colours only the EditText.
 */
package com.lordaren.modular.common.ui.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import app.resources.StyleableIds;

public class TextNumEditText extends FrameLayout {
  public String countFormat = "%d/%d";
  public EditText editText;
  public TextView countView;
  public int maxCount;
  public int maxLength;
  public int textColor;
  public int textSize;

  public TextNumEditText(Context context) {
    this(context, null);
  }

  public TextNumEditText(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * 默认构造函数，init
   */
  public TextNumEditText(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initFromAttributes(context, attrs);
  }

  /**
   * 读取xml中设置的属性，并创建输入框
   */
  public final void initFromAttributes(Context context, AttributeSet attrs) {
    TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.TextNumEditText);
    // This default colour is used when the XML attribute is absent.
    textColor =  a.getColor(StyleableIds.TextNumEditText_TextNumEditText_textcolor, Color.parseColor("#FFBBBBBB"));
    // getDimension returns pixels, and the value is later applied with COMPLEX_UNIT_PX, so the
    // default 12 means 12px. The cast drops any fraction.
    textSize = (int) a.getDimension(StyleableIds.TextNumEditText_TextNumEditText_textsize, 12);
    // The TypedArray must not be used after it is recycled, so every value is read first.
    a.recycle();

    editText = new EditText(context);
    editText.setBackground(null);

    editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    editText.setTextColor(textColor);

    editText.setGravity(Gravity.START);

    this.addView(editText);

  }

  public void setHint(@StringRes int hint) {
    editText.setHint(hint);
  }

  /**
   * Call this once, because every call adds another counter view and registers another watcher.
   */
  public void setMaxText(final int max) {
    this.maxCount = max;
    this.maxLength = max;

    countView = new TextView(getContext());
    countView.setTextColor(textColor);
    countView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

    addView(countView);
    // The counter spans the full width and sits at the bottom of the frame, on top of the edit
    // text.
    LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    lp.gravity = Gravity.BOTTOM;
    countView.setLayoutParams(lp);

    // Starts showing the current length against max; later edits update it via onTextChanged.
    countView.setText(String.format(countFormat, editText.getText().length(), maxCount));

    // setMaxEms limits the width, while LengthFilter stops input at max characters. With max 20,
    // typing stops at 20 and the counter reads "20/20".
    editText.setMaxEms(max);
    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});

    editText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // It reads the full current length rather than count, so pastes and deletions both leave
        // the counter correct.
        countView.setText(String.format(countFormat, editText.getText().length(), maxCount));
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }

  public void setTextColor(int color) {
    editText.setTextColor(color);
    // countView stays null until setMaxText has run.
    if (countView != null) {
      countView.setTextColor(color);
    }
  }

  public String getText() {
    return editText.getText().toString();
  }
}
