/*
 * Request record with business, room, show and group ids, two MikeList values (stPreMikeList at
 * tag 4, stPostMikeList at tag 5), an operator uid, client info and byte-array business data,
 * coded as tags 0 to 8. writeTo walks the tags in ascending order and skips nulls. readFrom reads
 * the same tags, using a separate static sample for each MikeList field.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_mike_comm.MikeList;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 清空接受麦位回调事件
 */
public final class AfterClearMikeListReq extends JceStruct {

	/**
	 * Two distinct MikeList samples are kept for tags 4 and 5, next to samples for the client info
	 * at tag 7 and the map at tag 8.
	 */
	public static MikeList cache_stPreMikeList = new MikeList();
	public static MikeList cache_stPostMikeList = new MikeList();
	public static ClientInfo cache_stClientInfo = new ClientInfo();
	public static Map<String, byte[]> cache_mapBizData;

	public String strBusiness;
	public String strRoomId;
	public String strShowId;
	public String strGroupId;
	public MikeList stPreMikeList;
	public MikeList stPostMikeList;
	public String strOperUid;
	public ClientInfo stClientInfo;
	public Map<String, byte[]> mapBizData;

	static {
		cache_mapBizData = new HashMap<>();
		cache_mapBizData.put("", new byte[] { 0 });
	}

	/**
	 * With these defaults writeTo emits only the five strings at tags 0 to 3 and 6, and omits tags
	 * 4, 5, 7 and 8.
	 */
	public AfterClearMikeListReq() {
		strBusiness = "";
		strRoomId = "";
		strShowId = "";
		strGroupId = "";
		stPreMikeList = null;
		stPostMikeList = null;
		strOperUid = "";
		stClientInfo = null;
		mapBizData = null;
	}

	public AfterClearMikeListReq(String strBusiness, String strRoomId, String strShowId, String strGroupId, MikeList stPreMikeList, MikeList stPostMikeList, String strOperUid, ClientInfo stClientInfo, Map<String, byte[]> mapBizData) {
		this.strBusiness = strBusiness;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.strGroupId = strGroupId;
		this.stPreMikeList = stPreMikeList;
		this.stPostMikeList = stPostMikeList;
		this.strOperUid = strOperUid;
		this.stClientInfo = stClientInfo;
		this.mapBizData = mapBizData;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		strBusiness = jceinputstream.readString(0, false);
		strRoomId = jceinputstream.readString(1, false);
		strShowId = jceinputstream.readString(2, false);
		strGroupId = jceinputstream.readString(3, false);
		stPreMikeList = (MikeList) jceinputstream.read(cache_stPreMikeList, 4, false);
		stPostMikeList = (MikeList) jceinputstream.read(cache_stPostMikeList, 5, false);
		// The operator uid sits at tag 6, between the two lists and the client info, in the same
		// order writeTo uses.
		strOperUid = jceinputstream.readString(6, false);
		stClientInfo = (ClientInfo) jceinputstream.read(cache_stClientInfo, 7, false);
		mapBizData = (Map) jceinputstream.read(cache_mapBizData, 8, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		if (strBusiness != null)
			jceoutputstream.write(strBusiness, 0);
		if (strRoomId != null)
			jceoutputstream.write(strRoomId, 1);
		if (strShowId != null)
			jceoutputstream.write(strShowId, 2);
		if (strGroupId != null)
			jceoutputstream.write(strGroupId, 3);
		// Each MikeList may be null on its own; a missing stPreMikeList leaves tag 4 out, while
		// tag 5 is still written if stPostMikeList is set.
		if (stPreMikeList != null)
			jceoutputstream.write(stPreMikeList, 4);
		if (stPostMikeList != null)
			jceoutputstream.write(stPostMikeList, 5);
		if (strOperUid != null)
			jceoutputstream.write(strOperUid, 6);
		if (stClientInfo != null)
			jceoutputstream.write(stClientInfo, 7);
		if (mapBizData != null)
			jceoutputstream.write(mapBizData, 8);
	}
}
