/*
 * Holds the fields of one direct entry (titles, picture and jump links, a key list, type and id
 * values, a report value, a Superscript, a source string, a URL type and id, and two mask strings)
 * and moves them to and from a tagged binary stream. readFrom and writeTo walk tags 0 to 13 in the
 * same order. Each field must keep the same tag in both methods, or a written object will not read
 * back into the same field.
 */
package com.lordaren.rif.rif_search;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DirectInfo extends JceStruct {
    /**
     * Static templates passed to read for tags 8 and 4. Every DirectInfo shares the same objects,
     * so changing them affects every later read.
     */
    public static Superscript cache_script = new Superscript();
    public static ArrayList<String> cache_vecKeys = new ArrayList<>();
    public String direct_report_val = "";
    public int direct_type = 0;
    public int direct_id = 0;
    public String from = "";
    public Superscript script = null;
    public String strMainTitle = "";
    public String strPicUrl = "";
    public String strSubTitle = "";
    public String strJumpUrl = "";
    /**
     * Starts null and stays null unless set by the constructor or by readFrom. While it is null,
     * writeTo leaves tag 4 out.
     */
    public ArrayList<String> vecKeys = null;
    public int urlType = 0;
    public String urlId = "";
    public String ugc_mask = "";
    public String ugc_mask_ext = "";

    static {
        // Gives the template list one String element, so the tag 4 read has a sample of what the
        // list holds.
        cache_vecKeys.add("");
    }

    public DirectInfo() {
    }

    /**
     * Parameters follow tag order 0 to 13, not the order the fields are declared in. Every
     * reference, vecKeys and script included, is stored as given.
     */
    public DirectInfo(String strMainTitle, String strSubTitle, String strPicUrl, String strJumpUrl, ArrayList<String> vecKeys, int direct_type, int direct_id, String direct_report_val, Superscript script, String from, int urlType, String urlId, String ugc_mask, String ugc_mask_ext) {
        this.strMainTitle = strMainTitle;
        this.strSubTitle = strSubTitle;
        this.strPicUrl = strPicUrl;
        this.strJumpUrl = strJumpUrl;
        this.vecKeys = vecKeys;
        this.direct_type = direct_type;
        this.direct_id = direct_id;
        this.direct_report_val = direct_report_val;
        this.script = script;
        this.from = from;
        this.urlType = urlType;
        this.urlId = urlId;
        this.ugc_mask = ugc_mask;
        this.ugc_mask_ext = ugc_mask_ext;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Every tag here is read as optional (false). For the int fields the current value is
        // passed in as the fallback, so a fresh object keeps 0 when tag 5, 6 or 10 is absent.
        this.strMainTitle = jceInputStream.readString(0, false);
        this.strSubTitle = jceInputStream.readString(1, false);
        this.strPicUrl = jceInputStream.readString(2, false);
        this.strJumpUrl = jceInputStream.readString(3, false);
        this.vecKeys = (ArrayList) jceInputStream.read(cache_vecKeys, 4, false);
        this.direct_type = jceInputStream.read(this.direct_type, 5, false);
        this.direct_id = jceInputStream.read(this.direct_id, 6, false);
        this.direct_report_val = jceInputStream.readString(7, false);
        this.script = (Superscript) jceInputStream.read(cache_script, 8, false);
        this.from = jceInputStream.readString(9, false);
        this.urlType = jceInputStream.read(this.urlType, 10, false);
        this.urlId = jceInputStream.readString(11, false);
        this.ugc_mask = jceInputStream.readString(12, false);
        this.ugc_mask_ext = jceInputStream.readString(13, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null references are skipped, so their tag is simply absent, which matches the optional
        // reads. The ints at tags 5, 6 and 10 are always written, even when 0.
        if (this.strMainTitle != null) {
            jceOutputStream.write(this.strMainTitle, 0);
        }
        if (this.strSubTitle != null) {
            jceOutputStream.write(this.strSubTitle, 1);
        }
        if (this.strPicUrl != null) {
            jceOutputStream.write(this.strPicUrl, 2);
        }
        if (this.strJumpUrl != null) {
            jceOutputStream.write(this.strJumpUrl, 3);
        }
        if (this.vecKeys != null) {
            jceOutputStream.write(this.vecKeys, 4);
        }
        jceOutputStream.write(this.direct_type, 5);
        jceOutputStream.write(this.direct_id, 6);
        if (this.direct_report_val != null) {
            jceOutputStream.write(this.direct_report_val, 7);
        }
        if (this.script != null) {
            jceOutputStream.write(this.script, 8);
        }
        if (this.from != null) {
            jceOutputStream.write(this.from, 9);
        }
        jceOutputStream.write(this.urlType, 10);
        if (this.urlId != null) {
            jceOutputStream.write(this.urlId, 11);
        }
        if (this.ugc_mask != null) {
            jceOutputStream.write(this.ugc_mask, 12);
        }
        if (this.ugc_mask_ext != null) {
            jceOutputStream.write(this.ugc_mask_ext, 13);
        }
    }
}
