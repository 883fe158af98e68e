/*
 * Extends the user-info request with an anchor id and a flag, serialized as JCE tags 0 to 4 in one
 * fixed order. appId, lAnchorId and lFlag are primitives, so they are always written, and they
 * default to 0. The two id lists are written only when non-null. readFrom decodes each tag as not
 * required, passing in the current primitive value, and uses the static one-element lists as
 * element-type samples.
 */
package com.lordaren.rif.proto_core_profile;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetBusinessUserWithAnchorInfoReq extends JceStruct
{
    public static int cache_appId;
    public static ArrayList<Long> cache_lUids;
    public static ArrayList<String> cache_strUids;
    public int appId;
    public ArrayList<Long> lUids;
    public ArrayList<String> strUids;
    public long lAnchorId;
    public long lFlag;

    public GetBusinessUserWithAnchorInfoReq() {
        this.appId = 0;
        this.lUids = null;
        this.strUids = null;
        this.lAnchorId = 0L;
        this.lFlag = 0L;
    }

    /**
     * The lists are stored by reference, so later edits the caller makes to them show up in what
     * writeTo sends.
     */
    public GetBusinessUserWithAnchorInfoReq(final int appId, final ArrayList<Long> lUids, final ArrayList<String> strUids, final long lAnchorId, final long lFlag) {
        this.appId = appId;
        this.lUids = lUids;
        this.strUids = strUids;
        this.lAnchorId = lAnchorId;
        this.lFlag = lFlag;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.appId = jceInputStream.read(this.appId, 0, false);
        this.lUids = (ArrayList)jceInputStream.read(GetBusinessUserWithAnchorInfoReq.cache_lUids, 1, false);
        this.strUids = (ArrayList)jceInputStream.read(GetBusinessUserWithAnchorInfoReq.cache_strUids, 2, false);
        // Tags 3 and 4 follow the list tags. Renumbering them would break decoding for any peer
        // built against these numbers.
        this.lAnchorId = jceInputStream.read(this.lAnchorId, 3, false);
        this.lFlag = jceInputStream.read(this.lFlag, 4, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.appId, 0);
        if (this.lUids != null) {
            jceOutputStream.write(this.lUids, 1);
        }
        if (this.strUids != null) {
            jceOutputStream.write(this.strUids, 2);
        }
        // Both longs are written even when 0, so the peer always receives tags 3 and 4.
        jceOutputStream.write(this.lAnchorId, 3);
        jceOutputStream.write(this.lFlag, 4);
    }
    
    static {
        GetBusinessUserWithAnchorInfoReq.cache_lUids = new ArrayList<Long>();
        GetBusinessUserWithAnchorInfoReq.cache_lUids.add(0L);
        GetBusinessUserWithAnchorInfoReq.cache_strUids = new ArrayList<String>();
        GetBusinessUserWithAnchorInfoReq.cache_strUids.add("");
    }
}
