/*
 * Carries a platform id int, room and show id strings, and a share type int under tags 0 to 3 of a
 * JCE stream. The two ints are always written, and each string only when it is non-null. readFrom
 * mirrors the same tags, so renumbering or reordering either side breaks decoding against a peer.
 */
package com.lordaren.rif.proto_share_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SharedCallbackReq extends JceStruct
{
    public static int cache_emPlatformId;
    public static int cache_emShareType;
    public int emPlatformId;
    public String strRoomId;
    public String strShowId;
    public int emShareType;
    
    /**
     * Both ints default to 0 and both strings to "", so a default instance writes all four tags.
     */
    public SharedCallbackReq() {
        this.emPlatformId = 0;
        this.strRoomId = "";
        this.strShowId = "";
        this.emShareType = 0;
    }
    
    public SharedCallbackReq(final int emPlatformId, final String strRoomId, final String strShowId, final int emShareType) {
        this.emPlatformId = 0;
        this.strRoomId = "";
        this.strShowId = "";
        this.emShareType = 0;
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.emShareType = emShareType;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // The int reads fall back to the field's current value when their tag is absent; the
        // string reads are optional.
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
        this.emShareType = jceInputStream.read(this.emShareType, 3, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Tag 3 is written after the optional strings. A null room or show id leaves a gap at tag
        // 1 or 2 but never shifts the type's tag.
        jceOutputStream.write(this.emPlatformId, 0);
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 1);
        }
        if (this.strShowId != null) {
            jceOutputStream.write(this.strShowId, 2);
        }
        jceOutputStream.write(this.emShareType, 3);
    }
}
