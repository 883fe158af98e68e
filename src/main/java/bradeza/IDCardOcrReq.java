/*
 * Holds an OCR request as a JCE struct: a long app id at tag 0, an image string at tag 1, a long
 * front-side flag at tag 2 and an int user type at tag 3. Only the image string can be left out of
 * the encoding, which happens when it is null; the three numeric tags are always written.
 */
package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class IDCardOcrReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long iAppid = 0L;
	@Nullable
	public String strImage = "";
	/**
	 * The type is long rather than boolean, so tag 2 carries an integer on the wire, and nothing
	 * here checks its range.
	 */
	public long isFront = 0L;
	public int userType = 0;

	public IDCardOcrReq()
	{
	}

	@Override
	public void readFrom(JceInputStream __jceis)
	{
		this.iAppid = __jceis.read(this.iAppid, 0, false);
		this.strImage = __jceis.readString(1, false);
		this.isFront = __jceis.read(this.isFront, 2, false);
		this.userType = __jceis.read(this.userType, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream __jceos)
	{
		__jceos.write(this.iAppid, 0);
		if (this.strImage != null)
		{
			__jceos.write(this.strImage, 1);
		}
		__jceos.write(this.isFront, 2);
		__jceos.write(this.userType, 3);
	}

	public IDCardOcrReq(long iAppid)
	{
		this.strImage = "";
		this.isFront = 0L;
		this.userType = 0;
		this.iAppid = iAppid;
	}

	public IDCardOcrReq(long iAppid, String strImage)
	{
		this.isFront = 0L;
		this.userType = 0;
		this.iAppid = iAppid;
		this.strImage = strImage;
	}

	public IDCardOcrReq(long iAppid, String strImage, long isFront)
	{
		this.userType = 0;
		this.iAppid = iAppid;
		this.strImage = strImage;
		this.isFront = isFront;
	}

	public IDCardOcrReq(long iAppid, String strImage, long isFront, int userType)
	{
		this.iAppid = iAppid;
		this.strImage = strImage;
		this.isFront = isFront;
		this.userType = userType;
	}
}
