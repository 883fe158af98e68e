package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.CallbackInfo;

public class OpenVistorListRequest extends CallbackInfo {
  /**
   * Typed Object because it holds either a page name String or a contentInfo object.
   */
  public Object from_page; // String or Object
  /**
   * String 'profile', 来自个人主页
   * String 'mail_list', 来自站内信
   * String 'content', 来自 浮层store
   * Object contentInfo
   * long contentInfo.content_id, 作品id
   * long contentInfo.type， 作品类型
   * long contentInfo.shareKey, 私密作品id，道具传0
   * long contentInfo.uid, 作品的uid
   */
}
