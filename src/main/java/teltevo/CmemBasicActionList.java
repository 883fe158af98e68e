/*
 * Holds a map from integer keys to Action records under tag 0, and a null map is left out of the
 * output.
 */
package teltevo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemBasicActionList extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * Sample map with one entry, key 0 to a default Action, passed to read to give the decoder the
	 * key and value types.
	 */
	public static Map<Integer, Action> cache_mapBasicAction;

	@Nullable
	public Map<Integer, Action> mapBasicAction = null;

	public CmemBasicActionList()
	{
	}

	public CmemBasicActionList(Map<Integer, Action> mapBasicAction)
	{
		this.mapBasicAction = mapBasicAction;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.mapBasicAction = ((Map)inputStream.read(cache_mapBasicAction, 0, false));
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		if (this.mapBasicAction != null)
			outputStream.write(this.mapBasicAction, 0);
	}

	static
	{
		cache_mapBasicAction = new HashMap();
		Integer integer = Integer.valueOf(0);
		Action action = new Action();
		cache_mapBasicAction.put(integer, action);
	}
}
