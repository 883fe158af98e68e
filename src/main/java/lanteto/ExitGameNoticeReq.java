/*
 * Carries an exit-game notice as a JCE struct holding room id, component id, game id, game type
 * and user id, each stored under its own numeric tag. writeTo emits each field under its tag and
 * readFrom reads the same tags back, so the two methods must keep the same tag-to-field pairing.
 */
package lanteto;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

// 退出游戏的时候 回调
public final class ExitGameNoticeReq extends JceStruct {

	public static int cache_emGameType;

	private static final long serialVersionUID = 0L;

	/**
	 * 房间id
	 */
	@Nullable
	public String strRoomId = "";

	/**
	 * 组件id
	 */
	@Nullable
	public String strComponentId = "";

	/**
	 * 游戏id
	 */
	@Nullable
	public String strGameId = "";

	/**
	 * 游戏类型
	 */
	public int emGameType = 0;

	/**
	 * 用户id
	 */
	@Nullable
	public String strUid = "";

	public ExitGameNoticeReq() {

	}

	/**
	 * Each overloaded constructor sets a leading subset of the fields in declaration order; fields
	 * it does not take keep their declared defaults, empty strings or 0.
	 */
	public ExitGameNoticeReq(String strRoomId) {
		this.strRoomId = strRoomId;
	}

	public ExitGameNoticeReq(String strRoomId, String strComponentId) {
		this.strRoomId = strRoomId;
		this.strComponentId = strComponentId;
	}

	public ExitGameNoticeReq(String strRoomId, String strComponentId, String strGameId) {
		this.strRoomId = strRoomId;
		this.strComponentId = strComponentId;
		this.strGameId = strGameId;
	}

	public ExitGameNoticeReq(String strRoomId, String strComponentId, String strGameId, int emGameType) {
		this.strRoomId = strRoomId;
		this.strComponentId = strComponentId;
		this.strGameId = strGameId;
		this.emGameType = emGameType;
	}

	public ExitGameNoticeReq(String strRoomId, String strComponentId, String strGameId, int emGameType,
			String strUid) {
		this.strRoomId = strRoomId;
		this.strComponentId = strComponentId;
		this.strGameId = strGameId;
		this.emGameType = emGameType;
		this.strUid = strUid;
	}

	@Override
	public void readFrom(JceInputStream _os) {
		// Reads tags 0 to 4 in the order writeTo emits them; the read for emGameType at tag 3 is
		// passed its current value.
		this.strRoomId = _os.readString(0, false);
		this.strComponentId = _os.readString(1, false);
		this.strGameId = _os.readString(2, false);
		this.emGameType = _os.read(this.emGameType, 3, false);
		this.strUid = _os.readString(4, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Null strings are skipped, so their tags are absent from the output; emGameType is an int
		// and is always written, as 0 if never set.
		if (null != this.strRoomId) {
			_os.write(this.strRoomId, 0);
		}
		if (null != this.strComponentId) {
			_os.write(this.strComponentId, 1);
		}
		if (null != this.strGameId) {
			_os.write(this.strGameId, 2);
		}
		_os.write(this.emGameType, 3);
		if (null != this.strUid) {
			_os.write(this.strUid, 4);
		}
	}
}
