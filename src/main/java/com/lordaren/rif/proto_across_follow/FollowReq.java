/*
 * Request payload for a follow operation across platforms, naming the room, the target uid and
 * platforms, the operation type and client details, encoded as a JCE struct with tags 0 through 7.
 * writeTo and readFrom walk the fields in the same tag order. The strings are written only when
 * non-null, while the four numeric fields are written every time, including when they are zero.
 */
package com.lordaren.rif.proto_across_follow;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FollowReq extends JceStruct {
	public static int cache_emOperPlatformId;
	public static int cache_emToPlatformId;
	public static int cache_operationType;

	public String strRoomId;
	public int emOperPlatformId;
	public long lToUid;
	public int emToPlatformId;
	public int operationType;
	public String strQua;
	public String strDeviceInfo;
	public String strShowId;

	public FollowReq() {
		this.strRoomId = "";
		this.emOperPlatformId = 0;
		this.lToUid = 0L;
		this.emToPlatformId = 0;
		this.operationType = 0;
		this.strQua = "";
		this.strDeviceInfo = "";
		this.strShowId = "";
	}

	public FollowReq(final String strRoomId, final int emOperPlatformId, final long lToUid,
			final int emToPlatformId, final int operationType, final String strQua,
			final String strDeviceInfo, final String strShowId) {
		this.strRoomId = strRoomId;
		this.emOperPlatformId = emOperPlatformId;
		this.lToUid = lToUid;
		this.emToPlatformId = emToPlatformId;
		this.operationType = operationType;
		this.strQua = strQua;
		this.strDeviceInfo = strDeviceInfo;
		this.strShowId = strShowId;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// A null string is skipped rather than passed to the stream, so the receiver sees its tag
		// as absent.
		if (this.strRoomId != null) {
			_os.write(this.strRoomId, 0);
		}
		_os.write(this.emOperPlatformId, 1);
		_os.write(this.lToUid, 2);
		_os.write(this.emToPlatformId, 3);
		_os.write(this.operationType, 4);
		if (this.strQua != null) {
			_os.write(this.strQua, 5);
		}
		if (this.strDeviceInfo != null) {
			_os.write(this.strDeviceInfo, 6);
		}
		if (this.strShowId != null) {
			_os.write(this.strShowId, 7);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.strRoomId = _is.readString(0, false);

		// Each numeric read passes the field's current value, set by the constructor, in as the
		// default.
		this.emOperPlatformId = _is.read(this.emOperPlatformId, 1, false);

		this.lToUid = _is.read(this.lToUid, 2, false);

		this.emToPlatformId = _is.read(this.emToPlatformId, 3, false);

		this.operationType = _is.read(this.operationType, 4, false);

		this.strQua = _is.readString(5, false);

		this.strDeviceInfo = _is.readString(6, false);

		this.strShowId = _is.readString(7, false);
	}
}
