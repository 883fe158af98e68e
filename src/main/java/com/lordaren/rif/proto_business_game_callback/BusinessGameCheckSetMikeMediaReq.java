/*
 * Packs a media-setting request as a JceStruct: three strings, a map of byte arrays and a nested
 * ClientInfo under tags 0 to 4, then six ints under tags 5 to 10. readFrom reads every tag in
 * ascending order and writeTo writes them in the same order. Reference fields are written only
 * when non-null, while the six ints are always written. Static sample map and ClientInfo objects
 * supply readFrom with the container and struct types.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceReader;
import codec.JceWriter;

public final class BusinessGameCheckSetMikeMediaReq extends JceStruct {
	public static Map<String, byte[]> cache_mapBizData;
	public static ClientInfo cache_stClientInfo;
	public String strBizRoomId = "";
	public String strOperUid = "";
	public String strUid = "";
	public Map<String, byte[]> mapBizData = null;
	public ClientInfo stClientInfo = null;
	/**
	 * Six int fields follow at tags 5 to 10; all default to 0 and none is ever null.
	 */
	public int iOpType = 0;

	public int iUserStateMask = 0;

	public int iActiveSilentMask = 0;

	public int iPassiveSilentMask = 0;

	public int iActiveCloseVideoMask = 0;

	public int iPassiveCloseVideoMask = 0;

	public BusinessGameCheckSetMikeMediaReq() {
	}

	@Override
	public void readFrom(JceReader reader) {
		this.strBizRoomId = reader.readString(0, false);
		this.strOperUid = reader.readString(1, false);
		this.strUid = reader.readString(2, false);
		// The map is read from tag 3 and the ClientInfo from tag 4 with the static samples; both
		// are optional, as are all other tags here.
		this.mapBizData = (Map<String, byte[]>) reader.readContainer(cache_mapBizData,3, false);
		this.stClientInfo = (ClientInfo) reader.readStruct(cache_stClientInfo,4, false);
		// Each int read passes the field's current value, so tags 5 to 10 must keep the same
		// numbers as in writeTo below.
		this.iOpType = reader.readInt(this.iOpType, 5, false);
		this.iUserStateMask = reader.readInt(this.iUserStateMask, 6, false);
		this.iActiveSilentMask = reader.readInt(this.iActiveSilentMask, 7, false);
		this.iPassiveSilentMask = reader.readInt(this.iPassiveSilentMask, 8, false);
		this.iActiveCloseVideoMask = reader.readInt(this.iActiveCloseVideoMask, 9, false);
		this.iPassiveCloseVideoMask = reader.readInt(this.iPassiveCloseVideoMask, 10, false);
	}

	@Override
	public void writeTo(JceWriter writer) {
		String str = this.strBizRoomId;
		if (str != null) {
			writer.writeString(str, 0);
		}
		str = this.strOperUid;
		if (str != null) {
			writer.writeString(str, 1);
		}
		str = this.strUid;
		if (str != null) {
			writer.writeString(str, 2);
		}
		// Skipping a null map or ClientInfo leaves gaps at tags 3 or 4 while later int tags are
		// still written.
		Map<String, byte[]> map = this.mapBizData;
		if (map != null) {
			writer.writeMap(map, 3);
		}
		ClientInfo clientInfo = this.stClientInfo;
		if (clientInfo != null) {
			writer.writeStruct(clientInfo, 4);
		}
		// The six ints go out unconditionally, so even an all-zero request carries tags 5 to 10.
		writer.writeInt(this.iOpType, 5);
		writer.writeInt(this.iUserStateMask, 6);
		writer.writeInt(this.iActiveSilentMask, 7);
		writer.writeInt(this.iPassiveSilentMask, 8);
		writer.writeInt(this.iActiveCloseVideoMask, 9);
		writer.writeInt(this.iPassiveCloseVideoMask, 10);
	}

	/**
	 * Assigns all eleven arguments directly; reference arguments may be null, in which case
	 * writeTo leaves out their tags.
	 */
	public BusinessGameCheckSetMikeMediaReq(String strBizRoomId, String strOperUid, String strUid, Map<String, byte[]> mapBizData, ClientInfo stClientInfo, int iOpType, int iUserStateMask, int iActiveSilentMask, int iPassiveSilentMask, int iActiveCloseVideoMask, int iPassiveCloseVideoMask) {
		this.strBizRoomId = strBizRoomId;
		this.strOperUid = strOperUid;
		this.strUid = strUid;
		this.mapBizData = mapBizData;
		this.stClientInfo = stClientInfo;
		this.iOpType = iOpType;
		this.iUserStateMask = iUserStateMask;
		this.iActiveSilentMask = iActiveSilentMask;
		this.iPassiveSilentMask = iPassiveSilentMask;
		this.iActiveCloseVideoMask = iActiveCloseVideoMask;
		this.iPassiveCloseVideoMask = iPassiveCloseVideoMask;
	}

	static {
		// The shared samples built here are used by every readFrom call and are never modified
		// afterwards.
		cache_mapBizData = new HashMap();
		byte[] sampleValue = new byte[]{0};
		cache_mapBizData.put("", sampleValue);
		cache_stClientInfo = new ClientInfo();
	}
}
