/*
 * Carries a user id, nickname, avatar, string extras and byte-array business data, encoded as tags
 * 0 to 4 with a matching readFrom. Every field is a reference, so writeTo skips any that is null.
 * With the no-arg constructor the three strings are empty and get written, while both maps are
 * null and left out.
 */
package com.lordaren.rif.proto_mike_comm;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 用户信息
 */
public final class MikeUserInfo extends JceStruct {

	public static Map<String, String> cache_mapExt;
	public static Map<String, byte[]> cache_mapBizData;

	public String strUid;
	public String strNick;
	public String strAvatar;
	public Map<String, String> mapExt;
	public Map<String, byte[]> mapBizData;

	static {
		// Each sample map gets one placeholder entry whose key and value types match the field it
		// stands in for at tag 3 or 4.
		cache_mapExt = new HashMap<>();
		cache_mapExt.put("", "");
		cache_mapBizData = new HashMap<>();
		cache_mapBizData.put("", new byte[] {0});
	}

	public MikeUserInfo() {
		this.strUid = "";
		this.strNick = "";
		this.strAvatar = "";
		this.mapExt = null;
		this.mapBizData = null;
	}

	public MikeUserInfo(String strUid, String strNick, String strAvatar, Map<String, String> mapExt, Map<String, byte[]> mapBizData) {
		this.strUid = strUid;
		this.strNick = strNick;
		this.strAvatar = strAvatar;
		this.mapExt = mapExt;
		this.mapBizData = mapBizData;
	}


	@Override
	public void readFrom(JceInputStream jceinputstream) {
		strUid = jceinputstream.readString(0, false);
		strNick = jceinputstream.readString(1, false);
		strAvatar = jceinputstream.readString(2, false);
		// Both maps are read against the static samples and cast back to their declared generic
		// types.
		mapExt = (Map<String, String>) jceinputstream.read(cache_mapExt, 3, false);
		mapBizData = (Map<String, byte[]>) jceinputstream.read(cache_mapBizData, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		if (strUid != null)
			jceoutputstream.write(strUid, 0);
		if (strNick != null)
			jceoutputstream.write(strNick, 1);
		if (strAvatar != null)
			jceoutputstream.write(strAvatar, 2);
		if (mapExt != null)
			jceoutputstream.write(mapExt, 3);
		if (mapBizData != null)
			jceoutputstream.write(mapBizData, 4);
	}
}
