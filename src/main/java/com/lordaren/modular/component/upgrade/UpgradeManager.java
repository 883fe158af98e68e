/*
 * Initialises FileSaveTask with an UpgradeConfig once a user id is known, and turns upgrade check
 * results into prompts. init copies the given UpdateConfig into an UpgradeConfig. If a logged-in
 * uid is available it initialises at once; otherwise it parks the config in pendingConfig for
 * loginCallback to finish. checkUpgrade sends strategies to handleStrategy, which shows a red dot,
 * a plain notice or a detailed dialog that can start the upgrade, while checkUpgradeWithCallback
 * only reports whether a strategy arrived. Dialogs are shown on the current activity's UI thread
 * and are skipped when no activity is current.
 */
package com.lordaren.modular.component.upgrade;

import updater.FileSaveTask;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import account.AccountManager;
import loginevent.LoginEvent;
import loginevent.LoginListener;

import com.tencent.upgrade.bean.UpgradeConfig;
import com.tencent.upgrade.bean.UpgradeStrategy;

import logging.LogUtils;

import app.upgrade3.UpgradeListener;

import app.upgrade.NeedChangeListener;

import app.update.UpdateConfig;

import app.context.AppContext;

import app.runtime.ActivityLifecycleDispatcher;

import app.upgrade2.UpgradeStringIds;

import updater.ComponentConfigHolder;

public class UpgradeManager {

    /**
     * Holds a config only while init waits for login; null means no init is pending, either
     * because it has already run or because it was never called.
     */
    public static UpgradeConfig pendingConfig = null;

    public static void init(Context context, UpdateConfig config) {
        // Any throwable from the account lookup is logged and the uid stays empty, which sends
        // init down the wait-for-login path.
        String uid = "";
        try {
            uid = AccountManager.getInstance().getLoginUid();
        } catch (Throwable e) {
            LogUtils.logError("UpgradeManager", "initialize get uid error");
        }
        UpgradeConfig upgradeConfig = new UpgradeConfig();
        upgradeConfig.appId = config.serverUrl;
        upgradeConfig.cacheExpireTime = config.checkIntervalMillis;
        upgradeConfig.debugMode = config.checkOnStart;
        upgradeConfig.allowDownloadOverMobile = config.silentMode;
        upgradeConfig.customDownloader = config.persistence;
        upgradeConfig.customLogger = config.logger;
        // TextUtils.isEmpty covers both null and "", so a null uid also waits for login.
        if (TextUtils.isEmpty(uid)) {
            // loginCallback does nothing unless a pending config is set, so the config is stored
            // before the listener is added.
            setConfig(upgradeConfig);
            // wait login
            AccountManager.getInstance().addLoginListener(loginCallback);
        } else {
            // init upgrade directly
            upgradeConfig.userId = uid;
            LogUtils.logError("UpgradeManager", "init by initialize,uid:" + uid);
            FileSaveTask.getInstance().init(context, upgradeConfig);
            // Clears any config left pending by an earlier init, so a later login event cannot
            // initialise a second time.
            setConfig(null);
        }
    }

    /**
     * The listener stays registered after it runs; its null check on the pending config turns
     * every later login into a no-op until init parks a config again.
     */
    public static LoginListener loginCallback = new LoginListener() {
        @Override
        public void onLogin(@Nullable LoginEvent loginEvent) {
            UpgradeConfig config = getConfig();
            if (config == null) {
                return;
            }
            // If the lookup throws, userId is set to "" and initialisation still goes ahead.
            String uid = "";
            try {
                uid = AccountManager.getInstance().getLoginUid();
            } catch (Throwable e) {
                LogUtils.logError("UpgradeManager", "onLoginSuccess get uid error");
            }
            config.userId = uid;
            LogUtils.logError("UpgradeManager", "init by onLoginSuccess,uid:" + uid);
            FileSaveTask.getInstance().init(AppContext.get(), config);
            setConfig(null);
        }

        @Override
        public void onLogout() {
        }
    };

