/*
 * Comment input field that takes the back key before the input method sees it and passes the
 * release to the hosting BaseActivity. The first down press starts tracking and is consumed. A
 * matching, uncancelled up press is passed to the activity's dispatchKeyEvent and also consumed,
 * so the input method handles neither half of a tracked press.
 */
package com.lordaren.modular.component.webview.ui.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.lordaren.modular.common.ui.widget.SafeSelectionEditView;
import com.lordaren.modular.component.framework.ui.BaseActivity;

/**
 * 评论输入框
 */
public class CommentEditText extends SafeSelectionEditView {
    public Context context;
    public CommentEditText(Context context) {
        super(context);
        this.context = context;
    }
    public CommentEditText(Context context, AttributeSet attrs){
        super(context,attrs);
        this.context = context;
    }
    public CommentEditText(Context context, AttributeSet attrs, int defStyleAttr){
        super(context,attrs,defStyleAttr);
        this.context = context;
    }
    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        if (context == null) {
            return super.dispatchKeyEventPreIme(event);
        }

        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            KeyEvent.DispatcherState state = getKeyDispatcherState();
            if (state != null) {
                // A repeat count of 0 limits tracking to the first down event. Repeats from a held
                // key fall through to the default dispatch.
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                    state.startTracking(event, this);
                    return true;
                } else if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled() && state.isTracking(event)) {
                    if(context instanceof BaseActivity){
                        BaseActivity baseActivity = (BaseActivity)context;
                        baseActivity.dispatchKeyEvent(event);
                    }
                    // The release is consumed even when the context is not a BaseActivity, in
                    // which case no one receives it.
                    return true;
                }
            }
        }
        return super.dispatchKeyEventPreIme(event);
    }
}
