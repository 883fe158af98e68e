package teltevo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Wire struct with tags 0 to 5; readFrom and writeTo must keep the same tag per field.
 */
public final class Action extends JceStruct
{
	/**
	 * Not used by readFrom or writeTo here; emActionType is handled as a plain int under tag 4.
	 */
	public static int cache_emActionType;
	private static final long serialVersionUID = 0L;
	public int iActionId = 0;
	@Nullable
	public String strName = "";
	@Nullable
	public String strDesc = "";
	@Nullable
	public String strResourceUrl = "";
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
	public void readFrom(c_2 inputStream)
	{
		// Int fields pass their current value as the default, so missing tags leave them
		// unchanged.
		this.iActionId = inputStream.e(this.iActionId, 0, false);
		// String tags are optional and overwrite the field, becoming null when absent.
		this.strName = inputStream.y(1, false);
		this.strDesc = inputStream.y(2, false);
		this.strResourceUrl = inputStream.y(3, false);
		this.emActionType = inputStream.e(this.emActionType, 4, false);
		this.iSkeletonId = inputStream.e(this.iSkeletonId, 5, false);
	}

	@Override
	public void writeTo(d_2 outputStream) {
		// Ints are written unconditionally; only null strings are skipped, so reading back may
		// give null where the writer had null.
		outputStream.i(this.iActionId, 0);
		if (this.strName != null)
			outputStream.m(this.strName, 1);
		if (this.strDesc != null)
			outputStream.m(this.strDesc, 2);
		if (this.strResourceUrl != null)
			outputStream.m(this.strResourceUrl, 3);
		outputStream.i(this.emActionType, 4);
		outputStream.i(this.iSkeletonId, 5);
	}
}
