/*
 * Report request that pairs an int id under tag 0 with a list of DataReportItem entries under tag
 * 1. writeTo emits them in tag order, and readFrom reads them back by the same tags.
 */
package com.lordaren.rif.prirelor;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import java.util.ArrayList;

public final class DataReportReq extends JceStruct {
    public static int cache_emAppId;
    /**
     * One-element sample list shared by every readFrom call, giving the stream the element type
     * DataReportItem.
     */
    public static ArrayList<DataReportItem> cache_vecReportItem;
    public int emAppId = 0;
    public ArrayList<DataReportItem> vecReportItem = null;

    public DataReportReq() {

    }

    public DataReportReq(int emAppId, ArrayList<DataReportItem> vecReportItem) {
        this.emAppId = emAppId;
        this.vecReportItem = vecReportItem;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emAppId = jceInputStream.readInt(this.emAppId, 0, false);
        this.vecReportItem = (ArrayList) jceInputStream.read(cache_vecReportItem, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeInt(this.emAppId, 0);
        ArrayList<DataReportItem> arrayList = this.vecReportItem;
        // A null list is left out of the output entirely while the int is always written, so a
        // reader can meet a stream with tag 0 and no tag 1.
        if (arrayList != null) {
            jceOutputStream.writeCollection(arrayList, 1);
        }
    }

    static {
        ArrayList<DataReportItem> arrayList = new ArrayList<>();
        cache_vecReportItem = arrayList;
        arrayList.add(new DataReportItem());
    }
}
