/*
 * An EditText whose selection setters catch and log any exception instead of letting it reach the
 * caller, leaving the selection unchanged.
 */
package com.lordaren.modular.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.tencent.component.utils.LogUtil;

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
        // An exception, such as from an index outside the text, is logged with the requested index
        // and then dropped.
        try {
            super.setSelection(index);
        } catch (Exception e) {
            LogUtil.e("SafeSelectionEditView", "System err: " + index, e);
        }

    }

    @Override
    public void setSelection(int start, int stop) {
        // Both bounds are logged on failure so the bad range can be found.
        try {
            super.setSelection(start, stop);
        } catch (Exception e) {
            LogUtil.e("SafeSelectionEditView", "System err: " + start + ", " + stop, e);
        }

    }
}
