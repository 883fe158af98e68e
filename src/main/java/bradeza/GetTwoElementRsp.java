/*
 * Decodes and encodes a two-field response: an int result code at tag 0 and a message string at
 * tag 1, which writeTo leaves out when it is null. The one-argument constructor sets the message
 * to an empty string.
 */
package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetTwoElementRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public int retCode = 0;
	@Nullable
	public String retMsg = "";

	public GetTwoElementRsp()
	{
	}

	@Override
	public void readFrom(JceInputStream __jceis)
	{
		this.retCode = __jceis.read(this.retCode, 0, false);
		this.retMsg = __jceis.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream __jceos)
	{
		__jceos.write(this.retCode, 0);
		if (this.retMsg != null)
		{
			__jceos.write(this.retMsg, 1);
		}
	}

	public GetTwoElementRsp(int retCode)
	{
		this.retMsg = "";
		this.retCode = retCode;
	}

	public GetTwoElementRsp(int retCode, String retMsg)
	{
		this.retCode = retCode;
		this.retMsg = retMsg;
	}
}
