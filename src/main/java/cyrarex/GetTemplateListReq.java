/*
 * Request carrying a single passback string under optional tag 0; writeTo omits the tag only when
 * the string is null, so the default empty string is still sent.
 */
package cyrarex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetTemplateListReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	@Nullable
	public String strPassBack = "";

	public GetTemplateListReq()
	{
	}

	public GetTemplateListReq(String strPassBack)
	{
		this.strPassBack = strPassBack;
	}

	@Override
	public void readFrom(JceInputStream _jceis)
	{
		this.strPassBack = _jceis.readString(0, false);
	}

	@Override
	public void writeTo(JceOutputStream _jceos)
	{
		if (null != this.strPassBack)
		{
			_jceos.write(this.strPassBack, 0);
		}
	}
}
