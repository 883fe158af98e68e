/*
 * A JCE reply carrying a trace id string at tag 0 and an optional nested Relation at tag 1;
 * writeTo leaves out either field when it is null.
 */
package valtaria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRelationItemDetailRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strTraceId;
    @Nullable
    public Relation stRelationDetail;
    public GetRelationItemDetailRsp() {
        this.strTraceId = "";
        this.stRelationDetail = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strTraceId = jceInputStream.readString(0, false);
        // readStruct receives the shared static cache_stRelationDetail as its template for the
        // nested type. The default constructor leaves stRelationDetail null, so code reading this
        // reply must handle a null relation.
        this.stRelationDetail = (Relation) jceInputStream.readStruct(cache_stRelationDetail, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strTraceId = this.strTraceId;
        if (strTraceId != null) {
            jceOutputStream.writeString(strTraceId, 0);
        }

        Relation stRelationDetail = this.stRelationDetail;
        if (stRelationDetail != null) {
            jceOutputStream.writeStruct(stRelationDetail, 1);
        }

    }

    public GetRelationItemDetailRsp(String strTraceId) {
        this.stRelationDetail = null;
        this.strTraceId = strTraceId;
    }

    public GetRelationItemDetailRsp(String strTraceId, Relation stRelationDetail) {
        this.strTraceId = strTraceId;
        this.stRelationDetail = stRelationDetail;
    }

    public static Relation cache_stRelationDetail = new Relation();
}
