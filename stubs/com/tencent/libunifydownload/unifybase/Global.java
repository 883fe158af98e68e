// Stand-in for the downloader SDK's application holder: keeps the context and names the cache folder.
package com.tencent.libunifydownload.unifybase;

import android.content.Context;

import java.io.File;

public class Global {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx;
    }

    public static Context getContext() {
        return context;
    }

    public static File getCacheDir() {
        return context.getCacheDir();
    }
}
