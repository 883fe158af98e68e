/*
 * Bundles playback settings as JCE tags 0 to 4: a flag for CDN play, two lists of BypassStream
 * entries, a user ID string and a default stream index. readFrom and writeTo walk the tags in the
 * same order. The two static template lists give the reader the element type for tags 1 and 2.
 * Null lists and a null user ID are left out on write.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CdnInfo extends JceStruct {

    public static ArrayList<BypassStream> cache_vctStreamFlvList;

    public static ArrayList<BypassStream> cache_vctStreamHlsList;

    public boolean bPlayCDN;

    public ArrayList<BypassStream> vctStreamFlvList;

    public ArrayList<BypassStream> vctStreamHlsList;

    public String strCdnUserId;

    /**
     * Written as tag 4 on every encode, even when both lists are null.
     */
    public int iDefaultStreamIndex;

    static {
        // Separate template lists, each holding one default BypassStream, back tags 1 and 2; both
        // use the same element type.
        ArrayList<BypassStream> arrayList = new ArrayList<>();
        cache_vctStreamFlvList = arrayList;
        arrayList.add(new BypassStream());
        ArrayList<BypassStream> hlsList = new ArrayList<>();
        cache_vctStreamHlsList = hlsList;
        hlsList.add(new BypassStream());
    }

    public CdnInfo() {
        // bPlayCDN defaults to true, unlike the zero or empty defaults of the other fields, and it
        // is written as tag 0 on every encode.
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
    public void readFrom(JceInputStream jceInputStream) {
        // The current value is the fallback for an absent tag, so decoding into a new CdnInfo
        // keeps bPlayCDN true when tag 0 is missing.
        this.bPlayCDN = jceInputStream.read(this.bPlayCDN, 0, false);
        this.vctStreamFlvList = (ArrayList) jceInputStream.read(cache_vctStreamFlvList, 1, false);
        this.vctStreamHlsList = (ArrayList) jceInputStream.read(cache_vctStreamHlsList, 2, false);
        this.strCdnUserId = jceInputStream.readString(3, false);
        this.iDefaultStreamIndex = jceInputStream.read(this.iDefaultStreamIndex, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.bPlayCDN, 0);
        ArrayList<BypassStream> vctStreamFlvList = this.vctStreamFlvList;
        if (vctStreamFlvList != null) {
            jceOutputStream.write(vctStreamFlvList, 1);
        }
        ArrayList<BypassStream> vctStreamHlsList = this.vctStreamHlsList;
        if (vctStreamHlsList != null) {
            jceOutputStream.write(vctStreamHlsList, 2);
        }
        String strCdnUserId = this.strCdnUserId;
        if (strCdnUserId != null) {
            jceOutputStream.write(strCdnUserId, 3);
        }
        jceOutputStream.write(this.iDefaultStreamIndex, 4);
    }
}