    public static void showUpgradeDialog(String message) {
        Activity activity = ActivityLifecycleDispatcher.getInstance().getCurrentActivity();
        if (activity == null) {
            LogUtils.logError("tryPopUpgradeDialog", "current activity is null");
            return;
        }
        // An empty or null message falls back to the upgrade_tips string.
        final String finalMsg = TextUtils.isEmpty(message) ? activity.getString(UpgradeStringIds.upgrade_tips) : message;
        // runOnUiThread runs the block at once when called on the UI thread and posts it
        // otherwise, so this method may be called from any thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // In UpgradeDialog.apply, showConfirm false hides the title view and showCancel
                // false hides the cancel view; a tap on the confirm view only dismisses the
                // dialog.
                new UpgradeDialog.Builder(activity)
                        .setShowConfirm(false)
                        .setMessage(finalMsg)
                        .setCancelable(true)
                        .setConfirmText("我知道了")
                        .setPositiveButton(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setShowCancel(false)
                        .build().show();
            }
        });
    }

    public static void handleStrategy(UpgradeStrategy strategy) {
        LogUtils.logDebug("tryPopUpgradeDialog", "tryPopUpgradeDialog remindType = " + strategy.getRemindType());
        // 红点提醒
        if (strategy.getRemindType() == 2) {
            LogUtils.logDebug("tryPopUpgradeDialog", "tryPopUpgradeDialog show red dot: " + strategy.toString());
            showRedDot();
            return;
        } else {
            // 弹框并提示红点
            if (strategy.getRemindType() == 3) {
                showRedDot();
            }
            // 详情弹框提醒
            if (!ComponentConfigHolder.getInstance().allowPop(strategy)) {
                LogUtils.logDebug("tryPopUpgradeDialog", "tryPopUpgradeDialog new strategy enable but dialog pop deny, strategyInfo = " + strategy.toString());
                showUpgradeDialog(null);
                return;
            }
            // The pop is recorded before the activity is checked, so it still counts when no
            // activity is current and nothing is shown.
            ComponentConfigHolder.getInstance().onDialogPopped();
            LogUtils.logDebug("tryPopUpgradeDialog", "tryPopUpgradeDialog pop dialog, allowPopTime = " + strategy.getPopTimes());
            final Activity activity = ActivityLifecycleDispatcher.getInstance().getCurrentActivity();
            if (activity == null) {
                LogUtils.logError("tryPopUpgradeDialog", "current activity is null");
                return;
            }
            String title;
            String description;
            // Client info from the strategy supplies both texts; without it both come from string
            // resources, never one from each source.
            if (strategy.getClientInfo() != null) {
                title = strategy.getClientInfo().getTitle();
                description = strategy.getClientInfo().getDescription();
            } else {
                title = activity.getString(UpgradeStringIds.upgrade_title);
                description = activity.getString(UpgradeStringIds.upgrade_description);
            }
            final String dialogTitle = title;
            final String dialogDescription = description;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new UpgradeDialog.Builder(activity)
                            .setTitle(dialogTitle)
                            .setMessage(dialogDescription)
                            .setCancelable(true)
                            .setPositiveButton(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Confirm starts the upgrade through FileSaveTask before
                                    // closing the dialog; cancel only closes it.
                                    FileSaveTask.getInstance().startUpgrade();
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .build().show();
                }
            });
        }
    }

    /**
     * Only logs; no indicator is drawn here.
     */
    public static void showRedDot() {
        LogUtils.logDebug("DefUpgradeStrategyReqCb", "showUpgradeRedDot");
    }

    public static UpgradeConfig getConfig() {
        return pendingConfig;
    }

    /**
     * Returns the value just stored, which is null when the pending config is being cleared.
     */
    public static UpgradeConfig setConfig(UpgradeConfig upgradeConfig) {
        pendingConfig = upgradeConfig;
        return pendingConfig;
    }

    public static void checkUpgrade() {
        // Both an error and a no-update reply show the short notice with its default text; only a
        // received strategy goes to handleStrategy.
        FileSaveTask.getInstance().checkUpgrade(false, null, new UpgradeListener() {
            @Override
            public void onError(int i, String s) {
                LogUtils.logDebug("DefUpgradeStrategyReqCb", "onFail errCode = " + i + "，errMsg = " + s);
                showUpgradeDialog(null);
            }
            @Override
            public void onNoUpdate() {
                LogUtils.logDebug("DefUpgradeStrategyReqCb", "onReceivedNoStrategy");
                showUpgradeDialog(null);
            }
            @Override
            public void onStrategy(UpgradeStrategy upgradeStrategy) {
                handleStrategy(upgradeStrategy);
            }
        });
    }

    public static void checkUpgradeWithCallback(final NeedChangeListener listener) {
        // listener is called without a null check, so it must be non-null. It gets true whenever a
        // strategy arrives, whatever its remind type; an error and a no-update reply both give
        // false.
        FileSaveTask.getInstance().checkUpgrade(false, null, new UpgradeListener() {
            @Override
            public void onError(int i, String s) {
                LogUtils.logDebug("DefUpgradeStrategyReqCb", "onFail errCode = " + i + "，errMsg = " + s);
                listener.onNeedChanged(false);
            }

            @Override
            public void onNoUpdate() {
                LogUtils.logDebug("DefUpgradeStrategyReqCb", "onReceivedNoStrategy");
                listener.onNeedChanged(false);
            }

            @Override
            public void onStrategy(UpgradeStrategy upgradeStrategy) {
                listener.onNeedChanged(true);
            }
        });
    }
}
