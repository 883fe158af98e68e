/*
 * Batch request holding an int and a list of ToCMsgItem entries under tags 0 and 1. readFrom
 * decodes the list against the static cache_vctMsgList, which the static initializer primes with
 * one empty ToCMsgItem so the decoder knows the element type.
 */
package com.lordaren.rif.proto_im_svr;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchSendToCSimpleMsgReq extends JceStruct {
    public static int cache_emPlatformId;
    public static ArrayList<ToCMsgItem> cache_vctMsgList = new ArrayList();
    public int emPlatformId = 0;
    public ArrayList<ToCMsgItem> vctMsgList = null;

    public BatchSendToCSimpleMsgReq() {
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.emPlatformId = input.read(this.emPlatformId, 0, false);
        this.vctMsgList = (ArrayList) input.read(cache_vctMsgList, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        // Only the list is null-checked; the int is written on every call.
        output.write(this.emPlatformId, 0);
        if (this.vctMsgList != null) {
            output.write(this.vctMsgList, 1);
        }

    }

    public BatchSendToCSimpleMsgReq(int emPlatformId, ArrayList<ToCMsgItem> vctMsgList) {
        this.emPlatformId = emPlatformId;
        this.vctMsgList = vctMsgList;
    }

    static {
        cache_vctMsgList.add(new ToCMsgItem());
    }
}
