package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Response with a result code at tag 0 and an error text at tag 1.
 */
public final class IdCardInfoRecordRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public int iRet = 0;
	@Nullable
	public String strErrMsg = "";

	public IdCardInfoRecordRsp()
	{
	}

	@Override
	public void readFrom(c_2 __jceis)
	{
		this.iRet = __jceis.e(this.iRet, 0, false);
		// A missing tag 1 replaces the message with what the reader returns for an absent string,
		// not the initial empty string.
		this.strErrMsg = __jceis.y(1, false);
	}

	@Override
	public void writeTo(d_2 __jceos)
	{
		__jceos.i(this.iRet, 0);
		if (this.strErrMsg != null)
		{
			__jceos.m(this.strErrMsg, 1);
		}
	}

	public IdCardInfoRecordRsp(int iRet)
	{
		this.strErrMsg = "";
		this.iRet = iRet;
	}

	public IdCardInfoRecordRsp(int iRet, String strErrMsg)
	{
		this.iRet = iRet;
		this.strErrMsg = strErrMsg;
	}
}
