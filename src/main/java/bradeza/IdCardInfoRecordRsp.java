/*
 * Carries a record response with an int result code at tag 0 and an optional error message at tag
 * 1. writeTo leaves tag 1 out when the message is null, and readFrom requires neither tag.
 */
package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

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
	public void readFrom(JceInputStream __jceis)
	{
		this.iRet = __jceis.read(this.iRet, 0, false);
		this.strErrMsg = __jceis.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream __jceos)
	{
		__jceos.write(this.iRet, 0);
		if (this.strErrMsg != null)
		{
			__jceos.write(this.strErrMsg, 1);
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
