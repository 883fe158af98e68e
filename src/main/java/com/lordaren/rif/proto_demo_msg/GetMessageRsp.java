/*
 * Reply carrying a list of DemoMsg entries, a passback string, an int code and two longs, under
 * tags 0 to 4. writeTo emits them in that order, skipping the list and the string when they are
 * null. readFrom reads each one back by the same tag.
 */
package com.lordaren.rif.proto_demo_msg;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import java.util.ArrayList;

public final class GetMessageRsp extends JceStruct {
    /**
     * One-element sample list shared by every readFrom call, so the stream knows the elements are
     * DemoMsg structs.
     */
    public static ArrayList<DemoMsg> cache_vctMsg;
    public ArrayList<DemoMsg> vctMsg = null;
    public String strPassback = "";
    public int iCode = 0;
    public long uiIntervalMs = 0;
    public long uiTimeoutMs = 0;

    public GetMessageRsp() {

    }

    public GetMessageRsp(ArrayList<DemoMsg> vctMsg, String strPassback, int iCode, long uiIntervalMs, long uiTimeoutMs) {
        this.vctMsg = vctMsg;
        this.strPassback = strPassback;
        this.iCode = iCode;
        this.uiIntervalMs = uiIntervalMs;
        this.uiTimeoutMs = uiTimeoutMs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctMsg = (ArrayList) jceInputStream.read(cache_vctMsg, 0, false);
        this.strPassback = jceInputStream.readString(1, false);
        this.iCode = jceInputStream.readInt(this.iCode, 2, false);
        this.uiIntervalMs = jceInputStream.readLong(this.uiIntervalMs, 3, false);
        this.uiTimeoutMs = jceInputStream.readLong(this.uiTimeoutMs, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<DemoMsg> arrayList = this.vctMsg;
        if (arrayList != null) {
            jceOutputStream.writeCollection(arrayList, 0);
        }
        String str = this.strPassback;
        if (str != null) {
            jceOutputStream.writeString(str, 1);
        }
        // Primitives have no null state, so tags 2 to 4 are always present in the output, even
        // when they hold 0.
        jceOutputStream.writeInt(this.iCode, 2);
        jceOutputStream.writeLong(this.uiIntervalMs, 3);
        jceOutputStream.writeLong(this.uiTimeoutMs, 4);
    }

    static {
        ArrayList<DemoMsg> arrayList = new ArrayList<>();
        cache_vctMsg = arrayList;
        arrayList.add(new DemoMsg());
    }
}
