/*
 * Holds one configuration record with a tab, a position, a start and end time, a list of long ids
 * and a config id, encoded under tags 0 to 5 in field order. Every numeric field is always
 * written, and only the id list is omitted when null. readFrom treats every tag as optional.
 */
package com.lordaren.rif.proto_central_top;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemTopConf extends JceStruct {
    public static ArrayList<Long> cache_vctUids = new ArrayList<>();
    public int iMMConfId;
    public int iPos;
    public int iTabId;
    public long lEndTime;
    public long lStartTime;
    public ArrayList<Long> vctUids;

    static {
        // The single 0L tells the decoder that tag 4 holds long values.
        cache_vctUids.add(0L);
    }

    public CmemTopConf() {
        this.iTabId = 0;
        this.iPos = 0;
        this.lStartTime = 0;
        this.lEndTime = 0;
        this.vctUids = null;
        this.iMMConfId = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // An absent tag leaves the current value in place. So reading into an instance built with
        // the full constructor keeps those values for any tags the stream lacks.
        this.iTabId = jceInputStream.read(this.iTabId, 0, false);
        this.iPos = jceInputStream.read(this.iPos, 1, false);
        this.lStartTime = jceInputStream.read(this.lStartTime, 2, false);
        this.lEndTime = jceInputStream.read(this.lEndTime, 3, false);
        this.vctUids = (ArrayList) jceInputStream.read(cache_vctUids, 4, false);
        this.iMMConfId = jceInputStream.read(this.iMMConfId, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iTabId, 0);
        jceOutputStream.write(this.iPos, 1);
        jceOutputStream.write(this.lStartTime, 2);
        jceOutputStream.write(this.lEndTime, 3);
        ArrayList<Long> vctUids = this.vctUids;
        if (vctUids != null) {
            jceOutputStream.write(vctUids, 4);
        }
        jceOutputStream.write(this.iMMConfId, 5);
    }

    /**
     * The list is stored by reference, so any later changes the caller makes to it are what
     * writeTo encodes.
     */
    public CmemTopConf(int iTabId, int iPos, long lStartTime, long lEndTime, ArrayList<Long> vctUids, int iMMConfId) {
        this.iTabId = iTabId;
        this.iPos = iPos;
        this.lStartTime = lStartTime;
        this.lEndTime = lEndTime;
        this.vctUids = vctUids;
        this.iMMConfId = iMMConfId;
    }
}
