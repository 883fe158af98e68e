/*
 * Encodes and decodes a request of two strings, a map of byte arrays and a nested ClientInfo under
 * tags 0 to 3 as a JceStruct. Static sample objects, built when the class loads, give readFrom the
 * map and struct types. writeTo emits fields in tag order and omits any null field.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceReader;
import codec.JceWriter;

public final class BusinessGameCheckMikeOnReq extends JceStruct {
	public static Map<String, byte[]> cache_mapBizData;
	public static ClientInfo cache_stClientInfo;
	public String strBizRoomId = "";
	public String strBizUid = "";
	public Map<String, byte[]> mapBizData = null;
	public ClientInfo stClientInfo = null;

	public BusinessGameCheckMikeOnReq() {
	}

	@Override
	public void readFrom(JceReader reader) {
		this.strBizRoomId = reader.readString(0, false);
		this.strBizUid = reader.readString(1, false);
		// Tag 2 here, one lower than in the kick-mike request, because this request has only two
		// strings before the map.
		this.mapBizData = (Map<String, byte[]>) reader.readContainer(cache_mapBizData,2, false);
		this.stClientInfo = (ClientInfo) reader.readStruct(cache_stClientInfo,3, false);
	}

	@Override
	public void writeTo(JceWriter writer) {
		String str = this.strBizRoomId;
		if (str != null) {
			writer.writeString(str, 0);
		}
		str = this.strBizUid;
		if (str != null) {
			writer.writeString(str, 1);
		}
		// A null map or ClientInfo is skipped, so those tags are missing from the encoded request
		// rather than written empty.
		Map<String, byte[]> map = this.mapBizData;
		if (map != null) {
			writer.writeMap(map, 2);
		}
		ClientInfo clientInfo = this.stClientInfo;
		if (clientInfo != null) {
			writer.writeStruct(clientInfo, 3);
		}
	}

	/**
	 * Keeps the passed map and ClientInfo by reference, so later changes by the caller show up in
	 * what writeTo emits.
	 */
	public BusinessGameCheckMikeOnReq(String strBizRoomId, String strBizUid, Map<String, byte[]> mapBizData, ClientInfo stClientInfo) {
		this.strBizRoomId = strBizRoomId;
		this.strBizUid = strBizUid;
		this.mapBizData = mapBizData;
		this.stClientInfo = stClientInfo;
	}

	static {
		// Fills the shared templates; all instances use the same map and ClientInfo objects when
		// decoding.
		cache_mapBizData = new HashMap();
		byte[] sampleValue = new byte[]{0};
		cache_mapBizData.put("", sampleValue);
		cache_stClientInfo = new ClientInfo();
	}
}
