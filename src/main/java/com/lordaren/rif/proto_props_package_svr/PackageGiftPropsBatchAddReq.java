/*
 * Batch request holding pkgId, strUserId, iSource, a list of PackagePropsAddItem and a
 * String-to-String map, encoded as JCE tags 0 to 4. Its tag layout matches
 * PackageFreePropsBatchAddReq. pkgId and iSource are always written, while strUserId, vctProps and
 * mapExt are written only when non-null. readFrom decodes the list and map through the static
 * templates built in the static block.
 */
package com.lordaren.rif.proto_props_package_svr;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

//礼物包体相关请求接口;
//礼物到账接口请求

public final class PackageGiftPropsBatchAddReq extends JceStruct
{


    public int pkgId;
    public String strUserId;
    public int iSource;
    public ArrayList<PackagePropsAddItem> vctProps;
    public Map<String, String> mapExt;

    public PackageGiftPropsBatchAddReq()
    {
    	pkgId = 0;
    	strUserId = "";
    	iSource = 0;
    	// The list and map start as null, so a request that is built without them encodes tags 0
    	// to 2 only.
    	vctProps = null;
    	mapExt = null;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        pkgId = jceinputstream.read(pkgId, 0, false);
        strUserId = jceinputstream.readString(1, false);
        iSource = jceinputstream.read(iSource, 2, false);
        // The result of read is cast unchecked to ArrayList<PackagePropsAddItem>. cache_vctProps,
        // which holds one default item, tells the decoder which element type to build.
        vctProps = (ArrayList<PackagePropsAddItem>)jceinputstream.read(cache_vctProps, 3, false);
        mapExt = (Map<String, String>)jceinputstream.read(cache_mapExt, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(pkgId, 0);
        if(strUserId != null)
            jceoutputstream.write(strUserId, 1);
        jceoutputstream.write(iSource, 2);
        if(vctProps != null)
            jceoutputstream.write(vctProps, 3);
        if(mapExt != null)
        	jceoutputstream.write(mapExt, 4);
    }

    public PackageGiftPropsBatchAddReq(int pkgId, String strUserId, int iSource, ArrayList<PackagePropsAddItem> vctProps, Map<String,String> mapExt)
    {
    	this.pkgId = pkgId;
    	this.strUserId = strUserId;
    	this.iSource = iSource;
    	this.vctProps = vctProps;
    	this.mapExt = mapExt;
    }

    public static int cache_pkgId;
    public static ArrayList<PackagePropsAddItem> cache_vctProps;
    public static Map<String,String> cache_mapExt;
    static
    {
        cache_vctProps = new ArrayList<PackagePropsAddItem>();
        cache_vctProps.add(new PackagePropsAddItem());
        cache_mapExt = new HashMap<String,String>();
        cache_mapExt.put("","");
    }
}
