/*
 * Holds the reply to a picture upload, with two URL strings at tags 0 and 1. writeTo encodes them
 * and readFrom decodes them with the same tags.
 */
package dalrorio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UserUploadPicRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	@Nullable
	public String strBasisUrl = "";

	@Nullable
	public String strUrl = "";

	public UserUploadPicRsp()
	{
	}

	public UserUploadPicRsp(String strBasisUrl)
	{
		this.strBasisUrl = strBasisUrl;
	}

	public UserUploadPicRsp(String strBasisUrl, String strUrl)
	{
		this.strBasisUrl = strBasisUrl;
		this.strUrl = strUrl;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.strBasisUrl = inputStream.readString(0, false);
		this.strUrl = inputStream.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream) {
		// Each URL is written only when non-null, so a reply with both URLs null encodes to an
		// empty struct.
		if (this.strBasisUrl != null)
			outputStream.write(this.strBasisUrl, 0);
		if (this.strUrl != null)
			outputStream.write(this.strUrl, 1);
	}
}
