/*
 * Result of getList: a boxed subcode and a list of preload entries that starts empty.
 */
package com.lordaren.lib_webbridge.api.qmkege.preload;

import java.util.ArrayList;

import web.bridge.BaseResponse;

public class PreloadListRsp extends BaseResponse {
    public Long subcode;
    public ArrayList<String> preloadBusiness = new ArrayList<>();
}
