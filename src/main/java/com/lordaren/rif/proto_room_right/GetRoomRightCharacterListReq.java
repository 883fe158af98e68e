/*
 * Requests a slice of a room's users filtered by a character mask, with a start position, a count,
 * a sort type and a detail mask. Fields map to tags 0 to 6 in declaration order, and readFrom and
 * writeTo must keep that same mapping. writeTo drops only tag 1 when the room id is null.
 */
package com.lordaren.rif.proto_room_right;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRoomRightCharacterListReq extends JceStruct {
	public static int cache_emPlatformId;
	public static int cache_infoDetailMask;
	public static int cache_sortType;
	public int emPlatformId;
	public String StrRoomId;
	public long lCharacterMask;
	public long lStartPos;
	public long lNum;
	public int sortType;
	public int infoDetailMask;

	/**
	 * All numeric fields start at 0 and the room id at the empty string, so a request that sets
	 * only a few fields still encodes every tag, with zeros for the rest.
	 */
	public GetRoomRightCharacterListReq() {
		emPlatformId = 0;
		StrRoomId = "";
		lCharacterMask = 0;
		lStartPos = 0;
		lNum = 0;
		sortType = 0;
		infoDetailMask = 0;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		emPlatformId = jceInputStream.read(emPlatformId, 0, false);
		StrRoomId = jceInputStream.readString(1, false);
		lCharacterMask = jceInputStream.read(lCharacterMask, 2, false);
		// Start and count are read with their current values as defaults; a message lacking tag 3
		// or 4 keeps whatever was set before decoding.
		lStartPos = jceInputStream.read(lStartPos, 3, false);
		lNum = jceInputStream.read(lNum, 4, false);
		sortType = jceInputStream.read(sortType, 5, false);
		infoDetailMask = jceInputStream.read(infoDetailMask, 6, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(emPlatformId, 0);
		if (StrRoomId != null) {
			jceOutputStream.write(StrRoomId, 1);
		}
		jceOutputStream.write(lCharacterMask, 2);
		jceOutputStream.write(lStartPos, 3);
		jceOutputStream.write(lNum, 4);
		jceOutputStream.write(sortType, 5);
		jceOutputStream.write(infoDetailMask, 6);
	}

	public GetRoomRightCharacterListReq(int emPlatformId, String StrRoomId, long lCharacterMask, long lStartPos,
			long lNum, int sortType, int infoDetailMask) {
		this.emPlatformId = emPlatformId;
		this.StrRoomId = StrRoomId;
		this.lCharacterMask = lCharacterMask;
		this.lStartPos = lStartPos;
		this.lNum = lNum;
		this.sortType = sortType;
		this.infoDetailMask = infoDetailMask;
	}

}
