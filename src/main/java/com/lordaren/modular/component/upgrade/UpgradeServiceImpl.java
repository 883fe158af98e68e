/*
 * Router-registered service that forwards each IUpgradeService call to UpgradeManager or to the
 * FileSaveTask singleton, and keeps no state of its own.
 */
package com.lordaren.modular.component.upgrade;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lordaren.modular.component.service.upgrade.IUpgradeService;

import app.upgrade.NeedChangeListener;
import updater.FileSaveTask;

/**
 * The upgrade service UpgradeServiceProvider asks the router for: a check that tells whether a newer
 * version is offered, and the download of the offered package.
 */
@Route(path = "/upgrade/service")
public class UpgradeServiceImpl implements IUpgradeService {

    /**
     * Does nothing; UpgradeManager.init is called from UpgradeUtil.checkUpgrade.
     */
    @Override
    public void init(Context context) {
    }

    /**
     * The caller's listener gets the outcome, through UpgradeManager's callback variant.
     */
    @Override
    public void checkUpgrade(NeedChangeListener listener) {
        UpgradeManager.checkUpgradeWithCallback(listener);
    }

    /** The page's check: the upgrade dialog for a newer version, else the up-to-date tips. */
    @Override
    public void checkUpgrade() {
        UpgradeManager.checkUpgrade();
    }

    @Override
    public void startUpgradeDownload() {
        FileSaveTask.getInstance().startUpgrade();
    }
}
