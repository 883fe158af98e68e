/*
 * Request for the show-system-message action, carrying content text and actId.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import web.bridge.CallbackInfo;

public class ShowSystemMsgReq extends CallbackInfo {

    /**
     * 消息内容
     */
    public String content;

    public Long actId;
}
