/*
 * Holds a map from integer keys to lists of Action records at tag 0, so one key can carry several
 * actions.
 */
package teltevo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemSkeltonActionList extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static Map<Integer, ArrayList<Action>> cache_mapActionList;

	@Nullable
	public Map<Integer, ArrayList<Action>> mapActionList = null;

	public CmemSkeltonActionList()
	{
	}

	public CmemSkeltonActionList(Map<Integer, ArrayList<Action>> mapActionList)
	{
		this.mapActionList = mapActionList;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.mapActionList = ((Map)inputStream.read(cache_mapActionList, 0, false));
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		if (this.mapActionList != null)
			outputStream.write(this.mapActionList, 0);
	}

	static
	{
		// The sample nests one level deeper than the other samples: key 0 maps to a list holding
		// one default Action. This gives read both the map value type and the list element type.
		cache_mapActionList = new HashMap();
		Integer integer = Integer.valueOf(0);
		ArrayList list = new ArrayList();
		Action action = new Action();
		list.add(action);
		cache_mapActionList.put(integer, list);
	}
}
