/*
 * Shows, hides and toggles the soft keyboard through the system InputMethodManager. Hiding works
 * from a window token, so hideSoftInput first makes sure some view in the activity holds focus,
 * creating a hidden placeholder EditText if none does, and then hands off to
 * hideSoftInputFromView. Showing focuses the target view, asks the manager to show input, and
 * toggles the keyboard if the manager reports that it stayed hidden.
 */
package com.lordaren.town.framework.util;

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

    public static void hideSoftInput(@NonNull Activity activity) {
        // With no focused view there is no view to take a token from, so a focusable view is found
        // or created inside the decor view.
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus == null) {
            View decorView = activity.getWindow().getDecorView();
            String keyttagView = "keyboardTagView"; // 一个没有其他地方没被使用的tag
            currentFocus = decorView.findViewWithTag(keyttagView);
            // Reuses the placeholder tagged by an earlier call, so repeated calls add only one
            // extra EditText to the window.
            if (currentFocus == null) {
                // The placeholder is added with zero width and zero height, so it can take focus
                // without being seen; the decor view is cast to ViewGroup for addView.
                currentFocus = new EditText(activity);
                currentFocus.setTag(keyttagView);
                ((ViewGroup) decorView).addView(currentFocus, 0, 0);
            }
            currentFocus.requestFocus();
        }
        hideSoftInputFromView(currentFocus);
    }

    public static void hideSoftInputFromView(@NonNull final View view) {
        InputMethodManager service = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (service == null) {
            return;
        }
        // Flag 0 puts no condition on the hide, so the keyboard is hidden however it was shown.
        service.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftInput(@NonNull final View view) {
        showSoftInputWithFlags(view, 0);
    }

    public static void showSoftInputWithFlags(@NonNull final View view, int flag) {
        final InputMethodManager service = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (service == null) {
            return;
        }
        // The view is made focusable and focused before showSoftInput, which shows input for the
        // focused view.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // The receiver runs on a Handler bound to the calling thread's Looper; an unchanged-hidden
        // or hidden result triggers a plain toggle. After this request a deprecated toggle with
        // SHOW_FORCED and HIDE_IMPLICIT_ONLY is also issued: it forces the keyboard open when
        // hidden and hides it only if it had been shown implicitly.
        service.showSoftInput(view, flag, new ResultReceiver(new Handler()) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN || resultCode == InputMethodManager.RESULT_HIDDEN) {
                    toggleSoftInput(view.getContext());
                }
            }
        });
        //noinspection deprecation
        service.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void toggleSoftInput(Context context) {
        InputMethodManager service = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (service == null) {
            return;
        }
        // Zero flags: the keyboard is hidden if shown and shown if hidden, with no conditions.
        service.toggleSoftInput(0, 0);
    }
}
