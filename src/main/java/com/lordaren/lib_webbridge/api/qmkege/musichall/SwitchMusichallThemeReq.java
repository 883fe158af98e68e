/*
 * Request for switchMusichallTheme, carrying its mode value as a Long.
 */
package com.lordaren.lib_webbridge.api.qmkege.musichall;

import web.bridge.CallbackInfo;

public class SwitchMusichallThemeReq extends CallbackInfo {
	public Long mode;
}
