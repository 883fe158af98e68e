/*
 * Base dialog that, on construction, warns in debug mode when it is created off the main thread.
 * It also swaps the platform Dialog's private window manager for a reflective proxy. The proxy
 * forwards each call to the original manager but logs and swallows any exception from it,
 * returning null instead. show() and dismiss() add context checks, so nothing is shown for a null
 * or application context, and nothing is shown or dismissed for a finishing activity.
 */
package com.tencent.karaoke.ui.dialog.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import com.tencent.component.utils.LogUtil;

import com.lordaren.modular.common.base.util.ToastUtils;
import base.kit.core.app.AppContextHolder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;

public class KaraokeBaseDialog extends Dialog {
    public Context mContext;
    private static final String TAG = "KaraokeBaseDialog";

    public KaraokeBaseDialog(Context context) {
        super(context);
        this.mContext = context;
        checkCurrentThread();
        hook();
    }

    public KaraokeBaseDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        checkCurrentThread();
        hook();
    }

    public KaraokeBaseDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
        checkCurrentThread();
        hook();
    }

    /**
     * check thread
     * check current thread is ui thread
     */
    private void checkCurrentThread() {
        // Only a toast is shown, and only in debug mode; creation goes on whatever the thread.
        if (AppContextHolder.isDebugMode() && Thread.currentThread() != Looper.getMainLooper().getThread()) {
            ToastUtils.showToastCompat(AppContextHolder.getContext(), "请不要在子线程创建Dialog，请检查代码并修复！");
        }
    }

    /**
     * Guards hook() so the swap happens at most once per instance.
     */
    private boolean mIsHook = false;
    private Field mWindowManager;
    /**
     * The original window manager. The proxy handler reads this field on each call and forwards
     * the call to it.
     */
    private Object mWMObject;

    /**
     * Collects the interfaces declared directly by clazz and then by each superclass below Object.
     * The proxy can then stand in for the interface types of the manager's class hierarchy.
     */
    private void getInterfaces(Class clazz, ArrayList<Class<?>> interfaceList) {
        if (clazz == null) {
            return;
        }

        final Class<?>[] classes = clazz.getInterfaces();
        if (classes != null) {
            interfaceList.addAll(Arrays.asList(classes));
        }

        if (clazz.getSuperclass() != null && clazz.getSuperclass() != Object.class) {
            getInterfaces(clazz.getSuperclass(), interfaceList);
        }
    }

    private Object getWMObject(Object wm) {
        ArrayList<Class<?>> list = new ArrayList<>();
        getInterfaces(wm.getClass(), list);
        // A proxy cannot be built without interfaces, so null tells hook() to leave the manager as
        // it is.
        if (list.size() <= 0) {
            return null;
        }

        Class clss[] = new Class[list.size()];
        list.toArray(clss);
        return Proxy.newProxyInstance(
            Thread.currentThread().getContextClassLoader(),
            clss,
            new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    Object ret;
                    try {
                        // Exceptions thrown by the real manager arrive wrapped in
                        // InvocationTargetException, which is why getCause() is logged.
                        ret = method.invoke(mWMObject, args);
                    } catch (Exception e) {
                        LogUtil.e(TAG, "getWMObject  invoke method = " + method.getName());
                        LogUtil.e(TAG, "getWMObject  invoke error  e = " + e.getCause());
                        ret = null;
                    }
                    return ret;
                }
            }
        );
    }

    private void hook() {
        if (mIsHook) {
            return;
        }
        mIsHook = true;

        try {
            // Reads Dialog's private mWindowManager by reflection. If the field is unset, or any
            // step throws, the original manager stays in place.
            mWindowManager = Dialog.class.getDeclaredField("mWindowManager");
            mWindowManager.setAccessible(true);
            mWMObject = mWindowManager.get(this);
            if (mWMObject == null) {
                return;
            }
            Object obj = getWMObject(mWMObject);
            if (obj == null) {
                return;
            }
            // From here on, the dialog's window manager calls pass through the proxy.
            mWindowManager.set(this, obj);
        } catch (Exception ignored) {

        }
    }

    @Override
    public void show() {
        if (mContext == null) {
            LogUtil.e(TAG, "show context is null");
            return;
        }

        // An application context has no activity window token, so showing is refused.
        if (mContext == mContext.getApplicationContext()) {
            LogUtil.e(TAG, "show context is applicationContext");
            return;
        }

        try {
            if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
                LogUtil.i(TAG, "show");
                super.show();
            } else if (!(mContext instanceof Activity)) {
                LogUtil.w(TAG, "show . not activity mContext = " + mContext);
                super.show();
            } else {
                LogUtil.e(TAG, "show context is not activity or activity is finishing.");
            }
        } catch (Throwable e) {
            // Failures from Dialog.show() are logged rather than thrown.
            e.printStackTrace();
            LogUtil.e(TAG, "show error " + e.getMessage());
        }
    }

    @Override
    public void dismiss() {
        try {
            if (mContext == null) {
                LogUtil.e(TAG, "dismiss context is null");
                return;
            }
            // Dismissing is skipped for a finishing activity, and any Throwable raised while
            // closing is discarded.
            if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
                LogUtil.i(TAG, "dismiss");
                super.dismiss();
            } else if (!(mContext instanceof Activity)) {
                LogUtil.w(TAG, "dismiss . not activity mContext = " + mContext);
                super.dismiss();
            } else {
                LogUtil.e(TAG, "dismiss context is not activity or activity is finishing.");
            }
        } catch (Throwable ignored) {
        }
    }
}
