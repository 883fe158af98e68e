/*
 * Wraps a single optional list of ExposureItem structs under tag 0 for the JCE encoding; readFrom
 * fills it through the static sample list, and writeTo leaves it out when it is null.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CKVUserModuleExposureRecord extends JceStruct {

    public ArrayList<ExposureItem> vctExposureItems;
    // Prototype value the decoder uses to infer the element type
    public static ArrayList<ExposureItem> cache_vctExposureItems = new ArrayList<>();

    public CKVUserModuleExposureRecord() {
        this.vctExposureItems = null;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Only the null case is skipped; an empty list still goes to the stream under tag 0.
        ArrayList<ExposureItem> vctExposureItems = this.vctExposureItems;
        if (vctExposureItems != null) {
            jceOutputStream.write(vctExposureItems, 0);
        }
    }

    /**
     * The list is kept by reference.
     */
    public CKVUserModuleExposureRecord(ArrayList<ExposureItem> vctExposureItems) {
        this.vctExposureItems = null;
        this.vctExposureItems = vctExposureItems;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Optional read, so a stream without tag 0 does not make the read demand it.
        this.vctExposureItems = (ArrayList) jceInputStream.read(cache_vctExposureItems, 0, false);
    }

    static {
        // Runs at class load, before any readFrom even though it sits last in the source, giving
        // the sample list one default ExposureItem as its element type.
        cache_vctExposureItems.add(new ExposureItem());
    }
}
