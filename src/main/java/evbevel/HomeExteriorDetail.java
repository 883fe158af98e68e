/*
 * Wraps an elbevel.HomeExteriorDetail struct at tag 0 together with a boolean bFriend at tag 1.
 * The fully qualified type name is needed because this class has the same simple name.
 */
package evbevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class HomeExteriorDetail extends JceStruct 
{
	private static final long serialVersionUID = 0;

	@Nullable
	 public elbevel.HomeExteriorDetail stExteriorDetail = null;
	 /**
	  * bFriend defaults to true, and readFrom passes the current value as the default. A fresh
	  * instance read from a message without tag 1 therefore keeps bFriend true.
	  */
	 public boolean bFriend = true;
	
	public HomeExteriorDetail()
	{
	}
	
	@Override
	public void readFrom(JceInputStream _os)
	{
	 	 
	 stExteriorDetail =  (elbevel.HomeExteriorDetail) _os.readStruct(cache_stExteriorDetail, 0, false);
	 
	 bFriend = _os.readBoolean(bFriend, 1, false); 	 
	 
	};
	
	/**
	 * A single static instance that every read shares and passes to readStruct for tag 0.
	 */
	public static elbevel.HomeExteriorDetail cache_stExteriorDetail= new elbevel.HomeExteriorDetail();

	@Override
 	public void writeTo(JceOutputStream _os) 
	{
	 	 
	 if (null != stExteriorDetail) {
	 	 
	 _os.writeStruct(stExteriorDetail, 0); 
	 	 
	 }
	 
	 _os.writeBoolean(bFriend, 1); 	 
	 
	 }
	
	/**
	 * bFriend keeps its default of true, and writeTo always writes it.
	 */
	public HomeExteriorDetail (	elbevel.HomeExteriorDetail stExteriorDetail
	 ) 
	{
	 	
	 this.stExteriorDetail  = stExteriorDetail; 
	  
	}
	
	
	
	public HomeExteriorDetail (	elbevel.HomeExteriorDetail stExteriorDetail	,
	 boolean bFriend	
	 ) 
	{
	 	
	 this.stExteriorDetail  = stExteriorDetail; 
	 this.bFriend  = bFriend; 
	  
	}
	
	
}
