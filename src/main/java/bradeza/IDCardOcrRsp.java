/*
 * Carries an OCR response: an int result code at tag 0, an error message at tag 1 and a nested
 * IdCardInfo struct at tag 2. The nested struct is decoded through the shared static template
 * instance, and writeTo writes it only when it is non-null.
 */
package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class IDCardOcrRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	 * A static template shared by all instances and passed to read, so the decoder knows which
	 * struct type to build for tag 2.
	 */
	public static IdCardInfo cache_stIdCardInfo = new IdCardInfo();

	public int iRet = 0;
	@Nullable
	public String strErrMsg = "";
	@Nullable
	public IdCardInfo stIdCardInfo = null;

	public IDCardOcrRsp()
	{
	}

	@Override
	public void readFrom(JceInputStream __jceis)
	{
		this.iRet = __jceis.read(this.iRet, 0, false);
		this.strErrMsg = __jceis.readString(1, false);
		this.stIdCardInfo = (IdCardInfo) __jceis.read(cache_stIdCardInfo, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream __jceos)
	{
		__jceos.write(this.iRet, 0);
		if (this.strErrMsg != null)
		{
			__jceos.write(this.strErrMsg, 1);
		}
		if (this.stIdCardInfo != null)
		{
			__jceos.write(this.stIdCardInfo, 2);
		}
	}

	public IDCardOcrRsp(int iRet)
	{
		this.strErrMsg = "";
		this.stIdCardInfo = null;
		this.iRet = iRet;
	}

	public IDCardOcrRsp(int iRet, String strErrMsg)
	{
		this.stIdCardInfo = null;
		this.iRet = iRet;
		this.strErrMsg = strErrMsg;
	}

	public IDCardOcrRsp(int iRet, String strErrMsg, IdCardInfo stIdCardInfo)
	{
		this.iRet = iRet;
		this.strErrMsg = strErrMsg;
		this.stIdCardInfo = stIdCardInfo;
	}
}
