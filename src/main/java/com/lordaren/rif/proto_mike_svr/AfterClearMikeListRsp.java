/*
 * Response with a trace id at tag 0 and byte-array business data at tag 1; writeTo skips whichever
 * is null, and readFrom reads both tags back.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 清空接受麦位回包
 */
public final class AfterClearMikeListRsp extends JceStruct {

	public static Map<String, byte[]> cache_mapBizData;

	public String strTraceId;
	public Map<String, byte[]> mapBizData;

	static {
		// One placeholder entry gives the tag 1 sample a String key and a byte[] value.
		cache_mapBizData = new HashMap<>();
		cache_mapBizData.put("", new byte[] { 0 });
	}

	/**
	 * By default only the empty trace id is written, because the map starts null.
	 */
	public AfterClearMikeListRsp() {
		strTraceId = "";
		mapBizData = null;
	}

	public AfterClearMikeListRsp(String strTraceId, Map<String, byte[]> mapBizData) {
		this.strTraceId = strTraceId;
		this.mapBizData = mapBizData;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		strTraceId = jceinputstream.readString(0, false);
		mapBizData = (Map) jceinputstream.read(cache_mapBizData, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		if (strTraceId != null)
			jceoutputstream.write(strTraceId, 0);
		if (mapBizData != null)
			jceoutputstream.write(mapBizData, 1);
	}
}
