/*
 * Holds interactive data for a gift animation as JCE tags: emInteractiveType at 0, strPosKey at 1
 * and strInfo at 2. readFrom reads the tags in that order. writeTo always sends the int and sends
 * each string only when it is non-null.
 */
package com.lordaren.rif.proto_gift_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

// 动画互动信息
public final class GiftAnimationInteractiveInfo extends JceStruct {
    public static int cache_emInteractiveType;
    public int emInteractiveType = 0;
    public String strPosKey = "";
    public String strInfo = "";

    public GiftAnimationInteractiveInfo() {
    }

    public GiftAnimationInteractiveInfo(int emInteractiveType, String strPosKey, String strInfo) {
        this.emInteractiveType = emInteractiveType;
        this.strPosKey = strPosKey;
        this.strInfo = strInfo;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // The current value is given to read as the fallback for tag 0.
        this.emInteractiveType = inputStream.read(this.emInteractiveType, 0, false);
        this.strPosKey = inputStream.readString(1, false);
        this.strInfo = inputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.emInteractiveType, 0);
        if (null != this.strPosKey) {
            outputStream.write(this.strPosKey, 1);
        }

        if (null != this.strInfo) {
            outputStream.write(this.strInfo, 2);
        }

    }
}
