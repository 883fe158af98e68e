/*
 * Request carrying an id string and a boxed option value, null when omitted.
 */
package com.lordaren.lib_webbridge.api.qmkege.pagedata;

import web.bridge.CallbackInfo;

public class NotifyMessageNumberFoldReq extends CallbackInfo {
	public String numberId;
	public Long optionValue;
}
