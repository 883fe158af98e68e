/*
 * Encodes a single long, lUid, at tag 0, and the struct has no other fields.
 */
package evbevel;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
进入岛情况下，获取岛内家园位置信息
*/
public final class EnterIslandReq extends JceStruct 
{
	private static final long serialVersionUID = 0;

	 public long lUid = 0;
	
	public EnterIslandReq()
	{
	}
	
	@Override
	public void readFrom(JceInputStream _os)
	{
	 	 
	 // The current lUid is passed as the default, so an absent tag keeps the value that was set
	 // before the read.
	 lUid = _os.readLong(lUid, 0, false); 	 
	 
	};
	
	@Override
 	public void writeTo(JceOutputStream _os) 
	{
	 	 
	 _os.writeLong(lUid, 0); 	 
	 
	 }
	
	public EnterIslandReq (	long lUid	
	 ) 
	{
	 	
	 this.lUid  = lUid; 
	  
	}
	
	
}
