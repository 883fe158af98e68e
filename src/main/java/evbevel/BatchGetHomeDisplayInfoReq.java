/*
 * Encodes vctOwnerUids at tag 0 and lUid at tag 1 as a JCE struct. readFrom and writeTo must use
 * the same tag number for each field so that an encoded instance decodes back into the same
 * fields.
 */
package evbevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
批量查询岛情况下，指定用户的家园外观信息
*/
public final class BatchGetHomeDisplayInfoReq extends JceStruct 
{
	private static final long serialVersionUID = 0;

	@Nullable
	 public ArrayList<Long> vctOwnerUids = null;
	 public long lUid = 0;
	
	public BatchGetHomeDisplayInfoReq()
	{
	}
	
	@Override
	public void readFrom(JceInputStream _os)
	{
	 	 
	 // Both reads pass false, so a message that lacks a tag does not fail the read.
	 vctOwnerUids =  (ArrayList<Long>) _os.readList(cache_vctOwnerUids, 0, false);
	 
	 lUid = _os.readLong(lUid, 1, false); 	 
	 
	};
	
	public static ArrayList<Long> cache_vctOwnerUids= new ArrayList<Long>();
	static {
	 	 
		long _e0 = 0;
		
		cache_vctOwnerUids.add(_e0);
		
	};

	@Override
 	public void writeTo(JceOutputStream _os) 
	{
	 	 
	 // A null list is left out of the output entirely, while lUid is always written, even when it
	 // is zero.
	 if (null != vctOwnerUids) {
	 	 
	 _os.writeList(vctOwnerUids, 0); 
	 	 
	 }
	 
	 _os.writeLong(lUid, 1); 	 
	 
	 }
	
	/**
	 * lUid stays at 0 and is still written at tag 1.
	 */
	public BatchGetHomeDisplayInfoReq (	ArrayList<Long> vctOwnerUids
	 ) 
	{
	 	
	 this.vctOwnerUids  = vctOwnerUids; 
	  
	}
	
	
	
	public BatchGetHomeDisplayInfoReq (	ArrayList<Long> vctOwnerUids	,
	 long lUid	
	 ) 
	{
	 	
	 this.vctOwnerUids  = vctOwnerUids; 
	 this.lUid  = lUid; 
	  
	}
	
	
}
