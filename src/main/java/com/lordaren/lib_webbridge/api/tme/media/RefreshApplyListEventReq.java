/*
 * Empty request type tied by name to the refreshApplyListEvent; it adds nothing to CallbackInfo.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

public class RefreshApplyListEventReq extends CallbackInfo {

}
