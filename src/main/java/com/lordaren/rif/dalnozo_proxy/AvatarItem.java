/*
 * Describes one avatar entry, with names, two URL strings, a file size, a timestamp, a font and a
 * lyric effect, and serializes it with JCE tags 0 to 7. writeTo always emits the three long fields
 * under tags 0, 4 and 5, and it emits the strings and nested structs only when they are non-null.
 * readFrom reads the same tags in the same order. The two static cache_ objects are shared
 * prototypes that tell the reader which classes to create for tags 6 and 7.
 */
package com.lordaren.rif.dalnozo_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AvatarItem extends JceStruct {

    public long uAvatarId;
    public String strAvatarName;
    public String strFileUrl;
    public String strCoverUrl;
    public long uFileSize;
    public long uTimestamp;
    public FontInfo stCoreFont;
    public EffectThemeItem stLyricEffect;

    /**
     * stCoreFont and stLyricEffect start null, so a default object writes tags 0 through 5 only.
     */
    public AvatarItem() {
        this.uAvatarId = 0L;
        this.strAvatarName = "";
        this.strFileUrl = "";
        this.strCoverUrl = "";
        this.uFileSize = 0L;
        this.uTimestamp = 0L;
        this.stCoreFont = null;
        this.stLyricEffect = null;
    }

    @Override
    public void readFrom(JceInputStream jcereadstream) {
        this.uAvatarId = jcereadstream.readLong(this.uAvatarId, 0, false);
        this.strAvatarName = jcereadstream.readString(1, false);
        this.strFileUrl = jcereadstream.readString(2, false);
        this.strCoverUrl = jcereadstream.readString(3, false);
        // When tags 4 and 5 are absent, they fall back to the current field values, which are zero
        // for a freshly built object.
        this.uFileSize = jcereadstream.readLong(this.uFileSize, 4, false);
        this.uTimestamp = jcereadstream.readLong(this.uTimestamp, 5, false);
        this.stCoreFont = (FontInfo) jcereadstream.readStruct(cache_stCoreFont, 6, false);
        this.stLyricEffect = (EffectThemeItem) jcereadstream.readStruct(cache_stLyricEffect, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.writeLong(this.uAvatarId, 0);
        if (null != this.strAvatarName) {
            jceoutputstream.writeString(this.strAvatarName, 1);
        }

        if (null != this.strFileUrl) {
            jceoutputstream.writeString(this.strFileUrl, 2);
        }

        if (null != this.strCoverUrl) {
            jceoutputstream.writeString(this.strCoverUrl, 3);
        }

        jceoutputstream.writeLong(this.uFileSize, 4);
        jceoutputstream.writeLong(this.uTimestamp, 5);
        if (null != this.stCoreFont) {
            jceoutputstream.writeStruct(this.stCoreFont, 6);
        }

        if (null != this.stLyricEffect) {
            jceoutputstream.writeStruct(this.stLyricEffect, 7);
        }

    }

    /**
     * Keeps the passed objects by reference, and it accepts null strings or structs, which writeTo
     * later simply leaves out.
     */
    public AvatarItem(long uAvatarId, String strAvatarName, String strFileUrl, String strCoverUrl, long uFileSize, long uTimestamp, FontInfo stCoreFont, EffectThemeItem stLyricEffect) {
        this.uAvatarId = uAvatarId;
        this.strAvatarName = strAvatarName;
        this.strFileUrl = strFileUrl;
        this.strCoverUrl = strCoverUrl;
        this.uFileSize = uFileSize;
        this.uTimestamp = uTimestamp;
        this.stCoreFont = stCoreFont;
        this.stLyricEffect = stLyricEffect;
    }

    public static FontInfo cache_stCoreFont = new FontInfo();
    public static EffectThemeItem cache_stLyricEffect = new EffectThemeItem();

}
