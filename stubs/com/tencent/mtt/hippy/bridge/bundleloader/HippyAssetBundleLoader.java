// Stand-in for the Hippy SDK (not available here): a script bundle in the app's assets.
package com.tencent.mtt.hippy.bridge.bundleloader;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class HippyAssetBundleLoader implements HippyBundleLoader {
    private final Context mContext;
    private final String mAssetPath;
    private final boolean mCanUseCodeCache;
    private final String mCodeCacheTag;

    public HippyAssetBundleLoader(Context context, String assetPath) {
        this(context, assetPath, false, null);
    }

    public HippyAssetBundleLoader(Context context, String assetPath, boolean canUseCodeCache, String codeCacheTag) {
        mContext = context;
        mAssetPath = assetPath;
        mCanUseCodeCache = canUseCodeCache;
        mCodeCacheTag = codeCacheTag;
    }

    @Override
    public String getPath() {
        return "assets://" + mAssetPath;
    }

    @Override
    public String getCodeCacheTag() {
        return mCodeCacheTag;
    }

    @Override
    public boolean canUseCodeCache() {
        return mCanUseCodeCache;
    }

    @Override
    public String load() throws IOException {
        try (InputStream in = mContext.getAssets().open(mAssetPath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
