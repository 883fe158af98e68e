/*
 * An EditText whose two setSelection overloads catch any exception, such as an index outside the
 * current text, and log it with the requested positions instead of propagating it.
 */
package com.tencent.karaoke.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.tencent.component.utils.LogUtil;

//setSelection抛出的异常在这里被捕获并记录
public class SafeSelectionEditView extends EditText {
    public SafeSelectionEditView(Context context) {
        super(context);
    }

    public SafeSelectionEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SafeSelectionEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelection(int index) {
        // Callers get no signal of the failure; only the log records it.
        try {
            super.setSelection(index);
        } catch (Exception e) {
            LogUtil.e("SafeSelectionEditView", "System err: " + index, e);
        }
    }

    @Override
    public void setSelection(int start, int stop) {
        try {
            super.setSelection(start, stop);
        } catch (Exception e) {
            LogUtil.e("SafeSelectionEditView", "System err: " + start + ", " + stop, e);
        }
    }
}
