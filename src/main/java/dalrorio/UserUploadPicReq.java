/*
 * Carries a picture-upload request as a tagged struct, with a file name at tag 0 and two boolean
 * flags at tags 1 and 2. writeTo and readFrom use the same tag numbers.
 */
package dalrorio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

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
	public void readFrom(JceInputStream inputStream)
	{
		this.strFileName = inputStream.readString(0, false);
		this.bMd5 = inputStream.read(this.bMd5, 1, false);
		this.bBasis = inputStream.read(this.bBasis, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		// A null file name is left out of the output, so tag 0 is absent. The two flags are always
		// written, even when false.
		if (this.strFileName != null)
			outputStream.write(this.strFileName, 0);
		outputStream.write(this.bMd5, 1);
		outputStream.write(this.bBasis, 2);
	}
}
