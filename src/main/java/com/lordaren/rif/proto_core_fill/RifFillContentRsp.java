/*
 * Wraps a single optional list of RifContentItem under tag 0. When the list is null, writeTo emits
 * nothing. readFrom uses the static one-element sample to decode the list's elements as
 * RifContentItem.
 */
package com.lordaren.rif.proto_core_fill;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import java.util.ArrayList;

public final class RifFillContentRsp extends JceStruct
{
    public static ArrayList<RifContentItem> cache_vctUnifiedContentItem;
    public ArrayList<RifContentItem> vctUnifiedContentItem;

    public RifFillContentRsp() {
        this.vctUnifiedContentItem = null;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.vctUnifiedContentItem = (ArrayList<RifContentItem>)jceInputStream.read(RifFillContentRsp.cache_vctUnifiedContentItem, 0, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (null != this.vctUnifiedContentItem) {
            jceOutputStream.write(this.vctUnifiedContentItem, 0);
        }
    }

    // Sample value that tells the decoder the list's element type.
    static {
        RifFillContentRsp.cache_vctUnifiedContentItem = new ArrayList<RifContentItem>();
        // The sample is a default RifContentItem; decoding each element runs that class's
        // readFrom, which uses its own map sample for tag 1.
        final RifContentItem element = new RifContentItem();
        RifFillContentRsp.cache_vctUnifiedContentItem.add(element);
    }

    public RifFillContentRsp(final ArrayList<RifContentItem> vctUnifiedContentItem) {
        this.vctUnifiedContentItem = vctUnifiedContentItem;
    }
}
