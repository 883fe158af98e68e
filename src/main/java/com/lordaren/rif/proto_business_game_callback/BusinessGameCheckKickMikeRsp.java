/*
 * Holds a reply with a boolean under tag 0, a map of byte arrays under tag 1 and a string under
 * tag 10 as a JceStruct. readFrom and writeTo use the same tags, and a static sample map supplies
 * the map's types to readContainer.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceReader;
import codec.JceWriter;

public final class BusinessGameCheckKickMikeRsp extends JceStruct {
	public static Map<String, byte[]> cache_mapBizData;
	/**
	 * Starts as true, and that value is what readFrom passes in for tag 0 on a freshly built
	 * object.
	 */
	public boolean bOk = true;
	public Map<String, byte[]> mapBizData = null;
	public String strTraceId = "";

	public BusinessGameCheckKickMikeRsp() {
	}

	@Override
	public void readFrom(JceReader reader) {
		this.bOk = reader.readBoolean(this.bOk, 0, false);
		this.mapBizData = (Map<String, byte[]>) reader.readContainer(cache_mapBizData,1, false);
		// Uses tag 10, not the next number 2, so both readFrom and writeTo must keep 10 for the
		// trace id to round-trip.
		this.strTraceId = reader.readString(10, false);
	}

	@Override
	public void writeTo(JceWriter writer) {
		writer.writeBoolean(this.bOk, 0);
		Map<String, byte[]> map = this.mapBizData;
		if (map != null) {
			writer.writeMap(map, 1);
		}
		String str = this.strTraceId;
		if (str != null) {
			writer.writeString(str, 10);
		}
	}

	public BusinessGameCheckKickMikeRsp(boolean bOk, Map<String, byte[]> mapBizData, String strTraceId) {
		this.bOk = bOk;
		this.mapBizData = mapBizData;
		this.strTraceId = strTraceId;
	}

	static {
		// Built once at class load with one entry so that readContainer has a map with String keys
		// and byte[] values.
		cache_mapBizData = new HashMap();
		byte[] sampleValue = new byte[]{0};
		cache_mapBizData.put("", sampleValue);
	}
}
