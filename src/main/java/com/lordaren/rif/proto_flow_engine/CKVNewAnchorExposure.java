/*
 * Wraps a list of AnchorExposure records under tag 0 so a whole batch is encoded or decoded in one
 * call. The elements are AnchorExposure structs with their own tag layout, and the static sample
 * list tells the reader that element type.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CKVNewAnchorExposure extends JceStruct {

    public ArrayList<AnchorExposure> anchor_exposures;
    // Prototype value the decoder uses to infer the element type
    public static ArrayList<AnchorExposure> cache_anchor_exposures = new ArrayList<>();

    public CKVNewAnchorExposure() {
        this.anchor_exposures = null;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Only a null list is left out; an empty list still reaches write under tag 0.
        ArrayList<AnchorExposure> anchor_exposures = this.anchor_exposures;
        if (anchor_exposures != null) {
            jceOutputStream.write(anchor_exposures, 0);
        }
    }

    /**
     * The list is kept by reference, so the caller and this struct share it.
     */
    public CKVNewAnchorExposure(ArrayList<AnchorExposure> anchor_exposures) {
        this.anchor_exposures = null;
        this.anchor_exposures = anchor_exposures;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is optional, and the sample list supplies the element type the reader builds.
        this.anchor_exposures = (ArrayList) jceInputStream.read(cache_anchor_exposures, 0, false);
    }

    static {
        // Runs at class load, before any readFrom call even though it sits last in the source,
        // giving the sample one default AnchorExposure as its element template.
        cache_anchor_exposures.add(new AnchorExposure());
    }
}
