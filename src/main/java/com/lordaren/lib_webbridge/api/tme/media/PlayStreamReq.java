/*
 * Request listing stream uids. The list starts out empty, so a freshly built request holds zero
 * uids rather than null.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import java.util.ArrayList;

import web.bridge.CallbackInfo;

public class PlayStreamReq extends CallbackInfo {

    /**
     * 视频流id
     */
    public ArrayList<String> uids = new ArrayList<>();


}
