/*
 * Request body carrying a reason text and a boxed error code that may be null.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import web.bridge.CallbackInfo;

public class ExitRoomReq extends CallbackInfo {

    public String reason;

    public Long errCode;
}
