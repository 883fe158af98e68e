/*
 * Holds a record with a sequence id, room, show and group ids, a last-update time, a list of
 * MikeIndex entries, a limit, string extras and two flags, and converts it to and from the tagged
 * stream. writeTo emits tags 0 to 9 in ascending order, and readFrom reads the same tags back into
 * the same fields, so a tag number must match in both methods. Object fields that are null are
 * left out of the output, while the numbers and flags are always written.
 */
package com.lordaren.rif.proto_mike_comm;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 麦位数据定义
 */
public final class MikeList extends JceStruct {

	/**
	 * Sample list passed to readFrom's tag 5 read; the static block puts one MikeIndex in it, so
	 * the sample carries an element of the expected type.
	 */
	public static ArrayList<MikeIndex> cache_vctMikeIndices = new ArrayList<>();
	public static Map<String, String> cache_mapExt;

	public long uSeqId;
	public String strRoomId;
	public String strShowId;
	public String strGroupId;
	public long lLastUpdateTs;
	public ArrayList<MikeIndex> vctMikeIndices;
	public int iLimit;
	public Map<String, String> mapExt;
	public boolean bDestroyMask;
	public boolean bInitMask;

	static {
		MikeIndex mikeindex = new MikeIndex();
		cache_vctMikeIndices.add(mikeindex);
		// The single empty-key entry gives the tag 7 sample a String key and a String value; it
		// holds no record data.
		cache_mapExt = new HashMap<>();
		cache_mapExt.put("", "");
	}

	/**
	 * These defaults leave the list and the extras null, so writeTo on a fresh object writes tags
	 * 0, 1, 2, 3, 4, 6, 8 and 9 and omits 5 and 7; both flags start true.
	 */
	public MikeList() {
		this.uSeqId = 0L;
		this.strRoomId = "";
		this.strShowId = "";
		this.strGroupId = "";
		this.lLastUpdateTs = 0L;
		this.vctMikeIndices = null;
		this.iLimit = 0;
		this.mapExt = null;
		this.bDestroyMask = true;
		this.bInitMask = true;
	}

	public MikeList(long uSeqId, String strRoomId, String strShowId, String strGroupId, long lLastUpdateTs, ArrayList<MikeIndex> vctMikeIndices, int iLimit, Map<String, String> mapExt, boolean bDestroyMask, boolean bInitMask) {
		this.uSeqId = uSeqId;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.strGroupId = strGroupId;
		this.lLastUpdateTs = lLastUpdateTs;
		this.vctMikeIndices = vctMikeIndices;
		this.iLimit = iLimit;
		this.mapExt = mapExt;
		this.bDestroyMask = bDestroyMask;
		this.bInitMask = bInitMask;
	}

	// 解码方法
	@Override
	public void readFrom(JceInputStream jceinputstream) {
		uSeqId = jceinputstream.read(uSeqId, 0, false);
		strRoomId = jceinputstream.readString(1, false);
		strShowId = jceinputstream.readString(2, false);
		strGroupId = jceinputstream.readString(3, false);
		lLastUpdateTs = jceinputstream.read(lLastUpdateTs, 4, false);
		// The list and the map are decoded against the static samples, and each result is cast
		// back to the field's declared type.
		vctMikeIndices = (ArrayList<MikeIndex>) jceinputstream.read(cache_vctMikeIndices, 5, false);
		iLimit = jceinputstream.read(iLimit, 6, false);
		mapExt = (Map<String, String>) jceinputstream.read(cache_mapExt, 7, false);
		bDestroyMask = jceinputstream.read(bDestroyMask, 8, false);
		bInitMask = jceinputstream.read(bInitMask, 9, false);
	}

	// 编码方法
	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		jceoutputstream.write(uSeqId, 0);
		// Strings, the list and the map are written only when non-null; a null strRoomId, for
		// example, means tag 1 never appears in the output.
		if (strRoomId != null)
			jceoutputstream.write(strRoomId, 1);
		if (strShowId != null)
			jceoutputstream.write(strShowId, 2);
		if (strGroupId != null)
			jceoutputstream.write(strGroupId, 3);
		jceoutputstream.write(lLastUpdateTs, 4);
		if (vctMikeIndices != null)
			jceoutputstream.write(vctMikeIndices, 5);
		jceoutputstream.write(iLimit, 6);
		if (mapExt != null)
			jceoutputstream.write(mapExt, 7);
		jceoutputstream.write(bDestroyMask, 8);
		jceoutputstream.write(bInitMask, 9);
	}
}
