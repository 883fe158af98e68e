/*
 * Process-wide cache of drawables keyed by string, held in a single-constant enum so there is one
 * shared instance.
 */
package com.tencent.karaoke.emotion.emobase;

import android.graphics.drawable.Drawable;

import androidx.collection.LruCache;

public enum EmCache {
    instance;

    /**
     * Holds at most 50 entries, since each entry counts as size 1 by default; adding one more
     * evicts the least recently used.
     */
    private LruCache<String, Drawable> mCache = new LruCache<>(50);

    public static EmCache getInstance() {
        return instance;
    }

    public Drawable getDrawable(String str) {
        return mCache.get(str);
    }

    public void putDrawable(String str, Drawable drawable) {
        mCache.put(str, drawable);
    }
}
