/*
 * Wraps a list of valid pendant ids as an Integer list under JCE tag 0, written only when the list
 * is non-null.
 */
package com.lordaren.rif.proto_pendant_comm;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemAllValidPendant extends JceStruct {
    /**
     * Holds one Integer zero so the decoder reads tag 0 as a list of Integer. It is shared across
     * instances.
     */
    public static ArrayList<Integer> cache_vctValidPendantIds = new ArrayList();
    public ArrayList<Integer> vctValidPendantIds;

    static {
        cache_vctValidPendantIds.add(Integer.valueOf(0));
    }

    public CmemAllValidPendant() {
        this.vctValidPendantIds = null;
    }

    public CmemAllValidPendant(ArrayList<Integer> vctValidPendantIds) {
        this.vctValidPendantIds = vctValidPendantIds;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctValidPendantIds = (ArrayList) jceInputStream.read(cache_vctValidPendantIds, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // When the list is null nothing is written at all, so the encoded struct is empty.
        if (this.vctValidPendantIds != null) {
            jceOutputStream.write(this.vctValidPendantIds, 0);
        }
    }
}
