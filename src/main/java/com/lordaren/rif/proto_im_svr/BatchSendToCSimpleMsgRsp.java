/*
 * Batch response wrapping a list of SendMsgResult under tag 0. The list is decoded against the
 * static template list, which the static block seeds with one empty SendMsgResult, and writeTo
 * leaves the tag out when the list is null.
 */
package com.lordaren.rif.proto_im_svr;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchSendToCSimpleMsgRsp extends JceStruct {
    public static ArrayList<SendMsgResult> cache_vctResultList = new ArrayList();
    public ArrayList<SendMsgResult> vctResultList = null;

    public BatchSendToCSimpleMsgRsp() {
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.vctResultList = (ArrayList) input.read(cache_vctResultList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        if (this.vctResultList != null) {
            output.write(this.vctResultList, 0);
        }

    }

    public BatchSendToCSimpleMsgRsp(ArrayList<SendMsgResult> vctResultList) {
        this.vctResultList = vctResultList;
    }

    static {
        // Adding an element at class load is what gives the template list its element type.
        cache_vctResultList.add(new SendMsgResult());
    }
}
