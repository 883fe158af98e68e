/*
 * A dialog base whose show() can be taken over by one process-wide interceptor, installed through
 * setDialogShowInterceptor. With an interceptor set, show() hands it the dialog plus a callback
 * that performs the real show, so the dialog appears only if and when that callback runs; with
 * none set, it shows at once. Each touch event also calls ClockTracker.updateElapsedTime before
 * normal dispatch.
 */
package com.lordaren.modular.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import app.resources.ClockTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 基础Dialog类，show可由全局拦截器接管
 */
public class KaraokeBaseDialog extends KaraokeDialog {
    private static final String TAG = "KaraokeBaseDialog";

    /**
     * 针对show方法的额外拦截逻辑，被拦截时，dialog需手动show
     */
    private static volatile DialogShowInterceptor dialogShowInterceptor;

    public Context mContext;

    public KaraokeBaseDialog(Context context) {
        super(context);
        mContext = context;
        checkCurrentThread();
    }

    public KaraokeBaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        checkCurrentThread();
    }

    public KaraokeBaseDialog(Context context, boolean cancelable,
                                DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        checkCurrentThread();
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        ClockTracker.updateElapsedTime();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void show() {
        Log.i(TAG, "show: " + KaraokeBaseDialog.dialogShowInterceptor);
        if (dialogShowInterceptor != null) {
            dialogShowInterceptor.intercept(this, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    performShow();
                    return null;
                }
            });
        } else {
            performShow();
        }
    }

    private void checkCurrentThread() {
    }

    /**
     * Goes straight to the superclass show and bypasses the interceptor; the interceptor's
     * callback uses this because calling show() from it would hand the dialog to the interceptor
     * again.
     */
    private void performShow() {
        super.show();
    }

    /**
     * The field is static and volatile, so it affects every instance, including ones already
     * created, and a value set on one thread is seen by show() on another; passing null restores
     * direct showing.
     */
    public static void setDialogShowInterceptor(DialogShowInterceptor dialogShowInterceptor) {
        KaraokeBaseDialog.dialogShowInterceptor = dialogShowInterceptor;
    }

    /**
     * 针对show的拦截器
     */
    public interface DialogShowInterceptor {

        /**
         * The implementation decides whether and when to run action; if it never calls it, the
         * dialog stays hidden.
         */
        void intercept(Dialog dialog, Function0<Unit> action);
    }
}
