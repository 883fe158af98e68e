/*
 * Request whose only own payload is one string id; the callback details come from CallbackInfo.
 */
package com.lordaren.lib_webbridge.api.qmkege.pagedata;

import web.bridge.CallbackInfo;

public class NotifyVIPDataPlateChangeReq extends CallbackInfo {
	public String iID; //资源位ID
}
