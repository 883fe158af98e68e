/*
 * Encodes one entry of a user report sequence, with a user id at tag 0 and a join flag at tag 1.
 * Both are read and written with matching tags.
 */
package garrenor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UserReportSeqItem extends JceStruct
{
	private static final long serialVersionUID = 0L;
	@Nullable
	public String strUid = "";
	/**
	 * Starts true, unlike the upload request's flags, and readFrom passes this current value as
	 * the default argument for tag 1.
	 */
	public boolean bJoin = true;

	public UserReportSeqItem()
	{
	}

	public UserReportSeqItem(String strUid)
	{
		this.strUid = strUid;
	}

	public UserReportSeqItem(String strUid, boolean bJoin)
	{
		this.strUid = strUid;
		this.bJoin = bJoin;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.strUid = inputStream.readString(0, false);
		this.bJoin = inputStream.read(this.bJoin, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		if (this.strUid != null)
			outputStream.write(this.strUid, 0);
		outputStream.write(this.bJoin, 1);
	}
}
