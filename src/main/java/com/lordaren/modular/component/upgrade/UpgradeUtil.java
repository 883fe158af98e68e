/*
 * Static entry point that always initializes UpgradeManager, with the given config or a default
 * one, before any optional check.
 */
package com.lordaren.modular.component.upgrade;

import android.content.Context;

import app.update.UpdateConfig;

/**
 * The upgrade start task's entry: sets the upgrade component up with the app's config, and checks
 * for a newer version at once when the config asks for a check on start.
 */
public class UpgradeUtil {

    public static void checkUpgrade(Context context, UpdateConfig config) {
        // The task is handed no config unless the app sets one; the defaults apply then.
        UpdateConfig updateConfig = config == null ? new UpdateConfig() : config;
        UpgradeManager.init(context, updateConfig);
        // Runs only after init, so the check uses the config just set; with checkOnStart false,
        // nothing more happens.
        if (updateConfig.checkOnStart) {
            UpgradeManager.checkUpgrade();
        }
    }
}
