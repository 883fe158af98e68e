/*
 * Carries a platform id int, game, show and mike id strings, a string-to-string extension map and
 * a room id string under tags 0 to 5 of a JCE stream. writeTo always emits the int and emits each
 * object field only when it is non-null. readFrom reads every tag as optional in the same order
 * and decodes the map against a shared static sample.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ActMicroTriggerCBData extends JceStruct
{
    public static int cache_emPlatformId;
    /**
     * One "" to "" entry seeds the map sample so the reader knows both key and value are strings.
     * All instances share it.
     */
    public static Map<String, String> cache_mapExt;
    public int emPlatformId;
    public String strGameId;
    public String strShowId;
    public String strMikeId;
    public Map<String, String> mapExt;
    public String strRoomId;
    
    /**
     * mapExt is the only field that starts as null, so a default instance writes tags 0 to 3 and
     * tag 5 but not tag 4.
     */
    public ActMicroTriggerCBData() {
        this.emPlatformId = 0;
        this.strGameId = "";
        this.strShowId = "";
        this.strMikeId = "";
        this.mapExt = null;
        this.strRoomId = "";
    }
    
    /**
     * mapExt is stored by reference, so entries the caller adds afterwards still reach writeTo.
     */
    public ActMicroTriggerCBData(final int emPlatformId, final String strGameId, final String strShowId, final String strMikeId, final Map<String, String> mapExt, final String strRoomId) {
        this.emPlatformId = 0;
        this.strGameId = "";
        this.strShowId = "";
        this.strMikeId = "";
        this.mapExt = null;
        this.strRoomId = "";
        this.emPlatformId = emPlatformId;
        this.strGameId = strGameId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.mapExt = mapExt;
        this.strRoomId = strRoomId;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strGameId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
        this.strMikeId = jceInputStream.readString(3, false);
        // The cache map is passed instead of mapExt because mapExt may be null and the reader
        // needs a typed sample.
        this.mapExt = (Map<String, String>)jceInputStream.read(ActMicroTriggerCBData.cache_mapExt, 4, false);
        this.strRoomId = jceInputStream.readString(5, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        if (this.strGameId != null) {
            jceOutputStream.write(this.strGameId, 1);
        }
        if (this.strShowId != null) {
            jceOutputStream.write(this.strShowId, 2);
        }
        if (this.strMikeId != null) {
            jceOutputStream.write(this.strMikeId, 3);
        }
        // Tag 4 is skipped when mapExt is null, but strRoomId still goes under tag 5.
        if (this.mapExt != null) {
            jceOutputStream.write(this.mapExt, 4);
        }
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 5);
        }
    }
    
    static {
        (ActMicroTriggerCBData.cache_mapExt = new HashMap<String, String>()).put("", "");
    }
}
