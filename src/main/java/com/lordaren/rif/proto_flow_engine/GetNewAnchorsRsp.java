/*
 * Response wrapping one list of AnchorExposure entries under tag 0.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetNewAnchorsRsp extends JceStruct {
    /**
     * The static block seeds this list with a single AnchorExposure, so the reader knows to decode
     * list elements as that type. The list is shared by all instances.
     */
    public static ArrayList<AnchorExposure> cache_anchor_exposures = new ArrayList();
    public ArrayList<AnchorExposure> anchor_exposures = null;

    static {
        cache_anchor_exposures.add(new AnchorExposure());
    }

    public GetNewAnchorsRsp() {
    }

    public GetNewAnchorsRsp(ArrayList<AnchorExposure> anchor_exposures) {
        this.anchor_exposures = anchor_exposures;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.anchor_exposures = (ArrayList) jceInputStream.read(cache_anchor_exposures, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list is skipped, so a default response encodes empty; an empty but non-null list
        // is still written.
        ArrayList<AnchorExposure> anchor_exposures = this.anchor_exposures;
        if (anchor_exposures != null) {
            jceOutputStream.write(anchor_exposures, 0);
        }
    }
}
