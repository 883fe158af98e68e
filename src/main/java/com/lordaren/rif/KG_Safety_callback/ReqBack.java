/*
 * Encodes a callback request as eight tagged fields: an app ID, a message ID, two long IDs, type,
 * source and two optional strings. writeTo emits tags 0 through 7 in ascending order, and readFrom
 * reads them back in the same order. The no-argument constructor sets numbers to zero and strings
 * to empty, so a new instance has no null field.
 */
package com.lordaren.rif.KG_Safety_callback;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ReqBack extends JceStruct {
    public static int cache_source;
    public static int cache_type;
    public String strHuin;
    public String strMsgID;
    public String strPuin;
    public int source;
    public int type;
    public long uiAppID;
    public long uiHuin;
    public long uiPuin;

    public ReqBack() {
        this.uiAppID = 0;
        this.strMsgID = "";
        this.uiPuin = 0;
        this.uiHuin = 0;
        this.type = 0;
        this.source = 0;
        this.strPuin = "";
        this.strHuin = "";
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Tags 0 through 5 are read as required and tags 6 and 7 as optional, matching writeTo,
        // which always emits the first six but skips either trailing string when it is null.
        this.uiAppID = jceInputStream.read(this.uiAppID, 0, true);
        this.strMsgID = jceInputStream.readString(1, true);
        this.uiPuin = jceInputStream.read(this.uiPuin, 2, true);
        this.uiHuin = jceInputStream.read(this.uiHuin, 3, true);
        this.type = jceInputStream.read(this.type, 4, true);
        this.source = jceInputStream.read(this.source, 5, true);
        this.strPuin = jceInputStream.readString(6, false);
        this.strHuin = jceInputStream.readString(7, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uiAppID, 0);
        jceOutputStream.write(this.strMsgID, 1);
        jceOutputStream.write(this.uiPuin, 2);
        jceOutputStream.write(this.uiHuin, 3);
        jceOutputStream.write(this.type, 4);
        jceOutputStream.write(this.source, 5);
        String strPuin = this.strPuin;
        if (strPuin != null) {
            jceOutputStream.write(strPuin, 6);
        }
        String strHuin = this.strHuin;
        if (strHuin != null) {
            jceOutputStream.write(strHuin, 7);
        }
    }

    /**
     * Arguments follow tag order 0 to 7, so puinText and huinText land on the optional tags 6 and
     * 7.
     */
    public ReqBack(long appId, String msgId, long puin, long huin, int type, int source, String puinText, String huinText) {
        this.uiAppID = appId;
        this.strMsgID = msgId;
        this.uiPuin = puin;
        this.uiHuin = huin;
        this.type = type;
        this.source = source;
        this.strPuin = puinText;
        this.strHuin = huinText;
    }
}
