/*
 * Glide's app-wide configuration. applyOptions sets RGB_565 decoding, the keyword-routing disk
 * cache, verbose logging and thread timeouts for the source, animation and disk-cache executors.
 * registerComponents swaps the network layer to OkHttp and adds nine-patch bitmap codecs. In both
 * methods an optional module from GlideModuleProxy runs last, so its settings are applied on top
 * of these.
 */
package com.tencent.karaoke.glide;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.module.LibraryGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.karaoke.glide.bitmap.KaraokeGlideNineBitmap;
import com.tencent.karaoke.glide.decoder.ByteBufferToNineBitmapDecoder;
import com.tencent.karaoke.glide.decoder.StreamToNineBitmapDecoder;
import com.tencent.karaoke.glide.encoder.NineBitmapToFileEncoder;
import com.tencent.karaoke.glide.external_proxy.GlideModuleProxy;
import com.tencent.karaoke.glide.utils.CacheUtil;

import extension.ComponentRegistrar;

import java.io.InputStream;
import java.nio.ByteBuffer;

@GlideModule
public class KaraokeAppGlideModule extends AppGlideModule {

    /**
     * 配置Glide
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);
        // 修改Glide配置，Karaoke使用default配置: RGB565。
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565));

        // The size argument is the cache limit in bytes handed on to DiskLruCacheWrapper, and the
        // directory comes from CacheUtil.
        builder.setDiskCache(new KaraDiskLruCacheFactory(CacheUtil.getCachePath(context), 104857600L));
        builder.setLogLevel(Log.VERBOSE);
        // 定制线程池
        builder.setSourceExecutor(GlideExecutor.newSourceBuilder()
                .setThreadTimeoutMillis(3000L).build());
        builder.setAnimationExecutor(GlideExecutor.newAnimationBuilder()
                .setThreadTimeoutMillis(3000L).build());
        // Disk cache threads get a longer idle timeout than the source and animation threads.
        builder.setDiskCacheExecutor(GlideExecutor.newDiskCacheBuilder()
                .setThreadTimeoutMillis(60000L).build());

        // glide 模块扩展
        AppGlideModule appGlideModule = GlideModuleProxy.getProxy();
        // GlideBuilder setters replace earlier values, so the proxy module can override any option
        // set above.
        if (appGlideModule != null) {
            appGlideModule.applyOptions(context, builder);
        }
    }

    /**
     * 注册组件
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // OkHttp network layer framework
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory());

        // 9 bitmap 的编解码
        registry.prepend(InputStream.class, KaraokeGlideNineBitmap.class, new StreamToNineBitmapDecoder());
        // prepend places these ahead of Glide's built-in components, so decoding from streams and
        // byte buffers, and encoding to files, try these first for KaraokeGlideNineBitmap.
        registry.prepend(KaraokeGlideNineBitmap.class, new NineBitmapToFileEncoder());
        registry.prepend(ByteBuffer.class, KaraokeGlideNineBitmap.class, new ByteBufferToNineBitmapDecoder());

        ComponentRegistrar.register(context, glide, registry);

        //glide 模块扩展
        LibraryGlideModule libraryGlideModule = GlideModuleProxy.getProxy();
        // The proxy is typed as AppGlideModule above and as LibraryGlideModule here; either works
        // because AppGlideModule extends LibraryGlideModule.
        if (libraryGlideModule != null) {
            libraryGlideModule.registerComponents(context, glide, registry);
        }
    }
}
