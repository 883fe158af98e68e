/*
 * Response for opening a gift bag, holding a single numeric result.
 */
package com.lordaren.lib_webbridge.api.tme.widget;

import web.bridge.BaseResponse;

public class OpenGiftBagRsp extends BaseResponse {
	public Long res;
}
