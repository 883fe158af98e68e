package com.lordaren.modular.component.service.upgrade;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.upgrade.NeedChangeListener;

/**
 * Routed provider for app upgrade.
 */
public interface IUpgradeService extends IProvider {

    // 检查更新
    void checkUpgrade(NeedChangeListener listener);

    // 开始下载
    void startUpgradeDownload();
}
