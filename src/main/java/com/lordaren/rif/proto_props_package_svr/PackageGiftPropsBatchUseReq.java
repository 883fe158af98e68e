/*
 * Batch request holding pkgId, strUserId, iSource, strQua, a list of PackagePropsUseItem and a
 * String-to-String map as JCE tags 0 to 5. Its layout matches PackageFreePropsBatchUseReq, with
 * strQua at tag 3 ahead of the list and the map. Ints are always written, and the other fields
 * only when non-null. readFrom walks the same tags in ascending order, using the static templates
 * for the collections.
 */
package com.lordaren.rif.proto_props_package_svr;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PackageGiftPropsBatchUseReq extends JceStruct
{

    public int pkgId;
    public String strUserId;
    public int iSource;
    public String strQua;
    public ArrayList<PackagePropsUseItem> vctProps;
    public Map<String, String> mapExt;

    public PackageGiftPropsBatchUseReq()
    {
    	pkgId = 0;
    	strUserId = "";
    	iSource = 0;
    	strQua = "";
    	// Both collections default to null, so writeTo leaves out tags 4 and 5 for an instance
    	// made with this constructor.
    	vctProps = null;
    	mapExt = null;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        pkgId = jceinputstream.read(pkgId, 0, false);
        strUserId = jceinputstream.readString(1, false);
        iSource = jceinputstream.read(iSource, 2, false);
        strQua = jceinputstream.readString(3, false);
        // cache_vctProps and cache_mapExt each hold one placeholder entry. They are passed to read
        // so the decoder knows to build PackagePropsUseItem elements and String keys and values.
        vctProps = (ArrayList<PackagePropsUseItem>)jceinputstream.read(cache_vctProps, 4, false);
        mapExt = (Map<String, String>)jceinputstream.read(cache_mapExt, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(pkgId, 0);
        if(strUserId != null)
            jceoutputstream.write(strUserId, 1);
        jceoutputstream.write(iSource, 2);
        if(strQua != null)
            jceoutputstream.write(strQua, 3);
        if(vctProps != null)
            jceoutputstream.write(vctProps, 4);
        if(mapExt != null)
        	jceoutputstream.write(mapExt, 5);
    }

    public PackageGiftPropsBatchUseReq(int pkgId, String strUserId, int iSource, String strQua, ArrayList<PackagePropsUseItem> vctProps, Map<String, String> mapExt)
    {
    	this.pkgId = pkgId;
    	this.strUserId = strUserId;
    	this.iSource = iSource;
    	this.strQua = strQua;
    	this.vctProps = vctProps;
    	this.mapExt = mapExt;
    }

    public static int cache_pkgId;
    public static ArrayList<PackagePropsUseItem> cache_vctProps;
    public static Map<String,String> cache_mapExt;
    static
    {
        cache_vctProps = new ArrayList<PackagePropsUseItem>();
        cache_vctProps.add(new PackagePropsUseItem());
        cache_mapExt = new HashMap<String,String>();
        cache_mapExt.put("","");
    }
}
