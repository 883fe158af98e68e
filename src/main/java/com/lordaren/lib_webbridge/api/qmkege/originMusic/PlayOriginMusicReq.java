/*
 * Parsed body of the single-play action; all fields are strings except the boxed needOpen, and
 * each stays null when absent from the JSON.
 */
package com.lordaren.lib_webbridge.api.qmkege.originMusic;

import web.bridge.CallbackInfo;

public class PlayOriginMusicReq extends CallbackInfo {
	public String priviNixMid;
	public String qSongId;
	public String strSongFileHash;
	public String strSongFileMid;
	public String songName;
	public String singerName;
	public String albumMid;
	public String albumVersion;
	public Long needOpen;
	public String fromPage;
}
