/*
 * Request record with a platform id, room, show, game instance and MikeId strings and a numeric
 * user id, encoded as tags 0 to 5. writeTo always emits the two numbers at tags 0 and 5 and each
 * string only when non-null. readFrom maps the same tags back, so both methods must keep the tag
 * numbers in step.
 */
package com.lordaren.rif.proto_mike_game_callback;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MikeGameOffCallbackReq extends JceStruct {

    public static int cache_emPlatformId;
    
    public int emPlatformId;
    
    public String strRoomId;
    
    public String strShowId;
    
    public String strGameInstanceId;
    
    public String strMikeId;
    
    public long uUid;

    /**
     * All strings start empty rather than null, so a freshly built request writes all six tags.
     */
    public MikeGameOffCallbackReq() {
        this.emPlatformId = 0;
        this.strRoomId = "";
        this.strShowId = "";
        this.strGameInstanceId = "";
        this.strMikeId = "";
        this.uUid = 0L;
    }

    public MikeGameOffCallbackReq(int emPlatformId, String strRoomId, String strShowId, String strGameInstanceId, String strMikeId, long uUid) {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameInstanceId = strGameInstanceId;
        this.strMikeId = strMikeId;
        this.uUid = uUid;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.emPlatformId = jceinputstream.read(this.emPlatformId, 0, false);
        this.strRoomId = jceinputstream.readString(1, false);
        this.strShowId = jceinputstream.readString(2, false);
        this.strGameInstanceId = jceinputstream.readString(3, false);
        this.strMikeId = jceinputstream.readString(4, false);
        this.uUid = jceinputstream.read(this.uUid, 5, false);

    }

    /**
     * Tags go out in ascending order, 0 through 5, matching the order readFrom reads them.
     */
    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.emPlatformId, 0);
        if (this.strRoomId != null) {
            jceoutputstream.write(this.strRoomId, 1);
        }
        if (this.strShowId != null) {
            jceoutputstream.write(this.strShowId, 2);
        }
        if (this.strGameInstanceId != null) {
            jceoutputstream.write(this.strGameInstanceId, 3);
        }
        if (this.strMikeId != null) {
            jceoutputstream.write(this.strMikeId, 4);
        }
        jceoutputstream.write(this.uUid, 5);

    }

}
