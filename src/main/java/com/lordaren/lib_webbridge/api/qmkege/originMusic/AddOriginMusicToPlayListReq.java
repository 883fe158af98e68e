/*
 * Request body holding a list of single-play requests, a boxed current index and a source page.
 */
package com.lordaren.lib_webbridge.api.qmkege.originMusic;

import java.util.ArrayList;

import web.bridge.CallbackInfo;

public class AddOriginMusicToPlayListReq extends CallbackInfo {
	public ArrayList<PlayOriginMusicReq> list = new ArrayList<>();
	public Long currentIndex;
	public String fromPage;
}
