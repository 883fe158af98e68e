/*
 * Response type built on BaseResponse; its one field is a boxed Long that may be null.
 */
package com.lordaren.lib_webbridge.api.qmkege.elder;

import web.bridge.BaseResponse;

public class ElderModeStatusRsp extends BaseResponse {

    /*
    isActive	Long	是否处于长辈模式
    */

    public Long isActive;
}
