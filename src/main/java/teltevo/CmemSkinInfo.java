/*
 * Bundles three nested structs, a SkinItem, a SkinCommResource and a Skeleton, at tags 0, 1 and 2.
 * Each one is optional: writeTo skips a null member, and readFrom reads each tag with the required
 * flag false. readFrom uses a static sample instance for each member.
 */
package teltevo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemSkinInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * Static samples, one for each nested type, created in the static block and passed to read so
	 * the decoder knows which struct to build for each tag.
	 */
	public static SkinItem cache_stSkinItem;
	public static SkinCommResource cache_stSkinCommResource;
	public static Skeleton cache_stSkeleton;

	@Nullable
	public SkinItem stSkinItem = null;

	@Nullable
	public SkinCommResource stSkinCommResource = null;

	@Nullable
	public Skeleton stSkeleton = null;

	public CmemSkinInfo()
	{
	}

	public CmemSkinInfo(SkinItem stSkinItem)
	{
		this.stSkinItem = stSkinItem;
	}

	public CmemSkinInfo(SkinItem stSkinItem, SkinCommResource stSkinCommResource)
	{
		this.stSkinItem = stSkinItem;
		this.stSkinCommResource = stSkinCommResource;
	}

	public CmemSkinInfo(SkinItem stSkinItem, SkinCommResource stSkinCommResource, Skeleton stSkeleton)
	{
		this.stSkinItem = stSkinItem;
		this.stSkinCommResource = stSkinCommResource;
		this.stSkeleton = stSkeleton;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.stSkinItem = ((SkinItem)inputStream.read(cache_stSkinItem, 0, false));
		this.stSkinCommResource = ((SkinCommResource)inputStream.read(cache_stSkinCommResource, 1, false));
		this.stSkeleton = ((Skeleton)inputStream.read(cache_stSkeleton, 2, false));
	}

	@Override
	public void writeTo(JceOutputStream outputStream) {
		// The three members are independent, so leaving any one of them null drops only its tag
		// from the output.
		if (this.stSkinItem != null)
			outputStream.write(this.stSkinItem, 0);
		if (this.stSkinCommResource != null)
			outputStream.write(this.stSkinCommResource, 1);
		if (this.stSkeleton != null)
			outputStream.write(this.stSkeleton, 2);
	}

	static
	{
		cache_stSkinItem = new SkinItem();
		cache_stSkinCommResource = new SkinCommResource();
		cache_stSkeleton = new Skeleton();
	}
}
