// Stand-in for the Hippy SDK (not available here): where a script bundle is read from.
package com.tencent.mtt.hippy.bridge.bundleloader;

import java.io.IOException;

public interface HippyBundleLoader {
    String getPath();

    String getCodeCacheTag();

    boolean canUseCodeCache();

    /** Reads the whole bundle text; throws when it is missing or unreadable. */
    String load() throws IOException;
}
