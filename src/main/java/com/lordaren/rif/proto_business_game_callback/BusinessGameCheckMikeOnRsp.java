/*
 * Carries a reply with an int result under tag 0, a string under tag 1 and a map of byte arrays
 * under tag 2 as a JceStruct. The int is always written; the string and map are written only when
 * non-null, and a static one-entry map gives readContainer its types.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceReader;
import codec.JceWriter;

public final class BusinessGameCheckMikeOnRsp extends JceStruct {
	public static int cache_iRet;
	public static Map<String, byte[]> cache_mapBizData;
	public int iRet = 0;
	public String strMsg = "";
	public Map<String, byte[]> mapBizData = null;

	public BusinessGameCheckMikeOnRsp() {
	}

	@Override
	public void readFrom(JceReader reader) {
		// The current iRet, 0 on a new object, is passed as the default argument with
		// required=false.
		this.iRet = reader.readInt(this.iRet, 0, false);
		this.strMsg = reader.readString(1, false);
		this.mapBizData = (Map<String, byte[]>) reader.readContainer(cache_mapBizData,2, false);
	}

	@Override
	public void writeTo(JceWriter writer) {
		writer.writeInt(this.iRet, 0);
		// Both reference fields are checked for null before writing, so only tag 0 is certain to
		// appear.
		String str = this.strMsg;
		if (str != null) {
			writer.writeString(str, 1);
		}
		Map<String, byte[]> map = this.mapBizData;
		if (map != null) {
			writer.writeMap(map, 2);
		}
	}

	public BusinessGameCheckMikeOnRsp(int iRet, String strMsg, Map<String, byte[]> mapBizData) {
		this.iRet = iRet;
		this.strMsg = strMsg;
		this.mapBizData = mapBizData;
	}

	static {
		// The static initialiser puts one String-to-byte[] entry in the shared sample map,
		// matching the declared map type.
		cache_mapBizData = new HashMap();
		byte[] sampleValue = new byte[]{0};
		cache_mapBizData.put("", sampleValue);
	}
}
