/*
 * Asks for one user's characters across several rooms, given as a list of room id strings under
 * tag 1 between the platform id and the uid. The no-argument constructor leaves the list null, so
 * writeTo omits tag 1 until a list is set.
 */
package com.lordaren.rif.proto_room_right;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetUserRoomsCharacterReq extends JceStruct {
	public static int cache_emPlatformId;
	/**
	 * Template list with one empty string, telling read to decode tag 1 as a list of strings.
	 */
	public static ArrayList<String> cache_StrRoomIds;
	public int emPlatformId;
	public ArrayList<String> StrRoomIds;
	public long lUid;

	static {
		String str0 = "";
		cache_StrRoomIds = new ArrayList<>();
		cache_StrRoomIds.add(str0);
	}

	public GetUserRoomsCharacterReq() {
		emPlatformId = 0;
		StrRoomIds = null;
		lUid = 0L;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		emPlatformId = jceInputStream.read(emPlatformId, 0, false);
		StrRoomIds = (ArrayList) jceInputStream.read(cache_StrRoomIds, 1, false);
		lUid = jceInputStream.read(lUid, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(emPlatformId, 0);
		if (StrRoomIds != null) {
			jceOutputStream.write(StrRoomIds, 1);
		}
		jceOutputStream.write(lUid, 2);
	}

	public GetUserRoomsCharacterReq(int emPlatformId, ArrayList<String> StrRoomIds, long lUid) {
		this.emPlatformId = emPlatformId;
		this.StrRoomIds = StrRoomIds;
		this.lUid = lUid;
	}

}
