/*
 * Carries the sequence number reply as a JCE struct: the sequence at tag 0, a return code at tag 1
 * and a trace id at tag 10, with no field in tags 2 to 9.
 */
package lanteto;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetGameSeqRsp extends JceStruct {

	private static final long serialVersionUID = 0L;

	/**
	 * seq
	 */
	public long lSeq = 0L;

	/**
	 * 返回码
	 */
	public int iRet = 0;

	/**
	 * trace id
	 */
	@Nullable
	public String strTraceId = "";

	public GetGameSeqRsp() {

	}

	public GetGameSeqRsp(long lSeq) {
		this.lSeq = lSeq;
	}

	public GetGameSeqRsp(long lSeq, int iRet) {
		this.lSeq = lSeq;
		this.iRet = iRet;
	}

	public GetGameSeqRsp(long lSeq, int iRet, String strTraceId) {
		this.lSeq = lSeq;
		this.iRet = iRet;
		this.strTraceId = strTraceId;
	}

	@Override
	public void readFrom(JceInputStream _os) {
		this.lSeq = _os.read(this.lSeq, 0, false);
		this.iRet = _os.read(this.iRet, 1, false);
		this.strTraceId = _os.readString(10, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Both numeric fields are always written, so a reply built with the no-argument
		// constructor still carries lSeq 0 and iRet 0; only a null trace id is left out.
		_os.write(this.lSeq, 0);
		_os.write(this.iRet, 1);
		if (null != this.strTraceId) {
			_os.write(this.strTraceId, 10);
		}
	}
}
