/*
 * Request body with a nullable id plus the inherited callback info.
 */
package com.lordaren.lib_webbridge.api.town.common;

import web.bridge.CallbackInfo;

/*
通用请求结构体
*/
public class DefaultRequest extends CallbackInfo {
  
  public Long id;
  
  
}
