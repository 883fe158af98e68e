/*
 * Serialises a notice request of three strings, a map of byte arrays and a nested ClientInfo under
 * tags 0 to 4 as a JceStruct. readFrom decodes each tag in order, using static sample objects for
 * the map and struct types. writeTo writes the same tags in the same order and omits any field
 * that is null.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceReader;
import codec.JceWriter;

public final class BusinessGameOffMikeNoticeReq extends JceStruct {
	public static Map<String, byte[]> cache_mapBizData;
	public static ClientInfo cache_stClientInfo;
	public String strBizRoomId = "";
	public String strBizUid = "";
	/**
	 * Adds a third string at tag 2, which pushes the map to tag 3 and the ClientInfo to tag 4.
	 */
	public String strGameId = "";
	public Map<String, byte[]> mapBizData = null;
	public ClientInfo stClientInfo = null;

	public BusinessGameOffMikeNoticeReq() {
	}

	@Override
	public void readFrom(JceReader reader) {
		this.strBizRoomId = reader.readString(0, false);
		this.strBizUid = reader.readString(1, false);
		this.strGameId = reader.readString(2, false);
		// The static samples give the reader a map of String to byte[] and a ClientInfo; both tags
		// are optional.
		this.mapBizData = (Map<String, byte[]>) reader.readContainer(cache_mapBizData,3, false);
		this.stClientInfo = (ClientInfo) reader.readStruct(cache_stClientInfo,4, false);
	}

	@Override
	public void writeTo(JceWriter writer) {
		// The same local is reassigned for each string; each null check keeps writeString from
		// being called with null.
		String str = this.strBizRoomId;
		if (str != null) {
			writer.writeString(str, 0);
		}
		str = this.strBizUid;
		if (str != null) {
			writer.writeString(str, 1);
		}
		str = this.strGameId;
		if (str != null) {
			writer.writeString(str, 2);
		}
		Map<String , byte[]> map = this.mapBizData;
		if (map != null) {
			writer.writeMap(map, 3);
		}
		ClientInfo clientInfo = this.stClientInfo;
		if (clientInfo != null) {
			writer.writeStruct(clientInfo, 4);
		}
	}

	/**
	 * Stores every argument as given, without copying the map or the ClientInfo.
	 */
	public BusinessGameOffMikeNoticeReq(String strBizRoomId, String strBizUid, String strGameId, Map<String , byte[]> mapBizData, ClientInfo stClientInfo) {
		this.strBizRoomId = strBizRoomId;
		this.strBizUid = strBizUid;
		this.strGameId = strGameId;
		this.mapBizData = mapBizData;
		this.stClientInfo = stClientInfo;
	}

	static {
		// Builds the shared sample map and ClientInfo once at class load; every instance's
		// readFrom uses these same objects.
		cache_mapBizData = new HashMap();
		byte[] sampleValue = new byte[]{0};
		cache_mapBizData.put("", sampleValue);
		cache_stClientInfo = new ClientInfo();
	}
}
