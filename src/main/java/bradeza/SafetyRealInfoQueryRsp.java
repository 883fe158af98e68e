package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Wire struct for the reply to a real-name info query. Each field is bound to a fixed numeric tag
 * that readFrom and writeTo must agree on, so a tag may never be renumbered or reused without
 * breaking peers that still use the old layout.
 */
public final class SafetyRealInfoQueryRsp extends JceStruct
{
	private static final long serialVersionUID = 0l;
	public int iRet = 0;
	@Nullable
	public String strErrMsg = "";
	@Nullable
	public String strName = "";
	@Nullable
	public String strIdNum = "";
	public int iStatus = 0;
	public int iNeedLiving = 0;
	public int iIsAdult = 0;
	public int iIsUnderView = 0;
	public int iAge = 0;
	public int iNeedIdCardPic = 0;
	@Nullable
	public String strEnIdNum = "";
	@Nullable
	public String strEnName = "";
	public int RealAuditLevel = 0;
	public int iNeedCardNum = 0;
	@Nullable
	public String strPhoneNo = "";
	@Nullable
	public String strEnPhoneNo = "";

	public SafetyRealInfoQueryRsp()
	{
	}

    @Override
	public void readFrom(c_2 jceInputStream)
	{
		// Every field is read as optional, so a tag missing from the input leaves the int at the
		// value passed in, which is the current field value, normally the zero default.
		this.iRet = jceInputStream.e(this.iRet, 0, false);
		// String reads take no default argument, so the field is overwritten with whatever the
		// stream yields for an absent tag. It can end up null even though the initializer was an
		// empty string, which is why the field carries @Nullable.
		this.strErrMsg = jceInputStream.y(1, false);
		this.strName = jceInputStream.y(2, false);
		this.strIdNum = jceInputStream.y(3, false);
		this.iStatus = jceInputStream.e(this.iStatus, 4, false);
		this.iNeedLiving = jceInputStream.e(this.iNeedLiving, 5, false);
		this.iIsAdult = jceInputStream.e(this.iIsAdult, 6, false);
		this.iIsUnderView = jceInputStream.e(this.iIsUnderView, 7, false);
		this.iAge = jceInputStream.e(this.iAge, 8, false);
		this.iNeedIdCardPic = jceInputStream.e(this.iNeedIdCardPic, 9, false);
		this.strEnIdNum = jceInputStream.y(10, false);
		this.strEnName = jceInputStream.y(11, false);
		// Tag 12 sits between the encrypted-looking string pair and the card-number flag. It must
		// keep its slot here and its matching write below.
		this.RealAuditLevel = jceInputStream.e(this.RealAuditLevel, 12, false);
		this.iNeedCardNum = jceInputStream.e(this.iNeedCardNum, 13, false);
		this.strPhoneNo = jceInputStream.y(14, false);
		this.strEnPhoneNo = jceInputStream.y(15, false);
	}

    /**
     * Fields are written in ascending tag order, mirroring readFrom. Ints are always written,
     * zeros included.
     */
    @Override
    public void writeTo(d_2 jceOutputStream)
    {
		jceOutputStream.i(this.iRet, 0);
		// A null string is skipped, not written as empty. A reader then sees the tag as absent, so
		// null and empty are not the same on the wire.
		if (null != this.strErrMsg) {
			jceOutputStream.m(this.strErrMsg, 1);
		}
		if (null != this.strName) {
			jceOutputStream.m(this.strName, 2);
		}
		if (null != this.strIdNum) {
			jceOutputStream.m(this.strIdNum, 3);
		}
		jceOutputStream.i(this.iStatus, 4);
		jceOutputStream.i(this.iNeedLiving, 5);
		jceOutputStream.i(this.iIsAdult, 6);
		jceOutputStream.i(this.iIsUnderView, 7);
		jceOutputStream.i(this.iAge, 8);
		jceOutputStream.i(this.iNeedIdCardPic, 9);
		if (null != this.strEnIdNum) {
			jceOutputStream.m(this.strEnIdNum, 10);
		}
		if (null != this.strEnName) {
			jceOutputStream.m(this.strEnName, 11);
		}
		jceOutputStream.i(this.RealAuditLevel, 12);
		jceOutputStream.i(this.iNeedCardNum, 13);
		if (null != this.strPhoneNo) {
			jceOutputStream.m(this.strPhoneNo, 14);
		}
		if (null != this.strEnPhoneNo) {
			jceOutputStream.m(this.strEnPhoneNo, 15);
		}
    }

