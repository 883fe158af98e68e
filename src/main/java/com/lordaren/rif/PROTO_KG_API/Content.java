/*
 * One content block made of raw bytes, three ints and a version string, all under optional JCE
 * tags. Tag 3 is neither read nor written, so iCode travels as tag 4 and strVersion as tag 5. It
 * serves as the value type in the lyric request and response maps.
 */
package com.lordaren.rif.PROTO_KG_API;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class Content extends JceStruct {
    public byte strContent[] = null;
    public int iTime = 0;
    public int iCompressType = 0;
    public int iCode = 0;
    public String strVersion = "";

    public Content() {
    }

    public Content(byte strContent[], int iTime, int iCompressType, int iCode, String strVersion) {
        this.strContent = strContent;
        this.iTime = iTime;
        this.iCompressType = iCompressType;
        this.iCode = iCode;
        this.strVersion = strVersion;
    }

    /**
     * Int reads pass the current field value as the default, so a missing tag keeps the existing
     * value.
     */
    public void readFrom(JceInputStream _os) {
        // cache_strContent, a one-byte array, is the template given to readBytes.
        this.strContent = _os.readBytes(cache_strContent, 0, false);
        this.iTime = _os.readInt(this.iTime, 1, false);
        this.iCompressType = _os.readInt(this.iCompressType, 2, false);
        this.iCode = _os.readInt(this.iCode, 4, false);
        this.strVersion = _os.readString(5, false);
    }

    public void writeTo(JceOutputStream _os) {
        // A null byte array or null version string is left out so its tag reads as absent, while
        // the three ints are written every time.
        if (null != this.strContent) {
            _os.writeBytes(this.strContent, 0);
        }
        _os.writeInt(this.iTime, 1);
        _os.writeInt(this.iCompressType, 2);
        _os.writeInt(this.iCode, 4);
        if (null != this.strVersion) {
            _os.writeString(this.strVersion, 5);
        }
    }


    public static byte[] cache_strContent;

    static {
        cache_strContent = new byte[1];
        cache_strContent[0] = 0;
    }
}
