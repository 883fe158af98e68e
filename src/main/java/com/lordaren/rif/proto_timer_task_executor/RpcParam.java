/*
 * Describes one RPC target for CallQzaInfo on JCE tags 0 to 5, in field order: main and sub
 * command numbers, an address string, module and interface ids, and a timeout in milliseconds. The
 * five ints are always written, and strAddress is written only when non-null. readFrom takes every
 * tag as optional, so an input missing an int tag leaves that field at its current value, which is
 * 0 after the no-arg constructor.
 */
package com.lordaren.rif.proto_timer_task_executor;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RpcParam extends JceStruct {
    public int iMainCmd;

    public int iSubCmd;

    public String strAddress;

    public int iModuleId;

    public int iInterfaceId;

    public int iTimeoutMs;

    public RpcParam() {
        this.iMainCmd = 0;
        this.iSubCmd = 0;
        this.strAddress = "";
        this.iModuleId = 0;
        this.iInterfaceId = 0;
        this.iTimeoutMs = 0;
    }

    public RpcParam(final int iMainCmd, final int iSubCmd, final String strAddress, final int iModuleId, final int iInterfaceId, final int iTimeoutMs) {
        this.iMainCmd = iMainCmd;
        this.iSubCmd = iSubCmd;
        this.strAddress = strAddress;
        this.iModuleId = iModuleId;
        this.iInterfaceId = iInterfaceId;
        this.iTimeoutMs = iTimeoutMs;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.iMainCmd = jceInputStream.read(this.iMainCmd, 0, false);
        this.iSubCmd = jceInputStream.read(this.iSubCmd, 1, false);
        this.strAddress = jceInputStream.readString(2, false);
        this.iModuleId = jceInputStream.read(this.iModuleId, 3, false);
        this.iInterfaceId = jceInputStream.read(this.iInterfaceId, 4, false);
        this.iTimeoutMs = jceInputStream.read(this.iTimeoutMs, 5, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iMainCmd, 0);
        jceOutputStream.write(this.iSubCmd, 1);
        // Skipping a null address leaves a gap at tag 2. Tags 3 to 5 keep their numbers, so
        // readers still match them correctly.
        if (this.strAddress != null) {
            jceOutputStream.write(this.strAddress, 2);
        }
        jceOutputStream.write(this.iModuleId, 3);
        jceOutputStream.write(this.iInterfaceId, 4);
        jceOutputStream.write(this.iTimeoutMs, 5);
    }
}
