/*
 * Carries one string, userSig, as tag 0 of a JCE struct, decoded by readFrom and encoded by
 * writeTo.
 */
package velretia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetChatUserSigRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	@Nullable
	public String userSig = "";


	public GetChatUserSigRsp()
	{
	}

	public GetChatUserSigRsp(String userSig)
	{
		this.userSig = userSig;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.userSig = jceInputStream.readString(0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		// A null userSig is omitted from the output rather than written as an empty string.
		if (null != this.userSig)
		{
			jceOutputStream.write(this.userSig, 0);
		}
	}
}
