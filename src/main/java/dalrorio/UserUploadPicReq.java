package dalrorio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Upload request; tags 0 to 2 in readFrom must match writeTo.
 */
public final class UserUploadPicReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	@Nullable
	public String strFileName = "";
	public boolean bMd5 = false;

	public boolean bBasis = false;

	public UserUploadPicReq()
	{
	}

	public UserUploadPicReq(String strFileName)
	{
		this.strFileName = strFileName;
	}

	public UserUploadPicReq(String strFileName, boolean bMd5)
	{
		this.strFileName = strFileName;
		this.bMd5 = bMd5;
	}

	public UserUploadPicReq(String strFileName, boolean bMd5, boolean bBasis)
	{
		this.strFileName = strFileName;
		this.bMd5 = bMd5;
		this.bBasis = bBasis;
	}

	@Override
	public void readFrom(c_2 inputStream)
	{
		// Tag 0 is read as optional, so strFileName can come back null when the sender omitted it.
		this.strFileName = inputStream.y(0, false);
		// The current field value is passed as the default, so an absent tag keeps what the object
		// already held.
		this.bMd5 = inputStream.j(this.bMd5, 1, false);
		this.bBasis = inputStream.j(this.bBasis, 2, false);
	}

	@Override
	public void writeTo(d_2 outputStream)
	{
		// Null names are skipped on write; both flags are always written.
		if (this.strFileName != null)
			outputStream.m(this.strFileName, 0);
		outputStream.q(this.bMd5, 1);
		outputStream.q(this.bBasis, 2);
	}
}
