/*
 * Encodes a record request as a JCE struct: an int app id at tag 0, three strings for the card id,
 * name and uid at tags 1 to 3, and an int user type at tag 4. writeTo always writes the ints and
 * writes each string only when it is non-null. readFrom reads the same tags and requires none of
 * them. The constructors fill a prefix of the fields in tag order and default the rest to empty
 * strings and 0.
 */
package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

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
	public void readFrom(JceInputStream __jceis)
	{
		this.iAppid = __jceis.read(this.iAppid, 0, false);
		this.strCardId = __jceis.readString(1, false);
		this.strName = __jceis.readString(2, false);
		this.uid = __jceis.readString(3, false);
		this.userType = __jceis.read(this.userType, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream __jceos)
	{
		// The tags here must match those in readFrom, because fields are matched by tag number.
		// Swapping tags 1 and 2 on one side only would, for example, exchange the card id and the
		// name.
		__jceos.write(this.iAppid, 0);
		if (this.strCardId != null)
		{
			__jceos.write(this.strCardId, 1);
		}
		if (this.strName != null)
		{
			__jceos.write(this.strName, 2);
		}
		if (this.uid != null)
		{
			__jceos.write(this.uid, 3);
		}
		__jceos.write(this.userType, 4);
	}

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
