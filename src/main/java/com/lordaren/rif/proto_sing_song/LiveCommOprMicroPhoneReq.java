/*
 * Holds a microphone-operation request and converts it to and from the JCE tagged format. writeTo
 * emits the eleven fields under tags 0 to 10, and readFrom reads the same tags back, so the tag
 * numbers in the two methods must match. The nested struct and the map field are decoded against
 * shared static prototypes declared after the constructors.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommOprMicroPhoneReq extends JceStruct {

    public int emPlatformId;
    public String strMikeId;
    public String strRoomId;
    public String strShowId;
    public String strGameId;
    public int oprType;
    public int oprSingType;
    public int singSectionType;
    public SongInfo songInfo;
    public Map<String, String> mapExt;
    public int emScene;

    /**
     * Strings default to empty rather than null, so writeTo still emits tags 1 to 4; songInfo and
     * mapExt stay out of the encoding until set.
     */
    public LiveCommOprMicroPhoneReq() {
        this.emPlatformId = 0;
        this.strMikeId = "";
        this.strRoomId = "";
        this.strShowId = "";
        this.strGameId = "";
        this.oprType = 0;
        this.oprSingType = 0;
        this.singSectionType = 0;
        this.songInfo = null;
        this.mapExt = null;
        this.emScene = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every read is optional. An int read passes the field's current value as its default, so
        // a missing tag leaves the field unchanged.
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strMikeId = jceInputStream.readString(1, false);
        this.strRoomId = jceInputStream.readString(2, false);
        this.strShowId = jceInputStream.readString(3, false);
        this.strGameId = jceInputStream.readString(4, false);
        this.oprType = jceInputStream.read(this.oprType, 5, false);
        this.oprSingType = jceInputStream.read(this.oprSingType, 6, false);
        this.singSectionType = jceInputStream.read(this.singSectionType, 7, false);
        // cache_songInfo acts as the type template for tag 8, which is why the result can be cast
        // to SongInfo.
        this.songInfo = (SongInfo) jceInputStream.read(cache_songInfo, 8, false);
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 9, false);
        this.emScene = jceInputStream.read(this.emScene, 10, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Numbers are written unconditionally, so tags 0, 5, 6, 7 and 10 appear in every encoding;
        // only reference fields are checked for null.
        jceOutputStream.write(this.emPlatformId, 0);
        // A null string drops its tag. For example, with strGameId null the output carries tags 0
        // to 3 and 5 to 10 but no tag 4, and the reader then finds tag 4 absent.
        String strMikeId = this.strMikeId;
        if (strMikeId != null) {
            jceOutputStream.write(strMikeId, 1);
        }
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 2);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 3);
        }
        String strGameId = this.strGameId;
        if (strGameId != null) {
            jceOutputStream.write(strGameId, 4);
        }
        jceOutputStream.write(this.oprType, 5);
        jceOutputStream.write(this.oprSingType, 6);
        jceOutputStream.write(this.singSectionType, 7);
        SongInfo songInfo = this.songInfo;
        if (songInfo != null) {
            jceOutputStream.write(songInfo, 8);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 9);
        }
        jceOutputStream.write(this.emScene, 10);
    }

    public LiveCommOprMicroPhoneReq(int emPlatformId, String strMikeId, String strRoomId, String strShowId, String strGameId, int oprType, int oprSingType, int singSectionType, SongInfo songInfo, Map<String, String> mapExt, int emScene) {
        this.emPlatformId = emPlatformId;
        this.strMikeId = strMikeId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.oprType = oprType;
        this.oprSingType = oprSingType;
        this.singSectionType = singSectionType;
        this.songInfo = songInfo;
        this.mapExt = mapExt;
        this.emScene = emScene;
    }

    /**
     * cache_songInfo and cache_mapExt are shared by all instances, so replacing either changes how
     * every instance decodes tags 8 and 9.
     */
    public static int cache_emPlatformId;
    public static int cache_oprSingType;
    public static int cache_oprType;
    public static int cache_singSectionType;
    public static SongInfo cache_songInfo = new SongInfo();
    public static Map<String, String> cache_mapExt;
    public static int cache_emScene;

    // Sample values that tell the reader the element types
    static {
        // One String-to-String entry is enough for the decoder to learn the key and value types of
        // tag 9.
        HashMap extMap = new HashMap();
        cache_mapExt = extMap;
        extMap.put("", "");
        cache_emScene = 0;
    }
}
