/*
 * Encodes strTraceId at tag 0, strIslandId at tag 1 and a list of HomeExteriorItem at tag 2.
 * readFrom and writeTo use matching tags. The constructors set the leading fields in order, and
 * any field not given keeps its initial value: an empty string for the strings and null for the
 * list.
 */
package evbevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class EnterIslandRsp extends JceStruct 
{
	private static final long serialVersionUID = 0;

	@Nullable
	 public String strTraceId = "";
	@Nullable
	 public String strIslandId = "";
	@Nullable
	 public ArrayList<HomeExteriorItem> vecHomeList = null;
	
	public EnterIslandRsp()
	{
	}
	
	@Override
	public void readFrom(JceInputStream _os)
	{
	 	 
	 strTraceId = _os.readString(0, false);
	 
	 strIslandId = _os.readString(1, false);
	 
	 // Reads through the shared static cache_vecHomeList. The unchecked cast assumes that the
	 // decoded list holds HomeExteriorItem values.
	 vecHomeList =  (ArrayList<HomeExteriorItem>) _os.readList(cache_vecHomeList, 2, false);
	 	 
	 
	};
	
	public static ArrayList<HomeExteriorItem> cache_vecHomeList= new ArrayList<HomeExteriorItem>();
	static {
	 	 
		HomeExteriorItem _e0 = new HomeExteriorItem();
		
		cache_vecHomeList.add(_e0);
		
	};

	@Override
 	public void writeTo(JceOutputStream _os) 
	{
	 	 
	 // Each object field is written only when it is non-null, so a null field produces no tag at
	 // all in the output.
	 if (null != strTraceId) {
	 	 
	 _os.writeString(strTraceId, 0); 
	 	 
	 }
	 if (null != strIslandId) {
	 	 
	 _os.writeString(strIslandId, 1); 
	 	 
	 }
	 if (null != vecHomeList) {
	 	 
	 _os.writeList(vecHomeList, 2); 
	 	 
	 }
	 }
	
	public EnterIslandRsp (	String strTraceId
	 ) 
	{
	 	
	 this.strTraceId  = strTraceId; 
	  
	}
	
	
	
	/**
	 * vecHomeList stays null here, so writeTo omits tag 2.
	 */
	public EnterIslandRsp (	String strTraceId	,
	 String strIslandId	
	 ) 
	{
	 	
	 this.strTraceId  = strTraceId; 
	 this.strIslandId  = strIslandId; 
	  
	}
	
	
	
	public EnterIslandRsp (	String strTraceId	,
	 String strIslandId	,
	 ArrayList<HomeExteriorItem> vecHomeList	
	 ) 
	{
	 	
	 this.strTraceId  = strTraceId; 
	 this.strIslandId  = strIslandId; 
	 this.vecHomeList  = vecHomeList; 
	  
	}
	
	
}
