/*
 * Wraps a list of Skeleton records under tag 0. The list is encoded only when non-null and is
 * decoded through a one-element sample list.
 */
package teltevo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemSkeletonList extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static ArrayList<Skeleton> cache_vctSkeletonList;

	@Nullable
	public ArrayList<Skeleton> vctSkeletonList = null;

	public CmemSkeletonList()
	{
	}

	public CmemSkeletonList(ArrayList<Skeleton> vctSkeletonList)
	{
		this.vctSkeletonList = vctSkeletonList;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.vctSkeletonList = ((ArrayList)inputStream.read(cache_vctSkeletonList, 0, false));
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		if (this.vctSkeletonList != null)
			outputStream.write(this.vctSkeletonList, 0);
	}

	static
	{
		// Filled once when the class loads, before any readFrom call can use it. The single
		// default Skeleton stands for the element type.
		cache_vctSkeletonList = new ArrayList();
		Skeleton skeleton = new Skeleton();
		cache_vctSkeletonList.add(skeleton);
	}
}
