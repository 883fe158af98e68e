/*
 * Request for the getData action, carrying url, cmd and fid strings parsed from the page's JSON.
 */
package com.lordaren.lib_webbridge.api.qmkege.prefetch;

import web.bridge.CallbackInfo;

public class PrefetchReq extends CallbackInfo {

    public String url;
    public String cmd;
    public String fid;
}
