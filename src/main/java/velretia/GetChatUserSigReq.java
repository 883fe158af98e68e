/*
 * Wraps one id string, uUid, as tag 0 of a JCE struct; readFrom and writeTo must keep that tag in
 * step.
 */
package velretia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetChatUserSigReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	@Nullable
	public String uUid = "";


	public GetChatUserSigReq()
	{
	}

	public GetChatUserSigReq(String uUid)
	{
		this.uUid = uUid;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.uUid = jceInputStream.readString(0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		// Only a non-null uUid is written, so with a null field writeTo emits nothing.
		if (null != this.uUid)
		{
			jceOutputStream.write(this.uUid, 0);
		}

	}
}
