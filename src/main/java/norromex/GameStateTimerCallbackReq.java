/*
 * Timer request naming a room, show, game and quiz, encoded as JCE tags 0 to 3. readFrom and
 * writeTo number the fields the same way. A new field needs a new tag in both methods so the two
 * stay symmetric. The constructors take a leading prefix of the four ids.
 */
package norromex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

//游戏状态定时
public final class GameStateTimerCallbackReq extends JceStruct {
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
	//题目ID
	@Nullable
	public String strQuizId = "";

	public GameStateTimerCallbackReq() {

	}

	/**
	 * All four tags are read as optional, in ascending tag order.
	 */
	public void readFrom(JceInputStream jceInputStream) {
		this.strRoomId = jceInputStream.readString(0, false);
		this.strShowId = jceInputStream.readString(1, false);
		this.strGameId = jceInputStream.readString(2, false);
		this.strQuizId = jceInputStream.readString(3, false);
	}

	/**
	 * Null strings are dropped rather than written as empty, so a decoder sees those tags as
	 * absent.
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
		if (null != this.strQuizId) {
			jceOutputStream.write(this.strQuizId, 3);
		}
	}

	public GameStateTimerCallbackReq(String strRoomId, String strShowId,
			String strGameId, String strQuizId) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.strGameId = strGameId;
		this.strQuizId = strQuizId;
	}

	/**
	 * strQuizId keeps its "" default. Trailing ids in the shorter constructors behave the same
	 * way.
	 */
	public GameStateTimerCallbackReq(String strRoomId, String strShowId,
			String strGameId) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.strGameId = strGameId;
	}

	public GameStateTimerCallbackReq(String strRoomId, String strShowId) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
	}

	public GameStateTimerCallbackReq(String strRoomId) {
		this.strRoomId = strRoomId;
	}
}
