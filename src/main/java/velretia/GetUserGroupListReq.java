/*
 * Holds an account string and two ints, Limit and Offset, as JCE tags 0, 1 and 2; constructors
 * fill them left to right and leave the rest at 0.
 */
package velretia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetUserGroupListReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	@Nullable
	public String Member_Account = "";
	/**
	 * Both ints default to 0 and writeTo always emits them, so an unset Limit goes out as 0.
	 */
	public int Limit = 0;
	public int Offset = 0;

	public GetUserGroupListReq()
	{
	}

	public GetUserGroupListReq(String Member_Account)
	{
		this.Member_Account = Member_Account;
	}

	public GetUserGroupListReq(String Member_Account, int Limit)
	{
		this.Member_Account = Member_Account;
		this.Limit = Limit;
	}

	public GetUserGroupListReq(String Member_Account, int Limit, int Offset)
	{
		this.Member_Account = Member_Account;
		this.Limit = Limit;
		this.Offset = Offset;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		Member_Account = jceInputStream.readString(0, false);
		// Each int read passes the field's current value together with its tag, keeping the same
		// tag order as writeTo.
		Limit = jceInputStream.readInt(Limit, 1, false);
		Offset = jceInputStream.readInt(Offset, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		if (null != Member_Account) {
			jceOutputStream.write(Member_Account, 0);
		}
		jceOutputStream.write(Limit, 1);
		jceOutputStream.write(Offset, 2);
	}
}
