/*
 * Base dialog that adds three behaviors on top of KaraokeDialog. In debug builds it flags
 * construction off the main thread. It records every touch with InteractionMonitor before normal
 * dispatch. It also routes show() through an optional process-wide interceptor. When set, the
 * interceptor receives the dialog and a callback that performs the real show, so it decides
 * whether and when the dialog appears.
 */
package com.tencent.karaoke.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.util.AndroidRuntimeException;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import shared.kit.common.base.AppContextHolder;
import shared.kit.common.base.monitor.InteractionMonitor;

import infra.app.util.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class KaraokeBaseDialog extends KaraokeDialog {
    private static final String TAG = "KaraokeBaseDialog";
    public Context mContext;

    /**
     * Shared by all instances. It is volatile so that a setter called on any thread is seen by the
     * next show().
     */
    private static volatile KaraokeBaseDialog.DialogShowInterceptor dialogShowInterceptor = null;

    public KaraokeBaseDialog(Context context) {
        super(context);
        this.mContext = context;
        checkCurrentThread();
    }

    public KaraokeBaseDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
        checkCurrentThread();
    }

    public KaraokeBaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        checkCurrentThread();
    }

    private void checkCurrentThread() {
        if (AppContextHolder.getAppInfo().isDebug()) {
            // Compares against the main looper's thread. The exception is thrown from a Runnable
            // posted with a 5000 ms delay, so the crash happens on the main thread rather than in
            // the caller.
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                ToastUtil.show("请不要在子线程创建Dialog，请检查代码并修复！\n为尽可能引起重视，将在5秒后触发Crash");
                final AndroidRuntimeException exception = new AndroidRuntimeException("DialogThreadError");
                AppContextHolder.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        throw exception;
                    }
                }, 5000);
            }
        }
    }

    private void performShow() {
        // Calls the parent's show directly, so the interceptor's callback cannot re-enter the
        // overridden show() and loop.
        super.show();
    }

    public static void setDialogShowInterceptor(KaraokeBaseDialog.DialogShowInterceptor dialogShowInterceptor) {
        KaraokeBaseDialog.dialogShowInterceptor = dialogShowInterceptor;
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        InteractionMonitor.recordTouch();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void show() {
        Log.i(TAG, "show: " + dialogShowInterceptor);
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

    public interface DialogShowInterceptor {
        void intercept(Dialog dialog, Function0<Unit> showAction);
    }
}
