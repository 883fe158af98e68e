/*
 * A JCE reply holding a trace id, a list of Relation records, a boolean at tag 2 and a passback
 * string at tag 3. readFrom decodes the list through readObject, using the shared
 * cache_vecRelations sample list as its type template. writeTo emits the list as a collection only
 * when it is non-null.
 */
package valtaria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRelationListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strTraceId;
    @Nullable
    public ArrayList<Relation> vecRelations;
    /**
     * Defaults to true in every constructor that does not take it, so a default instance decoding
     * a message without tag 2 reports true.
     */
    public boolean bHasMore;
    @Nullable
    public String strPassback;

    public GetRelationListRsp() {
        this.strTraceId = "";
        this.vecRelations = null;
        this.bHasMore = true;
        this.strPassback = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strTraceId = jceInputStream.readString(0, false);
        // The element type comes from the sample Relation in cache_vecRelations, not from the
        // generic declaration, because generics are erased at runtime.
        this.vecRelations = (ArrayList) jceInputStream.readObject(cache_vecRelations, 1, false);
        this.bHasMore = jceInputStream.readBoolean(this.bHasMore, 2, false);
        this.strPassback = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strTraceId = this.strTraceId;
        if (strTraceId != null) {
            jceOutputStream.writeString(strTraceId, 0);
        }

        ArrayList<Relation> vecRelations = this.vecRelations;
        if (vecRelations != null) {
            // An empty but non-null list is still written as tag 1, while null omits the tag
            // entirely, so the two cases are distinguishable on the wire.
            jceOutputStream.writeCollection(vecRelations, 1);
        }

        jceOutputStream.writeBoolean(this.bHasMore, 2);
        String strPassback = this.strPassback;
        if (strPassback != null) {
            jceOutputStream.writeString(strPassback, 3);
        }

    }

    public GetRelationListRsp(String strTraceId) {
        this.vecRelations = null;
        this.bHasMore = true;
        this.strPassback = "";
        this.strTraceId = strTraceId;
    }

    public GetRelationListRsp(String strTraceId, ArrayList<Relation> vecRelations) {
        this.bHasMore = true;
        this.strPassback = "";
        this.strTraceId = strTraceId;
        this.vecRelations = vecRelations;
    }

    public GetRelationListRsp(String strTraceId, ArrayList<Relation> vecRelations, boolean bHasMore) {
        this.strPassback = "";
        this.strTraceId = strTraceId;
        this.vecRelations = vecRelations;
        this.bHasMore = bHasMore;
    }

    public GetRelationListRsp(String strTraceId, ArrayList<Relation> vecRelations, boolean bHasMore, String strPassback) {
        this.strTraceId = strTraceId;
        this.vecRelations = vecRelations;
        this.bHasMore = bHasMore;
        this.strPassback = strPassback;
    }

    public static ArrayList<Relation> cache_vecRelations = new ArrayList();

    // sample element that tells the decoder the list's element type
    static {
        Relation relation = new Relation();
        cache_vecRelations.add(relation);
    }
}
