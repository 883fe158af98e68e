/*
 * Request with one string id and three boxed numbers, each null when omitted.
 */
package com.lordaren.lib_webbridge.api.qmkege.pagedata;

import web.bridge.CallbackInfo;

public class NotifyFlowCardBuyReq extends CallbackInfo {
	public String ugcId;
	public Long emGiftType;
	public Long giftId;
	public Long giftNum;
}
