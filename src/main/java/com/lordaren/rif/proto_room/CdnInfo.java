package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.c_2;
import codec.d_2;

/**
 * CDN playback settings: a flag, FLV and HLS stream lists, a user id string and a default stream
 * index at numbers 0 to 4.
 */
public final class CdnInfo extends JceStruct {

    public static ArrayList<BypassStream> cache_vctStreamFlvList;

    public static ArrayList<BypassStream> cache_vctStreamHlsList;

    public boolean bPlayCDN;

    public ArrayList<BypassStream> vctStreamFlvList;

    public ArrayList<BypassStream> vctStreamHlsList;

    public String strCdnUserId;

    public int iDefaultStreamIndex;

    static {
        ArrayList<BypassStream> arrayList = new ArrayList<>();
        cache_vctStreamFlvList = arrayList;
        arrayList.add(new BypassStream());
        ArrayList<BypassStream> hlsList = new ArrayList<>();
        cache_vctStreamHlsList = hlsList;
        hlsList.add(new BypassStream());
    }

    /**
     * bPlayCDN defaults to true, not false, and readFrom passes it as the current value. The lists
     * start null, so a default object writes neither.
     */
    public CdnInfo() {
        this.bPlayCDN = true;
        this.vctStreamFlvList = null;
        this.vctStreamHlsList = null;
        this.strCdnUserId = "";
        this.iDefaultStreamIndex = 0;
    }

    public CdnInfo(boolean bPlayCDN, ArrayList<BypassStream> vctStreamFlvList, ArrayList<BypassStream> vctStreamHlsList,
            String strCdnUserId, int iDefaultStreamIndex) {
        this.bPlayCDN = bPlayCDN;
        this.vctStreamFlvList = vctStreamFlvList;
        this.vctStreamHlsList = vctStreamHlsList;
        this.strCdnUserId = strCdnUserId;
        this.iDefaultStreamIndex = iDefaultStreamIndex;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.bPlayCDN = jceInputStream.j(this.bPlayCDN, 0, false);
        this.vctStreamFlvList = (ArrayList) jceInputStream.h(cache_vctStreamFlvList, 1, false);
        this.vctStreamHlsList = (ArrayList) jceInputStream.h(cache_vctStreamHlsList, 2, false);
        this.strCdnUserId = jceInputStream.y(3, false);
        // The index is read independently of the lists, so nothing here checks that it falls
        // within either list's size.
        this.iDefaultStreamIndex = jceInputStream.e(this.iDefaultStreamIndex, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The boolean and the index are always written. The lists and the string are written only
        // when non-null.
        jceOutputStream.q(this.bPlayCDN, 0);
        ArrayList<BypassStream> vctStreamFlvList = this.vctStreamFlvList;
        if (vctStreamFlvList != null) {
            jceOutputStream.n(vctStreamFlvList, 1);
        }
        ArrayList<BypassStream> vctStreamHlsList = this.vctStreamHlsList;
        if (vctStreamHlsList != null) {
            jceOutputStream.n(vctStreamHlsList, 2);
        }
        String strCdnUserId = this.strCdnUserId;
        if (strCdnUserId != null) {
            jceOutputStream.m(strCdnUserId, 3);
        }
        jceOutputStream.i(this.iDefaultStreamIndex, 4);
    }
}
