/*
 * Sets the badge by calling the setAppBadgeCount method of a badge content provider, and skips the
 * call when the count equals the last one it recorded.
 */
package com.tencent.karaoke.badge;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

public class OppoBadgeProvider implements BadgeProvider {

    /**
     * Last count recorded; -1 means none yet, so the first call from ShortcutBadgeManager, which
     * passes only counts of 0 or more, goes through.
     */
    public int currentCount = -1;

    public String tag = "OppoBadge";

    @Override
    public void setBadgeCount(Context context, ComponentName componentName, int badgeCount) throws BadgeException {
        Log.i(tag, "create mCurrentTotalCount = " + currentCount + ", badgeCount = " + badgeCount);
        try {
            if (currentCount == badgeCount) {
                return;
            }
            // Recorded before the provider call; with counts 3 then 3, the second call returns at
            // the equality check above.
            currentCount = badgeCount;
            Bundle bundle = new Bundle();
            bundle.putInt("app_badge_count", badgeCount);
            Uri CONTENT_URI = Uri.parse("content://com.android.badge/badge");
            context.getContentResolver().call(CONTENT_URI, "setAppBadgeCount", null, bundle);
        } catch (Exception e) {
            Log.e(tag, "Write unread number FAILED", e);
            throw new BadgeException(e);
        }
    }

    @Override
    public String getManufacturer() {
        return "OPPO";
    }
}
