/*
 * Asks for list sizes of a room filtered by character and state masks, encoded as JCE tags 0 to 3.
 * Only the room id can be null; writeTo then leaves out tag 1, while the three numeric tags are
 * always written.
 */
package com.lordaren.rif.proto_room_right;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRightListSizeReq extends JceStruct {
	public static int cache_emPlatformId;
	public int emPlatformId;
	public String StrRoomId;
	public long lCharacterMask;
	public long lStateMask;

	public GetRightListSizeReq() {
		emPlatformId = 0;
		StrRoomId = "";
		lCharacterMask = 0;
		lStateMask = 0;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// Passing each field as the default means a missing tag leaves the value the object
		// already held, 0 for a freshly constructed request.
		emPlatformId = jceInputStream.read(emPlatformId, 0, false);
		StrRoomId = jceInputStream.readString(1, false);
		lCharacterMask = jceInputStream.read(lCharacterMask, 2, false);
		lStateMask = jceInputStream.read(lStateMask, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(emPlatformId, 0);
		if (StrRoomId != null) {
			jceOutputStream.write(StrRoomId, 1);
		}
		jceOutputStream.write(lCharacterMask, 2);
		jceOutputStream.write(lStateMask, 3);
	}

	public GetRightListSizeReq(int emPlatformId, String StrRoomId, long lCharacterMask, long lStateMask) {
		this.emPlatformId = emPlatformId;
		this.StrRoomId = StrRoomId;
		this.lCharacterMask = lCharacterMask;
		this.lStateMask = lStateMask;
	}

}
