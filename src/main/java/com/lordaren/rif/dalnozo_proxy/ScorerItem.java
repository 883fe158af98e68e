/*
 * Describes one scorer entry and moves it to and from a JCE stream: a name and id, source, cover,
 * background and video URLs, font and device requirement parts, timestamps, file sizes and source
 * ids. readFrom and writeTo walk the same eighteen tags, 0 to 17, in ascending order. Each tag
 * must stay paired with the same field in both methods, because the tag, not the position, decides
 * where a decoded value lands. Strings and nested structs are optional on output, while every long
 * is always written.
 */
package com.lordaren.rif.dalnozo_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ScorerItem extends JceStruct
{
    /**
     * Class-wide type samples created once in the static block; readFrom hands them to the stream
     * so it knows which struct to build for tags 5 and 6, and casts the returned object.
     */
    public static FontInfo cache_stFont;
    public static DevRequire cache_stDevRequire;

    /**
     * String fields start as empty text rather than null, so a default-built item writes those
     * tags unless a caller sets them to null.
     */
    public String strScorerName = "";
    public long uScorerId = 0L;
    public String strUISourceUrl = "";
    public String strShaderSourceUrl = "";
    public String strCoverUrl = "";
    public FontInfo stFont = null;
    public DevRequire stDevRequire = null;
    public long uMp4EffectTemplateId = 0L;
    public long uTemplateTimestamp = 0L;
    public long uUITimestamp = 0L;
    public long uShaderTimestamp = 0L;
    public long uFileSize = 0L;
    public long uShaderFileSize = 0L;
    public String strBgpUrl = "";
    public long uFontId = 0L;
    public String strMp4Url = "";
    public long uUISourceId = 0L;
    public long uShaderSourceId = 0L;

    public ScorerItem()
    {

    }

    @Override
    public void readFrom(JceInputStream bs)
    {
        this.strScorerName = bs.readString(0, false);
        this.uScorerId = bs.read(this.uScorerId, 1, false);
        this.strUISourceUrl = bs.readString(2, false);
        this.strShaderSourceUrl = bs.readString(3, false);
        this.strCoverUrl = bs.readString(4, false);
        // The cast relies on the stream returning an object of the same class as the sample it was
        // given.
        this.stFont = (FontInfo)bs.read(ScorerItem.cache_stFont, 5, false);
        this.stDevRequire = (DevRequire)bs.read(ScorerItem.cache_stDevRequire, 6, false);
        this.uMp4EffectTemplateId = bs.read(this.uMp4EffectTemplateId, 7, false);
        this.uTemplateTimestamp = bs.read(this.uTemplateTimestamp, 8, false);
        this.uUITimestamp = bs.read(this.uUITimestamp, 9, false);
        this.uShaderTimestamp = bs.read(this.uShaderTimestamp, 10, false);
        this.uFileSize = bs.read(this.uFileSize, 11, false);
        this.uShaderFileSize = bs.read(this.uShaderFileSize, 12, false);
        this.strBgpUrl = bs.readString(13, false);
        this.uFontId = bs.read(this.uFontId, 14, false);
        this.strMp4Url = bs.readString(15, false);
        this.uUISourceId = bs.read(this.uUISourceId, 16, false);
        this.uShaderSourceId = bs.read(this.uShaderSourceId, 17, false);
    }

    @Override
    public void writeTo(JceOutputStream os)
    {
        // Null strings and structs are skipped, so the receiver sees their tag as absent, and a
        // null never reaches os.write.
        if (this.strScorerName != null)
        {
            os.write(this.strScorerName, 0);
        }
        os.write(this.uScorerId, 1);
        if (this.strUISourceUrl != null)
        {
            os.write(this.strUISourceUrl, 2);
        }
        if (this.strShaderSourceUrl != null)
        {
            os.write(this.strShaderSourceUrl, 3);
        }
        if (this.strCoverUrl != null)
        {
            os.write(this.strCoverUrl, 4);
        }
        if (this.stFont != null)
        {
            os.write(this.stFont, 5);
        }
        if (this.stDevRequire != null)
        {
            os.write(this.stDevRequire, 6);
        }
        // Long values have no null state, so tags 7 to 12 are emitted unconditionally, even when
        // zero.
        os.write(this.uMp4EffectTemplateId, 7);
        os.write(this.uTemplateTimestamp, 8);
        os.write(this.uUITimestamp, 9);
        os.write(this.uShaderTimestamp, 10);
        os.write(this.uFileSize, 11);
        os.write(this.uShaderFileSize, 12);
        if (this.strBgpUrl != null)
        {
            os.write(this.strBgpUrl, 13);
        }
        os.write(this.uFontId, 14);
        if (this.strMp4Url != null)
        {
            os.write(this.strMp4Url, 15);
        }
        os.write(this.uUISourceId, 16);
        os.write(this.uShaderSourceId, 17);
    }

    /**
     * Takes all eighteen values in tag order and stores them as given, so nulls passed here simply
     * cause those tags to be skipped by writeTo.
     */
    public ScorerItem(String strScorerName, long uScorerId, String strUISourceUrl, String strShaderSourceUrl,
            String strCoverUrl, FontInfo stFont, DevRequire stDevRequire, long uMp4EffectTemplateId,
            long uTemplateTimestamp, long uUITimestamp, long uShaderTimestamp, long uFileSize, long uShaderFileSize,
            String strBgpUrl, long uFontId, String strMp4Url, long uUISourceId, long uShaderSourceId)
    {
        this.strScorerName = strScorerName;
        this.uScorerId = uScorerId;
        this.strUISourceUrl = strUISourceUrl;
        this.strShaderSourceUrl = strShaderSourceUrl;
        this.strCoverUrl = strCoverUrl;
        this.stFont = stFont;
        this.stDevRequire = stDevRequire;
        this.uMp4EffectTemplateId = uMp4EffectTemplateId;
        this.uTemplateTimestamp = uTemplateTimestamp;
        this.uUITimestamp = uUITimestamp;
        this.uShaderTimestamp = uShaderTimestamp;
        this.uFileSize = uFileSize;
        this.uShaderFileSize = uShaderFileSize;
        this.strBgpUrl = strBgpUrl;
        this.uFontId = uFontId;
        this.strMp4Url = strMp4Url;
        this.uUISourceId = uUISourceId;
        this.uShaderSourceId = uShaderSourceId;
    }

    static
    {
        cache_stFont = new FontInfo();
        cache_stDevRequire = new DevRequire();
    }
}
