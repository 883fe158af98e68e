/*
 * Groups panel content into three lists, sent as JCE tags 0, 1 and 2. Tags 0 and 1 are the online
 * and offline lists of ComponentPanelItem, and tag 2 is the invisible list of
 * ComponentPanelTypeItem. Each list is optional on its own: writeTo skips a null list, and
 * readFrom decodes each tag using a matching static prototype list. The nesting continues
 * downward, because ComponentPanelItem holds ComponentPanelTypeItem lists, which in turn hold
 * ComponentItem lists, so decoding one panel walks all three levels.
 */
package cyrarex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ComponentPanel extends JceStruct
{
	private static final long serialVersionUID = 0L;
	@Nullable
	public ArrayList<ComponentPanelItem> vctOnlinePanelItem = null;
	@Nullable
	public ArrayList<ComponentPanelItem> vctOfflinePanelItem = null;
	@Nullable
	public ArrayList<ComponentPanelTypeItem> vctInvisibleItem = null;

	public ComponentPanel()
	{
	}

	public ComponentPanel(ArrayList<ComponentPanelItem> vctOnlinePanelItem)
	{
		this.vctOnlinePanelItem = vctOnlinePanelItem;
	}

	public ComponentPanel(ArrayList<ComponentPanelItem> vctOnlinePanelItem, ArrayList<ComponentPanelItem> vctOfflinePanelItem)
	{
		this.vctOnlinePanelItem = vctOnlinePanelItem;
		this.vctOfflinePanelItem = vctOfflinePanelItem;
	}

	public ComponentPanel(ArrayList<ComponentPanelItem> vctOnlinePanelItem, ArrayList<ComponentPanelItem> vctOfflinePanelItem, ArrayList<ComponentPanelTypeItem> vctInvisibleItem)
	{
		this.vctOnlinePanelItem = vctOnlinePanelItem;
		this.vctOfflinePanelItem = vctOfflinePanelItem;
		this.vctInvisibleItem = vctInvisibleItem;
	}

	@Override
	public void readFrom(JceInputStream _jceis)
	{
		// Tags 0 and 1 share an element type, so swapping these two tag numbers would exchange the
		// online and offline items instead of failing.
		this.vctOnlinePanelItem = (ArrayList<ComponentPanelItem>) _jceis.read(cache_vctOnlinePanelItem, 0, false);
		this.vctOfflinePanelItem = (ArrayList<ComponentPanelItem>) _jceis.read(cache_vctOfflinePanelItem, 1, false);
		this.vctInvisibleItem = (ArrayList<ComponentPanelTypeItem>) _jceis.read(cache_vctInvisibleItem, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream _jceos)
	{
		if (null != this.vctOnlinePanelItem)
		{
			_jceos.write(this.vctOnlinePanelItem, 0);
		}
		if (null != this.vctOfflinePanelItem)
		{
			_jceos.write(this.vctOfflinePanelItem, 1);
		}
		if (null != this.vctInvisibleItem)
		{
			_jceos.write(this.vctInvisibleItem, 2);
		}
	}

	public static ArrayList<ComponentPanelItem> cache_vctOnlinePanelItem;
	public static ArrayList<ComponentPanelItem> cache_vctOfflinePanelItem;
	public static ArrayList<ComponentPanelTypeItem> cache_vctInvisibleItem;

	/**
	 * Each prototype list holds one empty element of the type its tag decodes to:
	 * ComponentPanelItem for tags 0 and 1, and ComponentPanelTypeItem for tag 2.
	 */
	static
	{
		cache_vctOnlinePanelItem = new ArrayList<>();
		ComponentPanelItem onlineItem = new ComponentPanelItem();
		cache_vctOnlinePanelItem.add(onlineItem);
		cache_vctOfflinePanelItem = new ArrayList<>();
		ComponentPanelItem offlineItem = new ComponentPanelItem();
		cache_vctOfflinePanelItem.add(offlineItem);
		cache_vctInvisibleItem = new ArrayList<>();
		ComponentPanelTypeItem invisibleItem = new ComponentPanelTypeItem();
		cache_vctInvisibleItem.add(invisibleItem);
	}
}
