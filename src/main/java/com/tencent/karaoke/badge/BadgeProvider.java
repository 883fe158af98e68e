/*
 * Contract for one way of setting the launcher badge number; ShortcutBadgeManager compares
 * getManufacturer with the device's manufacturer to pick an implementation.
 */
package com.tencent.karaoke.badge;

import android.content.ComponentName;
import android.content.Context;

public interface BadgeProvider {
    String getManufacturer();

    void setBadgeCount(Context context, ComponentName componentName, int i) throws BadgeException;
}
