/*
 * Packs a request of three strings, a map of byte arrays and a nested ClientInfo struct under tags
 * 0 to 4 as a JceStruct. readFrom decodes the fields in tag order, using static sample objects to
 * supply the map and struct types. writeTo emits them in the same order and skips any reference
 * field that is null. The static block must run before readFrom uses the samples, which class
 * loading ensures.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceReader;
import codec.JceWriter;

public final class BusinessGameCheckKickMikeReq extends JceStruct {
	/**
	 * Static sample map with one entry mapping a String key to a one-byte array, used only as the
	 * template passed to readContainer.
	 */
	public static Map<String, byte[]> cache_mapBizData;
	public static ClientInfo cache_stClientInfo;
	public String strBizRoomId = "";
	public String strOperUid = "";
	public String strUid = "";
	public Map<String, byte[]> mapBizData = null;
	public ClientInfo stClientInfo = null;

	public BusinessGameCheckKickMikeReq() {
	}

	@Override
	public void readFrom(JceReader reader) {
		this.strBizRoomId = reader.readString(0, false);
		this.strOperUid = reader.readString(1, false);
		this.strUid = reader.readString(2, false);
		// The unchecked cast relies on the sample map having String keys and byte[] values.
		this.mapBizData = (Map<String, byte[]>) reader.readContainer(cache_mapBizData,3, false);
		// A fresh ClientInfo from the static block is passed so the reader has a struct of the
		// right type for tag 4.
		this.stClientInfo = (ClientInfo) reader.readStruct(cache_stClientInfo,4, false);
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
		// Null map and null struct are omitted, like the strings above, so a request built with
		// the no-arg constructor writes only tags 0 to 2.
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
	 * Stores the given references directly with no copy or null check; any null reference argument
	 * later leaves out that tag in writeTo.
	 */
	public BusinessGameCheckKickMikeReq(String strBizRoomId, String strOperUid, String strUid, Map<String , byte[]> mapBizData, ClientInfo stClientInfo) {
		this.strBizRoomId = strBizRoomId;
		this.strOperUid = strOperUid;
		this.strUid = strUid;
		this.mapBizData = mapBizData;
		this.stClientInfo = stClientInfo;
	}

	static {
		cache_mapBizData = new HashMap();

		// The sample value only needs the byte[] type; its contents do not matter here.
		byte[] sampleValue = new byte[]{0};
		cache_mapBizData.put("", sampleValue);
		cache_stClientInfo = new ClientInfo();
	}
}
