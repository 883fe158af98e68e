/*
 * Sets the app icon's badge count through a content provider call, passing the package name, the
 * component's class name and the count in a Bundle. Any exception from building or making the call
 * is wrapped in BadgeException, so callers handle one exception type.
 */
package com.tencent.karaoke.badge;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

/**
 * Badge of the Huawei launcher, set through its settings provider.
 */
public class LauncherBadgeProvider implements BadgeProvider {
    @Override
    public void setBadgeCount(Context context, ComponentName componentName, int badgeCount) throws BadgeException {
        try {
            Bundle extras = new Bundle();
            extras.putString("package", context.getPackageName());
            extras.putString("class", componentName.getClassName());
            extras.putInt("badgenumber", badgeCount);
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                    "change_badge", null, extras);
        } catch (Exception e) {
            throw new BadgeException(e);
        }
    }

    @Override
    public String getManufacturer() {
        return "Huawei";
    }
}
