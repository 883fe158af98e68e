/*
 * Parameters for kingSongCheckedAudio: one type string, passed to the proxy as parsed.
 */
package com.lordaren.lib_webbridge.api.qmkege.king;

import web.bridge.CallbackInfo;

public class KingSongCheckedAudioReq extends CallbackInfo {

    public String type;

}
