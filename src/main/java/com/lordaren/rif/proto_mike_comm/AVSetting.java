/*
 * Holds two boolean flags, two URL strings, an int option and an Integer-to-String map as a JCE
 * struct under tags 0 to 5. writeTo emits the tags in ascending order and skips any of the three
 * reference fields that is null. readFrom reads the same tags back as optional and decodes tag 5
 * against a static one-entry map prototype. MikeIndex embeds this struct at its tag 8.
 */
package com.lordaren.rif.proto_mike_comm;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AVSetting extends JceStruct {

    /**
     * Both flags default to true and both URLs to empty strings rather than null, so a default
     * instance still writes tags 2 and 3. The map stays null, so tag 5 is left out.
     */
    public AVSetting() {
        super();
        this.bIsOpenVideo = true;
        this.bIsSilence = true;
        this.strFlvUrl = "";
        this.strHlsUrl = "";
        this.emMikeOption = 0;
        this.mapOptionOperator = null;
    }

    /**
     * Primitive fields are written every time, even when false or zero. A null URL or map produces
     * no tag at all, which readFrom tolerates because it reads every tag as optional.
     */
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.bIsOpenVideo, 0);
        jceOutputStream.write(this.bIsSilence, 1);
        final String strFlvUrl = this.strFlvUrl;
        if (strFlvUrl != null) {
            jceOutputStream.write(strFlvUrl, 2);
        }
        final String strHlsUrl = this.strHlsUrl;
        if (strHlsUrl != null) {
            jceOutputStream.write(strHlsUrl, 3);
        }
        jceOutputStream.write(this.emMikeOption, 4);
        final Map<Integer, String> mapOptionOperator = this.mapOptionOperator;
        if (mapOptionOperator != null) {
            jceOutputStream.write(mapOptionOperator, 5);
        }
    }

    /**
     * Stores the arguments as given, with no null checks, and skips the defaults the no-arg
     * constructor sets; a null URL or map passed here is simply omitted by writeTo.
     */
    public AVSetting(final boolean bIsOpenVideo, final boolean bIsSilence, final String strFlvUrl, final String strHlsUrl, final int emMikeOption, final Map<Integer, String> mapOptionOperator) {
        this.bIsOpenVideo = bIsOpenVideo;
        this.bIsSilence = bIsSilence;
        this.strFlvUrl = strFlvUrl;
        this.strHlsUrl = strHlsUrl;
        this.emMikeOption = emMikeOption;
        this.mapOptionOperator = mapOptionOperator;
    }

    static {
        // The sample entry from Integer 0 to an empty string only gives the reader the key and
        // value types for tag 5.
        AVSetting.cache_mapOptionOperator = new HashMap<Integer, String>();
        final Integer value = 0;
        AVSetting.cache_mapOptionOperator.put(value, "");
    }
    
    public static int cache_emMikeOption;
    public static Map<Integer, String> cache_mapOptionOperator;
    
    /**
     * Tags are read in the same order writeTo writes them. Each primitive read passes the field's
     * current value as the fallback for a missing tag.
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        this.bIsOpenVideo = inputStream.read(this.bIsOpenVideo, 0, false);
        this.bIsSilence = inputStream.read(this.bIsSilence, 1, false);
        this.strFlvUrl = inputStream.readString(2, false);
        this.strHlsUrl = inputStream.readString(3, false);
        this.emMikeOption = inputStream.read(this.emMikeOption, 4, false);
        this.mapOptionOperator = (Map<Integer, String>)inputStream.read(AVSetting.cache_mapOptionOperator, 5, false);
    }
    
    public boolean bIsOpenVideo;
    public boolean bIsSilence;
    public String strFlvUrl;
    public String strHlsUrl;
    public int emMikeOption;
    public Map<Integer, String> mapOptionOperator;
}
