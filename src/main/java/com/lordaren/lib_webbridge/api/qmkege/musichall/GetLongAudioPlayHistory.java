/*
 * Request that the getLongAudioPlayHistory action parses from the page's params, carrying an
 * albumMid and the inherited callback id.
 */
package com.lordaren.lib_webbridge.api.qmkege.musichall;

import web.bridge.CallbackInfo;

public class GetLongAudioPlayHistory extends CallbackInfo {
	public String albumMid;
}
