// Stand-in for the cache-key helper that the maker's modified Glide adds to stock Glide: it lives
// in Glide's engine package to see the package-private disk cache keys, and tells whether a key's
// source (its url) contains a keyword.
package com.bumptech.glide.load.engine;

import com.bumptech.glide.load.Key;

public class DiskLruCacheHelper {

    public static boolean checkContainKeywordBySourceKey(Key key, String keyword) {
        return key instanceof DataCacheKey && keyword != null
                && String.valueOf(((DataCacheKey) key).getSourceKey()).contains(keyword);
    }

    public static boolean checkContainKeywordByDataCacheKey(Key key, String keyword) {
        return key instanceof ResourceCacheKey && keyword != null && key.toString().contains(keyword);
    }
}
