/*
 * Memory cache of LyricPack entries by string id. Both hooks log the id and return false for a
 * null or empty id, and MemoryCache receives these results when it calls them before caching and
 * lookup.
 */
package cache;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;

import app.songdata.LyricPack;

public class QrcMemoryCache extends MemoryCache<LyricPack, String> {
    private static final String TAG = "QrcMemoryCache";

    @Override
    public boolean checkBeforeCache(LyricPack data) {
        boolean invalid = (data.getKey() == null) || (TextUtils.isEmpty(data.getKey()));
        LogUtil.i(TAG, "checkBeforeGetCache the id is " + data.getKey());
        return !invalid;

    }

    @Override
    public boolean checkBeforeGet(String key) {
        boolean invalid = (key == null || TextUtils.isEmpty(key));
        LogUtil.i(TAG, "checkBeforeGetCache the id is " + key);
        return !invalid;
    }
}
