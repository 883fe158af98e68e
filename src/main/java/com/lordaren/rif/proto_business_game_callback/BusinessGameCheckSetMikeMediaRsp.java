/*
 * Encodes a reply of a boolean under tag 0, an int under tag 1, a map of byte arrays under tag 2
 * and a string under tag 10 as a JceStruct. The boolean and int are always written, while the map
 * and string are written only when non-null.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceReader;
import codec.JceWriter;

public final class BusinessGameCheckSetMikeMediaRsp extends JceStruct {
	public static Map<String, byte[]> cache_mapBizData;
	/**
	 * Defaults to true on construction, and readFrom passes that value as the default for tag 0.
	 */
	public boolean bOk = true;

	/**
	 * Plain int at tag 1 with no constraint in this class on which bits are set.
	 */
	public int iResultMask = 0;
	public Map<String, byte[]> mapBizData = null;
	public String strTraceId = "";

	public BusinessGameCheckSetMikeMediaRsp() {
	}

	@Override
	public void readFrom(JceReader reader) {
		this.bOk = reader.readBoolean(this.bOk, 0, false);
		this.iResultMask = reader.readInt(this.iResultMask, 1, false);
		this.mapBizData = (Map<String , byte[]>) reader.readContainer(cache_mapBizData,2, false);
		// Tag 10 breaks the run 0 to 2, so readFrom and writeTo must both keep that number.
		this.strTraceId = reader.readString(10, false);
	}

	@Override
	public void writeTo(JceWriter writer) {
		writer.writeBoolean(this.bOk, 0);
		writer.writeInt(this.iResultMask, 1);
		Map<String , byte[]> map = this.mapBizData;
		if (map != null) {
			writer.writeMap(map, 2);
		}
		String str = this.strTraceId;
		if (str != null) {
			writer.writeString(str, 10);
		}
	}

	public BusinessGameCheckSetMikeMediaRsp(boolean bOk, int iResultMask, Map<String, byte[]> mapBizData, String strTraceId) {
		this.bOk = bOk;
		this.iResultMask = iResultMask;
		this.mapBizData = mapBizData;
		this.strTraceId = strTraceId;
	}

	static {
		// Creates the one-entry template map once, when the class loads, before any readFrom call
		// can use it.
		cache_mapBizData = new HashMap();
		byte[] sampleValue = new byte[]{0};
		cache_mapBizData.put("", sampleValue);
	}
}
