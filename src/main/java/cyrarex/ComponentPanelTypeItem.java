/*
 * A named group of ComponentItem entries with an int object type: tag 0 holds the type, tag 1 the
 * item list and tag 2 the name. The int is always written, while the list and the name are left
 * out when null.
 */
package cyrarex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ComponentPanelTypeItem extends JceStruct
{
	public static int cache_uObjectType;
	private static final long serialVersionUID = 0L;
	public int uObjectType = 0;
	@Nullable
	public ArrayList<ComponentItem> vctItems = null;
	@Nullable
	public String strName = "";

	public ComponentPanelTypeItem()
	{
	}

	public ComponentPanelTypeItem(int uObjectType)
	{
		this.uObjectType = uObjectType;
	}

	public ComponentPanelTypeItem(int uObjectType, ArrayList<ComponentItem> vctItems)
	{
		this.uObjectType = uObjectType;
		this.vctItems = vctItems;
	}

	public ComponentPanelTypeItem(int uObjectType, ArrayList<ComponentItem> vctItems, String strName)
	{
		this.uObjectType = uObjectType;
		this.vctItems = vctItems;
		this.strName = strName;
	}

	@Override
	public void readFrom(JceInputStream _jceis)
	{
		// Passing the current uObjectType as the default means a missing tag 0 leaves 0 on a new
		// instance.
		this.uObjectType = _jceis.read(this.uObjectType, 0, false);
		this.vctItems = (ArrayList<ComponentItem>) _jceis.read(cache_vctItems, 1, false);
		this.strName = _jceis.readString(2, false);
	}

	@Override
	public void writeTo(JceOutputStream _jceos)
	{
		_jceos.write(this.uObjectType, 0);
		if (null != this.vctItems)
		{
			_jceos.write(this.vctItems, 1);
		}
		if (null != this.strName)
		{
			_jceos.write(this.strName, 2);
		}
	}

	public static ArrayList<ComponentItem> cache_vctItems;

	/**
	 * Seeds the tag 1 prototype with one default ComponentItem, so the stream decodes that tag as
	 * a list of ComponentItem.
	 */
	static
	{
		cache_vctItems = new ArrayList<>();
		ComponentItem item = new ComponentItem();
		cache_vctItems.add(item);
	}
}
