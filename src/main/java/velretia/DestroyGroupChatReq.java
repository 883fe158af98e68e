/*
 * Carries a group id string and a boolean flag as a tagged JCE struct; readFrom fills the fields
 * from a stream and writeTo emits them under the same tags, 0 and 2.
 */
package velretia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DestroyGroupChatReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	@Nullable
	public String strGroupId = "";
	public boolean bSkipDecode = true;

	public DestroyGroupChatReq()
	{
	}

	public DestroyGroupChatReq(String strGroupId)
	{
		this.strGroupId = strGroupId;
	}

	public DestroyGroupChatReq(String strGroupId, boolean bSkipDecode)
	{
		this.strGroupId = strGroupId;
		this.bSkipDecode = bSkipDecode;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		strGroupId = jceInputStream.readString(0, false);
		bSkipDecode = jceInputStream.readBoolean(bSkipDecode, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		// A null id writes no tag 0 at all, while the flag is always written under tag 2; neither
		// method uses tag 1.
		if (null != strGroupId) {
			jceOutputStream.write(strGroupId, 0);
		}
		jceOutputStream.write(bSkipDecode, 2);
	}
}
