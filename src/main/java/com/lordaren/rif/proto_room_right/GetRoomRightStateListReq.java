/*
 * Mirrors the character-list request but filters the room's users by a state mask, using the same
 * tag layout: platform 0, room id 1, mask 2, start 3, count 4, sort 5, detail mask 6. writeTo
 * drops only tag 1 when the room id is null; every numeric tag is written even when it is 0.
 */
package com.lordaren.rif.proto_room_right;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRoomRightStateListReq extends JceStruct {
	public static int cache_emPlatformId;
	public static int cache_infoDetailMask;
	public static int cache_sortType;
	public int emPlatformId;
	public String StrRoomId;
	public long lStateMask;
	public long lStartPos;
	public long lNum;
	public int sortType;
	public int infoDetailMask;

	/**
	 * Defaults of 0 and an empty room id mean a bare instance still serializes all seven tags.
	 */
	public GetRoomRightStateListReq() {
		emPlatformId = 0;
		StrRoomId = "";
		lStateMask = 0;
		lStartPos = 0;
		lNum = 0;
		sortType = 0;
		infoDetailMask = 0;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		emPlatformId = jceInputStream.read(emPlatformId, 0, false);
		StrRoomId = jceInputStream.readString(1, false);
		// Tag 2 here carries the state mask, where the character-list request puts its character
		// mask under the same tag.
		lStateMask = jceInputStream.read(lStateMask, 2, false);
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
		jceOutputStream.write(lStateMask, 2);
		jceOutputStream.write(lStartPos, 3);
		jceOutputStream.write(lNum, 4);
		jceOutputStream.write(sortType, 5);
		jceOutputStream.write(infoDetailMask, 6);
	}

	public GetRoomRightStateListReq(int emPlatformId, String StrRoomId, long lStateMask, long lStartPos, long lNum,
			int sortType, int infoDetailMask) {
		this.emPlatformId = emPlatformId;
		this.StrRoomId = StrRoomId;
		this.lStateMask = lStateMask;
		this.lStartPos = lStartPos;
		this.lNum = lNum;
		this.sortType = sortType;
		this.infoDetailMask = infoDetailMask;
	}

}
