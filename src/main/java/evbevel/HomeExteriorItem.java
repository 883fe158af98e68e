/*
 * Encodes one home entry: lHomeOwner at tag 0, an ExteriorBuilding struct at tag 1 and
 * strLocateMask at tag 2. EnterIslandRsp encodes and decodes a list of these entries, and each
 * entry reads and writes its own three tags.
 */
package evbevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import elbevel.ExteriorBuilding;

/**
进入岛情况下，岛上所有家园的位置、指向的装修信息
*/
public final class HomeExteriorItem extends JceStruct 
{
	private static final long serialVersionUID = 0;

	 public long lHomeOwner = 0;
	@Nullable
	 public ExteriorBuilding stExteriorData = null;
	@Nullable
	 public String strLocateMask = "";
	
	public HomeExteriorItem()
	{
	}
	
	@Override
	public void readFrom(JceInputStream _os)
	{
	 	 
	 // lHomeOwner is given as the default, so a missing tag 0 keeps the prior value.
	 lHomeOwner = _os.readLong(lHomeOwner, 0, false); 	 
	 
	 stExteriorData =  (ExteriorBuilding) _os.readStruct(cache_stExteriorData, 1, false);
	 
	 strLocateMask = _os.readString(2, false);
	 	 
	 
	};
	
	public static ExteriorBuilding cache_stExteriorData= new ExteriorBuilding();

	@Override
 	public void writeTo(JceOutputStream _os) 
	{
	 	 
	 // lHomeOwner is always written, even when it is zero. The two object fields that follow are
	 // written only when they are non-null.
	 _os.writeLong(lHomeOwner, 0); 	 
	 
	 if (null != stExteriorData) {
	 	 
	 _os.writeStruct(stExteriorData, 1); 
	 	 
	 }
	 if (null != strLocateMask) {
	 	 
	 _os.writeString(strLocateMask, 2); 
	 	 
	 }
	 }
	
	public HomeExteriorItem (	long lHomeOwner
	 ) 
	{
	 	
	 this.lHomeOwner  = lHomeOwner; 
	  
	}
	
	
	
	/**
	 * strLocateMask keeps its initial empty string, which writeTo still emits at tag 2.
	 */
	public HomeExteriorItem (	long lHomeOwner	,
	 ExteriorBuilding stExteriorData	
	 ) 
	{
	 	
	 this.lHomeOwner  = lHomeOwner; 
	 this.stExteriorData  = stExteriorData; 
	  
	}
	
	
	
	public HomeExteriorItem (	long lHomeOwner	,
	 ExteriorBuilding stExteriorData	,
	 String strLocateMask	
	 ) 
	{
	 	
	 this.lHomeOwner  = lHomeOwner; 
	 this.stExteriorData  = stExteriorData; 
	 this.strLocateMask  = strLocateMask; 
	  
	}
	
	
}
