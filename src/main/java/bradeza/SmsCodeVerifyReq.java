/*
 * Carries a request to verify an SMS code and converts it to and from the JCE tagged binary
 * encoding, using tags 0 to 9 in both readFrom and writeTo. Fields are public and are set
 * directly, through the constructors, or by decoding, and no method validates them. On writing,
 * null strings are left out while ints and booleans are always written.
 */
package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SmsCodeVerifyReq extends JceStruct
{
	private static final long serialVersionUID = 0l;
	public int iAppid = 0;
	@Nullable
	public String strPhone = "";
	@Nullable
	public String strCode = "";
	/**
	 * The only field with a non-zero initializer: 60 is what a no-argument or short-constructor
	 * instance encodes at tag 3, and what readFrom keeps on a freshly built instance when tag 3 is
	 * missing.
	 */
	public int iValidTime = 60;
	/**
	 * Booleans use the same optional read and unconditional write as ints, with false as their
	 * initial fallback.
	 */
	public boolean isSpecialVerify = false;
	public boolean isAllowOneUser = false;
	public boolean isAllowOnePhone = false;
	public int sendType = 0;
	@Nullable
	public String szMsgId = "";
	@Nullable
	public String refreshPassStateUid = "";

	public SmsCodeVerifyReq()
	{
	}

    /**
     * Decodes every tag as optional, passing current values as fallbacks for numbers and flags; an
     * instance reused across decodes therefore keeps values from the earlier message for any such
     * tag the new one lacks.
     */
    @Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.iAppid = jceInputStream.read(this.iAppid, 0, false);
		// String reads take no fallback, so strPhone is replaced by whatever the stream yields for
		// tag 1, even when the tag is absent.
		this.strPhone = jceInputStream.readString(1, false);
		this.strCode = jceInputStream.readString(2, false);
		this.iValidTime = jceInputStream.read(this.iValidTime, 3, false);
		this.isSpecialVerify = jceInputStream.read(this.isSpecialVerify, 4, false);
		this.isAllowOneUser = jceInputStream.read(this.isAllowOneUser, 5, false);
		this.isAllowOnePhone = jceInputStream.read(this.isAllowOnePhone, 6, false);
		this.sendType = jceInputStream.read(this.sendType, 7, false);
		this.szMsgId = jceInputStream.readString(8, false);
		this.refreshPassStateUid = jceInputStream.readString(9, false);
	}

    /**
     * Writes tags in the same order and numbering readFrom reads them; a null string is skipped,
     * so its tag is absent and the peer's optional read tolerates that.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
		jceOutputStream.write(this.iAppid, 0);
		if (null != this.strPhone) {
			jceOutputStream.write(this.strPhone, 1);
		}
		if (null != this.strCode) {
			jceOutputStream.write(this.strCode, 2);
		}
		jceOutputStream.write(this.iValidTime, 3);
		jceOutputStream.write(this.isSpecialVerify, 4);
		jceOutputStream.write(this.isAllowOneUser, 5);
		jceOutputStream.write(this.isAllowOnePhone, 6);
		jceOutputStream.write(this.sendType, 7);
		if (null != this.szMsgId) {
			jceOutputStream.write(this.szMsgId, 8);
		}
		if (null != this.refreshPassStateUid) {
			jceOutputStream.write(this.refreshPassStateUid, 9);
		}
    }

	/**
	 * Overloads take the first N fields in tag order, one through ten; unset fields keep their
	 * initializers, so new SmsCodeVerifyReq(appid, phone, code) still encodes iValidTime 60 and
	 * all three flags false.
	 */
	public SmsCodeVerifyReq(int iAppid)
	{
		this.iAppid = iAppid;
	}
	public SmsCodeVerifyReq(int iAppid, String strPhone)
	{
		this.iAppid = iAppid;
		this.strPhone = strPhone;
	}
	public SmsCodeVerifyReq(int iAppid, String strPhone, String strCode)
	{
		this.iAppid = iAppid;
		this.strPhone = strPhone;
		this.strCode = strCode;
	}
	/**
	 * Passing iValidTime here overrides the 60 default, and no range check follows, so zero or
	 * negative values are encoded as given.
	 */
	public SmsCodeVerifyReq(int iAppid, String strPhone, String strCode, int iValidTime)
	{
		this.iAppid = iAppid;
		this.strPhone = strPhone;
		this.strCode = strCode;
		this.iValidTime = iValidTime;
	}
	public SmsCodeVerifyReq(int iAppid, String strPhone, String strCode, int iValidTime, boolean isSpecialVerify)
	{
		this.iAppid = iAppid;
		this.strPhone = strPhone;
		this.strCode = strCode;
		this.iValidTime = iValidTime;
		this.isSpecialVerify = isSpecialVerify;
	}
	public SmsCodeVerifyReq(int iAppid, String strPhone, String strCode, int iValidTime, boolean isSpecialVerify, boolean isAllowOneUser)
	{
		this.iAppid = iAppid;
		this.strPhone = strPhone;
		this.strCode = strCode;
		this.iValidTime = iValidTime;
		this.isSpecialVerify = isSpecialVerify;
		this.isAllowOneUser = isAllowOneUser;
	}
	public SmsCodeVerifyReq(int iAppid, String strPhone, String strCode, int iValidTime, boolean isSpecialVerify, boolean isAllowOneUser, boolean isAllowOnePhone)
	{
		this.iAppid = iAppid;
		this.strPhone = strPhone;
		this.strCode = strCode;
		this.iValidTime = iValidTime;
		this.isSpecialVerify = isSpecialVerify;
		this.isAllowOneUser = isAllowOneUser;
		this.isAllowOnePhone = isAllowOnePhone;
	}
	public SmsCodeVerifyReq(int iAppid, String strPhone, String strCode, int iValidTime, boolean isSpecialVerify, boolean isAllowOneUser, boolean isAllowOnePhone, int sendType)
	{
		this.iAppid = iAppid;
		this.strPhone = strPhone;
		this.strCode = strCode;
		this.iValidTime = iValidTime;
		this.isSpecialVerify = isSpecialVerify;
		this.isAllowOneUser = isAllowOneUser;
		this.isAllowOnePhone = isAllowOnePhone;
		this.sendType = sendType;
	}
	public SmsCodeVerifyReq(int iAppid, String strPhone, String strCode, int iValidTime, boolean isSpecialVerify, boolean isAllowOneUser, boolean isAllowOnePhone, int sendType, String szMsgId)
	{
		this.iAppid = iAppid;
		this.strPhone = strPhone;
		this.strCode = strCode;
		this.iValidTime = iValidTime;
		this.isSpecialVerify = isSpecialVerify;
		this.isAllowOneUser = isAllowOneUser;
		this.isAllowOnePhone = isAllowOnePhone;
		this.sendType = sendType;
		this.szMsgId = szMsgId;
	}
	/**
	 * Full form: sets all ten fields, leaving none at its initializer.
	 */
	public SmsCodeVerifyReq(int iAppid, String strPhone, String strCode, int iValidTime, boolean isSpecialVerify, boolean isAllowOneUser, boolean isAllowOnePhone, int sendType, String szMsgId, String refreshPassStateUid)
	{
		this.iAppid = iAppid;
		this.strPhone = strPhone;
		this.strCode = strCode;
		this.iValidTime = iValidTime;
		this.isSpecialVerify = isSpecialVerify;
		this.isAllowOneUser = isAllowOneUser;
		this.isAllowOnePhone = isAllowOnePhone;
		this.sendType = sendType;
		this.szMsgId = szMsgId;
		this.refreshPassStateUid = refreshPassStateUid;
	}
}
