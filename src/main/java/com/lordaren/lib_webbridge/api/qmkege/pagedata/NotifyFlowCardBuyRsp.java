/*
 * Response adding a boxed subcode to the base response fields, null unless set.
 */
package com.lordaren.lib_webbridge.api.qmkege.pagedata;

import web.bridge.BaseResponse;

public class NotifyFlowCardBuyRsp extends BaseResponse {
	public Long subcode;
}
