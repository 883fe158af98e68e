/*
 * Holds one static application Context: initContext stores it and also passes it to
 * AppContextHolder, and getContext returns null until initContext has run.
 */
package com.lordaren.karaoke.lib_brivitia.base;

import android.content.Context;

import androidx.annotation.Nullable;

import g5.AppContextHolder;

public final class BriviTiaSdkContext {

    private static Context context;

    public static void initContext(Context appContext) {
        context = appContext;
        AppContextHolder.setContext(context);
    }

    public static @Nullable Context getContext() {
        return context;
    }
}
