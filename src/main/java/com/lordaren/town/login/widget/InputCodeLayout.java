/*
 * A code-entry field made of a row of box TextViews with a transparent EditText laid over the
 * whole row. Styled attributes set the box count, sizes, colors, show mode, backgrounds and
 * gravity once, at construction. The boxes are built only then, and showCode expects number to
 * still equal their count. Every text change runs showCode, which copies character i into box i
 * and gives the focus background to the box whose index equals the text length. When the text
 * reaches number characters, onInputCompleteListener receives it.
 */
package com.lordaren.town.login.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resource3.StyleableRes;

/**
 * A row of code boxes over one hidden edit field: each typed character shows in its box (as a dot
 * when showMode is 1), the box to fill next takes the focus background, and the listener gets the
 * code once all boxes are filled.
 */
public class InputCodeLayout extends FrameLayout {

    public interface OnInputCompleteListener {
        void onInputComplete(String code);
    }

    public int number;
    public int boxWidth;
    public int boxHeight;
    public int divideWidth;
    public int textColor;
    public float textSize;
    public int showMode;
    public Drawable focusBackground;
    public Drawable unFocusBackground;
    public final LinearLayout boxes;
    public final EditText input;
    public OnInputCompleteListener onInputCompleteListener;

    public InputCodeLayout(Context context) {
        this(context, null);
    }

    public InputCodeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.InputCodeLayout);
        // The defaults are 4 boxes of 48dp by 48dp, 12dp apart, with white 20dp text and showMode
        // 0, which shows characters as typed.
        number = a.getInt(StyleableRes.InputCodeLayout_icl_number, 4);
        boxWidth = a.getDimensionPixelSize(StyleableRes.InputCodeLayout_icl_width, dp(48));
        boxHeight = a.getDimensionPixelSize(StyleableRes.InputCodeLayout_icl_height, dp(48));
        divideWidth = a.getDimensionPixelSize(StyleableRes.InputCodeLayout_icl_divideWidth, dp(12));
        textColor = a.getColor(StyleableRes.InputCodeLayout_icl_textColor, Color.WHITE);
        textSize = a.getDimension(StyleableRes.InputCodeLayout_icl_textSize, dp(20));
        showMode = a.getInt(StyleableRes.InputCodeLayout_icl_showMode, 0);
        focusBackground = a.getDrawable(StyleableRes.InputCodeLayout_icl_focusBackground);
        unFocusBackground = a.getDrawable(StyleableRes.InputCodeLayout_icl_unFocusBackground);
        int gravity = a.getInt(StyleableRes.InputCodeLayout_android_gravity, Gravity.CENTER);
        // The TypedArray is recycled only after every value has been read, and it must not be used
        // after this point.
        a.recycle();

        boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        boxes.setGravity(gravity);
        for (int i = 0; i < number; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(textColor);
            // getDimension already returned pixels, so PX units keep the size from being scaled a
            // second time.
            box.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(boxWidth, boxHeight);
            if (i > 0) {
                // Only the gaps between boxes get a margin. With the defaults, 4 boxes take 4×48 +
                // 3×12 = 228dp.
                params.leftMargin = divideWidth;
            }
            boxes.addView(box, params);
        }
        addView(boxes, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The field takes the keys over the whole row but draws nothing of its own.
        input = new EditText(context);
        input.setBackground(null);
        // Transparent text, no background and no cursor make the field invisible, while it still
        // takes focus and key input over the whole row.
        input.setTextColor(Color.TRANSPARENT);
        input.setCursorVisible(false);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // The LengthFilter caps the text at number characters. afterTextChanged therefore never
        // sees a longer code, and completion fires when the last box fills.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(number)});
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCode(s.toString());
                // The listener fires on every change that leaves the text at full length.
                // Replacing one character of a full code, which is a delete followed by an insert,
                // calls it again.
                if (s.length() == number && onInputCompleteListener != null) {
                    onInputCompleteListener.onInputComplete(s.toString());
                }
            }
        });
        addView(input, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Drawn once with empty text so the first box already has the focus background before any
        // typing.
        showCode("");
    }

    public void setOnInputCompleteListener(OnInputCompleteListener listener) {
        onInputCompleteListener = listener;
    }

    public final void showCode(String code) {
        for (int i = 0; i < number; i++) {
            TextView box = (TextView) boxes.getChildAt(i);
            // Boxes past the text length are cleared, which also empties a box after its character
            // is deleted.
            String text = i < code.length() ? String.valueOf(code.charAt(i)) : "";
            // With showMode 1, a filled box shows the dot character instead of the typed one, and
            // empty boxes stay empty.
            box.setText(showMode == 1 && !text.isEmpty() ? "\u25CF" : text);
            // The box at index code.length() is the next one to fill. For a code "12" with 4
            // boxes, box 2 gets the focus background. With a full code the index equals number, so
            // no box gets it.
            box.setBackground(i == code.length() ? focusBackground : unFocusBackground);
        }
    }

    public final int dp(int value) {
        // Converts dp to pixels with the display density and truncates the result; 48dp at density
        // 2.75 gives 132px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
