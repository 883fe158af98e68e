/*
 * Encodes a two-field request as a JCE struct: a long at tag 0, which is always written, and the
 * EMUA string at tag 1, which is written only when it is non-null. readFrom reads both tags as
 * optional.
 */
package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PointReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long unUsed = 0L;
	@Nullable
	public String EMUA = "";

	public PointReq()
	{
	}

	@Override
	public void readFrom(JceInputStream __jceis)
	{
		this.unUsed = __jceis.read(this.unUsed, 0, false);
		this.EMUA = __jceis.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream __jceos)
	{
		__jceos.write(this.unUsed, 0);
		if (this.EMUA != null)
		{
			__jceos.write(this.EMUA, 1);
		}
	}

	public PointReq(long unUsed)
	{
		this.EMUA = "";
		this.unUsed = unUsed;
	}

	public PointReq(long unUsed, String EMUA)
	{
		this.unUsed = unUsed;
		this.EMUA = EMUA;
	}
}
