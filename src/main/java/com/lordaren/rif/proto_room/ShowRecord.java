/*
 * Wraps a list of ShowRecordItem entries under JCE tag 0. The static one-element cache_records
 * list is the template from which the decoder takes the element type.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ShowRecord extends JceStruct {
    public static ArrayList<ShowRecordItem> cache_records;
    public ArrayList<ShowRecordItem> records;

    /**
     * records starts as null, so a default ShowRecord writes no tag at all.
     */
    public ShowRecord() {
        this.records = null;
    }

    static {
        // A single default ShowRecordItem is added so that the template list has an element that
        // shows its type.
        cache_records = new ArrayList<>();
        cache_records.add(new ShowRecordItem());
    }

    public ShowRecord(ArrayList<ShowRecordItem> arrayList) {
        this.records = arrayList;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The decoded list is cast back from a raw ArrayList; its element type comes from the
        // template.
        this.records = (ArrayList) jceInputStream.read(cache_records, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<ShowRecordItem> arrayList = this.records;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
    }
}
