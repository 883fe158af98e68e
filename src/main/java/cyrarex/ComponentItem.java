/*
 * Describes one component entry as JCE tags 0 to 5: uId, an int type code, uComponentId, uOrder, a
 * description string and uAttr. Every field except strDesc is a primitive and is always written,
 * while strDesc is skipped when null. readFrom reads the tags in the same order and passes each
 * primitive's current value as its default.
 */
package cyrarex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ComponentItem extends JceStruct
{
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

	/**
	 * Each shorter constructor sets a leading prefix of these same fields and leaves the rest at
	 * their declared defaults. For example, ComponentItem(7L, 2) leaves uComponentId, uOrder and
	 * uAttr at 0 and strDesc empty.
	 */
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
	public void readFrom(JceInputStream _jceis)
	{
		this.uId = _jceis.read(this.uId, 0, false);
		this.emComponentType = _jceis.read(this.emComponentType, 1, false);
		this.uComponentId = _jceis.read(this.uComponentId, 2, false);
		this.uOrder = _jceis.read(this.uOrder, 3, false);
		// strDesc is read without a default argument, so on a missing tag it gets whatever
		// readString returns rather than keeping its initial empty string.
		this.strDesc = _jceis.readString(4, false);
		this.uAttr = _jceis.read(this.uAttr, 5, false);
	}

	@Override
	public void writeTo(JceOutputStream _jceos)
	{
		_jceos.write(this.uId, 0);
		_jceos.write(this.emComponentType, 1);
		_jceos.write(this.uComponentId, 2);
		_jceos.write(this.uOrder, 3);
		if (null != this.strDesc)
		{
			_jceos.write(this.strDesc, 4);
		}
		_jceos.write(this.uAttr, 5);
	}
}
