/*
 * Empty request for the PK broadcast message that adds nothing to CallbackInfo.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

public class PKBroadcastMsgReq extends CallbackInfo {


}
