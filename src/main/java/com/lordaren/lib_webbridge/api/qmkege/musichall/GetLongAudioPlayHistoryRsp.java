/*
 * Response for getLongAudioPlayHistory; because list starts empty rather than null, a response
 * left untouched still serializes an empty array.
 */
package com.lordaren.lib_webbridge.api.qmkege.musichall;

import java.util.ArrayList;

import web.bridge.BaseResponse;

public class GetLongAudioPlayHistoryRsp extends BaseResponse {
	public ArrayList<GetLongAudioPlayHistoryItem> list = new ArrayList<>();
}
