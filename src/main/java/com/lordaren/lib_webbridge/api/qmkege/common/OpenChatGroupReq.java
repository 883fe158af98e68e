/*
 * Request to open a chat group by name, id and role; it is answered with a DefaultResponse.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.CallbackInfo;

/**
 * 打开ChatGroup页面
 * @request
 */
 public class OpenChatGroupReq extends CallbackInfo {

     public String groupName;
     public Long groupId;
     public Long role;

}
