/*
 * Holds a reply made of an integer result code at tag 0 and a trace string at tag 1, encoded and
 * decoded through the JCE streams by matching tags.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BusinessGameOnMikeNoticeRsp  extends JceStruct{
    public int iRet = 0;
    public String strTraceId = "";

    public BusinessGameOnMikeNoticeRsp() {
    }

    public BusinessGameOnMikeNoticeRsp(int iRet, String strTraceId) {
        this.iRet = iRet;
        this.strTraceId = strTraceId;
    }


    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current iRet is passed in as the default that the reader returns when tag 0 is
        // absent.
        this.iRet = jceInputStream.read(this.iRet, 0, false);
        this.strTraceId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // iRet is a primitive, so unlike the string it is always written, even when it is zero.
        jceOutputStream.write(this.iRet, 0);
        if (null != this.strTraceId) {
            jceOutputStream.write(this.strTraceId, 1);
        }
    }

}
