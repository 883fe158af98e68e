/*
 * Shows short text toasts from any thread and patches each toast so that exceptions thrown while
 * showing or hiding it are swallowed. Text and string-resource entry points funnel into
 * showToastInternal, which drops empty text and then either shows the toast directly on the main
 * thread or posts it there through a main-looper Handler. createToast builds each toast and calls
 * hookToastHandler, which reaches the toast's private TN object by reflection and, depending on
 * API level, wraps or replaces TN's show runnable or handler. Reflection failures are caught and
 * leave the toast unpatched, and showToastNow ignores any error from showing.
 */
package com.lordaren.modular.common.base.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.annotation.UiThread;

import com.tencent.component.utils.LogUtil;

import app.AppContext;
import app.context.SingletonHolder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ToastUtils {
    /**
     * create builds the Handler on the main looper regardless of the calling thread, so
     * runOnMainThread can post from anywhere.
     */
    public static SingletonHolder<Handler, Void> mainHandlerFactory = new SingletonHolder<Handler, Void>() {
        @Override
        public Handler create(Void v) {
            return new Handler(Looper.getMainLooper());
        }
    };

    /**
     * The toast uses the application context and is patched before gravity is set; the existing
     * offsets are reused, so only the anchor changes.
     */
    public static Toast createToast(CharSequence text, final int gravity, int duration) {
        Toast toast = Toast.makeText(AppContext.getContext(), text, duration);
        hookToastHandler(toast);
        toast.setGravity(gravity, toast.getXOffset(), toast.getYOffset());
        return toast;
    }


    /**
     * Wraps TN's handler on API 26 and up. Dispatch passes through this wrapper, which swallows
     * any Exception, and handleMessage forwards to the wrapped handler so normal show and hide
     * logic still runs.
     */
    public static class ToastHandler extends Handler {
        public Handler target;

        /**
         * The no-argument Handler constructor binds to the calling thread's looper, so this must
         * be built on a thread that has one, normally the main thread inside showToastNow.
         */
        public ToastHandler(Handler target) {
            this.target = target;
        }


        @Override
        public void dispatchMessage(Message msg) {
            try {
                // Exceptions thrown while a show or hide message is handled are dropped here, so
                // they never leave the looper.
                super.dispatchMessage(msg);
            } catch (Exception e) {

            }
        }


        /**
         * 转发给原来的 mHandler 处理
         *
         * @param msg
         */
        @Override
        public void handleMessage(Message msg) {
            // target is the handler TN held before the hook; a null target throws here, and
            // dispatchMessage swallows that exception.
            target.handleMessage(msg);
        }
    }

    /**
     * 替换TN的mShow，通过反射调用TN的handleShow方法
     */
    public static class ProxyRunnable implements Runnable {

        public Object target;
        public Method handleShowMethod;

        /**
         * If TN has no handleShow(), the method stays null and run does nothing, so that toast
         * does not appear.
         */
        public ProxyRunnable(Object target) {
            this.target = target;
            try {
                handleShowMethod = target.getClass().getDeclaredMethod("handleShow");
                handleShowMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                LogUtil.e("ToastUtils", "ProxyRunnable  handleShow null");
            }
        }

        @Override
        public void run() {
            if (handleShowMethod != null) {
                try {
                    // A reflective invoke wraps any exception from handleShow in
                    // InvocationTargetException, which is caught here.
                    handleShowMethod.invoke(target);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Hook Toast 内部类 TN 的 mHandler，拦截显示/隐藏时抛出的异常
     * <p>
     * TN 通过 mHandler 发送消息 SHOW = 0, HIDE = 1, CANCEL = 2
     */
    @SuppressLint("SoonBlockedPrivateApi")
    public static void hookToastHandler(Toast toast) {
        LogUtil.d("ToastUtils", "hook");
        Field tnField = null;
        Field mHandlerField = null;
        try {
            //获取Toast内部类TN的字段
            tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            //获取TN的mHandler字段
            mHandlerField = tnField.getType().getDeclaredField("mHandler");
            mHandlerField.setAccessible(true);
        } catch (Exception e) {

        }
        // Without mTN nothing can be patched. A missing mHandler alone still allows the pre-N
        // path, which does not need it.
        if (tnField == null) {
            return;
        }
        //按照版本分析hook
        int sdkInt = Build.VERSION.SDK_INT;
        LogUtil.d("ToastUtils", "hook sdkInt is " + sdkInt);
        // Below API 26 the per-version hooks run; from API 26 on, only the handler wrapping below
        // applies.
        if (sdkInt < Build.VERSION_CODES.O) {
            hookToastByVersion(toast, tnField, mHandlerField);
            return;
        }
        if (mHandlerField == null) {
            return;
        }
        try {
            //用ToastHandler包装 TN.mHandler
            Object tn = tnField.get(toast);
            Handler mHandler = (Handler) mHandlerField.get(tn);
            // The original handler is kept inside the wrapper, so message handling is unchanged
            // apart from the swallowed exceptions.
            mHandlerField.set(tn, new ToastHandler(mHandler));
        } catch (Exception e) {

        }

    }


    public static void hookToastByVersion(Toast toast, Field mTN, Field mHandlerField) {
        // API 24 and 25 go to hookNougatToast, and anything older goes to hookLegacyShow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            hookNougatToast(toast, mTN, mHandlerField);
        } else {
            hookLegacyShow(toast, mTN);
        }
    }


    public static void hookLegacyShow(Toast toast, Field mTN) {
        try {
            Object tn = mTN.get(toast);
            // The result is not used, but a missing handleShow() throws here and skips the
            // replacement.
            Method handleShow = tn.getClass().getDeclaredMethod("handleShow");
            Field mShow = mTN.getType().getDeclaredField("mShow");
            mShow.setAccessible(true);
            // mShow is the runnable that TN uses to show the toast; the proxy calls handleShow
            // itself inside a try.
            mShow.set(tn, new ProxyRunnable(tn));
        } catch (Exception e) {

            LogUtil.e("ToastUtils", "hookForLessN  err = " + e.getCause());
            e.printStackTrace();
        }
    }

    /**
     * Android 7.x（API 24、25）上的 hook
     *
     * @param toast
     * @param mTN
     * @param mHandlerField
     */
    public static void hookNougatToast(Toast toast, Field mTN, Field mHandlerField) {
        // Only this path needs mHandler; without it the toast is left as it is.
        if (mHandlerField == null) return;
        try {
            Object mTNObj = mTN.get(toast);
            // Acts as a guard: the one-argument handleShow must exist before the handler is
            // swapped.
            Method handleShow = mTNObj.getClass().getDeclaredMethod("handleShow", IBinder.class);
            //TN mHandler
            Handler mHandleMessage = null;
            try {
                // If reading the old handler fails, it stays null, and ProxyTNHandler then
                // dispatches by message code itself.
                mHandleMessage = (Handler) mHandlerField.get(mTNObj);
            } catch (Exception e) {
            }
            // 用代理Handler替换TN的mHandler
            mHandlerField.set(mTNObj, new ProxyTNHandler(mTNObj, mHandleMessage));
        } catch (Exception e) {
            LogUtil.e("ToastUtils", "hookForN  err = " + e.getCause());
            e.printStackTrace();
        }
    }


    /**
     * Replacement for TN's handler on API 24 and 25. It has two modes, chosen by whether the
     * original handler was captured.
     */
    public static class ProxyTNHandler extends Handler {

        public Object toastTN;
        public Method handleShowMethod;
        public Method handleHideMethod;
        public Handler fallbackHandler;//TN 原来的 mHandler

        public ProxyTNHandler(Object toastTN, Handler fallbackHandler) {
            this.toastTN = toastTN;
            this.fallbackHandler = fallbackHandler;
            try {
                handleShowMethod = toastTN.getClass().getDeclaredMethod("handleShow", IBinder.class);
                handleShowMethod.setAccessible(true);
                handleHideMethod = toastTN.getClass().getDeclaredMethod("handleHide");
                handleHideMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                LogUtil.e("ToastUtils", "ProxyTNHandler  null");
            }
        }

        /**
         * 优先交给原来的 mHandler 处理，否则通过反射调用 handleShow / handleHide
         *
         * @param msg
         */
        @Override
        public void handleMessage(Message msg) {
            // When the original handler is present, every message goes to it and its exceptions
            // are logged instead of thrown, and the switch below is skipped.
            if (fallbackHandler != null) {//是否执行TN 内部的Handler的handlerMessage
                try {
                    fallbackHandler.handleMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e("ToastUtils", "ProxyTNHandler exception");
                }
                return;
            }
            // Code 0 carries the window token in obj and shows the toast; codes 1 and 2 both lead
            // to handleHide.
            switch (msg.what) {
                case 0:
                    IBinder windowToken = (IBinder) msg.obj;
                    if (handleShowMethod != null) {
                        try {
                            handleShowMethod.invoke(toastTN, windowToken);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 1:
                case 2:
                    if (handleHideMethod != null) {
                        try {
                            handleHideMethod.invoke(toastTN);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                default:
                    LogUtil.w("ToastUtils", "handleMessage(): other: " + msg.what);
                    break;
            }
            super.handleMessage(msg);
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                // Catches anything the reflective path throws during dispatch, so a broken toast
                // cannot stop the looper.
                super.dispatchMessage(msg);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 在不确定是否在主线程的情况下，始终在主线程执行
     *
     * @param runnable 要在主线程执行的任务
     */
    public static void runOnMainThread(Runnable runnable) {
        // On the main thread the task runs inline and completes before this returns; otherwise it
        // is queued and runs later.
        if (isOnMainThread()) {
            runnable.run();
        } else {
            mainHandlerFactory.get(null).post(runnable);
        }
    }


    /**
     * 判断现在是否在主线程
     */
    public static boolean isOnMainThread() {
        Looper mainLooper = Looper.getMainLooper();
        // A null main looper counts as not being on the main thread.
        return mainLooper != null && mainLooper.getThread() == Thread.currentThread();
    }

    /**
     * 供Toast使用的方式
     *
     * @see Toast#LENGTH_SHORT
     * @see Toast#LENGTH_LONG
     */
    public static void showToastInternal(final int duration, final CharSequence text, final int gravity) {
        // Null or empty text, including the null produced for a resource id of 0, shows nothing.
        if (TextUtils.isEmpty(text))
            return;

        // Without an application context no toast can be built.
        if (AppContext.getContext() == null)
            return;

        if (isOnMainThread()) {
            showToastNow(text, gravity, duration);
        } else {
            // Off the main thread the toast is posted; showToast then calls showToastNow once the
            // post runs on the main thread.
            runOnMainThread(new Runnable() {

                @Override
                public void run() {
                    showToast(text, gravity, duration);
                }
            });
        }
    }


    /**
     * 显示Toast主要是在这里被执行的
     */
    @UiThread
    public static void showToastNow(CharSequence text, int gravity, int duration) {
        try {
            // Any Throwable from creating, patching or showing the toast is ignored, so callers
            // never see a toast failure.
            createToast(text, gravity, duration).show();
        } catch (Throwable ex) {
            // 忽略显示Toast时的异常
        }
    }

    /**
     * 显示Toast
     */
    public static void showToast(CharSequence text, int gravity, int duration) {
        showToastNow(text, gravity, duration);
    }

    public static String getStringById(@StringRes int resTxtId) {
        // The string is resolved from the application context's resources; an unknown id throws
        // Resources.NotFoundException.
        return AppContext.getContext().getResources().getString(resTxtId);
    }

    public static void showToastById(@StringRes int resTxtId) {
        showToastWithDuration(Toast.LENGTH_SHORT, resTxtId);
    }

    public static void showToastWithDuration(final int duration, @StringRes int resTxtId) {
        //resTxtId 有可能为0
        String tips = resTxtId == 0 ? null : getStringById(resTxtId);
        // Toasts built from resources and from plain text both anchor at the bottom center.
        showToastInternal(duration, tips, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
    }

    /**
     * @deprecated use {@link #showToastById(int)} instead
     */
    @Deprecated
    public static void showToastByIdCompat(Context context, @StringRes int resTxtId) {
        showToastById(resTxtId);
    }


    /**
     * 显示Toast，context 参数未使用
     *
     * @param context        上下文
     * @param strToastString 需要Toast出来的msg
     * @deprecated use {@link #showToastText(CharSequence)} instead
     */
    @Deprecated
    public static void showToastCompat(Context context, CharSequence strToastString) {
        showToastText(strToastString);
    }

    public static void showToastText(final CharSequence text) {
        showToastInternal(Toast.LENGTH_SHORT, text, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
    }

}
