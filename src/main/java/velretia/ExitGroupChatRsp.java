/*
 * Holds one status string, read from and written to tag 0 of a JCE stream.
 */
package velretia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ExitGroupChatRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	@Nullable
	public String strActionStatus = "";

	public ExitGroupChatRsp()
	{
	}

	public ExitGroupChatRsp(String strActionStatus)
	{
		this.strActionStatus = strActionStatus;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		strActionStatus = jceInputStream.readString(0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		// A null status is left out, giving an empty encoding; any non-null value is written.
		if (null != strActionStatus) {
			jceOutputStream.write(strActionStatus, 0);
		}
	}
}
