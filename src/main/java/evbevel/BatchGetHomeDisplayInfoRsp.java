/*
 * Holds strTraceId at tag 0 and a list of evbevel.HomeExteriorDetail entries at tag 1. Each entry
 * in the list encodes and decodes itself through its own writeTo and readFrom.
 */
package evbevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetHomeDisplayInfoRsp extends JceStruct 
{
	private static final long serialVersionUID = 0;

	@Nullable
	 public String strTraceId = "";
	@Nullable
	 public ArrayList<HomeExteriorDetail> vecHomeExteriorDetail = null;
	
	public BatchGetHomeDisplayInfoRsp()
	{
	}
	
	@Override
	public void readFrom(JceInputStream _os)
	{
	 	 
	 strTraceId = _os.readString(0, false);
	 
	 // The cast is unchecked. The list passed in is the shared static cache, not a per-instance
	 // value.
	 vecHomeExteriorDetail =  (ArrayList<HomeExteriorDetail>) _os.readList(cache_vecHomeExteriorDetail, 1, false);
	 	 
	 
	};
	
	/**
	 * This list is static and shared by every instance. It is seeded with one default element,
	 * which readList takes as the sample of its element type.
	 */
	public static ArrayList<HomeExteriorDetail> cache_vecHomeExteriorDetail= new ArrayList<HomeExteriorDetail>();
	static {
	 	 
		HomeExteriorDetail _e0 = new HomeExteriorDetail();
		
		cache_vecHomeExteriorDetail.add(_e0);
		
	};

	@Override
 	public void writeTo(JceOutputStream _os) 
	{
	 	 
	 // Each field is skipped when null, so either one can be absent on the wire. strTraceId starts
	 // as an empty string, so it is written unless it is set to null.
	 if (null != strTraceId) {
	 	 
	 _os.writeString(strTraceId, 0); 
	 	 
	 }
	 if (null != vecHomeExteriorDetail) {
	 	 
	 _os.writeList(vecHomeExteriorDetail, 1); 
	 	 
	 }
	 }
	
	public BatchGetHomeDisplayInfoRsp (	String strTraceId
	 ) 
	{
	 	
	 this.strTraceId  = strTraceId; 
	  
	}
	
	
	
	public BatchGetHomeDisplayInfoRsp (	String strTraceId	,
	 ArrayList<HomeExteriorDetail> vecHomeExteriorDetail	
	 ) 
	{
	 	
	 this.strTraceId  = strTraceId; 
	 this.vecHomeExteriorDetail  = vecHomeExteriorDetail; 
	  
	}
	
	
}
