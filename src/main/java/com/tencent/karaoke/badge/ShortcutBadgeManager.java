/*
 * Process-wide entry point for setting the app's launcher icon badge. Construction resolves the
 * package's launch activity and picks one BadgeProvider from a fixed, ordered list by matching the
 * device manufacturer; updateBadgeCount and clearBadge then forward counts to that provider.
 * Callers obtain it through getInstance, which builds the single shared instance from the first
 * context passed in. If the launch component cannot be found, no provider is chosen, and later
 * updates with a count of 0 or more only log.
 */
package com.tencent.karaoke.badge;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import deviceinfo.BuildInfo;

import java.util.Arrays;
import java.util.List;

public final class ShortcutBadgeManager {
    public static ShortcutBadgeManager instance;
    /**
     * Stays null when construction stops early; updateBadgeCount checks it before each call.
     */
    public BadgeProvider badgeProvider;
    public final Context context;
    /**
     * The launch activity, whose names are passed on with each badge request.
     */
    public ComponentName launchComponent;

    /**
     * List order sets priority: manufacturer-specific providers come first, and
     * BroadcastBadgeProvider, whose manufacturer is empty, comes last as the catch-all.
     */
    public final List<BadgeProvider> getProviders() {
        return Arrays.asList(new BadgeProvider[]{new VivoBadgeProvider(), new OppoBadgeProvider(), new LauncherBadgeProvider(), new SamsungBadgeProvider(), new BroadcastBadgeProvider()});
    }

    public ShortcutBadgeManager(Context context) {
        Intent launchIntentForPackage;
        if (context == null) {
            throw new IllegalArgumentException("context null");
        }
        this.context = context;
        try {
            launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        } catch (Throwable e) {
            Log.i("ShortcutBadgeManager", "ShortcutBadgeManager: error while get launch intent for package " + e);
            // A failed or empty lookup leaves launchComponent and badgeProvider null.
            return;
        }
        if (launchIntentForPackage == null) {
            return;
        }
        this.launchComponent = launchIntentForPackage.getComponent();
        if (this.launchComponent == null) {
            return;
        }
        List<BadgeProvider> providers = getProviders();
        Log.i("ShortcutBadgeManager", "ShortcutBadgeManager: Build.MANUFACTURER = " + BuildInfo.getManufacturer());
        // the first provider matching the manufacturer, or the generic one with an empty manufacturer, wins
        for (BadgeProvider badgeProvider : providers) {
            // Example: a device reporting "vivo" matches VivoBadgeProvider's "Vivo" ignoring case.
            // Because the list ends with BroadcastBadgeProvider, the loop always picks some
            // provider once it runs.
            if (BuildInfo.getManufacturer().equalsIgnoreCase(badgeProvider.getManufacturer()) || "".equals(badgeProvider.getManufacturer())) {
                this.badgeProvider = badgeProvider;
                break;
            }
        }
        Log.i("ShortcutBadgeManager", "ShortcutBadgeManager: badgeProvider = " + this.badgeProvider);
    }

    public static ShortcutBadgeManager getInstance(Context context) {
        if (instance == null) {
            // Double-checked creation that locks on the interned string literal; the context from
            // the first call is kept, and contexts from later calls are ignored.
            synchronized ("ShortcutBadgeManager") {
                if (instance == null) {
                    instance = new ShortcutBadgeManager(context);
                }
            }
        }
        return instance;
    }

    public void clearBadge() {
        // The comparison is case-sensitive, so only the exact string "Xiaomi" skips clearing; on
        // other devices clearing sends a count of 0.
        if (!TextUtils.equals(BuildInfo.getManufacturer(), "Xiaomi")) {
            updateBadgeCount(0);
        }
    }

    public void updateBadgeCount(int badgeCount) {
        // Negative counts are dropped without logging; 0 is passed on like any other count.
        if (badgeCount < 0) {
            return;
        }
        Context context = this.context;
        if (context == null) {
            return;
        }
        BadgeProvider badgeProvider = this.badgeProvider;
        if (badgeProvider == null) {
            Log.i("ShortcutBadgeManager", "ShortcutBadgeManager: error not support");
            return;
        }
        // Both catch clauses log and swallow the failure, so no Exception from the provider
        // reaches the caller.
        try {
            badgeProvider.setBadgeCount(context, this.launchComponent, badgeCount);
        } catch (BadgeException e) {
            StringBuilder sb = new StringBuilder();
            sb.append("ShortcutBadgeManager: error -> ");
            sb.append(e.getMessage());
            Log.i("ShortcutBadgeManager", sb.toString());
        } catch (Exception e2) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("ShortcutBadgeManager: error -> ");
            sb2.append(e2.getMessage());
            Log.i("ShortcutBadgeManager", sb2.toString());
        }
    }
}
