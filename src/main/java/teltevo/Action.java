/*
 * Describes one action record with an id, a name, a description, a resource URL, an int-coded type
 * and a skeleton id, mapped to tags 0 through 5. The constructors fill a growing prefix of those
 * fields and leave the rest at their defaults. CmemBasicActionList and CmemSkeltonActionList build
 * their sample maps from a default Action.
 */
package teltevo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class Action extends JceStruct
{
	public static int cache_emActionType;
	private static final long serialVersionUID = 0L;
	public int iActionId = 0;
	@Nullable
	public String strName = "";
	@Nullable
	public String strDesc = "";
	@Nullable
	public String strResourceUrl = "";
	/**
	 * Kept as a plain int at tag 4 with no range check here, so any int value is written and read
	 * as it stands.
	 */
	public int emActionType = 0;
	public int iSkeletonId = 0;

	public Action()
	{
	}

	public Action(int iActionId)
	{
		this.iActionId = iActionId;
	}

	public Action(int iActionId, String strName)
	{
		this.iActionId = iActionId;
		this.strName = strName;
	}

	public Action(int iActionId, String strName, String strDesc)
	{
		this.iActionId = iActionId;
		this.strName = strName;
		this.strDesc = strDesc;
	}

	public Action(int iActionId, String strName, String strDesc, String strResourceUrl)
	{
		this.iActionId = iActionId;
		this.strName = strName;
		this.strDesc = strDesc;
		this.strResourceUrl = strResourceUrl;
	}

	public Action(int iActionId, String strName, String strDesc, String strResourceUrl, int emActionType)
	{
		this.iActionId = iActionId;
		this.strName = strName;
		this.strDesc = strDesc;
		this.strResourceUrl = strResourceUrl;
		this.emActionType = emActionType;
	}

	public Action(int iActionId, String strName, String strDesc, String strResourceUrl, int emActionType, int iSkeletonId)
	{
		this.iActionId = iActionId;
		this.strName = strName;
		this.strDesc = strDesc;
		this.strResourceUrl = strResourceUrl;
		this.emActionType = emActionType;
		this.iSkeletonId = iSkeletonId;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		// Numeric fields pass their current value as the default argument, while strings use
		// readString. Every tag is read with the required flag false, in the same numbering that
		// writeTo uses.
		this.iActionId = inputStream.read(this.iActionId, 0, false);
		this.strName = inputStream.readString(1, false);
		this.strDesc = inputStream.readString(2, false);
		this.strResourceUrl = inputStream.readString(3, false);
		this.emActionType = inputStream.read(this.emActionType, 4, false);
		this.iSkeletonId = inputStream.read(this.iSkeletonId, 5, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream) {
		// A default Action still emits all six tags, since its strings start empty rather than
		// null. Setting one string to null drops just that tag.
		outputStream.write(this.iActionId, 0);
		if (this.strName != null)
			outputStream.write(this.strName, 1);
		if (this.strDesc != null)
			outputStream.write(this.strDesc, 2);
		if (this.strResourceUrl != null)
			outputStream.write(this.strResourceUrl, 3);
		outputStream.write(this.emActionType, 4);
		outputStream.write(this.iSkeletonId, 5);
	}
}
