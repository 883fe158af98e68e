/*
 * Holds one task record of nine fields and converts it to and from the JCE tagged binary format.
 * readFrom and writeTo use the same tags, 0 through 8, in declaration order. Decoding goes through
 * the no-argument constructor and then readFrom; encoding goes through the full constructor or
 * field assignments and then writeTo.
 */
package com.lordaren.rif.proto_timer_task_worker;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class taskInfo extends JceStruct {
    public String strTaskId = "";
    public String strTopic = "";
    public String strBrokerKey = "";
    public int iStatus = 0;
    public long iTodoTimeStampMs = 0;
    public int iCurrRetryCnt = 0;
    public int iTotalRetryCnt = 0;
    public long iLastExecuteTimeStampMs = 0;
    public byte[] stTaskBody = null;

    /**
     * Template passed to read for tag 8 so that tag decodes as a byte array; it is static and
     * shared by all instances, so no instance should keep data in it.
     */
    public static byte[] cache_stTaskBody = new byte[1];

    static {
        cache_stTaskBody[0] = 0;
    }

    public taskInfo() {

    }

    public taskInfo(String strTaskId, String strTopic, String strBrokerKey, int iStatus, long iTodoTimeStampMs, int iCurrRetryCnt, int iTotalRetryCnt, long iLastExecuteTimeStampMs, byte[] stTaskBody) {
        this.strTaskId = strTaskId;
        this.strTopic = strTopic;
        this.strBrokerKey = strBrokerKey;
        this.iStatus = iStatus;
        this.iTodoTimeStampMs = iTodoTimeStampMs;
        this.iCurrRetryCnt = iCurrRetryCnt;
        this.iTotalRetryCnt = iTotalRetryCnt;
        this.iLastExecuteTimeStampMs = iLastExecuteTimeStampMs;
        this.stTaskBody = stTaskBody;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every read passes false, so each tag is optional; the numeric reads pass the field's
        // current value, which is kept when the tag is missing, so a new instance stays at 0.
        this.strTaskId = jceInputStream.readString(0, false);
        this.strTopic = jceInputStream.readString(1, false);
        this.strBrokerKey = jceInputStream.readString(2, false);
        this.iStatus = jceInputStream.read(this.iStatus, 3, false);
        this.iTodoTimeStampMs = jceInputStream.read(this.iTodoTimeStampMs, 4, false);
        this.iCurrRetryCnt = jceInputStream.read(this.iCurrRetryCnt, 5, false);
        this.iTotalRetryCnt = jceInputStream.read(this.iTotalRetryCnt, 6, false);
        this.iLastExecuteTimeStampMs = jceInputStream.read(this.iLastExecuteTimeStampMs, 7, false);
        this.stTaskBody = jceInputStream.read(cache_stTaskBody, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings and a null body are skipped, so their tags are absent from the output; the
        // primitive fields at tags 3 to 7 are always written, even when 0.
        if (this.strTaskId != null) {
            jceOutputStream.write(this.strTaskId, 0);
        }
        if (this.strTopic != null) {
            jceOutputStream.write(this.strTopic, 1);
        }
        if (this.strBrokerKey != null) {
            jceOutputStream.write(this.strBrokerKey, 2);
        }
        jceOutputStream.write(this.iStatus, 3);
        jceOutputStream.write(this.iTodoTimeStampMs, 4);
        jceOutputStream.write(this.iCurrRetryCnt, 5);
        jceOutputStream.write(this.iTotalRetryCnt, 6);
        jceOutputStream.write(this.iLastExecuteTimeStampMs, 7);
        if (this.stTaskBody != null) {
            jceOutputStream.write(this.stTaskBody, 8);
        }
    }
}
