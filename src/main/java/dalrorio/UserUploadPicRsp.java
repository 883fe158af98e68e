package dalrorio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Upload response holding two strings under tags 0 and 1.
 */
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
	public void readFrom(c_2 inputStream)
	{
		// Either string may be set to null when its tag is missing, whatever the field held
		// before.
		this.strBasisUrl = inputStream.y(0, false);
		this.strUrl = inputStream.y(1, false);
	}

	@Override
	public void writeTo(d_2 outputStream) {
		// Each string is written only when non-null, so absent fields stay absent on the wire.
		if (this.strBasisUrl != null)
			outputStream.m(this.strBasisUrl, 0);
		if (this.strUrl != null)
			outputStream.m(this.strUrl, 1);
	}
}
