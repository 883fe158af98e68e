/*
 * Holds a passback string and a long page size, exchanged as JCE tags 0 and 1 in the same order by
 * readFrom and writeTo.
 */
package velretia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetFriendListReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	@Nullable
	public String strPassback = "";
	/**
	 * Defaults to 0 and is always written, so a request that never sets it sends a size of 0.
	 */
	public long uPageSize = 0L;

	public GetFriendListReq()
	{
	}

	public GetFriendListReq(String strPassback)
	{
		this.strPassback = strPassback;
	}

	public GetFriendListReq(String strPassback, long uPageSize)
	{
		this.strPassback = strPassback;
		this.uPageSize = uPageSize;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		strPassback = jceInputStream.readString(0, false);
		// The current page size is passed along with tag 1 when reading, matching the long written
		// under tag 1.
		uPageSize = jceInputStream.readLong(uPageSize, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		if (null != strPassback) {
			jceOutputStream.write(strPassback, 0);
		}
		jceOutputStream.write(uPageSize, 1);
	}
}
