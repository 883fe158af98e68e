/*
 * Carries the room, show and game ids of the game to destroy and converts them to and from JCE
 * tags 0 to 2. readFrom and writeTo use the same tag for each field.
 */
package norromex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

//销毁游戏
public final class DestroyGameReq extends JceStruct {
	private static final long serialVersionUID = 0L;

	//房间号
	@Nullable
	public String strRoomId = "";
	//场次编号
	@Nullable
	public String strShowId = "";
	//游戏ID
	@Nullable
	public String strGameId = "";

	public DestroyGameReq() {

	}

	/**
	 * All three reads pass false, so each tag is optional.
	 */
	public void readFrom(JceInputStream jceInputStream) {
		this.strRoomId = jceInputStream.readString(0, false);
		this.strShowId = jceInputStream.readString(1, false);
		this.strGameId = jceInputStream.readString(2, false);
	}

	/**
	 * Each null string is skipped, so the output can lack any of the three tags.
	 */
	public void writeTo(JceOutputStream jceOutputStream) {
		if (null != this.strRoomId) {
			jceOutputStream.write(this.strRoomId, 0);
		}
		if (null != this.strShowId) {
			jceOutputStream.write(this.strShowId, 1);
		}
		if (null != this.strGameId) {
			jceOutputStream.write(this.strGameId, 2);
		}
	}

	public DestroyGameReq(String strRoomId, String strShowId, String strGameId) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.strGameId = strGameId;
	}

	/**
	 * strGameId keeps its "" default rather than null, so writeTo still emits tag 2.
	 */
	public DestroyGameReq(String strRoomId, String strShowId) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
	}

	public DestroyGameReq(String strRoomId) {
		this.strRoomId = strRoomId;
	}
}
