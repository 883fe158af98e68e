/*
 * One entry of GetLongAudioPlayHistoryRsp.list: a song id, its albumMid and a position value.
 */
package com.lordaren.lib_webbridge.api.qmkege.musichall;

public class GetLongAudioPlayHistoryItem {
	public String qSongId;
	public String albumMid;
	public Long position;
}
