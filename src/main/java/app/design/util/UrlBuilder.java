/*
 * Fills a pendant URL template from DesignManager with an ID, a timestamp and a size.
 */
package app.design.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import app.res4.DesignManager;

/**
 * URL构建工具类
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class UrlBuilder {

    /**
     * 构建挂件URL
     * @param pendantId 挂件ID
     * @param timestamp 时间戳
     * @param size 尺寸
     * @return 挂件URL
     */
    @Nullable
    public static String buildPendantUrl(final String pendantId, final String timestamp, final int size) {
        // An empty value or "0" for either the ID or the timestamp means there is no pendant, and
        // null is returned.
        if (TextUtils.isEmpty(pendantId) || TextUtils.isEmpty(timestamp) || pendantId.equals("0") || timestamp.equals("0")) {
            return null;
        }
        final String base = DesignManager.getIdentifier();
        if (TextUtils.isEmpty(base)) {
            return null;
        }
        // String.replace changes every occurrence; e.g. size 100 replaces each $size with 100.
        return base.replace("$pendantid", pendantId).replace("$timestamp", timestamp).replace("$size", String.valueOf(size));
    }
}
