/*
 * Request for switchMusichallTab; tab holds a MusichallTab code as a Long.
 */
package com.lordaren.lib_webbridge.api.qmkege.musichall;

import web.bridge.CallbackInfo;

public class SwitchMusichallTabReq extends CallbackInfo {
	public Long tab; // @MusichallTab
}
