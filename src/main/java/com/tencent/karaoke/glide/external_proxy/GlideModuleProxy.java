/*
 * Holds one process-wide AppGlideModule: init() stores it and getProxy() returns it, or null
 * before init.
 */
package com.tencent.karaoke.glide.external_proxy;

import com.bumptech.glide.module.AppGlideModule;

public class GlideModuleProxy {
    /**
     * volatile makes a module set on one thread visible to getProxy() on others.
     */
    private static volatile AppGlideModule sInstance;

    public static AppGlideModule getProxy(){
        return sInstance;
    }
    public static void init(AppGlideModule instance){
        sInstance = instance;
    }
}
