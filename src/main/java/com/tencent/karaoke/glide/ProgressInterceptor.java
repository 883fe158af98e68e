/*
 * OkHttp interceptor that replaces every response body with a ProgressResponseBody built from the
 * request URL, the original response and the time the interception started. Alongside it sits a
 * static registry that maps URL strings to progress listeners.
 */
package com.tencent.karaoke.glide;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ProgressInterceptor implements Interceptor {
    private static final String TAG = "ProgressInterceptor";

    /**
     * This is a synchronized HashMap, shared statically. Entries stay until
     * removeListener is called.
     */
    public static final Map<String, ProgressListener> LISTENER_MAP = Collections.synchronizedMap(new HashMap<>());

    /**
     * 添加一个Url的监听
     */
    public static void addListener(String url, ProgressListener progressListener) {
        // Empty or null URLs are ignored; adding a URL that is already registered replaces its
        // listener.
        if (!TextUtils.isEmpty(url))
            LISTENER_MAP.put(url, progressListener);
    }

    public static ProgressListener getListener(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        } else {
            return LISTENER_MAP.get(url);
        }
    }

    /**
     * 移除一个监听
     */
    public static void removeListener(String url, boolean isRemoveListener) {
        if (!TextUtils.isEmpty(url)) {
            LISTENER_MAP.remove(url);
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        long startTime = new Date().getTime();

        Request request = chain.request();
        Response originalResponse = null;
        String crashMessage = "un_know_crash";
        // Only an IOException passes through unchanged. Any other exception is logged and its text
        // becomes the message of a new IOException below, so callers of the chain see only
        // IOException.
        try {
            originalResponse = chain.proceed(request);
        } catch (Exception e) {
            LogUtil.i(TAG, "intercept Exception:" + e + " url " + request.url());
            if (e instanceof IOException) {
                throw e;
            } else {
                crashMessage = e.toString();
            }
        }

        // If proceed returned null without throwing, the message stays "un_know_crash".
        if (originalResponse == null) {
            throw new IOException(crashMessage);
        } else {
            String url = request.url().toString();
            return originalResponse.newBuilder()
                    .body(new ProgressResponseBody(url, originalResponse, startTime))
                    .build();
        }
    }
}
