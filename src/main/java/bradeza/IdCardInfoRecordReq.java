package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Request with app id, card id, name, uid and user type under tags 0 to 4, where all tags are
 * optional on read.
 */
public final class IdCardInfoRecordReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public int iAppid = 0;
	@Nullable
	public String strCardId = "";
	@Nullable
	public String strName = "";
	@Nullable
	public String uid = "";
	public int userType = 0;

	public IdCardInfoRecordReq()
	{
	}

	@Override
	public void readFrom(c_2 __jceis)
	{
		this.iAppid = __jceis.e(this.iAppid, 0, false);
		this.strCardId = __jceis.y(1, false);
		this.strName = __jceis.y(2, false);
		this.uid = __jceis.y(3, false);
		this.userType = __jceis.e(this.userType, 4, false);
	}

	@Override
	public void writeTo(d_2 __jceos)
	{
		// Ints at tags 0 and 4 are always written; the three strings are skipped when null.
		__jceos.i(this.iAppid, 0);
		if (this.strCardId != null)
		{
			__jceos.m(this.strCardId, 1);
		}
		if (this.strName != null)
		{
			__jceos.m(this.strName, 2);
		}
		if (this.uid != null)
		{
			__jceos.m(this.uid, 3);
		}
		__jceos.i(this.userType, 4);
	}

	/**
	 * Overloads fill leading fields from arguments and reset the rest to empty strings and zero,
	 * matching the no-arg state.
	 */
	public IdCardInfoRecordReq(int iAppid)
	{
		this.strCardId = "";
		this.strName = "";
		this.uid = "";
		this.userType = 0;
		this.iAppid = iAppid;
	}

	public IdCardInfoRecordReq(int iAppid, String strCardId)
	{
		this.strName = "";
		this.uid = "";
		this.userType = 0;
		this.iAppid = iAppid;
		this.strCardId = strCardId;
	}

	public IdCardInfoRecordReq(int iAppid, String strCardId, String strName)
	{
		this.uid = "";
		this.userType = 0;
		this.iAppid = iAppid;
		this.strCardId = strCardId;
		this.strName = strName;
	}

	public IdCardInfoRecordReq(int iAppid, String strCardId, String strName, String uid)
	{
		this.userType = 0;
		this.iAppid = iAppid;
		this.strCardId = strCardId;
		this.strName = strName;
		this.uid = uid;
	}

	public IdCardInfoRecordReq(int iAppid, String strCardId, String strName, String uid, int userType)
	{
		this.iAppid = iAppid;
		this.strCardId = strCardId;
		this.strName = strName;
		this.uid = uid;
		this.userType = userType;
	}
}
