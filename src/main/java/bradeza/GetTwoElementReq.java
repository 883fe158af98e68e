/*
 * Carries a request as a JCE struct under tags 0 to 5: a name, an identity-card string, a user
 * type, an app id, a validate-from value and a uid string. writeTo and readFrom use the same
 * mapping of tags to fields, so changing a tag on one side and not the other breaks round trips.
 * writeTo always writes the three int fields and writes each of the three strings only when it is
 * non-null. The overloaded constructors take a growing prefix of the fields in tag order and leave
 * the rest at the same defaults as the field initializers.
 */
package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetTwoElementReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	@Nullable
	public String name = "";
	@Nullable
	public String idCard = "";
	public int userType = 0;
	public int iAppid = 0;
	public int iValidateFrom = 0;
	@Nullable
	public String strUid = "";

	public GetTwoElementReq()
	{
	}

	@Override
	public void readFrom(JceInputStream __jceis)
	{
		this.name = __jceis.readString(0, false);
		this.idCard = __jceis.readString(1, false);
		// For int tags the current field value is passed as the fallback, so a missing tag leaves
		// 0 or whatever a constructor set.
		this.userType = __jceis.read(this.userType, 2, false);
		this.iAppid = __jceis.read(this.iAppid, 3, false);
		this.iValidateFrom = __jceis.read(this.iValidateFrom, 4, false);
		this.strUid = __jceis.readString(5, false);
	}

	@Override
	public void writeTo(JceOutputStream __jceos)
	{
		if (this.name != null)
		{
			__jceos.write(this.name, 0);
		}
		if (this.idCard != null)
		{
			__jceos.write(this.idCard, 1);
		}
		__jceos.write(this.userType, 2);
		__jceos.write(this.iAppid, 3);
		__jceos.write(this.iValidateFrom, 4);
		if (this.strUid != null)
		{
			__jceos.write(this.strUid, 5);
		}
	}

	public GetTwoElementReq(String name)
	{
		this.idCard = "";
		this.userType = 0;
		this.iAppid = 0;
		this.iValidateFrom = 0;
		this.strUid = "";
		this.name = name;
	}

	public GetTwoElementReq(String name, String idCard)
	{
		this.userType = 0;
		this.iAppid = 0;
		this.iValidateFrom = 0;
		this.strUid = "";
		this.name = name;
		this.idCard = idCard;
	}

	public GetTwoElementReq(String name, String idCard, int userType)
	{
		this.iAppid = 0;
		this.iValidateFrom = 0;
		this.strUid = "";
		this.name = name;
		this.idCard = idCard;
		this.userType = userType;
	}

	public GetTwoElementReq(String name, String idCard, int userType, int iAppid)
	{
		this.iValidateFrom = 0;
		this.strUid = "";
		this.name = name;
		this.idCard = idCard;
		this.userType = userType;
		this.iAppid = iAppid;
	}

	public GetTwoElementReq(String name, String idCard, int userType, int iAppid, int iValidateFrom)
	{
		this.strUid = "";
		this.name = name;
		this.idCard = idCard;
		this.userType = userType;
		this.iAppid = iAppid;
		this.iValidateFrom = iValidateFrom;
	}

	public GetTwoElementReq(String name, String idCard, int userType, int iAppid, int iValidateFrom, String strUid)
	{
		this.name = name;
		this.idCard = idCard;
		this.userType = userType;
		this.iAppid = iAppid;
		this.iValidateFrom = iValidateFrom;
		this.strUid = strUid;
	}
}
