package lanteto;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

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

	/**
	 * The trace id sits at tag 10, not 0, so tags must match the peer's layout rather than field
	 * order.
	 */
	@Override
	public void readFrom(c_2 _os) {
		this.strTraceId = _os.y(10, false);
	}

	/**
	 * A null trace id is left out of the stream entirely.
	 */
	@Override
	public void writeTo(d_2 _os) {
		if (null != this.strTraceId) {
			_os.m(this.strTraceId, 10);
		}
	}
}
