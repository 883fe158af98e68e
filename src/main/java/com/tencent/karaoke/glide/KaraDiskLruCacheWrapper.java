/*
 * DiskCache that routes each key either to a custom cache chosen by keyword or to the default disk
 * LRU cache. get, put and delete all use the same lookup, so an entry is read and removed from the
 * cache it was written to, as long as the keyword map does not change in between.
 */
package com.tencent.karaoke.glide;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskLruCacheHelper;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.tencent.component.utils.LogUtil;

import java.io.File;
import java.util.HashMap;

public class KaraDiskLruCacheWrapper implements DiskCache {

    private static final String TAG = "KaraDiskLruCacheWrapper";

    private DiskCache originalDiskCache;
    private HashMap<String, DiskCache> customDiskCaches;

    public KaraDiskLruCacheWrapper(DiskCache diskCache, HashMap<String, DiskCache> customDiskCaches) {
        this.originalDiskCache = diskCache;
        this.customDiskCaches = customDiskCaches;
    }

    /**
     * Returns the cache of the first keyword found in either the source key or the data cache key,
     * or null to select the default cache. HashMap order is unspecified, so a key matching several
     * keywords may go to any of them.
     */
    private DiskCache obtainDiskCache(Key key) {
        DiskCache result = null;
        for (String noGif : customDiskCaches.keySet()) {
            if (DiskLruCacheHelper.checkContainKeywordBySourceKey(key, noGif)
                    || DiskLruCacheHelper.checkContainKeywordByDataCacheKey(key, noGif)) {
                result = customDiskCaches.get(noGif);
                break;
            }
        }
        return result;
    }

    @Override
    public void delete(Key key) {
        DiskCache diskCache = obtainDiskCache(key);
        if (diskCache != null) {
            LogUtil.d(TAG,"delete: ");
            diskCache.delete(key);
        } else {
            originalDiskCache.delete(key);
        }
    }

    @Nullable
    @Override
    public File get(Key key) {
        DiskCache diskCache = obtainDiskCache(key);
        if (diskCache != null) {
            LogUtil.d(TAG,"get: ");
            return diskCache.get(key);
        }
        return originalDiskCache.get(key);
    }

    @Override
    public void put(Key key, Writer writer) {
        DiskCache diskCache = obtainDiskCache(key);
        if (diskCache != null) {
            LogUtil.d(TAG,"put: ");
            diskCache.put(key, writer);
        } else {
            originalDiskCache.put(key, writer);
        }
    }

    @Override
    public void clear() {
        // Only the default cache is cleared; custom caches keep their entries.
        originalDiskCache.clear();
    }

    public static DiskCache create(DiskCache diskCache, HashMap<String, DiskCache> customDiskCaches) {
        return new KaraDiskLruCacheWrapper(diskCache, customDiskCaches);
    }
}
