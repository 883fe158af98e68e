/*
 * Carries the reply to an exit-game notice, a JCE struct whose only field is a trace id string
 * stored under tag 10.
 */
package lanteto;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ExitGameNoticeRsp extends JceStruct {

	private static final long serialVersionUID = 0L;

	/**
	 * traceid
	 */
	@Nullable
	public String strTraceId = "";

	public ExitGameNoticeRsp() {

	}

	public ExitGameNoticeRsp(String strTraceId) {
		this.strTraceId = strTraceId;
	}

	@Override
	public void readFrom(JceInputStream _os) {
		this.strTraceId = _os.readString(10, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// A null trace id writes nothing, leaving tag 10 absent; readFrom looks for the same tag.
		if (null != this.strTraceId) {
			_os.write(this.strTraceId, 10);
		}
	}
}
