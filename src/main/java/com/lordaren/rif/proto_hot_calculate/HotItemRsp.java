/*
 * A response struct carrying one nested CalHotItem on tag 0. It is decoded against a static
 * CalHotItem template, cast back, and written only when non-null.
 */
package com.lordaren.rif.proto_hot_calculate;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class HotItemRsp extends JceStruct {
    public static CalHotItem cache_item = new CalHotItem();
    public CalHotItem item = null;

    public HotItemRsp() {
    }

    public HotItemRsp(CalHotItem item) {
        this.item = item;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.item = (CalHotItem)_os.read(cache_item, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.item != null) {
            _os.write(this.item, 0);
        }

    }
}
