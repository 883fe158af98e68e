/*
 * Encodes and decodes four tagged values as a JCE struct: the platform id at tag 0, room and show
 * ids at tags 1 and 2, and componentId at tag 3. writeTo and readFrom keep the same tag numbers
 * and order. A change to one of them must be matched in the other.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommSingerReq extends JceStruct {

    public static int cache_emPlatformId;
    public int emPlatformId;

    public String strRoomId;

    public String strShowId;

    public String componentId;



    public LiveCommSingerReq() {
        emPlatformId = 0;
        strRoomId = "";
        strShowId = "";
        componentId = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // All four tags are read as optional. A missing tag 0 keeps the current emPlatformId,
        // which is 0 after the no-argument constructor.
        emPlatformId = jceInputStream.read(emPlatformId, 0, false);
        strRoomId = jceInputStream.readString(1, false);
        strShowId = jceInputStream.readString(2, false);
        componentId = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(emPlatformId, 0);
        // Null strings are omitted from the output, but emPlatformId is always written.
        if (null != strRoomId) {
            jceOutputStream.write(strRoomId, 1);
        }
        if (null != strShowId) {
            jceOutputStream.write(strShowId, 2);
        }
        if (null != componentId) {
            jceOutputStream.write(componentId, 3);
        }
    }

    /**
     * Assigns the arguments directly with no validation. A null string only causes that tag to be
     * skipped on write.
     */
    public LiveCommSingerReq(int emPlatformId, String strRoomId, String strShowId, String componentId) {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.componentId = componentId;
    }
}
