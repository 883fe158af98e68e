/*
 * A Glide model loader that fetches every GlideUrl through an OkHttp Call.Factory. Factory.build
 * gives each new loader the same lazily built OkHttpClient, which has a ProgressInterceptor added.
 * buildLoadData pairs the url, used as the cache key, with an OkHttpStreamFetcher for that client.
 */
package com.tencent.karaoke.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Loads Glide's urls over OkHttp, with the progress interceptor on every call.
 */
public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    private final Call.Factory client;

    public OkHttpUrlLoader(@NonNull Call.Factory client) {
        this.client = client;
    }

    @Override
    public boolean handles(@NonNull GlideUrl url) {
        // Returning true claims every GlideUrl, with no check on scheme or host.
        return true;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        return new LoadData<>(model, new OkHttpStreamFetcher(client, model));
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * Paired with the double check below so that all loaders share one client, created on the
         * first build.
         */
        private static volatile Call.Factory internalClient;

        private static Call.Factory getInternalClient() {
            if (internalClient == null) {
                synchronized (Factory.class) {
                    if (internalClient == null) {
                        internalClient = new OkHttpClient.Builder().addInterceptor(new ProgressInterceptor()).build();
                    }
                }
            }
            return internalClient;
        }

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new OkHttpUrlLoader(getInternalClient());
        }

        @Override
        public void teardown() {
        }
    }
}
