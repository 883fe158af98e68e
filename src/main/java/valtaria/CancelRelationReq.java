/*
 * Carries a batch of relation cancellations plus an app id, serialized as a list at tag 0 and a
 * string at tag 1. A static one-element list gives the reader the element type it must build for
 * each list entry.
 */
package valtaria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CancelRelationReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<CancelRelationItem> cache_vecCancelItems;

    @Nullable
    public String strAppId;

    @Nullable
    public ArrayList<CancelRelationItem> vecCancelItems;

    static {
        // The single default CancelRelationItem in this shared static list is what readFrom passes
        // for tag 0, so the reader knows what to decode each entry as.
        cache_vecCancelItems = new ArrayList<>();
        cache_vecCancelItems.add(new CancelRelationItem());
    }

    public CancelRelationReq() {
        this.vecCancelItems = null;
        this.strAppId = "";
    }

    public CancelRelationReq(ArrayList<CancelRelationItem> vecCancelItems) {
        this.strAppId = "";
        this.vecCancelItems = vecCancelItems;
    }

    public CancelRelationReq(ArrayList<CancelRelationItem> vecCancelItems, String strAppId) {
        this.vecCancelItems = vecCancelItems;
        this.strAppId = strAppId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The result is cast to a raw ArrayList and replaces the field outright.
        this.vecCancelItems = (ArrayList) jceInputStream.read(cache_vecCancelItems, 0, false);
        this.strAppId = jceInputStream.readString(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list omits tag 0, which readFrom treats as an optional tag.
        if (this.vecCancelItems != null) {
            jceOutputStream.write(this.vecCancelItems, 0);
        }
        if (this.strAppId != null) {
            jceOutputStream.write(this.strAppId, 1);
        }
    }
}
