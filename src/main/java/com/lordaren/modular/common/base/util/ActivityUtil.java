/*
 * On Huawei devices only, these methods use reflection to change the context held by framework
 * classes. releaseFastgrabContext clears FastgrabConfigReader's mContext when it points at the
 * given activity. setGestureBoostContext points the GestureBoostManager singleton's mContext at
 * the application context. On any other manufacturer both return at once. Both swallow any
 * Throwable, so a missing class, field or access right makes the call a no-op.
 */
package com.lordaren.modular.common.base.util;

import android.app.Activity;

import deviceinfo.BuildInfo;

import java.lang.reflect.Field;

import app.context.AppContext;

public class ActivityUtil {


    /**
     * 华为设备上，若 FastgrabConfigReader 的 mContext 仍持有该 Activity，则将其置空，避免内存泄露。
     */
    public static void releaseFastgrabContext(Activity activity){
        // The manufacturer match here ignores case; the one in setGestureBoostContext is
        // case-sensitive.
        if(!"HUAWEI".equalsIgnoreCase(BuildInfo.getManufacturer())){
            return;
        }
        try {
            Class clazz = Class.forName("android.rms.iaware.FastgrabConfigReader");
            Field mFastgrabConfigReader = clazz.getDeclaredField("mFastgrabConfigReader");
            mFastgrabConfigReader.setAccessible(true);
            Object fastgrabConfigReader = mFastgrabConfigReader.get(clazz);
            Field mContextField = clazz.getDeclaredField("mContext");
            mContextField.setAccessible(true);
            // This is an identity comparison, so only a reference to this exact activity is
            // cleared and any other context is left as it was.
            if(mContextField.get(fastgrabConfigReader)==activity){
                mContextField.set(fastgrabConfigReader, null);
            }
        }catch (Throwable e){
        }
    }

    /**
     * 华为设备上，为 GestureBoostManager 单例的 mContext 设置应用 Context。
     */
    public static void setGestureBoostContext() {
        if(!"HUAWEI".equals(BuildInfo.getManufacturer())){
            return;
        }
        try {
            Class gestureBoostManager = Class.forName("android.gestureboost.GestureBoostManager");
            Field sGestureBoostManager = gestureBoostManager.getDeclaredField("sGestureBoostManager");
            sGestureBoostManager.setAccessible(true);
            Field context = gestureBoostManager.getDeclaredField("mContext");
            context.setAccessible(true);
            // A null receiver reads the static singleton. If the singleton has not been created
            // yet, there is nothing to set.
            Object boostManager = sGestureBoostManager.get(null);
            if (boostManager != null){
                context.set(boostManager, AppContext.getContext());
            }
        }catch (Throwable ignored){

        }
    }
}
