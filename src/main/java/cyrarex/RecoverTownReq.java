/*
 * Request made of two strings, strRoomId at tag 0 and strUniqKey at tag 1, each optional on read
 * and written only when non-null.
 */
package cyrarex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RecoverTownReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	@Nullable
	public String strRoomId = "";
	@Nullable
	public String strUniqKey = "";

	public RecoverTownReq()
	{
	}

	public RecoverTownReq(String strRoomId)
	{
		this.strRoomId = strRoomId;
	}

	public RecoverTownReq(String strRoomId, String strUniqKey)
	{
		this.strRoomId = strRoomId;
		this.strUniqKey = strUniqKey;
	}

	@Override
	public void readFrom(JceInputStream _jceis)
	{
		// Both fields come from readString without a default, so a missing tag replaces the
		// initial empty string with whatever the stream returns for it.
		this.strRoomId = _jceis.readString(0, false);
		this.strUniqKey = _jceis.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream _jceos)
	{
		if (null != this.strRoomId)
		{
			_jceos.write(this.strRoomId, 0);
		}
		if (null != this.strUniqKey)
		{
			_jceos.write(this.strUniqKey, 1);
		}
	}
}
