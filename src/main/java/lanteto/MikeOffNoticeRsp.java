/*
 * Carries the reply to a mic-off notice, a JCE struct whose single trace id string travels under
 * tag 10.
 */
package lanteto;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MikeOffNoticeRsp extends JceStruct {

	private static final long serialVersionUID = 0L;

	/**
	 * traceid
	 */
	@Nullable
	public String strTraceId = "";

	public MikeOffNoticeRsp() {

	}

	public MikeOffNoticeRsp(String strTraceId) {
		this.strTraceId = strTraceId;
	}

	@Override
	public void readFrom(JceInputStream _os) {
		this.strTraceId = _os.readString(10, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// When strTraceId is null nothing is written, so the encoded struct is empty.
		if (null != this.strTraceId) {
			_os.write(this.strTraceId, 10);
		}
	}
}
