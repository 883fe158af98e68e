/*
 * Bridge response whose only field is a nullable Long result.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.BaseResponse;

public class OpenLevelUpgradePopRsp extends BaseResponse {

    public Long result;
}
