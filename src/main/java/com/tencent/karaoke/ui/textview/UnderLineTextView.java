/*
 * Shows a bottom compound drawable as an underline that turns red while the view is selected, and
 * otherwise is grey or transparent depending on useGreyUnderline. The constructor applies the
 * initial underline, and each selection change redraws it.
 */
package com.tencent.karaoke.ui.textview;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.karaoke.emotion.emobase.SafeTextView;

import app.resources.DrawableRes2;

public class UnderLineTextView extends SafeTextView {
	private boolean useGreyUnderline = true;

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

    private void initUnderline() {
        updateUnderline();
    }

    private void updateUnderline() {
        if (isSelected()) {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
                    DrawableRes2.line_bg_red);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
                    useGreyUnderline ? DrawableRes2.line_bg_grey
                            : DrawableRes2.line_bg_transparent);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // Calling super first makes isSelected return the new state before the underline is
        // chosen.
        super.setSelected(selected);
        updateUnderline();
    }
}
