/*
 * Request for a user info card, naming the operating and target platforms, the room and show, the
 * user id, the card scene and a string form of the user id. writeTo and readFrom share tags 0 to 6
 * in declaration order. The numeric fields at tags 0, 1, 4 and 5 are always written, and the three
 * strings only when non-null.
 */
package com.lordaren.rif.proto_across_follow;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UserInfoCardReq extends JceStruct {
	public static int cache_emUserInfoCardScene;
	public static int cache_opUserPlatformId;
	public static int cache_toUserPlatformId;

	public int opUserPlatformId;
	public int toUserPlatformId;
	public String strRoomId;
	public String strShowID;
	public long lUid;
	public int emUserInfoCardScene;
	public String strEncrypLUid;

	public UserInfoCardReq() {
		this.opUserPlatformId = 0;
		this.toUserPlatformId = 0;
		this.strRoomId = "";
		this.strShowID = "";
		this.lUid = 0L;
		this.emUserInfoCardScene = 0;
		this.strEncrypLUid = "";
	}

	public UserInfoCardReq(final int opUserPlatformId, final int toUserPlatformId,
			final String strRoomId, final String strShowID, final long lUid,
			final int emUserInfoCardScene, final String strEncrypLUid) {
		this.opUserPlatformId = opUserPlatformId;
		this.toUserPlatformId = toUserPlatformId;
		this.strRoomId = strRoomId;
		this.strShowID = strShowID;
		this.lUid = lUid;
		this.emUserInfoCardScene = emUserInfoCardScene;
		this.strEncrypLUid = strEncrypLUid;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Tag numbers must match the peer's layout: swapping the two platform ids or renumbering a
		// tag would make each side read the other's fields into the wrong places.
		_os.write(this.opUserPlatformId, 0);
		_os.write(this.toUserPlatformId, 1);
		if (this.strRoomId != null) {
			_os.write(this.strRoomId, 2);
		}
		if (this.strShowID != null) {
			_os.write(this.strShowID, 3);
		}
		_os.write(this.lUid, 4);
		_os.write(this.emUserInfoCardScene, 5);
		if (this.strEncrypLUid != null) {
			_os.write(this.strEncrypLUid, 6);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.opUserPlatformId = _is.read(this.opUserPlatformId, 0, false);

		this.toUserPlatformId = _is.read(this.toUserPlatformId, 1, false);

		this.strRoomId = _is.readString(2, false);

		this.strShowID = _is.readString(3, false);

		this.lUid = _is.read(this.lUid, 4, false);

		this.emUserInfoCardScene = _is.read(this.emUserInfoCardScene, 5, false);

		// strEncrypLUid is an independent string field; readFrom does not derive it from lUid or
		// the other way round.
		this.strEncrypLUid = _is.readString(6, false);
	}
}
