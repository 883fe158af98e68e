/*
 * Cache info response, where size is a String and files starts as an empty list.
 */
package com.lordaren.lib_webbridge.api.tme.device;

import java.util.ArrayList;

import web.bridge.BaseResponse;

public class GetCacheInfoRsp extends BaseResponse {
    public String size;
    public ArrayList<Object> files = new ArrayList<>();
}
