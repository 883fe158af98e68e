/*
 * Stores a user's avatar setup, with a map from integer to integer at tag 0, an avatar URL at tag
 * 1 and a skeleton id at tag 2. readFrom uses a one-entry sample map for the map type and passes
 * the current skeleton id as its default argument.
 */
package teltevo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemUserAvatarInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static Map<Integer, Integer> cache_mapPartSkin;

	/**
	 * Starts null rather than empty, so a fresh instance writes no tag 0 until a map is set.
	 */
	@Nullable
	public Map<Integer, Integer> mapPartSkin = null;
	@Nullable
	public String strUserAvatarUrl = "";
	public int iSkeletonId = 0;

	public CmemUserAvatarInfo()
	{
	}

	public CmemUserAvatarInfo(Map<Integer, Integer> mapPartSkin)
	{
		this.mapPartSkin = mapPartSkin;
	}

	public CmemUserAvatarInfo(Map<Integer, Integer> mapPartSkin, String strUserAvatarUrl)
	{
		this.mapPartSkin = mapPartSkin;
		this.strUserAvatarUrl = strUserAvatarUrl;
	}

	public CmemUserAvatarInfo(Map<Integer, Integer> mapPartSkin, String strUserAvatarUrl, int iSkeletonId)
	{
		this.mapPartSkin = mapPartSkin;
		this.strUserAvatarUrl = strUserAvatarUrl;
		this.iSkeletonId = iSkeletonId;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.mapPartSkin = ((Map)inputStream.read(cache_mapPartSkin, 0, false));
		this.strUserAvatarUrl = inputStream.readString(1, false);
		this.iSkeletonId = inputStream.read(this.iSkeletonId, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream) {
		if (this.mapPartSkin != null)
			outputStream.write(this.mapPartSkin, 0);
		if (this.strUserAvatarUrl != null)
			outputStream.write(this.strUserAvatarUrl, 1);
		outputStream.write(this.iSkeletonId, 2);
	}

	static
	{
		cache_mapPartSkin = new HashMap();
		Integer integer = Integer.valueOf(0);
		// The same boxed 0 serves as both key and value, since the sample only has to show that
		// both sides are Integer.
		cache_mapPartSkin.put(integer, integer);
	}
}
