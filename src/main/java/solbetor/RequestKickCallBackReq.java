/*
 * Encodes strRoomId, strShowId, uUid and strText at tags 0 to 3, and readFrom decodes them with
 * the same tags. The strings default to empty and are written unless they are null, while uUid is
 * always written. The constructors fill the fields from left to right and leave the rest at these
 * defaults.
 */
package solbetor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RequestKickCallBackReq extends JceStruct 
{
	private static final long serialVersionUID = 0;

	@Nullable
	 public String strRoomId = "";
	@Nullable
	 public String strShowId = "";
	 public long uUid = 0;
	@Nullable
	 public String strText = "";
	
	public RequestKickCallBackReq()
	{
	}
	
	@Override
	public void readFrom(JceInputStream _os)
	{
	 	 
	 strRoomId = _os.readString(0, false);
	 
	 strShowId = _os.readString(1, false);
	 
	 // uUid sits between the string tags, so reading and writing must keep the tag numbers
	 // aligned, not only the order of the calls.
	 uUid = _os.readLong(uUid, 2, false); 	 
	 
	 strText = _os.readString(3, false);
	 	 
	 
	};
	
	@Override
 	public void writeTo(JceOutputStream _os) 
	{
	 	 
	 if (null != strRoomId) {
	 	 
	 _os.writeString(strRoomId, 0); 
	 	 
	 }
	 if (null != strShowId) {
	 	 
	 _os.writeString(strShowId, 1); 
	 	 
	 }
	 
	 // uUid is written unconditionally because a long cannot be null, so a zero uUid is still
	 // sent.
	 _os.writeLong(uUid, 2); 	 
	 if (null != strText) {
	 	 
	 _os.writeString(strText, 3); 
	 	 
	 }
	 }
	
	public RequestKickCallBackReq (	String strRoomId
	 ) 
	{
	 	
	 this.strRoomId  = strRoomId; 
	  
	}
	
	
	
	public RequestKickCallBackReq (	String strRoomId	,
	 String strShowId	
	 ) 
	{
	 	
	 this.strRoomId  = strRoomId; 
	 this.strShowId  = strShowId; 
	  
	}
	
	
	
	/**
	 * strText remains an empty string and is still written at tag 3.
	 */
	public RequestKickCallBackReq (	String strRoomId	,
	 String strShowId	,
	 long uUid	
	 ) 
	{
	 	
	 this.strRoomId  = strRoomId; 
	 this.strShowId  = strShowId; 
	 this.uUid  = uUid; 
	  
	}
	
	
	
	public RequestKickCallBackReq (	String strRoomId	,
	 String strShowId	,
	 long uUid	,
	 String strText	
	 ) 
	{
	 	
	 this.strRoomId  = strRoomId; 
	 this.strShowId  = strShowId; 
	 this.uUid  = uUid; 
	 this.strText  = strText; 
	  
	}
	
	
}
