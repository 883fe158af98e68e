/*
 * Pairs a list of long ids (tag 0) with a long modify_time (tag 1) for the JCE encoding; the list
 * is optional and is left out when null, while modify_time is always written.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CKVNewAnchors extends JceStruct {

    public ArrayList<Long> new_anchors;

    public long modify_time;
    // Prototype value the decoder uses to infer the element type
    public static ArrayList<Long> cache_new_anchors = new ArrayList<>();

    static {
        // One Long sample element makes the reader decode tag 0 as a list of longs rather than
        // ints.
        cache_new_anchors.add(0L);
    }

    public CKVNewAnchors() {
        this.new_anchors = null;
        this.modify_time = 0L;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The list is read through the static sample and the time through its current value, which
        // selects the long overload.
        this.new_anchors = (ArrayList) jceInputStream.read(cache_new_anchors, 0, false);
        this.modify_time = jceInputStream.read(this.modify_time, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<Long> new_anchors = this.new_anchors;
        if (new_anchors != null) {
            jceOutputStream.write(new_anchors, 0);
        }
        // modify_time is a primitive, so it has no null check and is written even when it is zero.
        jceOutputStream.write(this.modify_time, 1);
    }

    public CKVNewAnchors(ArrayList<Long> new_anchors, long modify_time) {
        this.new_anchors = null;
        this.modify_time = 0L;
        this.new_anchors = new_anchors;
        this.modify_time = modify_time;
    }
}
