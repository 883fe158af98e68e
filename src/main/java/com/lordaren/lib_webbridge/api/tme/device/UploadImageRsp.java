/*
 * Image upload response, where url starts as an empty String list rather than null.
 */
package com.lordaren.lib_webbridge.api.tme.device;

import java.util.ArrayList;

import web.bridge.BaseResponse;

public class UploadImageRsp extends BaseResponse {
    public ArrayList<String> url = new ArrayList<>();
}