	/**
	 * The convenience constructors each fill a prefix of the fields in tag order and leave the
	 * rest at their defaults. Passing null for a string is allowed, and that field is then omitted
	 * when written.
	 */
	public SafetyRealInfoQueryRsp(int iRet)
	{
		this.iRet = iRet;
	}
	public SafetyRealInfoQueryRsp(int iRet, String strErrMsg)
	{
		this.iRet = iRet;
		this.strErrMsg = strErrMsg;
	}
	public SafetyRealInfoQueryRsp(int iRet, String strErrMsg, String strName)
	{
		this.iRet = iRet;
		this.strErrMsg = strErrMsg;
		this.strName = strName;
	}
	public SafetyRealInfoQueryRsp(int iRet, String strErrMsg, String strName, String strIdNum)
	{
		this.iRet = iRet;
		this.strErrMsg = strErrMsg;
		this.strName = strName;
		this.strIdNum = strIdNum;
	}
	public SafetyRealInfoQueryRsp(int iRet, String strErrMsg, String strName, String strIdNum, int iStatus)
	{
		this.iRet = iRet;
		this.strErrMsg = strErrMsg;
		this.strName = strName;
		this.strIdNum = strIdNum;
		this.iStatus = iStatus;
	}
	public SafetyRealInfoQueryRsp(int iRet, String strErrMsg, String strName, String strIdNum, int iStatus, int iNeedLiving)
	{
		this.iRet = iRet;
		this.strErrMsg = strErrMsg;
		this.strName = strName;
		this.strIdNum = strIdNum;
		this.iStatus = iStatus;
		this.iNeedLiving = iNeedLiving;
	}
	public SafetyRealInfoQueryRsp(int iRet, String strErrMsg, String strName, String strIdNum, int iStatus, int iNeedLiving, int iIsAdult)
	{
		this.iRet = iRet;
		this.strErrMsg = strErrMsg;
		this.strName = strName;
		this.strIdNum = strIdNum;
		this.iStatus = iStatus;
		this.iNeedLiving = iNeedLiving;
		this.iIsAdult = iIsAdult;
	}
	public SafetyRealInfoQueryRsp(int iRet, String strErrMsg, String strName, String strIdNum, int iStatus, int iNeedLiving, int iIsAdult, int iIsUnderView)
	{
		this.iRet = iRet;
		this.strErrMsg = strErrMsg;
		this.strName = strName;
		this.strIdNum = strIdNum;
		this.iStatus = iStatus;
		this.iNeedLiving = iNeedLiving;
		this.iIsAdult = iIsAdult;
		this.iIsUnderView = iIsUnderView;
	}
	public SafetyRealInfoQueryRsp(int iRet, String strErrMsg, String strName, String strIdNum, int iStatus, int iNeedLiving, int iIsAdult, int iIsUnderView, int iAge)
	{
		this.iRet = iRet;
		this.strErrMsg = strErrMsg;
		this.strName = strName;
		this.strIdNum = strIdNum;
		this.iStatus = iStatus;
		this.iNeedLiving = iNeedLiving;
		this.iIsAdult = iIsAdult;
		this.iIsUnderView = iIsUnderView;
		this.iAge = iAge;
	}
	public SafetyRealInfoQueryRsp(int iRet, String strErrMsg, String strName, String strIdNum, int iStatus, int iNeedLiving, int iIsAdult, int iIsUnderView, int iAge, int iNeedIdCardPic)
	{
		this.iRet = iRet;
		this.strErrMsg = strErrMsg;
		this.strName = strName;
		this.strIdNum = strIdNum;
		this.iStatus = iStatus;
		this.iNeedLiving = iNeedLiving;
		this.iIsAdult = iIsAdult;
		this.iIsUnderView = iIsUnderView;
		this.iAge = iAge;
		this.iNeedIdCardPic = iNeedIdCardPic;
	}
	public SafetyRealInfoQueryRsp(int iRet, String strErrMsg, String strName, String strIdNum, int iStatus, int iNeedLiving, int iIsAdult, int iIsUnderView, int iAge, int iNeedIdCardPic, String strEnIdNum)
	{
		this.iRet = iRet;
		this.strErrMsg = strErrMsg;
		this.strName = strName;
		this.strIdNum = strIdNum;
		this.iStatus = iStatus;
		this.iNeedLiving = iNeedLiving;
		this.iIsAdult = iIsAdult;
		this.iIsUnderView = iIsUnderView;
		this.iAge = iAge;
		this.iNeedIdCardPic = iNeedIdCardPic;
		this.strEnIdNum = strEnIdNum;
	}
	public SafetyRealInfoQueryRsp(int iRet, String strErrMsg, String strName, String strIdNum, int iStatus, int iNeedLiving, int iIsAdult, int iIsUnderView, int iAge, int iNeedIdCardPic, String strEnIdNum, String strEnName)
	{
		this.iRet = iRet;
		this.strErrMsg = strErrMsg;
		this.strName = strName;
		this.strIdNum = strIdNum;
		this.iStatus = iStatus;
		this.iNeedLiving = iNeedLiving;
		this.iIsAdult = iIsAdult;
		this.iIsUnderView = iIsUnderView;
		this.iAge = iAge;
		this.iNeedIdCardPic = iNeedIdCardPic;
		this.strEnIdNum = strEnIdNum;
		this.strEnName = strEnName;
	}
	public SafetyRealInfoQueryRsp(int iRet, String strErrMsg, String strName, String strIdNum, int iStatus, int iNeedLiving, int iIsAdult, int iIsUnderView, int iAge, int iNeedIdCardPic, String strEnIdNum, String strEnName, int RealAuditLevel)
	{
		this.iRet = iRet;
		this.strErrMsg = strErrMsg;
		this.strName = strName;
		this.strIdNum = strIdNum;
		this.iStatus = iStatus;
		this.iNeedLiving = iNeedLiving;
		this.iIsAdult = iIsAdult;
		this.iIsUnderView = iIsUnderView;
		this.iAge = iAge;
		this.iNeedIdCardPic = iNeedIdCardPic;
		this.strEnIdNum = strEnIdNum;
		this.strEnName = strEnName;
		this.RealAuditLevel = RealAuditLevel;
	}
	public SafetyRealInfoQueryRsp(int iRet, String strErrMsg, String strName, String strIdNum, int iStatus, int iNeedLiving, int iIsAdult, int iIsUnderView, int iAge, int iNeedIdCardPic, String strEnIdNum, String strEnName, int RealAuditLevel, int iNeedCardNum)
	{
		this.iRet = iRet;
		this.strErrMsg = strErrMsg;
		this.strName = strName;
		this.strIdNum = strIdNum;
		this.iStatus = iStatus;
		this.iNeedLiving = iNeedLiving;
		this.iIsAdult = iIsAdult;
		this.iIsUnderView = iIsUnderView;
		this.iAge = iAge;
		this.iNeedIdCardPic = iNeedIdCardPic;
		this.strEnIdNum = strEnIdNum;
		this.strEnName = strEnName;
		this.RealAuditLevel = RealAuditLevel;
		this.iNeedCardNum = iNeedCardNum;
	}
	public SafetyRealInfoQueryRsp(int iRet, String strErrMsg, String strName, String strIdNum, int iStatus, int iNeedLiving, int iIsAdult, int iIsUnderView, int iAge, int iNeedIdCardPic, String strEnIdNum, String strEnName, int RealAuditLevel, int iNeedCardNum, String strPhoneNo)
	{
		this.iRet = iRet;
		this.strErrMsg = strErrMsg;
		this.strName = strName;
		this.strIdNum = strIdNum;
		this.iStatus = iStatus;
		this.iNeedLiving = iNeedLiving;
		this.iIsAdult = iIsAdult;
		this.iIsUnderView = iIsUnderView;
		this.iAge = iAge;
		this.iNeedIdCardPic = iNeedIdCardPic;
		this.strEnIdNum = strEnIdNum;
		this.strEnName = strEnName;
		this.RealAuditLevel = RealAuditLevel;
		this.iNeedCardNum = iNeedCardNum;
		this.strPhoneNo = strPhoneNo;
	}
	/**
	 * The full constructor sets every field, and its parameter order matches tag order 0 through
	 * 15.
	 */
	public SafetyRealInfoQueryRsp(int iRet, String strErrMsg, String strName, String strIdNum, int iStatus, int iNeedLiving, int iIsAdult, int iIsUnderView, int iAge, int iNeedIdCardPic, String strEnIdNum, String strEnName, int RealAuditLevel, int iNeedCardNum, String strPhoneNo, String strEnPhoneNo)
	{
		this.iRet = iRet;
		this.strErrMsg = strErrMsg;
		this.strName = strName;
		this.strIdNum = strIdNum;
		this.iStatus = iStatus;
		this.iNeedLiving = iNeedLiving;
		this.iIsAdult = iIsAdult;
		this.iIsUnderView = iIsUnderView;
		this.iAge = iAge;
		this.iNeedIdCardPic = iNeedIdCardPic;
		this.strEnIdNum = strEnIdNum;
		this.strEnName = strEnName;
		this.RealAuditLevel = RealAuditLevel;
		this.iNeedCardNum = iNeedCardNum;
		this.strPhoneNo = strPhoneNo;
		this.strEnPhoneNo = strEnPhoneNo;
	}
}
