/*
 * Response whose unRegisterEvents name list starts empty rather than null.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import java.util.ArrayList;

import web.bridge.BaseResponse;

public class UnRegisterEventAllRsp extends BaseResponse {
    public ArrayList<String> unRegisterEvents = new ArrayList<>();
}
