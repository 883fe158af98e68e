/*
 * Carries a notice that a user left a mic seat, as a JCE struct with room id, component id, game
 * id, game type, seat id and user id. writeTo puts them under tags 0 to 5 in declaration order and
 * readFrom reads the same tags back, so the pairing must stay in step across both methods. The
 * layout matches the exit-game request for tags 0 to 3, but here the user id sits at tag 5 because
 * the seat id takes tag 4.
 */
package lanteto;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

// 下麦的时候 回调
public final class MikeOffNoticeReq extends JceStruct {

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
	 * 麦位id
	 */
	@Nullable
	public String strMikeId = "";

	/**
	 * 用户id
	 */
	@Nullable
	public String strUid = "";

	public MikeOffNoticeReq() {

	}

	/**
	 * Each overload sets a prefix of the fields in declaration order; the six-argument form is the
	 * only one that sets strUid, and a null argument is stored as is.
	 */
	public MikeOffNoticeReq(String strRoomId) {
		this.strRoomId = strRoomId;
	}

	public MikeOffNoticeReq(String strRoomId, String strComponentId) {
		this.strRoomId = strRoomId;
		this.strComponentId = strComponentId;
	}

	public MikeOffNoticeReq(String strRoomId, String strComponentId, String strGameId) {
		this.strRoomId = strRoomId;
		this.strComponentId = strComponentId;
		this.strGameId = strGameId;
	}

	public MikeOffNoticeReq(String strRoomId, String strComponentId, String strGameId, int emGameType) {
		this.strRoomId = strRoomId;
		this.strComponentId = strComponentId;
		this.strGameId = strGameId;
		this.emGameType = emGameType;
	}

	public MikeOffNoticeReq(String strRoomId, String strComponentId, String strGameId, int emGameType,
			String strMikeId) {
		this.strRoomId = strRoomId;
		this.strComponentId = strComponentId;
		this.strGameId = strGameId;
		this.emGameType = emGameType;
		this.strMikeId = strMikeId;
	}

	public MikeOffNoticeReq(String strRoomId, String strComponentId, String strGameId, int emGameType,
			String strMikeId, String strUid) {
		this.strRoomId = strRoomId;
		this.strComponentId = strComponentId;
		this.strGameId = strGameId;
		this.emGameType = emGameType;
		this.strMikeId = strMikeId;
		this.strUid = strUid;
	}

	@Override
	public void readFrom(JceInputStream _os) {
		this.strRoomId = _os.readString(0, false);
		this.strComponentId = _os.readString(1, false);
		this.strGameId = _os.readString(2, false);
		this.emGameType = _os.read(this.emGameType, 3, false);
		this.strMikeId = _os.readString(4, false);
		this.strUid = _os.readString(5, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Null strings are omitted from the output, while emGameType at tag 3 is written every
		// time.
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
		if (null != this.strMikeId) {
			_os.write(this.strMikeId, 4);
		}
		if (null != this.strUid) {
			_os.write(this.strUid, 5);
		}
	}
}
