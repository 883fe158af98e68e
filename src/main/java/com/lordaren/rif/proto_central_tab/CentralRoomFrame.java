/*
 * Holds one room frame entry: an id, an image address, a start and end time, the room ids it
 * applies to and a platform value. It converts the entry to and from a tagged stream. readFrom and
 * writeTo use tags 0 to 5 in the same order, so if either method changes, each field must keep the
 * same tag in both.
 */
package com.lordaren.rif.proto_central_tab;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CentralRoomFrame extends JceStruct {
    public static ArrayList<String> cache_vctRoomIds = new ArrayList<>();
    public static int cache_emPlatformId = 0;
    public int emPlatformId = 0;
    public int iFrameID = 0;
    public long lEndTime = 0;
    public long lStartTime = 0;
    public String strFrameURL = "";
    public ArrayList<String> vctRoomIds = null;

    static {
        // One empty string gives the shared sample list an element, which tells readFrom at tag 4
        // that the list holds strings.
        cache_vctRoomIds.add("");
    }

    public CentralRoomFrame() {
    }

    public CentralRoomFrame(int iFrameID, String strFrameURL, long lStartTime, long lEndTime, ArrayList<String> vctRoomIds, int emPlatformId) {
        this.iFrameID = iFrameID;
        this.strFrameURL = strFrameURL;
        this.lStartTime = lStartTime;
        this.lEndTime = lEndTime;
        this.vctRoomIds = vctRoomIds;
        this.emPlatformId = emPlatformId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read passes the field's current value, which becomes the result when that
        // optional tag is absent.
        this.iFrameID = jceInputStream.read(this.iFrameID, 0, false);
        this.strFrameURL = jceInputStream.readString(1, false);
        this.lStartTime = jceInputStream.read(this.lStartTime, 2, false);
        this.lEndTime = jceInputStream.read(this.lEndTime, 3, false);
        this.vctRoomIds = (ArrayList) jceInputStream.read(cache_vctRoomIds, 4, false);
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iFrameID, 0);
        String strFrameURL = this.strFrameURL;
        // Null reference fields are left out instead of written. The primitive fields at tags 0,
        // 2, 3 and 5 are always written, even when zero.
        if (strFrameURL != null) {
            jceOutputStream.write(strFrameURL, 1);
        }
        jceOutputStream.write(this.lStartTime, 2);
        jceOutputStream.write(this.lEndTime, 3);
        ArrayList<String> vctRoomIds = this.vctRoomIds;
        if (vctRoomIds != null) {
            jceOutputStream.write(vctRoomIds, 4);
        }
        jceOutputStream.write(this.emPlatformId, 5);
    }
}
