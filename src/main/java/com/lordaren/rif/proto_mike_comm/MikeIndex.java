/*
 * Carries one entry as a JCE struct with thirteen fields under tags 0 to 12: four strings, five
 * longs, an int, a boolean, a nested AVSetting and a string map. writeTo emits the tags in
 * ascending order, skipping null strings, a null AVSetting and a null map. readFrom reads each tag
 * back as optional in the same order. Tag 8 is decoded through AVSetting.readFrom using a static
 * default AVSetting as prototype, and tag 9 against a one-entry string map. MikeBill embeds this
 * struct at its tag 6.
 */
package com.lordaren.rif.proto_mike_comm;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MikeIndex extends JceStruct {

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        final String strMikeId = this.strMikeId;
        if (strMikeId != null) {
            jceOutputStream.write(strMikeId, 0);
        }
        final String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 1);
        }
        final String strGroupId = this.strGroupId;
        if (strGroupId != null) {
            jceOutputStream.write(strGroupId, 2);
        }
        // From tag 3 through tag 6 the primitives are written unconditionally, so zero values
        // still appear in the stream.
        jceOutputStream.write(this.lUid, 3);
        jceOutputStream.write(this.emMikeState, 4);
        jceOutputStream.write(this.lLastUpdateTs, 5);
        jceOutputStream.write(this.uMikePostion, 6);
        // This string sits between primitive tags; when it is null, tag 7 is absent while tags 6
        // and 8 may still be present.
        final String strGameInstanceId = this.strGameInstanceId;
        if (strGameInstanceId != null) {
            jceOutputStream.write(strGameInstanceId, 7);
        }
        // The nested AVSetting encodes itself through its own writeTo, including its own skipping
        // of null URLs and a null map.
        final AVSetting stAVSetting = this.stAVSetting;
        if (stAVSetting != null) {
            jceOutputStream.write(stAVSetting, 8);
        }
        final Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 9);
        }
        // The last three fields are primitives and are always written. bInit defaults to true, so
        // a default instance writes true at tag 11.
        jceOutputStream.write(this.lOnMikeTs, 10);
        jceOutputStream.write(this.bInit, 11);
        jceOutputStream.write(this.uSeq, 12);
    }

    static {
        // Initializing MikeIndex therefore also initializes AVSetting. Both prototypes are shared
        // by every readFrom call and only give the types for tags 8 and 9.
        MikeIndex.cache_stAVSetting = new AVSetting();
        MikeIndex.cache_mapExt = new HashMap<String, String>();
        MikeIndex.cache_mapExt.put("", "");
    }

    /**
     * All thirteen fields first get the same defaults as the no-arg constructor, bInit true
     * included, and are then overwritten by the arguments, so the final state depends on the
     * arguments alone.
     */
    public MikeIndex(final String strMikeId, final String strRoomId, final String strGroupId, final long lUid, final int emMikeState, final long lLastUpdateTs, final long uMikePostion, final String strGameInstanceId, final AVSetting stAVSetting, final Map<String, String> mapExt, final long lOnMikeTs, final boolean bInit, final long uSeq) {
        this.strMikeId = "";
        this.strRoomId = "";
        this.strGroupId = "";
        this.lUid = 0L;
        this.emMikeState = 0;
        this.lLastUpdateTs = 0L;
        this.uMikePostion = 0L;
        this.strGameInstanceId = "";
        this.stAVSetting = null;
        this.mapExt = null;
        this.lOnMikeTs = 0L;
        this.bInit = true;
        this.uSeq = 0L;
        this.strMikeId = strMikeId;
        this.strRoomId = strRoomId;
        this.strGroupId = strGroupId;
        this.lUid = lUid;
        this.emMikeState = emMikeState;
        this.lLastUpdateTs = lLastUpdateTs;
        this.uMikePostion = uMikePostion;
        this.strGameInstanceId = strGameInstanceId;
        this.stAVSetting = stAVSetting;
        this.mapExt = mapExt;
        this.lOnMikeTs = lOnMikeTs;
        this.bInit = bInit;
        this.uSeq = uSeq;
    }

    /**
     * A default instance writes tags 0, 1, 2 and 7 as empty strings, omits tags 8 and 9, and
     * writes zeros plus true for the primitives.
     */
    public MikeIndex() {
        this.strMikeId = "";
        this.strRoomId = "";
        this.strGroupId = "";
        this.lUid = 0L;
        this.emMikeState = 0;
        this.lLastUpdateTs = 0L;
        this.uMikePostion = 0L;
        this.strGameInstanceId = "";
        this.stAVSetting = null;
        this.mapExt = null;
        this.lOnMikeTs = 0L;
        this.bInit = true;
        this.uSeq = 0L;
    }
    public static int cache_emMikeState;
    public static AVSetting cache_stAVSetting;
    public static Map<String, String> cache_mapExt;

    /**
     * Primitive reads pass the current field value as the fallback, so calling this on a reused
     * instance keeps the old values for any primitive tag the stream lacks.
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strMikeId = inputStream.readString(0, false);
        this.strRoomId = inputStream.readString(1, false);
        this.strGroupId = inputStream.readString(2, false);
        this.lUid = inputStream.read(this.lUid, 3, false);
        this.emMikeState = inputStream.read(this.emMikeState, 4, false);
        this.lLastUpdateTs = inputStream.read(this.lLastUpdateTs, 5, false);
        this.uMikePostion = inputStream.read(this.uMikePostion, 6, false);
        this.strGameInstanceId = inputStream.readString(7, false);
        this.stAVSetting = (AVSetting)inputStream.read(MikeIndex.cache_stAVSetting, 8, false);
        this.mapExt = (Map<String, String>)inputStream.read(MikeIndex.cache_mapExt, 9, false);
        this.lOnMikeTs = inputStream.read(this.lOnMikeTs, 10, false);
        // bInit uses its current value as the fallback, which is true for a freshly constructed
        // instance.
        this.bInit = inputStream.read(this.bInit, 11, false);
        this.uSeq = inputStream.read(this.uSeq, 12, false);
    }

    public String strMikeId;
    public String strRoomId;
    public String strGroupId;
    public long lUid;
    public int emMikeState;
    public long lLastUpdateTs;
    public long uMikePostion;
    public String strGameInstanceId;
    public AVSetting stAVSetting;
    public Map<String, String> mapExt;
    public long lOnMikeTs;
    public boolean bInit;
    public long uSeq;
}
