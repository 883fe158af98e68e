package com.lordaren.rif.proto_timer_task_executor;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * The ints at tags 0, 1, 3, 4 and 5 are always written; only strAddress at tag 2 can be omitted,
 * when it is null.
 */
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
    public void readFrom(final c_2 jceInputStream) {
        // Each int passes its current value as the default, so tags missing from the stream keep
        // their prior values.
        this.iMainCmd = jceInputStream.e(this.iMainCmd, 0, false);
        this.iSubCmd = jceInputStream.e(this.iSubCmd, 1, false);
        this.strAddress = jceInputStream.y(2, false);
        this.iModuleId = jceInputStream.e(this.iModuleId, 3, false);
        this.iInterfaceId = jceInputStream.e(this.iInterfaceId, 4, false);
        this.iTimeoutMs = jceInputStream.e(this.iTimeoutMs, 5, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        jceOutputStream.i(this.iMainCmd, 0);
        jceOutputStream.i(this.iSubCmd, 1);
        // A null address is skipped, so tag 2 may be absent; reordering or renumbering tags would
        // break compatibility with existing peers.
        if (this.strAddress != null) {
            jceOutputStream.m(this.strAddress, 2);
        }
        jceOutputStream.i(this.iModuleId, 3);
        jceOutputStream.i(this.iInterfaceId, 4);
        jceOutputStream.i(this.iTimeoutMs, 5);
    }
}
