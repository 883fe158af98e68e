/*
 * Wraps a borderless EditText whose colour and size come from XML attributes; until setMaxText is
 * called it behaves as a plain input. setMaxText caps the input length with a LengthFilter and
 * adds a bottom-aligned counter that a TextWatcher refreshes as "length/max" on every edit.
 */
package com.tencent.karaoke.ui.textview;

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
    private EditText editText;
    private TextView countView;
    private int textColor;
    private int textSize;
    private int maxLength;
    private int savedMaxLength;
    private String countFormat = "%d/%d";

    public TextNumEditText(Context context) {
        this(context, null);
    }

    public TextNumEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextNumEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray arrt = context.obtainStyledAttributes(attrs, StyleableIds.TextNumEditText);
        textColor = arrt.getColor(StyleableIds.TextNumEditText_TextNumEditText_textcolor, Color.parseColor("#FFBBBBBB"));
        // The fallback 12 is a raw pixel value, and the dimension is truncated to whole pixels
        // before both the input and the counter use it.
        textSize = (int) arrt.getDimension(StyleableIds.TextNumEditText_TextNumEditText_textsize, 12);
        arrt.recycle();

        editText = new EditText(context);
        editText.setBackground(null);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        editText.setTextColor(textColor);
        editText.setGravity(Gravity.START);
        addView(editText);

    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setHint(@StringRes int resid) {
        editText.setHint(resid);
    }

    public void setMaxText(int maxText) {
        this.maxLength = maxText;
        this.savedMaxLength = maxText;
        // Each call creates and adds a counter view that shares the input's colour and size.
        this.countView = new TextView(getContext());
        countView.setTextColor(textColor);
        countView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        addView(countView);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        countView.setLayoutParams(params);
        // Starts with the current length, for example "0/20"; later edits update it.
        countView.setText(String.format(countFormat, editText.getText().length(), maxLength));
        editText.setMaxEms(maxText);
        // The filter rejects input beyond maxText characters, so the counter's first number never
        // exceeds the second.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxText)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the length from the EditText rather than from s; both hold the new text at
                // this point.
                countView.setText(String.format(countFormat, editText.getText().length(), maxLength));

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void setTextColor(int color) {
        editText.setTextColor(color);
        // The counter exists only after setMaxText, so before that only the input's colour
        // changes.
        if(countView != null){
            countView.setTextColor(color);
        }
    }
}
