/*
 * A JCE request naming two user ids, two integer relation codes, an optional string-to-string map
 * and an app id, tagged 0 to 5. readFrom decodes the map through readObject, using the shared
 * cache_mapExt sample as its type template. writeTo emits the map and the app id only when each is
 * non-null. The layout matches GetRelationItemDetailReq for tags 0 to 3, with the map inserted at
 * tag 4, so the app id moves to tag 5.
 */
package valtaria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UpdateRelationExtInfoReq extends JceStruct {
    public static int cache_emRelationDirection;
    public static int cache_emRelationType;
    private static final long serialVersionUID = 0L;
    public long uFromUid;
    public long uToUid;
    public int emRelationType;
    public int emRelationDirection;
    @Nullable
    public Map<String, String> mapExt;
    @Nullable
    public String strAppId;

    public UpdateRelationExtInfoReq() {
        this.uFromUid = 0L;
        this.uToUid = 0L;
        this.emRelationType = 0;
        this.emRelationDirection = 0;
        this.mapExt = null;
        this.strAppId = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Numeric fields keep their current value when their tag is absent, because each read
        // passes that value as the fallback with required set to false.
        this.uFromUid = jceInputStream.readLong(this.uFromUid, 0, false);
        this.uToUid = jceInputStream.readLong(this.uToUid, 1, false);
        this.emRelationType = jceInputStream.readInt(this.emRelationType, 2, false);
        this.emRelationDirection = jceInputStream.readInt(this.emRelationDirection, 3, false);
        this.mapExt = (Map) jceInputStream.readObject(cache_mapExt, 4, false);
        // The app id is at tag 5 here but at tag 4 in GetRelationItemDetailReq, so code that fills
        // both must not assume a shared tag number.
        this.strAppId = jceInputStream.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.uFromUid, 0);
        jceOutputStream.writeLong(this.uToUid, 1);
        jceOutputStream.writeInt(this.emRelationType, 2);
        jceOutputStream.writeInt(this.emRelationDirection, 3);
        Map<String, String> mapExt = this.mapExt;
        // A null map leaves tag 4 out entirely, while a non-null empty map is written. Either way,
        // a non-null app id is then written at tag 5.
        if (mapExt != null) {
            jceOutputStream.writeMap(mapExt, 4);
        }

        String strAppId = this.strAppId;
        if (strAppId != null) {
            jceOutputStream.writeString(strAppId, 5);
        }

    }

    public UpdateRelationExtInfoReq(long uFromUid) {
        this.uToUid = 0L;
        this.emRelationType = 0;
        this.emRelationDirection = 0;
        this.mapExt = null;
        this.strAppId = "";
        this.uFromUid = uFromUid;
    }

    public UpdateRelationExtInfoReq(long uFromUid, long uToUid) {
        this.emRelationType = 0;
        this.emRelationDirection = 0;
        this.mapExt = null;
        this.strAppId = "";
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
    }

    public UpdateRelationExtInfoReq(long uFromUid, long uToUid, int emRelationType) {
        this.emRelationDirection = 0;
        this.mapExt = null;
        this.strAppId = "";
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
        this.emRelationType = emRelationType;
    }

    public UpdateRelationExtInfoReq(long uFromUid, long uToUid, int emRelationType, int emRelationDirection) {
        this.mapExt = null;
        this.strAppId = "";
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
        this.emRelationType = emRelationType;
        this.emRelationDirection = emRelationDirection;
    }

    /**
     * The map is kept by reference, so edits to the caller's map after construction change what
     * writeTo sends.
     */
    public UpdateRelationExtInfoReq(long uFromUid, long uToUid, int emRelationType, int emRelationDirection, Map<String, String> mapExt) {
        this.strAppId = "";
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
        this.emRelationType = emRelationType;
        this.emRelationDirection = emRelationDirection;
        this.mapExt = mapExt;
    }

    /**
     * A null map or app id is stored as given and only omitted later by writeTo.
     */
    public UpdateRelationExtInfoReq(long uFromUid, long uToUid, int emRelationType, int emRelationDirection, Map<String, String> mapExt, String strAppId) {
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
        this.emRelationType = emRelationType;
        this.emRelationDirection = emRelationDirection;
        this.mapExt = mapExt;
        this.strAppId = strAppId;
    }

    public static Map<String, String> cache_mapExt = new HashMap();

    // sample entry that tells the decoder the map's key and value types
    static {
        cache_mapExt.put("", "");
    }
}
