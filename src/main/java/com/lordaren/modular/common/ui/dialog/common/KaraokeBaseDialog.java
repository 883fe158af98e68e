/*
 * Base dialog that swaps the window manager held by Dialog for a reflective proxy, and filters
 * show and dismiss by the state of its context. Each constructor lets Dialog build its window
 * first. hook then reads the private mWindowManager field, builds a java.lang.reflect.Proxy over
 * the interfaces found on the manager's class chain, and writes the proxy back. Manager calls then
 * pass through the proxy to the original object; an exception from the original is logged and null
 * is returned instead. show and dismiss refuse a null or finishing-Activity context, and show also
 * refuses the application context.
 */
package com.lordaren.modular.common.ui.dialog.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.tencent.component.utils.LogUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;

public class KaraokeBaseDialog extends Dialog {

    private static final String TAG = "KaraokeBaseDialog";

    public Context mContext;

    /**
     * Reflective handle to Dialog's private mWindowManager, kept so hook can both read and replace
     * it.
     */
    private Field mWindowManager;
    /**
     * The real window manager; the proxy forwards each call to this object.
     */
    private Object mWMObject;
    /**
     * Set before the hook attempt, so a failed attempt is never retried.
     */
    private boolean mIsHook = false;

    public KaraokeBaseDialog(Context context) {
        super(context);
        mContext = context;

        checkCurrentThread();
        hook();
    }

    public KaraokeBaseDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;

        checkCurrentThread();
        hook();
    }

    public KaraokeBaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;

        checkCurrentThread();
        hook();
    }

    /**
     * Gathers the interfaces declared directly on cls and on each superclass up to, but not
     * including, Object; interfaces extended by those interfaces are not added. A repeated
     * interface makes Proxy.newProxyInstance throw IllegalArgumentException, which hook's catch
     * absorbs.
     */
    private void getInterfaces(Class cls , ArrayList<Class<?>> listContainer)
    {
        if(cls == null)
            return;

        Class<?>[] interfaces = cls.getInterfaces();
        if(interfaces != null)
            listContainer.addAll(Arrays.asList(interfaces));

        Class  superClass = cls.getSuperclass();
        if(superClass != null && superClass != Object.class)
            getInterfaces(superClass, listContainer);
    }


    private Object getWMObject(Object object)
    {
        ArrayList<Class<?>> iList = new ArrayList<>();
        getInterfaces(object.getClass(), iList);

        // With no interfaces there is nothing to proxy, so hook leaves the field unchanged.
        if(iList.size() <= 0)
            return null;

        Class<?>[] interfaces = new Class[iList.size()];
        iList.toArray(interfaces);

        return Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(), interfaces,
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        Object result = null;
                        try {
                            // method.invoke wraps a failure in InvocationTargetException, so
                            // getCause logs the manager's own exception while result stays null.
                            result = method.invoke(mWMObject, args);
                        } catch (Exception e) {
                            LogUtil.e(TAG, "getWMObject  invoke method = " + method.getName());
                            LogUtil.e(TAG, "getWMObject  invoke error  e = " + e.getCause());
                        }
                        return result;
                    }
        });

    }

    /**
     * Must run after super(...) so Dialog has already stored its window manager; a null field, no
     * interfaces or any reflection failure leaves the dialog unhooked.
     */
    private void hook() {
        if (mIsHook)
            return;

        mIsHook = true;

        try {
            mWindowManager = Dialog.class.getDeclaredField("mWindowManager");
            mWindowManager.setAccessible(true);
            mWMObject = mWindowManager.get(this);
            if (mWMObject == null) {
                return;
            }

            Object wmProxy = getWMObject(mWMObject);
            if(wmProxy == null)
                return;

            mWindowManager.set(this, wmProxy);
        } catch (Exception e) {
        }
    }

    private void checkCurrentThread() {
    }

    @Override
    public void dismiss() {
        try {
            if (mContext == null) {
                LogUtil.e(TAG, "dismiss context is null");
                return;
            }

            // A finishing Activity skips the dismiss; a non-Activity context is dismissed anyway.
            if (mContext instanceof Activity && (!((Activity) mContext).isFinishing())) {
                LogUtil.i(TAG, "dismiss");
                super.dismiss();
            } else if (!(mContext instanceof Activity)) {
                LogUtil.w(TAG, "dismiss . not activity mContext = " + mContext);
                super.dismiss();
            } else {
                LogUtil.e(TAG, "dismiss context is not activity or activity is finishing.");
            }
        } catch (Throwable e) {

        }
    }

    @Override
    public void show() {
        if (mContext == null) {
            LogUtil.e(TAG, "show context is null");
            return;
        }

        // An application context has no window token, so the dialog is not shown with it.
        if (mContext == mContext.getApplicationContext()) {
            LogUtil.e(TAG, "show context is applicationContext");
            return;
        }

        try {
            if (mContext instanceof Activity && (!((Activity) mContext).isFinishing())) {
                LogUtil.i(TAG, "show");
                super.show();
            } else if (!(mContext instanceof Activity)) {
                LogUtil.w(TAG, "show . not activity mContext = " + mContext);
                super.show();
            } else {
                LogUtil.e(TAG, "show context is not activity or activity is finishing.");
            }
        } catch (Throwable e) {
            // Unlike dismiss, a show failure is printed and logged rather than dropped silently.
            e.printStackTrace();
            LogUtil.e(TAG, "show error " + e.getMessage());
        }
    }

}
