/*
 * Encodes a query request as a JCE struct: a long app id at tag 0, an int user type at tag 1 and
 * an int verify level at tag 2. writeTo writes all three unconditionally.
 */
package bradeza;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SafetyRealInfoQueryReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long iAppid = 0L;
	public int userType = 0;
	/**
	 * The default is 4, not 0, and the no-argument and shorter constructors keep it. readFrom
	 * passes the current value as the fallback, so on a default-built instance a missing tag 2
	 * leaves the value at 4.
	 */
	public int verifyLevel = 4;

	public SafetyRealInfoQueryReq()
	{
	}

	@Override
	public void readFrom(JceInputStream __jceis)
	{
		this.iAppid = __jceis.read(this.iAppid, 0, false);
		this.userType = __jceis.read(this.userType, 1, false);
		this.verifyLevel = __jceis.read(this.verifyLevel, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream __jceos)
	{
		__jceos.write(this.iAppid, 0);
		__jceos.write(this.userType, 1);
		__jceos.write(this.verifyLevel, 2);
	}

	public SafetyRealInfoQueryReq(long iAppid)
	{
		this.userType = 0;
		this.verifyLevel = 4;
		this.iAppid = iAppid;
	}

	public SafetyRealInfoQueryReq(long iAppid, int userType)
	{
		this.verifyLevel = 4;
		this.iAppid = iAppid;
		this.userType = userType;
	}

	public SafetyRealInfoQueryReq(long iAppid, int userType, int verifyLevel)
	{
		this.iAppid = iAppid;
		this.userType = userType;
		this.verifyLevel = verifyLevel;
	}
}
