/*
 * Returns a page of RoomCharacterItem entries under tag 0, a passback string under tag 1 and a
 * has-more flag under tag 2. The list and passback are written only when non-null; the flag is
 * always written.
 */
package com.lordaren.rif.proto_room_right;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_room_right_entity.RoomCharacterItem;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetUserRoomListOfCharacterRsp extends JceStruct {
	/**
	 * Template list holding one default RoomCharacterItem, used by read to decode tag 0 as items
	 * of that type.
	 */
	public static ArrayList<RoomCharacterItem> cache_vctItems;
	public ArrayList<RoomCharacterItem> vctItems;
	public String strPassback;
	public boolean bHasMore;

	static {
		RoomCharacterItem roomCharacterItem0 = new RoomCharacterItem();
		cache_vctItems = new ArrayList<>();
		cache_vctItems.add(roomCharacterItem0);
	}

	public GetUserRoomListOfCharacterRsp() {
		vctItems = null;
		strPassback = "";
		// Defaults to true, and readFrom passes the current value as the fallback, so decoding
		// into a new instance from a message without tag 2 yields true.
		bHasMore = true;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		vctItems = (ArrayList) jceInputStream.read(cache_vctItems, 0, false);
		strPassback = jceInputStream.readString(1, false);
		bHasMore = jceInputStream.read(bHasMore, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		if (vctItems != null) {
			jceOutputStream.write(vctItems, 0);
		}
		if (strPassback != null) {
			jceOutputStream.write(strPassback, 1);
		}
		jceOutputStream.write(bHasMore, 2);
	}

	public GetUserRoomListOfCharacterRsp(ArrayList<RoomCharacterItem> vctItems, String strPassback, boolean bHasMore) {
		this.vctItems = vctItems;
		this.strPassback = strPassback;
		this.bHasMore = bHasMore;
	}

}
