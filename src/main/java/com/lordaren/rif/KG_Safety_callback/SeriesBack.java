/*
 * Encodes a detailed safety check result as sixteen tagged fields, tags 0 to 15, mixing ints, a
 * boolean, a float and strings. readFrom and writeTo walk the tags in ascending order; tags 0 to 2
 * are read as required and the rest as optional. The no-argument constructor sets the non-zero
 * defaults that remain whenever an optional tag is absent from the input, because each primitive
 * read passes the field's current value as its fallback.
 */
package com.lordaren.rif.KG_Safety_callback;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SeriesBack extends JceStruct {
    public static int cache_hit_item;
    public static int cache_reason;
    public static int cache_type;
    public int ApplyQkLabel;
    public boolean bIfShowPrompt;
    public int fangshui_level;
    public int hitKeywordAct;
    public int hit_item;
    public float hit_score;
    public int keyword_level;
    public int music_risk_level;
    public int reason;
    public int type;
    public String strPrompt;
    public String url;
    public String strReason;
    public String strHitWord;
    public int IsHitNick;
    public String strHitKeyWordLabel;

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each primitive read passes the field itself as the value to keep when an optional tag is
        // missing, so decoding into a reused instance leaves earlier values in any field whose tag
        // is absent.
        this.type = jceInputStream.read(this.type, 0, true);
        this.bIfShowPrompt = jceInputStream.read(this.bIfShowPrompt, 1, true);
        this.strPrompt = jceInputStream.readString(2, true);
        this.reason = jceInputStream.read(this.reason, 3, false);
        this.url = jceInputStream.readString(4, false);
        this.strReason = jceInputStream.readString(5, false);
        this.strHitWord = jceInputStream.readString(6, false);
        this.hit_item = jceInputStream.read(this.hit_item, 7, false);
        this.IsHitNick = jceInputStream.read(this.IsHitNick, 8, false);
        this.keyword_level = jceInputStream.read(this.keyword_level, 9, false);
        this.ApplyQkLabel = jceInputStream.read(this.ApplyQkLabel, 10, false);
        this.fangshui_level = jceInputStream.read(this.fangshui_level, 11, false);
        this.music_risk_level = jceInputStream.read(this.music_risk_level, 12, false);
        this.hitKeywordAct = jceInputStream.read(this.hitKeywordAct, 13, false);
        this.strHitKeyWordLabel = jceInputStream.readString(14, false);
        // Example: a default instance decoding input that ends at tag 14 keeps hit_score at -1.0f
        // from the no-argument constructor.
        this.hit_score = jceInputStream.read(this.hit_score, 15, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.type, 0);
        jceOutputStream.write(this.bIfShowPrompt, 1);
        jceOutputStream.write(this.strPrompt, 2);
        // reason and the int tags 7 to 13 are always written even though readFrom treats them as
        // optional; only the four optional strings are skipped when null.
        jceOutputStream.write(this.reason, 3);
        String url = this.url;
        if (url != null) {
            jceOutputStream.write(url, 4);
        }
        String strReason = this.strReason;
        if (strReason != null) {
            jceOutputStream.write(strReason, 5);
        }
        String strHitWord = this.strHitWord;
        if (strHitWord != null) {
            jceOutputStream.write(strHitWord, 6);
        }
        jceOutputStream.write(this.hit_item, 7);
        jceOutputStream.write(this.IsHitNick, 8);
        jceOutputStream.write(this.keyword_level, 9);
        jceOutputStream.write(this.ApplyQkLabel, 10);
        jceOutputStream.write(this.fangshui_level, 11);
        jceOutputStream.write(this.music_risk_level, 12);
        jceOutputStream.write(this.hitKeywordAct, 13);
        String strHitKeyWordLabel = this.strHitKeyWordLabel;
        if (strHitKeyWordLabel != null) {
            jceOutputStream.write(strHitKeyWordLabel, 14);
        }
        jceOutputStream.write(this.hit_score, 15);
    }

    /**
     * Each parameter sits at the position of its tag, 0 through 15, in the same sequence writeTo
     * emits.
     */
    public SeriesBack(int type, boolean showPrompt, String prompt, int reason, String url, String reasonText, String hitWord, int hitItem, int isHitNick, int keywordLevel, int applyQkLabel, int fangshuiLevel, int musicRiskLevel, int hitKeywordAct, String hitKeywordLabel, float hitScore) {
        this.type = type;
        this.bIfShowPrompt = showPrompt;
        this.strPrompt = prompt;
        this.reason = reason;
        this.url = url;
        this.strReason = reasonText;
        this.strHitWord = hitWord;
        this.hit_item = hitItem;
        this.IsHitNick = isHitNick;
        this.keyword_level = keywordLevel;
        this.ApplyQkLabel = applyQkLabel;
        this.fangshui_level = fangshuiLevel;
        this.music_risk_level = musicRiskLevel;
        this.hitKeywordAct = hitKeywordAct;
        this.strHitKeyWordLabel = hitKeywordLabel;
        this.hit_score = hitScore;
    }

    /**
     * Fields not set here, such as type, reason and the int levels, keep Java's default 0, while
     * bIfShowPrompt starts true and hit_score starts at -1.0f.
     */
    public SeriesBack() {
        this.bIfShowPrompt = true;
        this.strPrompt = "";
        this.url = "";
        this.strReason = "";
        this.strHitWord = "";
        this.IsHitNick = 0;
        this.strHitKeyWordLabel = "";
        this.hit_score = -1.0f;
    }
}
