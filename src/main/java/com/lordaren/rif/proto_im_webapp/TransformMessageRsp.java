/*
 * Carries a list of RoomMsg at JCE tag 0, a passback string at tag 1, an int code at tag 2 and two
 * long millisecond values at tags 3 and 4. The list and the string are written only when non-null,
 * while the three numbers are always written. readFrom reads the same tags in order and decodes
 * list entries through the shared one-element template.
 */
package com.lordaren.rif.proto_im_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TransformMessageRsp extends JceStruct {
    public int iCode;
    public String strPassback;
    public long uiIntervalMs;
    public long uiTimeoutMs;
    public ArrayList<RoomMsg> vctMsg;
    /**
     * Filled once in the static block and shared by every instance; readFrom passes it for tag 0.
     */
    public static ArrayList<RoomMsg> cache_vctMsg = new ArrayList<>();

    static {
        // sample element tells the reader which element type to decode
        cache_vctMsg.add(new RoomMsg());
    }

    /**
     * Default trace: vctMsg is null, so tag 0 is skipped and writeTo emits tags 1 to 4, which are
     * the empty passback and three zeros.
     */
    public TransformMessageRsp() {
        this.vctMsg = null;
        this.strPassback = "";
        this.iCode = 0;
        this.uiIntervalMs = 0;
        this.uiTimeoutMs = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctMsg = (ArrayList) jceInputStream.read(cache_vctMsg, 0, false);
        this.strPassback = jceInputStream.readString(1, false);
        this.iCode = jceInputStream.read(this.iCode, 2, false);
        // Both millisecond fields are long, so passing them picks the long read at tags 3 and 4.
        this.uiIntervalMs = jceInputStream.read(this.uiIntervalMs, 3, false);
        this.uiTimeoutMs = jceInputStream.read(this.uiTimeoutMs, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<RoomMsg> msgList = this.vctMsg;
        if (msgList != null) {
            jceOutputStream.write(msgList, 0);
        }
        String passback = this.strPassback;
        if (passback != null) {
            jceOutputStream.write(passback, 1);
        }
        jceOutputStream.write(this.iCode, 2);
        jceOutputStream.write(this.uiIntervalMs, 3);
        jceOutputStream.write(this.uiTimeoutMs, 4);
    }

    /**
     * Arguments follow tag order; the list is stored by reference, so later changes to it show up
     * in writeTo's output.
     */
    public TransformMessageRsp(ArrayList<RoomMsg> vctMsg, String strPassback, int iCode, long uiIntervalMs, long uiTimeoutMs) {
        this.vctMsg = vctMsg;
        this.strPassback = strPassback;
        this.iCode = iCode;
        this.uiIntervalMs = uiIntervalMs;
        this.uiTimeoutMs = uiTimeoutMs;
    }
}
