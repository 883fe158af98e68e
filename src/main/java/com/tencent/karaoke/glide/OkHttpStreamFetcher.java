/*
 * Glide DataFetcher that downloads a GlideUrl asynchronously with OkHttp and hands the body to
 * Glide as an InputStream. loadData builds and enqueues the request and keeps the callback. OkHttp
 * then calls onFailure or onResponse on its own thread, and both report back through that
 * callback. cleanup closes the stream and body kept from onResponse, and cancel stops the call in
 * flight.
 */
package com.tencent.karaoke.glide;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.util.GlideWebpUtil;
import com.bumptech.glide.util.Preconditions;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.glide.utils.GlideGlobal;
import com.tencent.karaoke.glide.utils.NetworkUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpStreamFetcher implements DataFetcher<InputStream>, Callback {
    private static final String TAG = "OkHttpStreamFetcher";

    private final Call.Factory client;
    private final GlideUrl url;
    private final String requestUrl;
    private InputStream stream;
    private ResponseBody responseBody;
    private DataCallback<? super InputStream> callback;
    /**
     * Volatile because cancel can run on a different thread from the one that assigned the call in
     * loadData. cancel copies it to a local before the null check.
     */
    private volatile Call call;

    private long startTime;

    public OkHttpStreamFetcher(Call.Factory client, GlideUrl url) {
        this.client = client;
        this.url = url;
        this.requestUrl = url.toStringUrl();
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(GlideGlobal.getContext());
        // Without a network connection the load fails at once with a plain Exception, and no
        // request is made.
        if (!isNetworkAvailable) {
            callback.onLoadFailed(new Exception());
        } else {
            Request.Builder requestBuilder = new Request.Builder().url(requestUrl);

            for (Map.Entry<String, String> headerEntry : url.getHeaders().entrySet()) {
                requestBuilder.addHeader(headerEntry.getKey(), headerEntry.getValue());
            }

            // webp
            boolean isWebp = url.toStringUrl().contains("filter_webp");
            // The Accept header asks for WebP only when WebP decoding is acceptable and the URL
            // does not already contain "filter_webp".
            if (GlideWebpUtil.isWebpAcceptable() && !isWebp) {
                requestBuilder.addHeader("Accept", "image/webp,image/*;q=0.8");
            }

            Request request = requestBuilder.build();

            // The callback and start time must be set before enqueue, since the response can
            // arrive on another thread right after.
            this.callback = callback;
            startTime = System.currentTimeMillis();
            call = client.newCall(request);
            call.enqueue(this);
        }
    }

    @Override
    public void cleanup() {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            // Ignored
        }
        if (responseBody != null) {
            responseBody.close();
        }
        callback = null;
    }

    @Override
    public void cancel() {
        Call local = call;
        if (local != null) {
            local.cancel();
        }
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        LogUtil.i(TAG, "OkHttp failed to obtain result url " + url, e);
        callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        // Kept in a field so cleanup can close it, for failed responses too.
        responseBody = response.body();
        if (response.isSuccessful()) {
            try {
                long contentLength = Preconditions.checkNotNull(responseBody).contentLength();
                // The length comes from the response body and can be -1 when the server sent none.
                stream = ContentLengthInputStream.obtain(responseBody.byteStream(), contentLength);
                // webp
                if (GlideGlobal.getWebpLoggable()) {
                    // Cost is wall time from enqueue until the response arrives. For example,
                    // startTime 1000 and now 1350 log a cost of 350 ms.
                    Log.i("Glide-Webp-Download", "headers: " + response.headers().toString() + ", "
                            + "model: " + requestUrl + ", "
                            + "size: " + contentLength + ", "
                            + "cost: " + (System.currentTimeMillis() - startTime));
                }
                callback.onDataReady(stream);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            LogUtil.i(TAG, "response is not success, msg = " + response.message() +
                    " code = " + response.code());
            // Non-2xx responses fail with an HttpException holding the status message and code.
            callback.onLoadFailed(new HttpException(response.message(), response.code()));
        }
    }
}
