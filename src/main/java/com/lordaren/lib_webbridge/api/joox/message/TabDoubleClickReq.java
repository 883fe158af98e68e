package com.lordaren.lib_webbridge.api.joox.message;

import shared.kit.web.bridge.BaseReq;

/**
 * Request carrying the page instance id for a tab double-click.
 */
public class TabDoubleClickReq extends BaseReq {

    /**
     * 页面实例id
     */
    public String instanceId;

}
