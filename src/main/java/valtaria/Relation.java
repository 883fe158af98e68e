/*
 * A JCE record linking two user ids with an integer type code, two long times, an integer flag and
 * an optional string-to-string map, at tags 0 to 6. GetRelationListRsp decodes it as a list
 * element and GetRelationItemDetailRsp as a nested struct; both keep a default-constructed
 * Relation as a static decoding template. readFrom and writeTo handle the tags in ascending order,
 * and writeTo drops the map tag when the map is null.
 */
package valtaria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class Relation extends JceStruct {
    public static int cache_emRelationFlag;
    public static int cache_emRelationType;
    private static final long serialVersionUID = 0L;
    public long uFromUid;
    public long uToUid;
    public int emRelationType;
    /**
     * lCreateTime and lUpdateTime are plain longs carried at tags 3 and 4, with no unit conversion
     * in this class.
     */
    public long lCreateTime;
    public long lUpdateTime;
    public int emRelationFlag;
    @Nullable
    public Map<String, String> mapExtData;


    public Relation() {
        this.uFromUid = 0L;
        this.uToUid = 0L;
        this.emRelationType = 0;
        this.lCreateTime = 0L;
        this.lUpdateTime = 0L;
        this.emRelationFlag = 0;
        this.mapExtData = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every scalar read passes the current field as its fallback, so a Relation reused for
        // decoding keeps old values for any tag the stream lacks. For example, an earlier
        // emRelationFlag survives a message with no tag 5.
        this.uFromUid = jceInputStream.readLong(this.uFromUid, 0, false);
        this.uToUid = jceInputStream.readLong(this.uToUid, 1, false);
        this.emRelationType = jceInputStream.readInt(this.emRelationType, 2, false);
        this.lCreateTime = jceInputStream.readLong(this.lCreateTime, 3, false);
        this.lUpdateTime = jceInputStream.readLong(this.lUpdateTime, 4, false);
        this.emRelationFlag = jceInputStream.readInt(this.emRelationFlag, 5, false);
        // The map's key and value types come from the single String-to-String sample entry in
        // cache_mapExtData; the cast to Map is raw, so those types rest on that sample.
        this.mapExtData = (Map) jceInputStream.readObject(cache_mapExtData, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.uFromUid, 0);
        jceOutputStream.writeLong(this.uToUid, 1);
        jceOutputStream.writeInt(this.emRelationType, 2);
        jceOutputStream.writeLong(this.lCreateTime, 3);
        jceOutputStream.writeLong(this.lUpdateTime, 4);
        jceOutputStream.writeInt(this.emRelationFlag, 5);
        Map<String, String> mapExtData = this.mapExtData;
        if (mapExtData != null) {
            // A non-null empty map is written as tag 6, whereas null writes nothing, so a peer can
            // tell "no map" from "empty map".
            jceOutputStream.writeMap(mapExtData, 6);
        }

    }

    public Relation(long uFromUid) {
        this.uToUid = 0L;
        this.emRelationType = 0;
        this.lCreateTime = 0L;
        this.lUpdateTime = 0L;
        this.emRelationFlag = 0;
        this.mapExtData = null;
        this.uFromUid = uFromUid;
    }

    public Relation(long uFromUid, long uToUid) {
        this.emRelationType = 0;
        this.lCreateTime = 0L;
        this.lUpdateTime = 0L;
        this.emRelationFlag = 0;
        this.mapExtData = null;
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
    }

    public Relation(long uFromUid, long uToUid, int emRelationType) {
        this.lCreateTime = 0L;
        this.lUpdateTime = 0L;
        this.emRelationFlag = 0;
        this.mapExtData = null;
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
        this.emRelationType = emRelationType;
    }

    public Relation(long uFromUid, long uToUid, int emRelationType, long lCreateTime) {
        this.lUpdateTime = 0L;
        this.emRelationFlag = 0;
        this.mapExtData = null;
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
        this.emRelationType = emRelationType;
        this.lCreateTime = lCreateTime;
    }

    public Relation(long uFromUid, long uToUid, int emRelationType, long lCreateTime, long lUpdateTime) {
        this.emRelationFlag = 0;
        this.mapExtData = null;
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
        this.emRelationType = emRelationType;
        this.lCreateTime = lCreateTime;
        this.lUpdateTime = lUpdateTime;
    }

    public Relation(long uFromUid, long uToUid, int emRelationType, long lCreateTime, long lUpdateTime, int emRelationFlag) {
        this.mapExtData = null;
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
        this.emRelationType = emRelationType;
        this.lCreateTime = lCreateTime;
        this.lUpdateTime = lUpdateTime;
        this.emRelationFlag = emRelationFlag;
    }

    /**
     * The map argument is stored by reference, so later changes to the caller's map show up in the
     * next writeTo.
     */
    public Relation(long uFromUid, long uToUid, int emRelationType, long lCreateTime, long lUpdateTime, int emRelationFlag, Map<String, String> mapExtData) {
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
        this.emRelationType = emRelationType;
        this.lCreateTime = lCreateTime;
        this.lUpdateTime = lUpdateTime;
        this.emRelationFlag = emRelationFlag;
        this.mapExtData = mapExtData;
    }

    public static Map<String, String> cache_mapExtData = new HashMap();

    // sample entry that tells the decoder the map's key and value types
    static {
        cache_mapExtData.put("", "");
    }
}
