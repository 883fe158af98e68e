package cyrarex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * One component entry with tags 0 to 5.
 */
public final class ComponentItem extends JceStruct
{
	/**
	 * This static is never assigned here, and no read or write uses it.
	 */
	public static int cache_emComponentType;
	private static final long serialVersionUID = 0L;
	public long uId = 0L;
	public int emComponentType = 0;
	public long uComponentId = 0L;
	public long uOrder = 0L;
	@Nullable
	public String strDesc = "";
	public long uAttr = 0L;

	public ComponentItem()
	{
	}

	public ComponentItem(long uId)
	{
		this.uId = uId;
	}

	public ComponentItem(long uId, int emComponentType)
	{
		this.uId = uId;
		this.emComponentType = emComponentType;
	}

	public ComponentItem(long uId, int emComponentType, long uComponentId)
	{
		this.uId = uId;
		this.emComponentType = emComponentType;
		this.uComponentId = uComponentId;
	}

	public ComponentItem(long uId, int emComponentType, long uComponentId, long uOrder)
	{
		this.uId = uId;
		this.emComponentType = emComponentType;
		this.uComponentId = uComponentId;
		this.uOrder = uOrder;
	}

	public ComponentItem(long uId, int emComponentType, long uComponentId, long uOrder, String strDesc)
	{
		this.uId = uId;
		this.emComponentType = emComponentType;
		this.uComponentId = uComponentId;
		this.uOrder = uOrder;
		this.strDesc = strDesc;
	}

	public ComponentItem(long uId, int emComponentType, long uComponentId, long uOrder, String strDesc, long uAttr)
	{
		this.uId = uId;
		this.emComponentType = emComponentType;
		this.uComponentId = uComponentId;
		this.uOrder = uOrder;
		this.strDesc = strDesc;
		this.uAttr = uAttr;
	}

	@Override
	public void readFrom(c_2 _jceis)
	{
		this.uId = _jceis.f(this.uId, 0, false);
		// emComponentType goes through the int codec calls (e for read, i for write). The other
		// numeric fields use the long calls f and j.
		this.emComponentType = _jceis.e(this.emComponentType, 1, false);
		this.uComponentId = _jceis.f(this.uComponentId, 2, false);
		this.uOrder = _jceis.f(this.uOrder, 3, false);
		this.strDesc = _jceis.y(4, false);
		this.uAttr = _jceis.f(this.uAttr, 5, false);
	}

	@Override
	public void writeTo(d_2 _jceos)
	{
		// Tag order on write matches readFrom. Changing a tag number breaks compatibility with
		// peers already using it.
		_jceos.j(this.uId, 0);
		_jceos.i(this.emComponentType, 1);
		_jceos.j(this.uComponentId, 2);
		_jceos.j(this.uOrder, 3);
		// strDesc is the only field that can be left out of the encoding. The longs and the int
		// are always emitted.
		if (null != this.strDesc)
		{
			_jceos.m(this.strDesc, 4);
		}
		_jceos.j(this.uAttr, 5);
	}
}
