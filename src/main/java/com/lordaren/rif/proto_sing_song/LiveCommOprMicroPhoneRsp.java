/*
 * Holds the reply to a microphone operation in JCE tagged form: a timestamp at tag 0, an error
 * message at tag 1 and a nested KtvSingBaseItem at tag 2. Each field is read as optional and
 * written in tag order.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommOprMicroPhoneRsp extends JceStruct {

    public long uTimestamp;
    public String strErrMsg;
    public KtvSingBaseItem stSingInfo;

    public LiveCommOprMicroPhoneRsp() {
        this.uTimestamp = 0;
        this.strErrMsg = "";
        this.stSingInfo = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uTimestamp = jceInputStream.read(this.uTimestamp, 0, false);
        this.strErrMsg = jceInputStream.readString(1, false);
        this.stSingInfo = (KtvSingBaseItem) jceInputStream.read(cache_stSingInfo, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The timestamp is always written; the message and the nested item are left out when null.
        jceOutputStream.write(this.uTimestamp, 0);
        String strErrMsg = this.strErrMsg;
        if (strErrMsg != null) {
            jceOutputStream.write(strErrMsg, 1);
        }
        KtvSingBaseItem stSingInfo = this.stSingInfo;
        if (stSingInfo != null) {
            jceOutputStream.write(stSingInfo, 2);
        }
    }

    public LiveCommOprMicroPhoneRsp(long uTimestamp, String strErrMsg, KtvSingBaseItem stSingInfo) {
        this.uTimestamp = uTimestamp;
        this.strErrMsg = strErrMsg;
        this.stSingInfo = stSingInfo;
    }

    /**
     * Shared type template that lets readFrom decode tag 2 as a KtvSingBaseItem.
     */
    public static KtvSingBaseItem cache_stSingInfo = new KtvSingBaseItem();

}
