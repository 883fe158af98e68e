/*
 * Bridge request that names the page type as a string.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.CallbackInfo;

public class OpenVipRenewalPopReq extends CallbackInfo {
    public String pageType;
}
