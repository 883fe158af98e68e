/*
 * Carries a response with a string at tag 0 and a list of strings at tag 1. Each is written only
 * when it is non-null and read as optional.
 */
package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PointRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	 * A static template shared by every instance. Its single empty-string element tells the
	 * decoder that tag 1 holds a list of String.
	 */
	public static ArrayList<String> cache_vecPointsDecrypt;
	static
	{
		cache_vecPointsDecrypt = new ArrayList<>();
		cache_vecPointsDecrypt.add("");
	}

	@Nullable
	public String strPointEncry = "";
	@Nullable
	public ArrayList<String> vecPointsDecrypt = null;

	public PointRsp()
	{
	}

	@Override
	public void readFrom(JceInputStream __jceis)
	{
		this.strPointEncry = __jceis.readString(0, false);
		this.vecPointsDecrypt = (ArrayList) __jceis.read(cache_vecPointsDecrypt, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream __jceos)
	{
		if (this.strPointEncry != null)
		{
			__jceos.write(this.strPointEncry, 0);
		}
		// A null list is not written, so tag 1 is absent from the output instead of carrying an
		// empty list.
		if (this.vecPointsDecrypt != null)
		{
			__jceos.write(this.vecPointsDecrypt, 1);
		}
	}

	public PointRsp(String strPointEncry)
	{
		this.vecPointsDecrypt = null;
		this.strPointEncry = strPointEncry;
	}

	public PointRsp(String strPointEncry, ArrayList<String> vecPointsDecrypt)
	{
		this.strPointEncry = strPointEncry;
		this.vecPointsDecrypt = vecPointsDecrypt;
	}
}
