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

    @Override
    public void init(Context context) {
    }

    @Override
    public void checkUpgrade(NeedChangeListener listener) {
        UpgradeManager.checkUpgradeWithCallback(listener);
    }

    @Override
    public void startUpgradeDownload() {
        FileSaveTask.getInstance().startUpgrade();
    }
}
