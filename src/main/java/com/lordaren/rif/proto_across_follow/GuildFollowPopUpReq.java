/*
 * Request for a guild follow pop-up, giving the room, show id, user id and the operating user's
 * platform as JCE tags 0 to 3. writeTo leaves out null strings but always writes lUid and
 * opUserPlatformId. readFrom reads the same four tags in order without requiring any of them.
 */
package com.lordaren.rif.proto_across_follow;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GuildFollowPopUpReq extends JceStruct {
	public static int cache_opUserPlatformId;

	public String strRoomId;
	public String strShowID;
	public long lUid;
	public int opUserPlatformId;

	public GuildFollowPopUpReq() {
		this.strRoomId = "";
		this.strShowID = "";
		this.lUid = 0L;
		this.opUserPlatformId = 0;
	}

	public GuildFollowPopUpReq(final String strRoomId, final String strShowID, final long lUid,
			final int opUserPlatformId) {
		this.strRoomId = strRoomId;
		this.strShowID = strShowID;
		this.lUid = lUid;
		this.opUserPlatformId = opUserPlatformId;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (this.strRoomId != null) {
			_os.write(this.strRoomId, 0);
		}
		if (this.strShowID != null) {
			_os.write(this.strShowID, 1);
		}
		_os.write(this.lUid, 2);
		_os.write(this.opUserPlatformId, 3);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.strRoomId = _is.readString(0, false);

		this.strShowID = _is.readString(1, false);

		// lUid is 64-bit, so it is read with the long overload, passing its current value in as
		// the default.
		this.lUid = _is.read(this.lUid, 2, false);

		this.opUserPlatformId = _is.read(this.opUserPlatformId, 3, false);
	}
}
