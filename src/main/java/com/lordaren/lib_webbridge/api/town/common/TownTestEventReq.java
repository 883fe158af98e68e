/*
 * Registration request for the test event: a nullable id plus the inherited callback info.
 */
package com.lordaren.lib_webbridge.api.town.common;

import web.bridge.CallbackInfo;

/*
Town测试Event请求结构体
*/
public class TownTestEventReq extends CallbackInfo {
  
  public Long id;
  
  
}
