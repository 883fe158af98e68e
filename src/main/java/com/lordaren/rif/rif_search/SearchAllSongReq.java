/*
 * Describes a song search request: a search key plus paging numbers, ids, a long type mask, flags
 * and several strings, encoded at tags 0 to 15. Only the key at tag 0 is read as required, so any
 * of the other fifteen tags may be missing from the input. readFrom and writeTo list the fields in
 * the same tag order, and a new field must take a fresh tag in both.
 */
package com.lordaren.rif.rif_search;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SearchAllSongReq extends JceStruct {
    public int amend = 0;
    public int curpage = 0;
    public boolean bShouldCheckPick = false;
    public int iIntend = 0;
    public int iMergeDoc = 0;
    public int iReqFrom = 0;
    public int iSourcePage = 0;
    /**
     * A long, so tag 5 goes through the long read and write overloads. Changing it to int would
     * change which overload is chosen for that tag.
     */
    public long lTypeMask = 0;
    public int need_audit = 0;
    public int numperpage = 0;
    public String remoteplace = "";
    public String s_key = "";
    public String searchid = "";
    public String strQua = "";
    public String strRace = "";
    public String strSingerMid = "";

    public SearchAllSongReq() {
    }

    /**
     * Arguments follow tag order 0 to 15 rather than the order the fields are declared in.
     */
    public SearchAllSongReq(String s_key, int curpage, int numperpage, String searchid, int amend, long lTypeMask, int iMergeDoc, int iReqFrom, int iIntend, String strQua, int iSourcePage, int need_audit, String remoteplace, String strSingerMid, boolean bShouldCheckPick, String strRace) {
        this.s_key = s_key;
        this.curpage = curpage;
        this.numperpage = numperpage;
        this.searchid = searchid;
        this.amend = amend;
        this.lTypeMask = lTypeMask;
        this.iMergeDoc = iMergeDoc;
        this.iReqFrom = iReqFrom;
        this.iIntend = iIntend;
        this.strQua = strQua;
        this.iSourcePage = iSourcePage;
        this.need_audit = need_audit;
        this.remoteplace = remoteplace;
        this.strSingerMid = strSingerMid;
        this.bShouldCheckPick = bShouldCheckPick;
        this.strRace = strRace;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is the only required read (true). The other tags pass false, and each primitive
        // passes its current value as the fallback.
        this.s_key = jceInputStream.readString(0, true);
        this.curpage = jceInputStream.read(this.curpage, 1, false);
        this.numperpage = jceInputStream.read(this.numperpage, 2, false);
        this.searchid = jceInputStream.readString(3, false);
        this.amend = jceInputStream.read(this.amend, 4, false);
        this.lTypeMask = jceInputStream.read(this.lTypeMask, 5, false);
        this.iMergeDoc = jceInputStream.read(this.iMergeDoc, 6, false);
        this.iReqFrom = jceInputStream.read(this.iReqFrom, 7, false);
        this.iIntend = jceInputStream.read(this.iIntend, 8, false);
        this.strQua = jceInputStream.readString(9, false);
        this.iSourcePage = jceInputStream.read(this.iSourcePage, 10, false);
        this.need_audit = jceInputStream.read(this.need_audit, 11, false);
        this.remoteplace = jceInputStream.readString(12, false);
        this.strSingerMid = jceInputStream.readString(13, false);
        this.bShouldCheckPick = jceInputStream.read(this.bShouldCheckPick, 14, false);
        this.strRace = jceInputStream.readString(15, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // s_key is written without a null check, matching its required read. The strings at tags
        // 3, 9, 12, 13 and 15 are skipped when null, and every primitive is always written.
        jceOutputStream.write(this.s_key, 0);
        jceOutputStream.write(this.curpage, 1);
        jceOutputStream.write(this.numperpage, 2);
        if (this.searchid != null) {
            jceOutputStream.write(this.searchid, 3);
        }
        jceOutputStream.write(this.amend, 4);
        jceOutputStream.write(this.lTypeMask, 5);
        jceOutputStream.write(this.iMergeDoc, 6);
        jceOutputStream.write(this.iReqFrom, 7);
        jceOutputStream.write(this.iIntend, 8);
        if (this.strQua != null) {
            jceOutputStream.write(this.strQua, 9);
        }
        jceOutputStream.write(this.iSourcePage, 10);
        jceOutputStream.write(this.need_audit, 11);
        if (this.remoteplace != null) {
            jceOutputStream.write(this.remoteplace, 12);
        }
        if (this.strSingerMid != null) {
            jceOutputStream.write(this.strSingerMid, 13);
        }
        // The boolean at tag 14 is written even when false, so the output always carries it.
        jceOutputStream.write(this.bShouldCheckPick, 14);
        if (this.strRace != null) {
            jceOutputStream.write(this.strRace, 15);
        }
    }
}
