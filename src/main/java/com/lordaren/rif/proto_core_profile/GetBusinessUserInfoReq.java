/*
 * Carries a request for user info as a JCE struct: an app id plus user ids given either as longs
 * or as strings, under tags 0, 1 and 2. writeTo and readFrom must use the same tag for each field.
 * The static one-element lists, filled once in the static block, tell the reader which element
 * type each list holds.
 */
package com.lordaren.rif.proto_core_profile;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetBusinessUserInfoReq extends JceStruct
{
    public static int cache_appId;
    public static ArrayList<Long> cache_lUids;
    public static ArrayList<String> cache_strUids;
    public int appId;
    public ArrayList<Long> lUids;
    public ArrayList<String> strUids;

    public GetBusinessUserInfoReq() {
        this.appId = 0;
        this.lUids = null;
        this.strUids = null;
    }

    public GetBusinessUserInfoReq(final int appId, final ArrayList<Long> lUids, final ArrayList<String> strUids) {
        this.appId = appId;
        this.lUids = lUids;
        this.strUids = strUids;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.appId = jceInputStream.read(this.appId, 0, false);
        // The cached list is only a type sample. Generics are erased at runtime, so the reader
        // needs a real Long element to know what to decode for tag 1.
        this.lUids = (ArrayList)jceInputStream.read(GetBusinessUserInfoReq.cache_lUids, 1, false);
        this.strUids = (ArrayList)jceInputStream.read(GetBusinessUserInfoReq.cache_strUids, 2, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.appId, 0);
        // A null list writes no tag at all, so the peer sees field 1 as absent rather than as an
        // empty list.
        if (this.lUids != null) {
            jceOutputStream.write(this.lUids, 1);
        }
        if (this.strUids != null) {
            jceOutputStream.write(this.strUids, 2);
        }
    }
    
    static {
        GetBusinessUserInfoReq.cache_lUids = new ArrayList<Long>();
        GetBusinessUserInfoReq.cache_lUids.add(0L);
        GetBusinessUserInfoReq.cache_strUids = new ArrayList<String>();
        GetBusinessUserInfoReq.cache_strUids.add("");
    }
}
