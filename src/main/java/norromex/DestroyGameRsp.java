/*
 * Reply to a destroy request: a trace string, a long uIRet and an error message, exchanged as JCE
 * tags 0, 1 and 2.
 */
package norromex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DestroyGameRsp extends JceStruct {
	private static final long serialVersionUID = 0L;

	@Nullable
	public String strTraceId = "";
	public long uIRet = 0L;
	@Nullable
	public String strErrMsg = "";

	public DestroyGameRsp() {

	}

	public void readFrom(JceInputStream jceInputStream) {
		this.strTraceId = jceInputStream.readString(0, false);
		// The current uIRet, which is 0 on a fresh object, is passed as the fallback for this
		// optional tag.
		this.uIRet = jceInputStream.read(this.uIRet, 1, false);
		this.strErrMsg = jceInputStream.readString(2, false);
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		if (null != this.strTraceId) {
			jceOutputStream.write(this.strTraceId, 0);
		}
		// uIRet is a primitive, so it is written unconditionally, unlike the two strings.
		jceOutputStream.write(this.uIRet, 1);
		if (null != this.strErrMsg) {
			jceOutputStream.write(this.strErrMsg, 2);
		}
	}

	public DestroyGameRsp(String strTraceId, long uIRet, String strErrMsg) {
		this.strTraceId = strTraceId;
		this.uIRet = uIRet;
		this.strErrMsg = strErrMsg;
	}

	/**
	 * strErrMsg keeps its "" default here.
	 */
	public DestroyGameRsp(String strTraceId, long uIRet) {
		this.strTraceId = strTraceId;
		this.uIRet = uIRet;
	}

	public DestroyGameRsp(String strTraceId) {
		this.strTraceId = strTraceId;
	}
}
