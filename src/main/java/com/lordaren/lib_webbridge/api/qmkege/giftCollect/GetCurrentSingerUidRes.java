/*
 * Response body for GetCurrentSingerUid: a BaseResponse plus a boxed uid.
 */
package com.lordaren.lib_webbridge.api.qmkege.giftCollect;

import web.bridge.BaseResponse;

public class GetCurrentSingerUidRes extends BaseResponse {
	public Long uid;
}
