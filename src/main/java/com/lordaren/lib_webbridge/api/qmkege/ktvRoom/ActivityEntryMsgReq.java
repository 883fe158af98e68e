/*
 * Request body for registerActivityEntryMsg; it adds no fields to CallbackInfo.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import web.bridge.CallbackInfo;

public class ActivityEntryMsgReq extends CallbackInfo {

}
