/*
 * Groups four strings and four longs across JCE tags 0 to 7: an id, a cover URL, two mask values,
 * a mid string, a description, a count and an author uid. readFrom reads tags 0 through 7 in
 * ascending order, and writeTo writes them in the same order. That order matches the constructor's
 * parameter order rather than the alphabetical field declarations. Strings default to empty and
 * longs to zero, so a default instance writes every tag, while a string set to null is left out of
 * the output.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RelationHalfUgcInfo extends JceStruct {
    public String strCoverUrl = "";
    public String strDes = "";
    public String strPriviNixMid = "";
    public String strUgcId = "";
    public long uHalfUgcAuhorUid = 0;
    public long uHcCnt = 0;
    public long ugc_mask = 0;
    public long ugc_mask_ext = 0;

    public RelationHalfUgcInfo() {
    }

    public RelationHalfUgcInfo(String strUgcId, String strCoverUrl, long ugc_mask, long ugc_mask_ext,
            String strPriviNixMid, String strDes, long uHcCnt, long uHalfUgcAuhorUid) {
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.ugc_mask = ugc_mask;
        this.ugc_mask_ext = ugc_mask_ext;
        this.strPriviNixMid = strPriviNixMid;
        this.strDes = strDes;
        this.uHcCnt = uHcCnt;
        this.uHalfUgcAuhorUid = uHalfUgcAuhorUid;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strUgcId = inputStream.readString(0, false);
        this.strCoverUrl = inputStream.readString(1, false);
        // Each long field is read with its current value passed as the fallback, so a missing
        // optional tag leaves the field unchanged instead of zeroing it.
        this.ugc_mask = inputStream.read(this.ugc_mask, 2, false);
        this.ugc_mask_ext = inputStream.read(this.ugc_mask_ext, 3, false);
        this.strPriviNixMid = inputStream.readString(4, false);
        this.strDes = inputStream.readString(5, false);
        this.uHcCnt = inputStream.read(this.uHcCnt, 6, false);
        this.uHalfUgcAuhorUid = inputStream.read(this.uHalfUgcAuhorUid, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        String strUgcId = this.strUgcId;
        if (strUgcId != null) {
            outputStream.write(strUgcId, 0);
        }
        String strCoverUrl = this.strCoverUrl;
        if (strCoverUrl != null) {
            outputStream.write(strCoverUrl, 1);
        }
        outputStream.write(this.ugc_mask, 2);
        outputStream.write(this.ugc_mask_ext, 3);
        String strPriviNixMid = this.strPriviNixMid;
        if (strPriviNixMid != null) {
            outputStream.write(strPriviNixMid, 4);
        }
        String strDes = this.strDes;
        if (strDes != null) {
            outputStream.write(strDes, 5);
        }
        outputStream.write(this.uHcCnt, 6);
        outputStream.write(this.uHalfUgcAuhorUid, 7);
    }
}
