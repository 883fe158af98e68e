/*
 * Wraps a service name, a raw byte array and a String-to-String map, serialized under tags 0, 1
 * and 2; each field is written only when it is non-null.
 */
package com.lordaren.rif.proto_room_right;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomRightKafkaBill extends JceStruct {
    /**
     * One-byte array that serves as the type template when readFrom decodes tag 1 as bytes.
     */
    public static byte[] cache_vctReqRawData;
	public static Map<String, String> cache_mapExt;
    public String serviceName = "";
    public byte[] vctReqRawData = null;
	public Map<String, String> mapExt = null;
	public RoomRightKafkaBill() {

	}
	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		String s = this.serviceName;
		if (s != null) {
			jceoutputstream.write(s, 0);
		}

		byte[] rawData = this.vctReqRawData;
		if (rawData != null) {
			jceoutputstream.write(rawData, 1);
		}
		Map<String, String> mapExt = this.mapExt;
		if (mapExt != null) {
			jceoutputstream.write(mapExt, 2);
		}
	}

	/**
	 * Keeps the array and map references as passed, so later changes by the caller show up in the
	 * next writeTo.
	 */
	public RoomRightKafkaBill(String serviceName, byte[] vctReqRawData, Map<String, String> mapExt) {
		this.serviceName = serviceName;
		this.vctReqRawData = vctReqRawData;
		this.mapExt = mapExt;
	}
	@Override
	public void readFrom(JceInputStream jceinputstream) {
		this.serviceName = jceinputstream.readString(0, false);
		this.vctReqRawData = jceinputstream.read(cache_vctReqRawData, 1, false);
		this.mapExt = (Map) jceinputstream.read(cache_mapExt, 2, false);
	}
	static {
		cache_vctReqRawData = new byte[1];
		byte zero = 0;
		cache_vctReqRawData[0] = zero;

		// Placeholder entry so the decoder reads mapExt with String keys and String values.
		cache_mapExt = new HashMap();
		cache_mapExt.put("", "");
	}
}
