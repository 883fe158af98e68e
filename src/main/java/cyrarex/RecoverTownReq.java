package cyrarex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Request naming a room and a key, both optional strings.
 */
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
	public void readFrom(c_2 _jceis)
	{
		this.strRoomId = _jceis.y(0, false);
		this.strUniqKey = _jceis.y(1, false);
	}

	@Override
	public void writeTo(d_2 _jceos)
	{
		// Null fields are omitted from the encoding, while an empty string is still written.
		if (null != this.strRoomId)
		{
			_jceos.m(this.strRoomId, 0);
		}
		if (null != this.strUniqKey)
		{
			_jceos.m(this.strUniqKey, 1);
		}
	}
}
