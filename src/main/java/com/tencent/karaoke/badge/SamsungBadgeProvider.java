/*
 * Handles Samsung devices by delegating to the generic broadcast provider, sending only when a
 * receiver for the badge action exists and otherwise doing nothing.
 */
package com.tencent.karaoke.badge;

import android.content.ComponentName;
import android.content.Context;

public class SamsungBadgeProvider implements BadgeProvider {
    public BroadcastBadgeProvider broadcastProvider;

    public SamsungBadgeProvider() {
        this.broadcastProvider = new BroadcastBadgeProvider();
    }

    @Override
    public void setBadgeCount(Context context, ComponentName componentName, int i) throws BadgeException {
        if (this.broadcastProvider != null) {
            try {
                // Checking support first lets an unsupported device return quietly instead of
                // throwing; a BadgeException from the inner provider is wrapped again as the cause
                // of a new one.
                if (this.broadcastProvider.isSupported(context)) {
                    this.broadcastProvider.setBadgeCount(context, componentName, i);
                }
            } catch (Exception e) {
                throw new BadgeException(e);
            }
        }
    }

    @Override
    public String getManufacturer() {
        return "samsung";
    }
}
