package com.lordaren.lib_webbridge.api.qmkege.common;

/**
 *
 * 业务方调用模块：common
 *
 */
public interface CommonEvent {
    /**
     * 发送onGraphicAdThirdPartClickCallback 通知
     * @param msg 参考 {@link GraphicAdThirdPartClickRspEventMsg}
     */
    void sendonGraphicAdThirdPartClickCallback(GraphicAdThirdPartClickRspEventMsg msg);
    /**
     * 发送onLevelUpgradelPopCallback 通知
     * @param msg 参考 {@link OnLevelUpgradePopRspEventMsg}
     */
    void sendonLevelUpgradelPopCallback(OnLevelUpgradePopRspEventMsg msg);
}
