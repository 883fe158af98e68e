/*
 * Reply describing a segment: two id strings, an Integer-to-Content map, two more id strings,
 * three ints, an Integer list and two name strings, on JCE tags 0 to 10 in declaration order. Both
 * containers decode against static one-element templates filled in the static block, and map
 * values use Content's own encoding. Every field is optional on read; on write, null reference
 * fields are left out while the three ints are emitted unconditionally. Tags 3 to 7 carry the same
 * fields as in SegmentInfo, but strSegmentMid and strPriviNixMid sit one tag lower here.
 */
package com.lordaren.rif.proto_privinix_info;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRelayGameSegmentRsp extends JceStruct {
    public static Map<Integer, Content> cache_mapContent = new HashMap();
    /**
     * Template list whose single Integer element tells the list read to decode boxed Integer
     * values.
     */
    public static ArrayList<Integer> cache_vctMaskQrc = new ArrayList<>();
    public String strSegmentMid = "";
    public String strPriviNixMid = "";
    public Map<Integer, Content> mapContent = null;
    public String strAccFileMid = "";
    public String strOriFileMid = "";
    /**
     * No ordering between iBeginRow and iEndRow is enforced by this class; both pass through as
     * sent.
     */
    public int iBeginRow = 0;
    public int iEndRow = 0;
    public int iAccSeekTs = 0;
    public ArrayList<Integer> vctMaskQrc = null;
    public String strPriviNixName = "";
    public String strSingerName = "";
    public GetRelayGameSegmentRsp() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strSegmentMid = jceInputStream.readString(0, false);
        this.strPriviNixMid = jceInputStream.readString(1, false);
        // Each map value is decoded as a Content, following the template's value type.
        this.mapContent = (Map) jceInputStream.read(cache_mapContent, 2, false);
        this.strAccFileMid = jceInputStream.readString(3, false);
        this.strOriFileMid = jceInputStream.readString(4, false);
        this.iBeginRow = jceInputStream.read(this.iBeginRow, 5, false);
        this.iEndRow = jceInputStream.read(this.iEndRow, 6, false);
        this.iAccSeekTs = jceInputStream.read(this.iAccSeekTs, 7, false);
        // The raw cast relies on the template: element types come from cache_vctMaskQrc, so
        // changing that template's element type changes what this list holds.
        this.vctMaskQrc = (ArrayList) jceInputStream.read(cache_vctMaskQrc, 8, false);
        this.strPriviNixName = jceInputStream.readString(9, false);
        this.strSingerName = jceInputStream.readString(10, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strSegmentMid = this.strSegmentMid;
        if (strSegmentMid != null) {
            jceOutputStream.write(strSegmentMid, 0);
        }
        String strPriviNixMid = this.strPriviNixMid;
        if (strPriviNixMid != null) {
            jceOutputStream.write(strPriviNixMid, 1);
        }
        Map<Integer, Content> mapContent = this.mapContent;
        if (mapContent != null) {
            // A null map omits tag 2 entirely, whereas an empty, non-null map is still written
            // under tag 2.
            jceOutputStream.write(mapContent, 2);
        }
        String strAccFileMid = this.strAccFileMid;
        if (strAccFileMid != null) {
            jceOutputStream.write(strAccFileMid, 3);
        }
        String strOriFileMid = this.strOriFileMid;
        if (strOriFileMid != null) {
            jceOutputStream.write(strOriFileMid, 4);
        }
        // The three ints go out even when zero, so every encoding of this type contains tags 5 to
        // 7.
        jceOutputStream.write(this.iBeginRow, 5);
        jceOutputStream.write(this.iEndRow, 6);
        jceOutputStream.write(this.iAccSeekTs, 7);
        ArrayList<Integer> vctMaskQrc = this.vctMaskQrc;
        if (vctMaskQrc != null) {
            jceOutputStream.write(vctMaskQrc, 8);
        }
        String strPriviNixName = this.strPriviNixName;
        if (strPriviNixName != null) {
            jceOutputStream.write(strPriviNixName, 9);
        }
        String strSingerName = this.strSingerName;
        if (strSingerName != null) {
            jceOutputStream.write(strSingerName, 10);
        }
    }

    static {
        // One boxed 0 serves both templates, as the map's sample key and as the list's sample
        // element.
        Integer key = 0;
        cache_mapContent.put(key, new Content());
        cache_vctMaskQrc.add(key);
    }

    /**
     * Takes every field in tag order; the map and list are stored by reference, so later changes
     * by the caller show up in what writeTo emits.
     */
    public GetRelayGameSegmentRsp(String strSegmentMid, String strPriviNixMid, Map<Integer, Content> mapContent, String strAccFileMid, String strOriFileMid, int iBeginRow, int iEndRow, int iAccSeekTs, ArrayList<Integer> vctMaskQrc, String strPriviNixName, String strSingerName) {
        this.strSegmentMid = strSegmentMid;
        this.strPriviNixMid = strPriviNixMid;
        this.mapContent = mapContent;
        this.strAccFileMid = strAccFileMid;
        this.strOriFileMid = strOriFileMid;
        this.iBeginRow = iBeginRow;
        this.iEndRow = iEndRow;
        this.iAccSeekTs = iAccSeekTs;
        this.vctMaskQrc = vctMaskQrc;
        this.strPriviNixName = strPriviNixName;
        this.strSingerName = strSingerName;
    }
}
