/*
 * Request body holding a platform id at tag 0 and a list of room id strings at tag 1. writeTo
 * writes the fields in ascending tag order and readFrom reads them back in the same order, so the
 * two methods must keep matching tag numbers.
 */
package com.lordaren.rif.proto_audience;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CommonAudienceGetRoomStatReq extends JceStruct {
    public static int cache_emPlatformId;
    public static ArrayList<String> cache_vecRoomId;
    public int emPlatformId = 0;
    public ArrayList<String> vecRoomId = null;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        // The static sample list is passed to read as the template for tag 1. The decoded result
        // is cast to the raw ArrayList type and replaces whatever list was set before.
        this.vecRoomId = (ArrayList) jceInputStream.read(cache_vecRoomId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        ArrayList<String> vecRoomId = this.vecRoomId;
        // A null list is left out of the output entirely, so a reader finds tag 1 absent.
        if (vecRoomId != null) {
            jceOutputStream.write(vecRoomId, 1);
        }
    }

    static {
        ArrayList<String> arrayList = new ArrayList<>();
        cache_vecRoomId = arrayList;
        arrayList.add("");
    }

    public CommonAudienceGetRoomStatReq() {
    }

    public CommonAudienceGetRoomStatReq(int emPlatformId, ArrayList<String> vecRoomId) {
        this.emPlatformId = emPlatformId;
        this.vecRoomId = vecRoomId;
    }
}
