/*
 * Unread message reply for the town phone: a count, image URLs and a red dot flag.
 */
package com.lordaren.lib_webbridge.api.town.openApi;

import java.util.ArrayList;

import web.bridge.BaseResponse;

/*
获取手机未读消息数应答结构体
*/
public class GetTownPhoneRedDotRsp extends BaseResponse {
	public Long messageCount;
	/**
	 * Starts as an empty list when the object is constructed, not as null.
	 */
	public ArrayList<String> imageUrls = new ArrayList<String>();
	public Boolean bShowRedDot;
}
