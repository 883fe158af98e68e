/*
 * Static helpers that hide, show and toggle the soft keyboard through InputMethodManager. Hiding
 * needs a window token from a view, so hideKeyboard falls back to a hidden helper EditText when
 * nothing has focus. Showing focuses the view first, asks for the keyboard, and toggles once more
 * if the system reports the keyboard still hidden.
 */
package com.lordaren.modular.common.base.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

public final class KeyboardUtils {

    public static void hideKeyboard(@NonNull Activity activity) {
        final View view = activity.getCurrentFocus();
        // 如果 view 没有获得焦点，是获取不到 Focus 的
        if (view == null) {//decorView不是EditText的子类
            final View decorView = activity.getWindow().getDecorView();
            // The tag lets later calls reuse the same helper view instead of adding another one to
            // the decor view each time.
            View findViewWithTag = decorView.findViewWithTag("keyboardTagView");
            if (findViewWithTag == null) {
                // Created once and added to the decor view with width and height 0, so it can take
                // focus without being visible.
                findViewWithTag = new EditText(activity);
                findViewWithTag.setTag("keyboardTagView");
                ((ViewGroup) decorView).addView(findViewWithTag, 0, 0);
            }
            // Focus moves to the helper first, so the hide request comes from a focused view in
            // this window.
            findViewWithTag.requestFocus();
            hideSoftInput(findViewWithTag);
        } else {
            hideSoftInput(view);
        }
    }

    /**
     * 隐藏键盘
     *
     * @param view
     */
    public static void hideSoftInput(@NonNull final View view) {
        final InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Flags 0 hides the keyboard however it was shown.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**.
     * 显示键盘
     *
     * @param view 该 view 必须获取焦点，注意顺序
     */
    public static void showSoftInputWithFlags(@NonNull final View view, final int flags) {
        final InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // showSoftInput acts on the focused view, so the view is made focusable and given focus
        // first.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // new Handler() binds to the calling thread's looper, so this must run on a thread with a
        // looper. The receiver toggles again when the result says the keyboard stayed hidden.
        imm.showSoftInput(view, flags, new ResultReceiver(new Handler()) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN
                        || resultCode == InputMethodManager.RESULT_HIDDEN) {
                    //状态码：键盘仍处于隐藏状态，再切换一次
                    toggleSoftInput(view.getContext());
                }
            }
        });
        // This forced-show toggle is issued right away, apart from the receiver's result.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void toggleSoftInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // With 0 for both flags, this shows the keyboard if it is hidden and hides it if it is
        // shown.
        imm.toggleSoftInput(0, 0);
    }

    public static void showSoftInput(@NonNull final View view) {
        showSoftInputWithFlags(view, 0);
    }
}
