/*
 * Reply body with a single nullable id on top of BaseResponse.
 */
package com.lordaren.lib_webbridge.api.town.common;

import web.bridge.BaseResponse;

/*
通用应答结构体
*/
public class DefaultResponse extends BaseResponse {
  
  public Long id;
  
  
}
