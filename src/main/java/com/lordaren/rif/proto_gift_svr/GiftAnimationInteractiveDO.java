/*
 * Describes one interactive part of a gift animation: an int type code under tag 0 and two strings
 * under tags 1 and 2, carried through a JCE stream.
 */
package com.lordaren.rif.proto_gift_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GiftAnimationInteractiveDO extends JceStruct {

    public int emInnerInteractiveType;
    public String strPosKey;
    public String strInfo;

    public GiftAnimationInteractiveDO() {
        emInnerInteractiveType = 0;
        strPosKey = "";
        strInfo = "";
    }

    public GiftAnimationInteractiveDO(int emInnerInteractiveType, String strPosKey, String strInfo) {
        this.emInnerInteractiveType = emInnerInteractiveType;
        this.strPosKey = strPosKey;
        this.strInfo = strInfo;
    }

    public void readFrom(JceInputStream jceInputStream) {

        // The current value is the fallback for a missing tag 0.
        this.emInnerInteractiveType = jceInputStream.readInt(this.emInnerInteractiveType, 0, false);
        // Strings are read without a fallback argument, unlike the int field.
        this.strPosKey = jceInputStream.readString(1, false);
        this.strInfo = jceInputStream.readString(2, false);
    }

    public static int cache_emInnerInteractiveType;

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeInt(this.emInnerInteractiveType, 0);

        // Null strings are skipped. The default constructor sets them to "", so a default instance
        // still writes all three tags.
        if (null != this.strPosKey) {
            jceOutputStream.writeString(this.strPosKey, 1);
        }
        if (null != this.strInfo) {
            jceOutputStream.writeString(this.strInfo, 2);
        }
    }
}
