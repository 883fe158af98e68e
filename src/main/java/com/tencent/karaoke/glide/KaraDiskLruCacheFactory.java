/*
 * Glide DiskCache.Factory that resolves its cache directory only when build is called, makes sure
 * the directory exists, and returns a disk LRU cache of the given size. That cache is wrapped so
 * that keys matching registered keywords go to custom caches. The keyword map is static and handed
 * to every wrapper by reference, so caches added through addCustomDiskCache are seen by wrappers
 * already built.
 */
package com.tencent.karaoke.glide;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.tencent.component.utils.LogUtil;

import java.io.File;
import java.util.HashMap;

public class KaraDiskLruCacheFactory implements DiskCache.Factory {
    private final DiskLruCacheFactory.CacheDirectoryGetter cacheDirectoryGetter;
    private final long diskCacheSize;

    private static HashMap<String, DiskCache> customDiskCacheMap = new HashMap<>();

    public KaraDiskLruCacheFactory(final String dir, String dirName, long diskCacheSize) {
        this(new DiskLruCacheFactory.CacheDirectoryGetter() {
            @Override
            public File getCacheDirectory() {
                return new File(dir, dirName);
            }
        }, diskCacheSize);
    }

    public KaraDiskLruCacheFactory(final String dir, long diskCacheSize) {
        this(new DiskLruCacheFactory.CacheDirectoryGetter() {
            @Override
            public File getCacheDirectory() {
                return new File(dir);
            }
        }, diskCacheSize);
    }

    public KaraDiskLruCacheFactory(DiskLruCacheFactory.CacheDirectoryGetter cacheDirectoryGetter, long diskCacheSize) {
        this.diskCacheSize = diskCacheSize;
        this.cacheDirectoryGetter = cacheDirectoryGetter;
    }

    @Override
    public DiskCache build() {
        final File cacheDir = cacheDirectoryGetter.getCacheDirectory();
        if (cacheDir == null) {
            return null;
        }

        // mkdirs returns false when the directory already exists, so building only fails when the
        // path can be neither created nor found as a directory. One example is a plain file
        // sitting at that path, and the factory then returns null.
        if (!cacheDir.mkdirs() && (!cacheDir.exists() || !cacheDir.isDirectory())) {
            LogUtil.e("KaraDiskLruCacheFactory",
                    "cacheDir.mkdirs() " + cacheDir.mkdirs() + " cacheDir.exists() " + cacheDir.exists()
                            + " cacheDir.isDirectory() " + cacheDir.isDirectory());
            return null;
        }

        return KaraDiskLruCacheWrapper.create(DiskLruCacheWrapper.create(cacheDir, diskCacheSize),
                customDiskCacheMap);
    }

    public static void addCustomDiskCache(String keyword, DiskCache cache) {
        customDiskCacheMap.put(keyword, cache);
    }
}
