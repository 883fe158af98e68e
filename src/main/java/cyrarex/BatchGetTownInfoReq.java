/*
 * Request holding a list of room id strings, serialized under tag 0; writeTo skips the tag when
 * the list is null.
 */
package cyrarex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetTownInfoReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	@Nullable
	public ArrayList<String> vctRoomIds = null;

	public BatchGetTownInfoReq()
	{
	}

	public BatchGetTownInfoReq(ArrayList<String> vctRoomIds)
	{
		this.vctRoomIds = vctRoomIds;
	}

	@Override
	public void readFrom(JceInputStream _jceis)
	{
		this.vctRoomIds = (ArrayList<String>) _jceis.read(cache_vctRoomIds, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _jceos)
	{
		if (null != this.vctRoomIds)
		{
			_jceos.write(this.vctRoomIds, 0);
		}
	}

	public static ArrayList<String> cache_vctRoomIds;

	/**
	 * The one-element list with an empty string is a sample element, so the stream knows to decode
	 * tag 0 as a list of strings.
	 */
	static
	{
		cache_vctRoomIds = new ArrayList<>();
		cache_vctRoomIds.add("");
	}
}
