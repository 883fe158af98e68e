/*
 * Reply to the game-state timer request, with the same layout as DestroyGameRsp: a trace string at
 * tag 0, the long uIRet at tag 1 and an error message at tag 2.
 */
package norromex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameStateTimerCallbackRsp extends JceStruct {
	private static final long serialVersionUID = 0L;

	@Nullable
	public String strTraceId = "";
	public long uIRet = 0L;
	@Nullable
	public String strErrMsg = "";

	public GameStateTimerCallbackRsp() {

	}

	public void readFrom(JceInputStream jceInputStream) {
		this.strTraceId = jceInputStream.readString(0, false);
		// Passing this.uIRet as the first argument supplies both the long type and a fallback
		// value for the optional tag.
		this.uIRet = jceInputStream.read(this.uIRet, 1, false);
		this.strErrMsg = jceInputStream.readString(2, false);
	}

	/**
	 * Only the strings are null-checked. A default object therefore writes uIRet 0 along with two
	 * empty strings.
	 */
	public void writeTo(JceOutputStream jceOutputStream) {
		if (null != this.strTraceId) {
			jceOutputStream.write(this.strTraceId, 0);
		}
		jceOutputStream.write(this.uIRet, 1);
		if (null != this.strErrMsg) {
			jceOutputStream.write(this.strErrMsg, 2);
		}
	}

	public GameStateTimerCallbackRsp(String strTraceId, long uIRet,
			String strErrMsg) {
		this.strTraceId = strTraceId;
		this.uIRet = uIRet;
		this.strErrMsg = strErrMsg;
	}

	public GameStateTimerCallbackRsp(String strTraceId, long uIRet) {
		this.strTraceId = strTraceId;
		this.uIRet = uIRet;
	}

	/**
	 * uIRet stays 0 and strErrMsg stays "".
	 */
	public GameStateTimerCallbackRsp(String strTraceId) {
		this.strTraceId = strTraceId;
	}
}
