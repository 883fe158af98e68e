/*
 * Sets the badge by sending a launcher broadcast with the package, the launch class and the count;
 * it does not first check that a receiver exists, and any exception is wrapped in a
 * BadgeException.
 */
package com.tencent.karaoke.badge;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class VivoBadgeProvider implements BadgeProvider {
    @Override
    public void setBadgeCount(Context context, ComponentName componentName, int badgeCount) throws BadgeException {
        try {
            Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
            // The package name comes from the context; only the class name is taken from
            // componentName.
            intent.putExtra("packageName", context.getPackageName());
            intent.putExtra("className", componentName.getClassName());
            intent.putExtra("notificationNum", badgeCount);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            throw new BadgeException(e);
        }
    }

    @Override
    public String getManufacturer(){
        return "Vivo";
    }

}
