/*
 * Pay result handed to the callback, which the plugin serializes with Gson and nests under "data".
 */
package com.lordaren.lib_webbridge.api.qmkege.payByOrder;

import web.bridge.BaseResponse;

public class PayByOrderRsp extends BaseResponse{
	public Long subcode;
	public String orderId;
	public String message;
}
