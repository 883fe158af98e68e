/*
 * Holds a page's batch request: the URLs to fetch, plus the inherited callback field.
 */
package com.lordaren.lib_webbridge.api.tme.magicBrush;

import java.util.ArrayList;

import web.bridge.CallbackInfo;

public class MagicBrushMultiReq extends CallbackInfo {

    // 要请求的url列表
    public ArrayList<String> urls = new ArrayList<>();
}
