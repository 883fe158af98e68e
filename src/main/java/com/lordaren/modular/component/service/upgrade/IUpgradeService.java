/*
 * Declares an ARouter provider with two upgrade checks, one of which reports to a
 * NeedChangeListener, and a call that starts the upgrade download.
 */
package com.lordaren.modular.component.service.upgrade;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.upgrade.NeedChangeListener;

public interface IUpgradeService extends IProvider {

    // 检查更新
    void checkUpgrade(NeedChangeListener listener);

    // 检查更新，有新版本时弹出升级框
    void checkUpgrade();

    // 开始下载
    void startUpgradeDownload();
}
