/*
 * Event record with business, room, show and group ids, operator and target uids, an iOffType
 * code, a MikeList, a MikeIndex, byte-array business data and client info, coded as tags 0 to 10.
 * iOffType is the only primitive, so it is always written at tag 1, while every reference field is
 * written only when non-null. readFrom reads the tags in the same order and decodes the nested
 * values against the static samples.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_mike_comm.MikeIndex;
import com.lordaren.rif.proto_mike_comm.MikeList;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 下麦事件
 */
public final class AfterMikeOffCallbackReq extends JceStruct {

	/**
	 * Samples for tags 7, 8, 9 and 10; the MikeList and MikeIndex samples are built inline, and
	 * the map and ClientInfo samples in the static block below.
	 */
	public static MikeList cache_stMikeList = new MikeList();
	public static MikeIndex cache_stMikeIndex = new MikeIndex();
	public static Map<String, byte[]> cache_mapBizData;
	public static ClientInfo cache_stClientInfo;

	public String strBusiness;
	public int iOffType;
	public String strRoomId;
	public String strShowId;
	public String strGroupId;
	public String strOperUid;
	public String strUid;
	public MikeList stMikeList;
	public MikeIndex stMikeIndex;
	public Map<String, byte[]> mapBizData;
	public ClientInfo stClientInfo;

	static {
		cache_mapBizData = new HashMap<>();
		cache_mapBizData.put("", new byte[] { 0 });
		cache_stClientInfo = new ClientInfo();
	}

	/**
	 * A default request writes tags 0 to 6 (the six empty strings plus iOffType) and leaves out 7
	 * to 10, since those fields start null.
	 */
	public AfterMikeOffCallbackReq() {
		strBusiness = "";
		iOffType = 0;
		strRoomId = "";
		strShowId = "";
		strGroupId = "";
		strOperUid = "";
		strUid = "";
		stMikeList = null;
		stMikeIndex = null;
		mapBizData = null;
		stClientInfo = null;
	}

	public AfterMikeOffCallbackReq(String strBusiness, int iOffType, String strRoomId, String strShowId, String strGroupId, String strOperUid, String strUid, MikeList stMikeList, MikeIndex stMikeIndex, Map<String, byte[]> mapBizData, ClientInfo stClientInfo) {
		this.strBusiness = strBusiness;
		this.iOffType = iOffType;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.strGroupId = strGroupId;
		this.strOperUid = strOperUid;
		this.strUid = strUid;
		this.stMikeList = stMikeList;
		this.stMikeIndex = stMikeIndex;
		this.mapBizData = mapBizData;
		this.stClientInfo = stClientInfo;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		strBusiness = jceinputstream.readString(0, false);
		iOffType = jceinputstream.read(iOffType, 1, false);
		strRoomId = jceinputstream.readString(2, false);
		strShowId = jceinputstream.readString(3, false);
		strGroupId = jceinputstream.readString(4, false);
		strOperUid = jceinputstream.readString(5, false);
		strUid = jceinputstream.readString(6, false);
		// stMikeList and stMikeIndex come from tags 7 and 8, the map and client info from 9 and
		// 10; changing a tag here without the same change in writeTo would put data into the wrong
		// field.
		stMikeList = (MikeList) jceinputstream.read(cache_stMikeList, 7, false);
		stMikeIndex = (MikeIndex) jceinputstream.read(cache_stMikeIndex, 8, false);

		mapBizData = (Map) jceinputstream.read(cache_mapBizData, 9, false);
		stClientInfo = (ClientInfo) jceinputstream.read(cache_stClientInfo, 10, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		if (strBusiness != null)
			jceoutputstream.write(strBusiness, 0);
		// Written unconditionally, so tag 1 is present even when iOffType is 0.
		jceoutputstream.write(iOffType, 1);
		if (strRoomId != null)
			jceoutputstream.write(strRoomId, 2);
		if (strShowId != null)
			jceoutputstream.write(strShowId, 3);
		if (strGroupId != null)
			jceoutputstream.write(strGroupId, 4);
		if (strOperUid != null)
			jceoutputstream.write(strOperUid, 5);
		if (strUid != null)
			jceoutputstream.write(strUid, 6);
		if (stMikeList != null)
			jceoutputstream.write(stMikeList, 7);
		if (stMikeIndex != null)
			jceoutputstream.write(stMikeIndex, 8);
		if (mapBizData != null)
			jceoutputstream.write(mapBizData, 9);
		if (stClientInfo != null)
			jceoutputstream.write(stClientInfo, 10);
	}
}
