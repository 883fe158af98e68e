/*
 * Carries an error code and text, a total count and a list of group id strings as JCE tags 0 to 3.
 * readFrom decodes the list with the static cache list as a type sample. writeTo always writes the
 * two ints and skips the string and the list when they are null.
 */
package velretia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetUserGroupListRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public int iErrorCode = 0;
	@Nullable
	public String strErrorInfo = "";
	/**
	 * Nothing here ties iTotalCount to vecGroupIds.size(); each is read and written on its own
	 * tag.
	 */
	public int iTotalCount = 0;
	@Nullable
	public ArrayList<String> vecGroupIds = null;

	public GetUserGroupListRsp()
	{
	}

	public GetUserGroupListRsp(int iErrorCode)
	{
		this.iErrorCode = iErrorCode;
	}

	public GetUserGroupListRsp(int iErrorCode, String strErrorInfo)
	{
		this.iErrorCode = iErrorCode;
		this.strErrorInfo = strErrorInfo;
	}

	public GetUserGroupListRsp(int iErrorCode, String strErrorInfo, int iTotalCount)
	{
		this.iErrorCode = iErrorCode;
		this.strErrorInfo = strErrorInfo;
		this.iTotalCount = iTotalCount;
	}

	public GetUserGroupListRsp(int iErrorCode, String strErrorInfo, int iTotalCount, ArrayList<String> vecGroupIds)
	{
		this.iErrorCode = iErrorCode;
		this.strErrorInfo = strErrorInfo;
		this.iTotalCount = iTotalCount;
		this.vecGroupIds = vecGroupIds;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		iErrorCode = jceInputStream.readInt(iErrorCode, 0, false);
		strErrorInfo = jceInputStream.readString(1, false);
		iTotalCount = jceInputStream.readInt(iTotalCount, 2, false);
		// The cache list tells the read call what kind of list to expect, and the result is cast
		// to ArrayList<String> unchecked.
		vecGroupIds = (ArrayList<String>) jceInputStream.read(cache_vecGroupIds, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		jceOutputStream.write(iErrorCode, 0);
		if (null != strErrorInfo) {
			jceOutputStream.write(strErrorInfo, 1);
		}
		jceOutputStream.write(iTotalCount, 2);
		if (null != vecGroupIds) {
			jceOutputStream.write(vecGroupIds, 3);
		}
	}

	public static ArrayList<String> cache_vecGroupIds;

	/**
	 * A one-element list holding a String lets the element type be seen at runtime despite
	 * erasure; it is built once when the class loads and shared by every instance.
	 */
	static
	{
		cache_vecGroupIds = new ArrayList<String>();
		cache_vecGroupIds.add("");
	}
}
