/*
 * Asks for the rooms in which a user holds a given character mask, paged by a passback string and
 * a page size. The passback is the only reference field: a null value makes writeTo omit tag 3,
 * while the four numeric tags are always written.
 */
package com.lordaren.rif.proto_room_right;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetUserRoomListOfCharacterReq extends JceStruct {
	public static int cache_emPlatformId;
	public int emPlatformId;
	public long lUid;
	public long lCharacterMask;
	public String strPassback;
	public int pageSize;

	public GetUserRoomListOfCharacterReq() {
		emPlatformId = 0;
		lUid = 0L;
		lCharacterMask = 0L;
		// Starts empty rather than null, so a fresh request does encode tag 3.
		strPassback = "";
		pageSize = 0;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		emPlatformId = jceInputStream.read(emPlatformId, 0, false);
		lUid = jceInputStream.read(lUid, 1, false);
		lCharacterMask = jceInputStream.read(lCharacterMask, 2, false);
		strPassback = jceInputStream.readString(3, false);
		// pageSize keeps its previous value when tag 4 is absent, 0 for a new instance.
		pageSize = jceInputStream.read(pageSize, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(emPlatformId, 0);
		jceOutputStream.write(lUid, 1);
		jceOutputStream.write(lCharacterMask, 2);
		if (strPassback != null) {
			jceOutputStream.write(strPassback, 3);
		}
		jceOutputStream.write(pageSize, 4);
	}

	public GetUserRoomListOfCharacterReq(int emPlatformId, long lUid, long lCharacterMask, String strPassback,
			int pageSize) {
		this.emPlatformId = emPlatformId;
		this.lUid = lUid;
		this.lCharacterMask = lCharacterMask;
		this.strPassback = strPassback;
		this.pageSize = pageSize;
	}

}
