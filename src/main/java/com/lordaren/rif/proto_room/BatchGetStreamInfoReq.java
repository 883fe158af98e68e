/*
 * Wraps a list of GetStreamInfoReqItem entries as the single optional JCE field at tag 0.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetStreamInfoReq extends JceStruct {

    public static ArrayList<GetStreamInfoReqItem> cache_vctItems;

    /**
     * The no-argument constructor leaves this null, and writeTo then leaves tag 0 out.
     */
    public ArrayList<GetStreamInfoReqItem> vctItems = null;

    static {
        // One default GetStreamInfoReqItem in the template list supplies the element type used to
        // decode tag 0.
        ArrayList<GetStreamInfoReqItem> arrayList = new ArrayList<>();
        cache_vctItems = arrayList;
        arrayList.add(new GetStreamInfoReqItem());
    }

    public BatchGetStreamInfoReq() {
    }

    public BatchGetStreamInfoReq(ArrayList<GetStreamInfoReqItem> vctItems) {
        this.vctItems = vctItems;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctItems = (ArrayList) jceInputStream.read(cache_vctItems, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<GetStreamInfoReqItem> vctItems = this.vctItems;
        if (vctItems != null) {
            jceOutputStream.write(vctItems, 0);
        }
    }
}
