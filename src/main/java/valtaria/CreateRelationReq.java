/*
 * Carries a batch of Relation entries to create plus an app id, as a list at tag 0 and a string at
 * tag 1 in JCE tagged form. Its layout matches CancelRelationReq, with Relation in place of
 * CancelRelationItem.
 */
package valtaria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CreateRelationReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<Relation> cache_vecRelation;

    @Nullable
    public String strAppId;

    @Nullable
    public ArrayList<Relation> vecRelation;

    static {
        // The one default Relation in this shared static list tells the reader what type to decode
        // each list entry as.
        cache_vecRelation = new ArrayList<>();
        cache_vecRelation.add(new Relation());
    }

    public CreateRelationReq() {
        this.vecRelation = null;
        this.strAppId = "";
    }

    public CreateRelationReq(ArrayList<Relation> vecRelation) {
        this.strAppId = "";
        this.vecRelation = vecRelation;
    }

    public CreateRelationReq(ArrayList<Relation> vecRelation, String strAppId) {
        this.vecRelation = vecRelation;
        this.strAppId = strAppId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.vecRelation = (ArrayList) jceInputStream.read(cache_vecRelation, 0, false);
        this.strAppId = jceInputStream.readString(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // With the default constructor vecRelation is null, so tag 0 is left out unless a list was
        // supplied.
        if (this.vecRelation != null) {
            jceOutputStream.write(this.vecRelation, 0);
        }
        if (this.strAppId != null) {
            jceOutputStream.write(this.strAppId, 1);
        }
    }
}
