/*
 * Memory cache of VersionedKey entries whose lookup keys take the form id/version; each hook
 * returns false when either part is null or empty.
 */
package cache;

import com.tencent.component.utils.LogUtil;

import app.lyric2.StringUtils;

public class QrcMemoryCacheWithVersion extends MemoryCache<VersionedKey, String>{
    private static final String TAG = "QrcMemoryCacheWithVersion";

    @Override
    public boolean checkBeforeCache(VersionedKey data) {
        // The id comes from getCacheKey rather than the combined getKey.
        String id = data.getCacheKey();
        String version = data.getVersion();
        LogUtil.i(TAG, "checkBeforeCacheData key is " + id + "/" + version);
        boolean invalid = StringUtils.isNullOrEmpty(id) || StringUtils.isNullOrEmpty(version);
        return !invalid;
    }

    @Override
    public boolean checkBeforeGet(String key) {
        // A limit of -1 keeps trailing empty parts, so "abc/" splits into "abc" and "" and fails
        // the check.
        String[] keys = key.split("/", -1);
        boolean invalid = StringUtils.isNullOrEmpty(keys[0]) || StringUtils.isNullOrEmpty(keys[1]);
        LogUtil.i(TAG, "checkBeforeGetCache keys is " + keys.toString());
        return !invalid;
    }
}
