/*
 * Encodes a list of long ids, a group id, an int, a reason string and a boolean flag as JCE tags 0
 * to 4. Constructors fill a prefix of these fields in order and leave the rest at their defaults.
 * readFrom and writeTo walk the tags in the same ascending order, and readFrom hands the static
 * one-element list to the stream when decoding tag 0.
 */
package velretia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ExitGroupChatReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	@Nullable
	public ArrayList<Long> vecUids = null;
	@Nullable
	public String strGroupId = "";
	public int iSilence = 0;
	@Nullable
	public String strReason = "";
	public boolean bSkipDecode = true;

	public ExitGroupChatReq()
	{
	}

	public ExitGroupChatReq(ArrayList<Long> vecUids)
	{
		this.vecUids = vecUids;
	}

	public ExitGroupChatReq(ArrayList<Long> vecUids, String strGroupId)
	{
		this.vecUids = vecUids;
		this.strGroupId = strGroupId;
	}

	public ExitGroupChatReq(ArrayList<Long> vecUids, String strGroupId, int iSilence)
	{
		this.vecUids = vecUids;
		this.strGroupId = strGroupId;
		this.iSilence = iSilence;
	}

	public ExitGroupChatReq(ArrayList<Long> vecUids, String strGroupId, int iSilence, String strReason)
	{
		this.vecUids = vecUids;
		this.strGroupId = strGroupId;
		this.iSilence = iSilence;
		this.strReason = strReason;
	}

	public ExitGroupChatReq(ArrayList<Long> vecUids, String strGroupId, int iSilence, String strReason, boolean bSkipDecode)
	{
		this.vecUids = vecUids;
		this.strGroupId = strGroupId;
		this.iSilence = iSilence;
		this.strReason = strReason;
		this.bSkipDecode = bSkipDecode;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		// The cache list is passed as a sample of the expected type, and the result is cast back
		// to ArrayList<Long> unchecked.
		vecUids = (ArrayList<Long>) jceInputStream.read(cache_vecUids, 0, false);
		strGroupId = jceInputStream.readString(1, false);
		iSilence = jceInputStream.readInt(iSilence, 2, false);
		strReason = jceInputStream.readString(3, false);
		bSkipDecode = jceInputStream.readBoolean(bSkipDecode, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		// Null reference fields are skipped: with vecUids [5, 7], group "g" and a null reason, the
		// stream gets tags 0, 1, 2 and 4 but no tag 3.
		if (null != vecUids) {
			jceOutputStream.write(vecUids, 0);
		}
		if (null != strGroupId) {
			jceOutputStream.write(strGroupId, 1);
		}
		jceOutputStream.write(iSilence, 2);
		if (null != strReason) {
			jceOutputStream.write(strReason, 3);
		}
		jceOutputStream.write(bSkipDecode, 4);
	}

	public static ArrayList<Long> cache_vecUids;

	/**
	 * Java erases generic types, so the element type is only visible through an actual element;
	 * the single 0L entry marks the list as holding Longs, and it is built once when the class
	 * loads.
	 */
	static
	{
		cache_vecUids = new ArrayList<Long>();
		cache_vecUids.add(0l);
	}
}
