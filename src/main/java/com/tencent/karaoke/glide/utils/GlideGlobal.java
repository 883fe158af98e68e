/*
 * Holds the process-wide Context for the image library and forwards global settings (custom disk
 * caches, WebP acceptance and logging, an error-report callback) to the helpers that own them.
 * init must run first: until then getContext returns null, and getApplicationContext and
 * getResources throw a NullPointerException.
 */
package com.tencent.karaoke.glide.utils;

import android.content.Context;
import android.content.res.Resources;

import com.bumptech.glide.GlideRdmReport;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.util.GlideWebpUtil;
import com.tencent.karaoke.glide.KaraDiskLruCacheFactory;
import com.tencent.karaoke.glide.external_proxy.GlideModuleProxy;

public class GlideGlobal {

    /**
     * volatile so that a context set by init on one thread is visible to readers on other threads.
     */
    private volatile static Context mContext;

    private static boolean webp_loggable = false;

    public static void init(Context context, AppGlideModule lib_core){
        mContext = context;
        GlideModuleProxy.init(lib_core);
    }

    public static void addCustomCacheRole(String dir, DiskCache diskCache){
        KaraDiskLruCacheFactory.addCustomDiskCache(dir, diskCache);
    }

    public static Context getApplicationContext() {
        return getContext().getApplicationContext();
    }

    public static Context getContext() {
        return mContext;
    }

    public static Resources getResources(){
        return getContext().getResources();
    }

    /**
     * Reads the flag from GlideWebpUtil, where setWebpLoggable stores it.
     */
    public static boolean getWebpLoggable(){
        return GlideWebpUtil.isWebpLoggable();
    }

    public static void setGlideRdmReportProxy(GlideRdmReport.GlideRdmReportProxy callback){
        GlideRdmReport.init(callback);
    }

    public static void setWebpAcceptable(boolean able){
        GlideWebpUtil.setWebpAcceptable(able);
    }

    public static void setWebpLoggable(boolean debug){
        GlideWebpUtil.setWebpLoggable(debug);
    }

}//end GlideGlobal
