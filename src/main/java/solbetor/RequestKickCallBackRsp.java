/*
 * Encodes one long, uUid, at tag 0, unlike the request type, which carries its uUid at tag 2.
 */
package solbetor;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RequestKickCallBackRsp extends JceStruct 
{
	private static final long serialVersionUID = 0;

	 public long uUid = 0;
	
	public RequestKickCallBackRsp()
	{
	}
	
	@Override
	public void readFrom(JceInputStream _os)
	{
	 	 
	 // Passing the current uUid as the default keeps that value when tag 0 is absent.
	 uUid = _os.readLong(uUid, 0, false); 	 
	 
	};
	
	@Override
 	public void writeTo(JceOutputStream _os) 
	{
	 	 
	 _os.writeLong(uUid, 0); 	 
	 
	 }
	
	public RequestKickCallBackRsp (	long uUid	
	 ) 
	{
	 	
	 this.uUid  = uUid; 
	  
	}
	
	
}
