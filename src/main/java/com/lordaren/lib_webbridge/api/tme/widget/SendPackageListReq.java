/*
 * Request carrying package-list data as an object and as a string.
 */
package com.lordaren.lib_webbridge.api.tme.widget;

import web.bridge.CallbackInfo;

public class SendPackageListReq extends CallbackInfo {
	public PackageListResOption packageListRes;
    public String packageListResToString;
}
