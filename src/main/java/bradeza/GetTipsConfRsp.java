/*
 * Carries a response holding a result code, an error message, a config identifier and a map of
 * strings to strings, encoded as a JCE struct under tags 0 to 3. readFrom fills the fields from a
 * stream, and writeTo emits them in the same tag order. writeTo skips any reference field that is
 * null, so every tag except 0 may be missing on the wire, and readFrom reads all of them as
 * optional. The shared static map is the type template used when decoding tag 3.
 */
package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetTipsConfRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	 * The map is static and shared by every instance. Its single entry, an empty-string key with
	 * an empty-string value, tells the decoder that tag 3 holds String keys and String values.
	 */
	public static Map<String, String> cache_strTipsConfTexts;
	static
	{
		cache_strTipsConfTexts = new HashMap<>();
		cache_strTipsConfTexts.put("", "");
	}

	public int iRet = 0;
	@Nullable
	public String strErrMsg = "";
	@Nullable
	public String strTipsConfId = "";
	@Nullable
	public Map<String, String> strTipsConfTexts = null;

	public GetTipsConfRsp()
	{
	}

	@Override
	public void readFrom(JceInputStream __jceis)
	{
		this.iRet = __jceis.read(this.iRet, 0, false);
		this.strErrMsg = __jceis.readString(1, false);
		this.strTipsConfId = __jceis.readString(2, false);
		this.strTipsConfTexts = (Map) __jceis.read(cache_strTipsConfTexts, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream __jceos)
	{
		__jceos.write(this.iRet, 0);
		if (this.strErrMsg != null)
		{
			__jceos.write(this.strErrMsg, 1);
		}
		if (this.strTipsConfId != null)
		{
			__jceos.write(this.strTipsConfId, 2);
		}
		// A null map is not written at all, so a reader sees tag 3 as absent rather than as an
		// empty map.
		if (this.strTipsConfTexts != null)
		{
			__jceos.write(this.strTipsConfTexts, 3);
		}
	}

	public GetTipsConfRsp(int iRet)
	{
		this.strErrMsg = "";
		this.strTipsConfId = "";
		this.strTipsConfTexts = null;
		this.iRet = iRet;
	}

	public GetTipsConfRsp(int iRet, String strErrMsg)
	{
		this.strTipsConfId = "";
		this.strTipsConfTexts = null;
		this.iRet = iRet;
		this.strErrMsg = strErrMsg;
	}

	public GetTipsConfRsp(int iRet, String strErrMsg, String strTipsConfId)
	{
		this.strTipsConfTexts = null;
		this.iRet = iRet;
		this.strErrMsg = strErrMsg;
		this.strTipsConfId = strTipsConfId;
	}

	public GetTipsConfRsp(int iRet, String strErrMsg, String strTipsConfId, Map<String, String> strTipsConfTexts)
	{
		this.iRet = iRet;
		this.strErrMsg = strErrMsg;
		this.strTipsConfId = strTipsConfId;
		this.strTipsConfTexts = strTipsConfTexts;
	}
}
