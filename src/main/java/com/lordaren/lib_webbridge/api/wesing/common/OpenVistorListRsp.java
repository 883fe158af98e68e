/*
 * Empty response for opening the visitor list; it carries only the BaseResponse fields.
 */
package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.BaseResponse;

public class OpenVistorListRsp extends BaseResponse {

  public OpenVistorListRsp() {
  }
}
