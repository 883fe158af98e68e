/*
 * Interface of int constants; the values are the same as those in OpenLevelUpgradeResult.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

public interface OpenWechatChannelAuthorizationPopeResult {

    //0成功,1取消,2异常
    int SUCCESS = 0;
    int CANCEL = 1;

    int FAIL = 2;
}
