/*
 * Carries a platform id int under tag 0 and room and show id strings under tags 1 and 2. All three
 * are written and read in that tag order over a JCE stream.
 */
package com.lordaren.rif.proto_share_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetShareMsgReq extends JceStruct
{
    public static int cache_emPlatformId;
    public int emPlatformId;
    public String strRoomId;
    public String strShowId;
    
    /**
     * Both strings start as "" rather than null, so a fresh object writes all three tags.
     */
    public GetShareMsgReq() {
        this.emPlatformId = 0;
        this.strRoomId = "";
        this.strShowId = "";
    }
    
    /**
     * Null string arguments are accepted, and writeTo then leaves out that tag.
     */
    public GetShareMsgReq(final int emPlatformId, final String strRoomId, final String strShowId) {
        this.emPlatformId = 0;
        this.strRoomId = "";
        this.strShowId = "";
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // If tag 0 is missing, emPlatformId keeps its current value, because that value is passed
        // as the fallback.
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // emPlatformId is always written, even when it is 0; only the strings are guarded against
        // null.
        jceOutputStream.write(this.emPlatformId, 0);
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 1);
        }
        if (this.strShowId != null) {
            jceOutputStream.write(this.strShowId, 2);
        }
    }
}
