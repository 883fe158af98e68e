/*
 * Carries a request for a game sequence number as a JCE struct with three strings: room id,
 * component instance id and game id under tags 0, 1 and 2. writeTo and readFrom use the same tags
 * in the same order, so a change to one must be matched in the other.
 */
package lanteto;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetGameSeqReq extends JceStruct {

	private static final long serialVersionUID = 0L;

	/**
	 * 房间id
	 */
	@Nullable
	public String strRoomId = "";

	/**
	 * 组件实例id
	 */
	@Nullable
	public String strComponentInstanceId = "";

	/**
	 * 游戏id
	 */
	@Nullable
	public String strGameId = "";

	public GetGameSeqReq() {

	}

	/**
	 * Overloads fill fields left to right; anything not passed stays an empty string.
	 */
	public GetGameSeqReq(String strRoomId) {
		this.strRoomId = strRoomId;
	}

	public GetGameSeqReq(String strRoomId, String strComponentInstanceId) {
		this.strRoomId = strRoomId;
		this.strComponentInstanceId = strComponentInstanceId;
	}

	public GetGameSeqReq(String strRoomId, String strComponentInstanceId, String strGameId) {
		this.strRoomId = strRoomId;
		this.strComponentInstanceId = strComponentInstanceId;
		this.strGameId = strGameId;
	}

	@Override
	public void readFrom(JceInputStream _os) {
		this.strRoomId = _os.readString(0, false);
		this.strComponentInstanceId = _os.readString(1, false);
		this.strGameId = _os.readString(2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// A field set to null is not written at all, so its tag is missing from the output.
		if (null != this.strRoomId) {
			_os.write(this.strRoomId, 0);
		}
		if (null != this.strComponentInstanceId) {
			_os.write(this.strComponentInstanceId, 1);
		}
		if (null != this.strGameId) {
			_os.write(this.strGameId, 2);
		}
	}
}
