/*
 * Holds the decoded reply to a real-name information query and converts it to and from the JCE
 * tagged binary encoding through readFrom and writeTo. Each field owns a fixed numeric tag from 0
 * to 15, and both methods must use the same tag for the same field, because the stream matches
 * values by tag rather than by position. Fields are public and are set directly, by one of the
 * constructors, or by readFrom, and no method checks values or ranges. String fields can be null
 * after construction or decoding, and writeTo leaves a null one out of the output instead of
 * writing it.
 */
package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SafetyRealInfoQueryRsp extends JceStruct
{
	/**
	 * Java serialization compares this value when deserializing, so a serialized instance whose
	 * class carried a different value is rejected.
	 */
	private static final long serialVersionUID = 0l;
	/**
	 * Result code at tag 0; the initializers give every field a value, so an instance built with
	 * the no-argument constructor and encoded as-is writes zeros and empty strings, not nulls.
	 */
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
	/**
	 * Named without the i prefix the other int fields use, but it is read and written the same
	 * way, at tag 12.
	 */
	public int RealAuditLevel = 0;
	public int iNeedCardNum = 0;
	@Nullable
	public String strPhoneNo = "";
	@Nullable
	public String strEnPhoneNo = "";

	/**
	 * Leaves every field at its initializer, the state readFrom relies on: each int read passes
	 * the field's current value as its fallback, so an int whose tag is absent from the stream
	 * stays 0.
	 */
	public SafetyRealInfoQueryRsp()
	{
	}

    /**
     * Fills this instance from a JCE stream tag by tag; the false argument marks every tag
     * optional, so a missing tag is not an error. For example, a reply holding only tags 0 and 1
     * leaves iStatus through iNeedCardNum at whatever they held before the call.
     */
    @Override
	public void readFrom(JceInputStream jceInputStream)
	{
		// The current iRet is the value kept if tag 0 is missing, so an instance reused after an
		// earlier decode keeps that earlier code instead of falling back to 0.
		this.iRet = jceInputStream.read(this.iRet, 0, false);
		// String reads take no fallback argument, so whatever readString returns replaces the
		// field outright, including when tag 1 is absent.
		this.strErrMsg = jceInputStream.readString(1, false);
		this.strName = jceInputStream.readString(2, false);
		this.strIdNum = jceInputStream.readString(3, false);
		this.iStatus = jceInputStream.read(this.iStatus, 4, false);
		this.iNeedLiving = jceInputStream.read(this.iNeedLiving, 5, false);
		this.iIsAdult = jceInputStream.read(this.iIsAdult, 6, false);
		this.iIsUnderView = jceInputStream.read(this.iIsUnderView, 7, false);
		this.iAge = jceInputStream.read(this.iAge, 8, false);
		this.iNeedIdCardPic = jceInputStream.read(this.iNeedIdCardPic, 9, false);
		// These tag numbers must match the ones in writeTo; shifting or reusing one would make a
		// peer decode a value into the wrong field.
		this.strEnIdNum = jceInputStream.readString(10, false);
		this.strEnName = jceInputStream.readString(11, false);
		this.RealAuditLevel = jceInputStream.read(this.RealAuditLevel, 12, false);
		this.iNeedCardNum = jceInputStream.read(this.iNeedCardNum, 13, false);
		this.strPhoneNo = jceInputStream.readString(14, false);
		this.strEnPhoneNo = jceInputStream.readString(15, false);
	}

    /**
     * Writes fields in ascending tag order, 0 to 15, with the same tag-to-field mapping readFrom
     * uses, so output written here can be read back into another instance by readFrom.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
		// Ints are written unconditionally, zeros included; only the string fields can be missing
		// from the output.
		jceOutputStream.write(this.iRet, 0);
		// A null string is skipped rather than written, so tag 1 is simply absent and the optional
		// read on the other side handles it like any missing tag; an empty string is not null and
		// is written.
		if (null != this.strErrMsg) {
			jceOutputStream.write(this.strErrMsg, 1);
		}
		if (null != this.strName) {
			jceOutputStream.write(this.strName, 2);
		}
		if (null != this.strIdNum) {
			jceOutputStream.write(this.strIdNum, 3);
		}
		jceOutputStream.write(this.iStatus, 4);
		jceOutputStream.write(this.iNeedLiving, 5);
		jceOutputStream.write(this.iIsAdult, 6);
		jceOutputStream.write(this.iIsUnderView, 7);
		jceOutputStream.write(this.iAge, 8);
		jceOutputStream.write(this.iNeedIdCardPic, 9);
		if (null != this.strEnIdNum) {
			jceOutputStream.write(this.strEnIdNum, 10);
		}
		if (null != this.strEnName) {
			jceOutputStream.write(this.strEnName, 11);
		}
		jceOutputStream.write(this.RealAuditLevel, 12);
		jceOutputStream.write(this.iNeedCardNum, 13);
		if (null != this.strPhoneNo) {
			jceOutputStream.write(this.strPhoneNo, 14);
		}
		if (null != this.strEnPhoneNo) {
			jceOutputStream.write(this.strEnPhoneNo, 15);
		}
    }

	/**
	 * The constructors are a chain of overloads: each takes the first N fields in tag order, from
	 * iRet alone up to all sixteen, and every later field keeps its initializer. For example, new
	 * SafetyRealInfoQueryRsp(0, "ok") gives iRet 0 and strErrMsg "ok", with strName "" and iStatus
	 * 0 through strEnPhoneNo "" at their defaults.
	 */
	public SafetyRealInfoQueryRsp(int iRet)
	{
		this.iRet = iRet;
	}
	public SafetyRealInfoQueryRsp(int iRet, String strErrMsg)
	{
		this.iRet = iRet;
		// Strings passed in are stored as given, null included, and a null here makes writeTo omit
		// that tag.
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
	/**
	 * The parameter RealAuditLevel has the same name as the field, so the assignment must go
	 * through this to reach the field.
	 */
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
	 * Full form: sets all sixteen fields, so none is left at its initializer.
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
