/*
 * List of AudienceInfo entries at tag 0 followed by a show id string at tag 1. Unlike the other
 * structs here, the list comes first in tag order. Both fields are reference types, so an instance
 * with both fields null writes nothing.
 */
package com.lordaren.rif.proto_audience;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TopAudienceList extends JceStruct {
    public static ArrayList<AudienceInfo> cache_vecAudience = new ArrayList<>();
    public ArrayList<AudienceInfo> vecAudience = null;
    public String strShowId = "";

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // cache_vecAudience holds one default AudienceInfo created in the static block and serves
        // as the element template for tag 0. The decoded list is cast to the raw ArrayList type
        // and replaces vecAudience.
        this.vecAudience = (ArrayList) jceInputStream.read(cache_vecAudience, 0, false);
        this.strShowId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<AudienceInfo> vecAudience = this.vecAudience;
        if (vecAudience != null) {
            jceOutputStream.write(vecAudience, 0);
        }
        // strShowId is written after the list, which keeps the tags in ascending order as readFrom
        // expects.
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 1);
        }
    }

    static {
        AudienceInfo audienceInfo = new AudienceInfo();
        cache_vecAudience.add(audienceInfo);
    }

    public TopAudienceList() {
    }

    public TopAudienceList(ArrayList<AudienceInfo> vecAudience, String strShowId) {
        this.vecAudience = vecAudience;
        this.strShowId = strShowId;
    }
}
