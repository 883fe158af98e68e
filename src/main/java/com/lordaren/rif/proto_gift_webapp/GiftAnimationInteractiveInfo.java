package com.lordaren.rif.proto_gift_webapp;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

// 动画互动信息
public final class GiftAnimationInteractiveInfo extends JceStruct {
    public static int cache_emInteractiveType;
    public int emInteractiveType = 0;
    public String strPosKey = "";
    public String strInfo = "";

    public GiftAnimationInteractiveInfo() {
    }

    /**
     * Arguments are stored as given, so null strings are allowed here.
     */
    public GiftAnimationInteractiveInfo(int emInteractiveType, String strPosKey, String strInfo) {
        this.emInteractiveType = emInteractiveType;
        this.strPosKey = strPosKey;
        this.strInfo = strInfo;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // Tags 0 to 2 must match writeTo.
        this.emInteractiveType = inputStream.e(this.emInteractiveType, 0, false);
        this.strPosKey = inputStream.y(1, false);
        this.strInfo = inputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // emInteractiveType is always written, 0 included. strPosKey and strInfo are left out when
        // null.
        outputStream.i(this.emInteractiveType, 0);
        if (null != this.strPosKey) {
            outputStream.m(this.strPosKey, 1);
        }

        if (null != this.strInfo) {
            outputStream.m(this.strInfo, 2);
        }

    }
}
