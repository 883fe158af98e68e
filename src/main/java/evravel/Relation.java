/*
 * Carries one record of eight public fields, from uFromUid through emRelationDirection, to and
 * from a JCE stream. writeTo emits each field under a fixed tag from 0 to 7, and readFrom reads
 * the same tags back, so the tag numbers in both methods must stay in step. Constructors fill a
 * leading run of fields in tag order and leave the rest at their defaults. The static block builds
 * the map template that readFrom needs.
 */
package evravel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import java.util.HashMap;
import java.util.Map;

public final class Relation extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static int cache_emRelationType;
    /**
     * Serves as the type template handed to the map read in readFrom rather than as record data.
     */
    public static Map<String, String> cache_mapExtData;
    public static int cache_emRelationDirection;
    public long uFromUid = 0;
    public long uToUid = 0;
    public int emRelationType = 0;
    public long lCreateTime = 0;
    public long lUpdateTime = 0;
    public long LWeight = 0;
    @Nullable
    public Map<String, String> mapExtData = null;
    public int emRelationDirection = 0;

    public Relation() {
    }

    public Relation(long uFromUid) {
        this.uFromUid = uFromUid;
    }

    public Relation(long uFromUid, long uToUid) {
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
    }

    public Relation(long uFromUid, long uToUid, int emRelationType) {
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
        this.emRelationType = emRelationType;
    }

    public Relation(long uFromUid, long uToUid, int emRelationType, long lCreateTime) {
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
        this.emRelationType = emRelationType;
        this.lCreateTime = lCreateTime;
    }

    public Relation(long uFromUid, long uToUid, int emRelationType, long lCreateTime, long lUpdateTime) {
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
        this.emRelationType = emRelationType;
        this.lCreateTime = lCreateTime;
        this.lUpdateTime = lUpdateTime;
    }

    public Relation(long uFromUid, long uToUid, int emRelationType, long lCreateTime, long lUpdateTime, long LWeight) {
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
        this.emRelationType = emRelationType;
        this.lCreateTime = lCreateTime;
        this.lUpdateTime = lUpdateTime;
        this.LWeight = LWeight;
    }

    /**
     * Keeps the caller's map object itself, so later edits to that map change what writeTo emits.
     */
    public Relation(long uFromUid, long uToUid, int emRelationType, long lCreateTime, long lUpdateTime, long LWeight, Map<String, String> mapExtData) {
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
        this.emRelationType = emRelationType;
        this.lCreateTime = lCreateTime;
        this.lUpdateTime = lUpdateTime;
        this.LWeight = LWeight;
        this.mapExtData = mapExtData;
    }

    public Relation(long uFromUid, long uToUid, int emRelationType, long lCreateTime, long lUpdateTime, long LWeight, Map<String, String> mapExtData, int emRelationDirection) {
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
        this.emRelationType = emRelationType;
        this.lCreateTime = lCreateTime;
        this.lUpdateTime = lUpdateTime;
        this.LWeight = LWeight;
        this.mapExtData = mapExtData;
        this.emRelationDirection = emRelationDirection;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Each numeric read passes the field's current value as its fallback with required false,
        // so a stream lacking tag 5, for example, leaves LWeight as it was.
        this.uFromUid = inputStream.read(this.uFromUid, 0, false);
        this.uToUid = inputStream.read(this.uToUid, 1, false);
        this.emRelationType = inputStream.read(this.emRelationType, 2, false);
        this.lCreateTime = inputStream.read(this.lCreateTime, 3, false);
        this.lUpdateTime = inputStream.read(this.lUpdateTime, 4, false);
        this.LWeight = inputStream.read(this.LWeight, 5, false);
        // The map read receives the static template instead of the current map, so the previous
        // mapExtData value does not act as a fallback.
        this.mapExtData = (Map<String, String>)inputStream.read(cache_mapExtData, 6, false);
        this.emRelationDirection = inputStream.read(this.emRelationDirection, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uFromUid, 0);
        outputStream.write(this.uToUid, 1);
        outputStream.write(this.emRelationType, 2);
        outputStream.write(this.lCreateTime, 3);
        outputStream.write(this.lUpdateTime, 4);
        outputStream.write(this.LWeight, 5);
        // A null map drops tag 6 entirely, while every numeric field, including
        // emRelationDirection at tag 7, is written.
        if (this.mapExtData != null) {
            outputStream.write(this.mapExtData, 6);
        }
        outputStream.write(this.emRelationDirection, 7);
    }

    static {
        // One String-to-String entry lets the template carry the key and value types for the map
        // decode.
        HashMap<String, String> hashMap = new HashMap<String, String>();
        cache_mapExtData = hashMap;
        hashMap.put("", "");
        cache_emRelationDirection = 0;
    }
}
