/*
 * Bridge request for a level-upgrade pop; the target level travels as a nullable Long.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.CallbackInfo;

public class OpenLevelUpgradePopReq extends CallbackInfo {
    public String posidPrefix;
    public String rightid;
    public String topSource;
    public Long vipTargetLevel;
}
