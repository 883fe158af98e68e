/*
 * Parameters nested inside QzaMsg: five ints and one string, stored under tags 0 to 5 with the
 * string at tag 2. writeTo always emits the five ints but emits the string only when it is not
 * null. readFrom reads all six by the same tags, so both methods must change together whenever a
 * field is added.
 */
package com.lordaren.rif.proto_executor_callapi;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RpcParam extends JceStruct {
    public int iMainCmd = 0;
    public int iSubCmd = 0;
    public String strAddress = "";
    public int iModuleId = 0;
    public int iInterfaceId = 0;
    public int iTimeoutMs = 0;

    public RpcParam() {

    }

    public RpcParam(int iMainCmd, int iSubCmd, String strAddress, int iModuleId, int iInterfaceId, int iTimeoutMs) {
        this.iMainCmd = iMainCmd;
        this.iSubCmd = iSubCmd;
        this.strAddress = strAddress;
        this.iModuleId = iModuleId;
        this.iInterfaceId = iInterfaceId;
        this.iTimeoutMs = iTimeoutMs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iMainCmd = jceInputStream.readInt(this.iMainCmd, 0, false);
        this.iSubCmd = jceInputStream.readInt(this.iSubCmd, 1, false);
        this.strAddress = jceInputStream.readString(2, false);
        this.iModuleId = jceInputStream.readInt(this.iModuleId, 3, false);
        this.iInterfaceId = jceInputStream.readInt(this.iInterfaceId, 4, false);
        this.iTimeoutMs = jceInputStream.readInt(this.iTimeoutMs, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeInt(this.iMainCmd, 0);
        jceOutputStream.writeInt(this.iSubCmd, 1);
        // Only the string can be null, so every output from writeTo holds tags 0, 1, 3, 4 and 5,
        // while tag 2 may be missing.
        String str = this.strAddress;
        if (str != null) {
            jceOutputStream.writeString(str, 2);
        }
        jceOutputStream.writeInt(this.iModuleId, 3);
        jceOutputStream.writeInt(this.iInterfaceId, 4);
        jceOutputStream.writeInt(this.iTimeoutMs, 5);
    }
}
