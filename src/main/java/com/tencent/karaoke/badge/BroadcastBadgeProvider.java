/*
 * Sets the badge through the generic badge-count broadcast, sending it only when a receiver for
 * that action can be resolved.
 */
package com.tencent.karaoke.badge;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class BroadcastBadgeProvider implements BadgeProvider {
    @Override
    public void setBadgeCount(Context context, ComponentName componentName, int badgeCount) throws BadgeException{
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", badgeCount);
        intent.putExtra("badge_count_package_name", componentName.getPackageName());
        intent.putExtra("badge_count_class_name", componentName.getClassName());
        // When no receiver resolves, nothing is sent and the caller gets a BadgeException that
        // names the intent.
        if (v4.IntentUtils.canResolveBroadcast(context, intent)) {
            context.sendBroadcast(intent);
        } else {
            throw new BadgeException("unable to resolve intent: " + intent.toString());
        }
    }

    /**
     * Probes the same action without extras, letting callers such as SamsungBadgeProvider check
     * support before calling setBadgeCount.
     */
    public boolean isSupported(Context context) {
        return v4.IntentUtils.canResolveBroadcast(context, new Intent("android.intent.action.BADGE_COUNT_UPDATE"));
    }

    @Override
    public String getManufacturer(){
        return "";
    }
}
