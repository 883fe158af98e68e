/*
 * Holds a single status string that readFrom and writeTo exchange under tag 0 of a JCE stream.
 */
package velretia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DestroyGroupChatRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	@Nullable
	public String strActionStatus = "";


	public DestroyGroupChatRsp()
	{
	}

	public DestroyGroupChatRsp(String strActionStatus)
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
		// When the status is null nothing is written, so the encoded struct carries no tag 0.
		if (null != strActionStatus) {
			jceOutputStream.write(strActionStatus, 0);
		}
	}
}
