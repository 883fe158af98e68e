/*
 * Reply for opening an app by package name, holding message text plus a subcode.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.BaseResponse;

/**
 * 通过包名打开第三方app
 * @response
 */
 public class OpenAppByPackageNameRsp extends BaseResponse {

     public String message;
     public Long subcode;

}
