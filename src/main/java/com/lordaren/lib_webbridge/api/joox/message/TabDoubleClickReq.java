/*
 * Bridge request payload, extending CallbackInfo, that adds just a page instance id.
 */
package com.lordaren.lib_webbridge.api.joox.message;

import web.bridge.CallbackInfo;

public class TabDoubleClickReq extends CallbackInfo {

    /**
     * 页面实例id
     */
    public String instanceId;

}
