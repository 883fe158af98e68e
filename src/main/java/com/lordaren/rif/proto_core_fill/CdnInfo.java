/*
 * Describes a CDN entry: a URL string, two optional lists of BypassStream, a user id string and an
 * int index, serialized under tags 0 to 4. readFrom hands the decoder the static one-element
 * sample lists so it knows each list holds BypassStream, and ShowRoomItem embeds this struct as
 * its tag 6.
 */
package com.lordaren.rif.proto_core_fill;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_room.BypassStream;

import codec.JceInputStream;
import codec.JceOutputStream;

import java.util.ArrayList;

public final class CdnInfo extends JceStruct
{
    public static ArrayList<BypassStream> cache_vctStreamFlvList;
    public static ArrayList<BypassStream> cache_vctStreamHlsList;
    public String strCdnUrl;
    public ArrayList<BypassStream> vctStreamFlvList;
    public ArrayList<BypassStream> vctStreamHlsList;
    public String strCdnUserId;
    public int iDefaultStreamIndex;

    public CdnInfo() {
        this.strCdnUrl = "";
        // Both lists start null, so a default object writes only tags 0, 3 and 4.
        this.vctStreamFlvList = null;
        this.vctStreamHlsList = null;
        this.strCdnUserId = "";
        this.iDefaultStreamIndex = 0;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.strCdnUrl = jceInputStream.readString(0, false);
        this.vctStreamFlvList = (ArrayList<BypassStream>)jceInputStream.read(CdnInfo.cache_vctStreamFlvList, 1, false);
        this.vctStreamHlsList = (ArrayList<BypassStream>)jceInputStream.read(CdnInfo.cache_vctStreamHlsList, 2, false);
        this.strCdnUserId = jceInputStream.readString(3, false);
        // Fields are read in tag order 0 to 4, matching writeTo; the int read takes the current
        // value, 0 by default, as its fallback.
        this.iDefaultStreamIndex = jceInputStream.read(this.iDefaultStreamIndex, 4, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (null != this.strCdnUrl) {
            jceOutputStream.write(this.strCdnUrl, 0);
        }
        if (null != this.vctStreamFlvList) {
            jceOutputStream.write(this.vctStreamFlvList, 1);
        }
        if (null != this.vctStreamHlsList) {
            jceOutputStream.write(this.vctStreamHlsList, 2);
        }
        if (null != this.strCdnUserId) {
            jceOutputStream.write(this.strCdnUserId, 3);
        }
        // Written even when 0, so a reader always finds tag 4.
        jceOutputStream.write(this.iDefaultStreamIndex, 4);
    }

    // Sample values that tell the decoder the lists' element types.
    static {
        CdnInfo.cache_vctStreamFlvList = new ArrayList<BypassStream>();
        // Separate sample elements are built for each list, so the two templates share no object.
        final BypassStream element = new BypassStream();
        CdnInfo.cache_vctStreamFlvList.add(element);
        CdnInfo.cache_vctStreamHlsList = new ArrayList<BypassStream>();
        final BypassStream element2 = new BypassStream();
        CdnInfo.cache_vctStreamHlsList.add(element2);
    }

    /**
     * Stores both list references as given, so the struct and the caller share the same lists.
     */
    public CdnInfo(final String strCdnUrl, final ArrayList<BypassStream> vctStreamFlvList, final ArrayList<BypassStream> vctStreamHlsList, final String strCdnUserId, final int iDefaultStreamIndex) {
        this.strCdnUrl = strCdnUrl;
        this.vctStreamFlvList = vctStreamFlvList;
        this.vctStreamHlsList = vctStreamHlsList;
        this.strCdnUserId = strCdnUserId;
        this.iDefaultStreamIndex = iDefaultStreamIndex;
    }
}
