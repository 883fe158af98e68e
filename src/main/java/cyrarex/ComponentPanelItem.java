/*
 * One panel entry: a numeric type id, name and avatar strings, and a list of
 * ComponentPanelTypeItem groups, under JCE tags 0 to 3. uTypeID is always written, and each of the
 * other three fields is written only when non-null. readFrom reads all four tags as optional, in
 * ascending order.
 */
package cyrarex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ComponentPanelItem extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uTypeID = 0L;
	@Nullable
	public String strName = "";
	@Nullable
	public String strAvatar = "";
	@Nullable
	public ArrayList<ComponentPanelTypeItem> vctComponentType = null;

	public ComponentPanelItem()
	{
	}

	public ComponentPanelItem(long uTypeID)
	{
		this.uTypeID = uTypeID;
	}

	public ComponentPanelItem(long uTypeID, String strName)
	{
		this.uTypeID = uTypeID;
		this.strName = strName;
	}

	public ComponentPanelItem(long uTypeID, String strName, String strAvatar)
	{
		this.uTypeID = uTypeID;
		this.strName = strName;
		this.strAvatar = strAvatar;
	}

	public ComponentPanelItem(long uTypeID, String strName, String strAvatar, ArrayList<ComponentPanelTypeItem> vctComponentType)
	{
		this.uTypeID = uTypeID;
		this.strName = strName;
		this.strAvatar = strAvatar;
		this.vctComponentType = vctComponentType;
	}

	@Override
	public void readFrom(JceInputStream _jceis)
	{
		this.uTypeID = _jceis.read(this.uTypeID, 0, false);
		this.strName = _jceis.readString(1, false);
		this.strAvatar = _jceis.readString(2, false);
		this.vctComponentType = (ArrayList<ComponentPanelTypeItem>) _jceis.read(cache_vctComponentType, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream _jceos)
	{
		_jceos.write(this.uTypeID, 0);
		// Null and empty differ on the wire: a null name writes no tag 1 at all, while the default
		// empty string is still written.
		if (null != this.strName)
		{
			_jceos.write(this.strName, 1);
		}
		if (null != this.strAvatar)
		{
			_jceos.write(this.strAvatar, 2);
		}
		if (null != this.vctComponentType)
		{
			_jceos.write(this.vctComponentType, 3);
		}
	}

	public static ArrayList<ComponentPanelTypeItem> cache_vctComponentType;

	/**
	 * The prototype list holds one empty ComponentPanelTypeItem, so tag 3 is decoded as a list of
	 * that struct; being static, it is shared by all instances.
	 */
	static
	{
		cache_vctComponentType = new ArrayList<>();
		ComponentPanelTypeItem item = new ComponentPanelTypeItem();
		cache_vctComponentType.add(item);
	}
}
