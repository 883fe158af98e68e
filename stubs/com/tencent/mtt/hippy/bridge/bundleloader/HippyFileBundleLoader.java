// Stand-in for the Hippy SDK (not available here): a script bundle in a file.
package com.tencent.mtt.hippy.bridge.bundleloader;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class HippyFileBundleLoader implements HippyBundleLoader {
    private final String mFilePath;
    private final boolean mCanUseCodeCache;
    private final String mCodeCacheTag;

    public HippyFileBundleLoader(String filePath) {
        this(filePath, false, null);
    }

    public HippyFileBundleLoader(String filePath, boolean canUseCodeCache, String codeCacheTag) {
        mFilePath = filePath;
        mCanUseCodeCache = canUseCodeCache;
        mCodeCacheTag = codeCacheTag;
    }

    @Override
    public String getPath() {
        return mFilePath;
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
        return new String(Files.readAllBytes(new File(mFilePath).toPath()), StandardCharsets.UTF_8);
    }
}
