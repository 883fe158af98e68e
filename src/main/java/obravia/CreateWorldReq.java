/*
 * Gathers the inputs for a new world as a JCE struct with seven fields under tags 0 to 6, among
 * them nested AnchorList groups and a string-to-string map. readFrom and writeTo walk the tags in
 * the same order, so any added field needs a fresh tag in both methods. The two longs are written
 * every time, while each string, the list and the map are left out when null. Every read is
 * optional, and the two longs pass their current values in as defaults.
 */
package obravia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CreateWorldReq extends JceStruct {
    /**
     * One-element sample list holding an empty AnchorList. It is passed to the reader so that each
     * element of tag 1 decodes as an AnchorList, and it is shared by every instance.
     */
    public static ArrayList<AnchorList> cache_vctAnchor;
    /**
     * Sample map with a single empty-string pair. It is passed to the reader for tag 6 so that
     * both keys and values decode as strings.
     */
    public static Map<String, String> cache_mapExt;
    private static final long serialVersionUID = 0;
    public long lOwnUid = 0;
    @Nullable
    public ArrayList<AnchorList> vctAnchor;
    @Nullable
    public String strTemplateId = "";
    @Nullable
    public String strName = "";
    @Nullable
    public String strCover = "";
    public long uAttr = 0;
    @Nullable
    public Map<String, String> mapExt = null;

    static {
        cache_vctAnchor = new ArrayList<>();
        cache_vctAnchor.add(new AnchorList());
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lOwnUid = jceInputStream.read(this.lOwnUid, 0, false);
        this.vctAnchor = (ArrayList) jceInputStream.read(cache_vctAnchor, 1, false);
        this.strTemplateId = jceInputStream.readString(2, false);
        this.strName = jceInputStream.readString(3, false);
        this.strCover = jceInputStream.readString(4, false);
        this.uAttr = jceInputStream.read(this.uAttr, 5, false);
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lOwnUid, 0);
        if (this.vctAnchor != null) {
            jceOutputStream.write(this.vctAnchor, 1);
        }
        if (this.strTemplateId != null) {
            jceOutputStream.write(this.strTemplateId, 2);
        }
        if (this.strName != null) {
            jceOutputStream.write(this.strName, 3);
        }
        if (this.strCover != null) {
            jceOutputStream.write(this.strCover, 4);
        }
        jceOutputStream.write(this.uAttr, 5);
        if (this.mapExt != null) {
            jceOutputStream.write(this.mapExt, 6);
        }
    }

    public CreateWorldReq() {
        this.vctAnchor = null;
    }

    /**
     * Constructors grow one argument at a time in tag order, and anything not passed keeps its
     * initializer. The one-argument form therefore leaves vctAnchor and mapExt null, every string
     * empty and uAttr at 0.
     */
    public CreateWorldReq(long lOwnUid) {
        this.vctAnchor = null;

        this.lOwnUid = lOwnUid;
    }

    public CreateWorldReq(long lOwnUid, ArrayList<AnchorList> vctAnchor) {
        this.lOwnUid = lOwnUid;
        this.vctAnchor = vctAnchor;
    }

    public CreateWorldReq(long lOwnUid, ArrayList<AnchorList> vctAnchor, String strTemplateId) {
        this.lOwnUid = lOwnUid;
        this.vctAnchor = vctAnchor;
        this.strTemplateId = strTemplateId;
    }

    public CreateWorldReq(long lOwnUid, ArrayList<AnchorList> vctAnchor, String strTemplateId, String strName) {
        this.lOwnUid = lOwnUid;
        this.vctAnchor = vctAnchor;
        this.strTemplateId = strTemplateId;
        this.strName = strName;
    }

    public CreateWorldReq(long lOwnUid, ArrayList<AnchorList> vctAnchor, String strTemplateId, String strName, String strCover) {
        this.lOwnUid = lOwnUid;
        this.vctAnchor = vctAnchor;
        this.strTemplateId = strTemplateId;
        this.strName = strName;
        this.strCover = strCover;
    }

    public CreateWorldReq(long lOwnUid, ArrayList<AnchorList> vctAnchor, String strTemplateId, String strName, String strCover, long uAttr) {
        this.lOwnUid = lOwnUid;
        this.vctAnchor = vctAnchor;
        this.strTemplateId = strTemplateId;
        this.strName = strName;
        this.strCover = strCover;
        this.uAttr = uAttr;
    }

    public CreateWorldReq(long lOwnUid, ArrayList<AnchorList> vctAnchor, String strTemplateId, String strName, String strCover, long uAttr, Map<String, String> mapExt) {
        this.lOwnUid = lOwnUid;
        this.vctAnchor = vctAnchor;
        this.strTemplateId = strTemplateId;
        this.strName = strName;
        this.strCover = strCover;
        this.uAttr = uAttr;
        this.mapExt = mapExt;
    }
}
